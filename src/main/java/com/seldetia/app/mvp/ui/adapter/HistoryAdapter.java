/*
 * Lists search history strings for a ListView-style widget. Count and items come straight from the
 * list given to the constructor, and getView inflates a row once, keeps its text view in a tagged
 * holder and reuses it for recycled rows.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldetia.app.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {

	private Context context;
	private List<String> items;

	public HistoryAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getText(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Both getItem and getView go through this lookup, so every position must lie inside the list.
	 */
	public String getText(int position) {
		return items.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryViewHolder viewHolder = null;
		// A null convertView means no recycled row exists, so one is inflated and tagged with its
		// holder; otherwise the tag spares another findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.search_history_item, null);
			viewHolder = new HistoryViewHolder();
			viewHolder.textView = (TextView) convertView.findViewById(R.id.textview);
			convertView.setTag(viewHolder);
		}
		else {
			viewHolder = (HistoryViewHolder) convertView.getTag();
		}
		viewHolder.textView.setText(getText(position));
		return convertView;
	}

	public class HistoryViewHolder {
		TextView textView;
	}
}
