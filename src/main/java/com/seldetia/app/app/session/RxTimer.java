/*
 * A single static Disposable holds the running countdown and is shared by startCountdown and
 * cancel. Ticks arrive off RxJava's computation thread, and each callback is posted to the given
 * activity's UI thread.
 */
package com.seldetia.app.app.session;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * One countdown at a time, ticking once a second on the screen's UI thread.
 */
public final class RxTimer {
    private static Disposable disposable;

    private RxTimer() {
    }

    public interface TimerListener {
        /**
         * @param remaining the seconds left, from the count given down to 0
         */
        void onTick(long remaining);

        void onComplete();
    }

    /**
     * Starts counting down from seconds, cancelling any countdown still running.
     */
    public static void startCountdown(long seconds, TimerListener listener, Activity activity) {
        cancel();
        // intervalRange emits 0 to seconds, which is seconds + 1 values, the first at once; map
        // turns them into seconds left, so 3 gives 3, 2, 1, 0 and then onComplete.
        disposable = Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .map(tick -> seconds - tick)
                .subscribe(remaining -> activity.runOnUiThread(() -> listener.onTick(remaining)),
                        Throwable::printStackTrace,
                        () -> activity.runOnUiThread(listener::onComplete));
    }

    public static void cancel() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
