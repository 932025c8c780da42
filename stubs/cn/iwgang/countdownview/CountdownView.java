// Stand-in for CountdownView (cn.iwgang.countdownview): only the member this app calls. Shows the
// time left as HH:mm:ss and counts down each second to 00:00:00.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Time is plain TextView text here, while the library's CountdownView is a View that draws the
 * time itself and takes its format from XML attributes.
 */
public class CountdownView extends AppCompatTextView {

    private CountDownTimer timer;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    public void start(long millisecond) {
        if (timer != null) timer.cancel();
        show(millisecond);
        if (millisecond <= 0) return;
        timer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    private void show(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) timer.cancel();
        super.onDetachedFromWindow();
    }
}
