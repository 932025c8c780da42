// Stand-in for the address selector's bottom dialog (scrambled name a_2 as the app uses it):
// a(context, selector) puts the selector's view in a full-width dialog at the bottom of the screen.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class a_2 extends Dialog {

    public a_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void a(Context context, g selector) {
        setContentView(selector.getView());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
