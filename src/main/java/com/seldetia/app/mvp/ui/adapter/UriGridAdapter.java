/*
 * Shows a grid of image Uris with an optional trailing add cell. setUris copies the list and,
 * while fewer than maxCount images are present, appends a placeholder Uri and sets hasAddButton.
 * getItemCount counts that placeholder, each holder shows the upload icon for it and a Glide image
 * otherwise, and getUris strips it again. Clicks on any cell go to the one registered listener
 * with the bound position.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seldetia.app.R;

import java.util.ArrayList;
import java.util.List;

public class UriGridAdapter extends RecyclerView.Adapter {

	private LayoutInflater inflater;
	private List<Uri> uris;

	private Context context;
	private boolean hasAddButton;

	private int maxCount;

	public void setUris(List<Uri> uris) {
		// Copying keeps later edits to the caller's list out of the grid; with maxCount 9 and 3
		// uris the count is 3, so a placeholder is appended and 4 cells show, while 9 uris get
		// none.
		this.uris = new ArrayList<>(uris);
		// a placeholder entry stands for the add button
		if (getItemCount() < maxCount) {
			this.uris.add(Uri.parse("0"));
			hasAddButton = true;
		} else {
			hasAddButton = false;
		}
		notifyDataSetChanged();
	}

	public List<Uri> getUris() {
		// With the placeholder present, every entry but the last is copied into a new list;
		// otherwise the internal list itself is returned.
		if (hasAddButton) {
			return new ArrayList<>(uris.subList(0, uris.size() - 1));
		} else {
			return uris;
		}
	}

	public UriGridAdapter(Context contexts , List<Uri> uris, int maxCount) {
		this.context = contexts;
		this.maxCount = maxCount;
		inflater = LayoutInflater.from(context);
		// maxCount is assigned first because setUris compares the count with it.
		setUris(uris);
	}

	@Override
	public UriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((UriViewHolder) holder, position);
	}

	public UriViewHolder newViewHolder(ViewGroup parent, int viewType) {
		return new UriViewHolder(inflater.inflate(R.layout.list_item_image, parent, false));
	}

    public void bindViewHolder(UriViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
	public int getItemCount() {
		return uris.size();
	}

	public interface OnUriClickListener {
		void onItemClick(View v, int position);
	}

	private OnUriClickListener itemClickListener;

    public void setItemClickListener(OnUriClickListener listener) {
        this.itemClickListener = listener;
    }

    public class UriViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set at bind time for every cell, the add slot included, and reported by onClick.
         */
        private int position;

        private ImageView imageView;
        public UriViewHolder(View itemView) {
            super(itemView);
			imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            this.position = position;
            Uri data = uris.get(position);
			// Only the last cell of a grid with an add button shows the upload icon, so its
			// placeholder Uri is never loaded.
			if (hasAddButton && position == getItemCount()-1) {
				imageView.setImageResource(R.drawable.ic_shangchuan);
			} else {
				Glide.with(context)
						.load(data)
						.into(imageView);
			}
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }

}
