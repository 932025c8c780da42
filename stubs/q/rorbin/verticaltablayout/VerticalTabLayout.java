// Stand-in for VerticalTabLayout: only the members this app calls. A scrolling column of title
// tabs tied to a ViewPager: a tap turns the pager, and a page change selects its tab.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import q.rorbin.verticaltablayout.a.b;
import q.rorbin.verticaltablayout.widget.a_2;

public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabs;
    private ViewPager viewPager;
    private b tabAdapter;
    private int selected;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.VERTICAL);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(pageListener);
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        tabAdapter = null;
        populate();
    }

    public void setTabAdapter(b adapter) {
        this.tabAdapter = adapter;
        populate();
    }

    public void setTabSelected(int position) {
        select(position);
        if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position);
    }

    private void populate() {
        tabs.removeAllViews();
        int count = tabAdapter != null ? tabAdapter.a()
                : viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            // Only the adapter's count and titles are drawn; the badges, icons and backgrounds
            // from a(i), b(i) and d(i) are never shown, though VerticalTabLayout shows them.
            if (tabAdapter != null) {
                a_2.c title = tabAdapter.c(i);
                tab.setText(title.getContent());
                tab.setTextSize(title.getTextSize());
                tab.setTag(title);
            } else {
                tab.setText(viewPager.getAdapter().getPageTitle(i));
            }
            tab.setOnClickListener(v -> setTabSelected(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            a_2.c title = (a_2.c) tab.getTag();
            boolean on = i == selected;
            tab.setSelected(on);
            tab.setTextColor(title != null ? (on ? title.getColorSelected() : title.getColorNormal())
                    : (on ? 0xFF000000 : 0xFF757575));
            // A white background marks the selected tab here; VerticalTabLayout draws a sliding
            // indicator instead, which this stub lacks.
            tab.setBackgroundColor(on ? 0xFFFFFFFF : 0x00000000);
        }
    }
}
