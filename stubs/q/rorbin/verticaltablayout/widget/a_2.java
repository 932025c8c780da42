// Stand-in for VerticalTabLayout's tab-view parts (scrambled names as the app uses them): a_3 is a
// badge and b an icon (the app passes none), c a title built by c.a_3: a(String) text,
// a(selected, normal) colours, a(int) size in sp, a() build.
package q.rorbin.verticaltablayout.widget;

public interface a_2 {

    class a_3 {
    }

    class b {
    }

    class c {
        String content = "";
        int colorSelected = 0xFF000000;
        int colorNormal = 0xFF757575;
        int textSize = 14;

        public String getContent() {
            return content;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        public int getTextSize() {
            return textSize;
        }

        public static class a_3 {
            private final c title = new c();

            public a_3 a(String content) {
                title.content = content;
                return this;
            }

            public a_3 a(int colorSelected, int colorNormal) {
                title.colorSelected = colorSelected;
                title.colorNormal = colorNormal;
                return this;
            }

            public a_3 a(int textSize) {
                title.textSize = textSize;
                return this;
            }

            public c a() {
                return title;
            }
        }
    }
}
