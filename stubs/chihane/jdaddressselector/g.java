// Stand-in for the address selector view (scrambled name g as the app uses it): new g(context,
// depth), a(provider) sets the data provider and asks it for level 0, a(listener) sets the result
// listener. A row of tabs shows the choice per level and a list shows the current level's items;
// picking an item asks for the next level, and the last level (or an empty answer) reports the
// chosen items.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class g {

    private final Context context;
    private final int depth;
    private final d[] selected;
    private final List<List<d>> levels = new ArrayList<>();
    private final LinearLayout view;
    private final LinearLayout tabs;
    private final ListView listView;
    private c provider;
    private OnAddressSelectedListener listener;
    private int level;
    private int requestToken;

    public g(Context context, int depth) {
        this.context = context;
        this.depth = depth;
        this.selected = new d[depth];
        float density = context.getResources().getDisplayMetrics().density;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        view.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, itemView, position, id) -> onItemPicked(position));
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (300 * density)));
    }

    public View getView() {
        return view;
    }

    public void a(c provider) {
        this.provider = provider;
        request(0, 0);
    }

    public void a(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void request(final int forLevel, int parentId) {
        final int token = ++requestToken;
        provider.a(forLevel, parentId, data -> {
            if (token == requestToken) onData(forLevel, data);
        });
    }

    private void onData(int forLevel, List<d> data) {
        if (data == null || data.isEmpty()) {
            if (forLevel > 0) report(forLevel);
            return;
        }
        while (levels.size() > forLevel) levels.remove(levels.size() - 1);
        levels.add(new ArrayList<>(data));
        level = forLevel;
        refresh();
    }

    private void onItemPicked(int position) {
        d item = levels.get(level).get(position);
        selected[level] = item;
        for (int i = level + 1; i < depth; i++) selected[i] = null;
        while (levels.size() > level + 1) levels.remove(levels.size() - 1);
        refresh();
        if (level + 1 < depth) {
            request(level + 1, item.b());
        } else {
            report(depth);
        }
    }

    private void report(int count) {
        ArrayList<d> result = new ArrayList<>();
        for (int i = 0; i < count; i++) result.add(selected[i]);
        if (listener != null) listener.onAddressSelected(result);
    }

    private void refresh() {
        tabs.removeAllViews();
        for (int i = 0; i < levels.size(); i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setText(selected[i] != null ? selected[i].a() : "请选择");
            tab.setTextColor(i == level ? 0xFFF44336 : Color.DKGRAY);
            tab.setGravity(android.view.Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(v -> {
                level = tabLevel;
                refresh();
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        List<String> names = new ArrayList<>();
        for (d item : levels.get(level)) names.add(item.a());
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }
}
