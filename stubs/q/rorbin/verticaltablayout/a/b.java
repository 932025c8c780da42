// Stand-in for VerticalTabLayout's tab adapter (scrambled name as the app uses it): a() is the tab
// count, c(i) the title, a(i) the badge, b(i) the icon, d(i) the background (-1 for none).
package q.rorbin.verticaltablayout.a;

import q.rorbin.verticaltablayout.widget.a_2;

public interface b {
    int a();

    a_2.a_3 a(int position);

    a_2.b b(int position);

    a_2.c c(int position);

    int d(int position);
}
