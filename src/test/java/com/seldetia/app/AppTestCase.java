package com.seldetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;

import backend.ShopBackend;

/**
 * Runs a test against the backend stand-in on 127.0.0.1, with the setting that points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static ShopBackend backend;

    @BeforeClass
    public static void startBackend() {
        // The host's part: Retrofit answers on the main thread only where it finds the Android VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        if (backend == null) {
            backend = ShopBackend.start();
            System.setProperty("seldetia.server", "http://127.0.0.1:" + backend.port());
        }
    }

    /**
     * Library state that outlives a test in one JVM: ButterKnife's static click debounce, whose reset an earlier
     * test posted and never ran, and ARouter's context, still the first test's Application.
     */
    @Before
    public void resetLibraryState() throws ReflectiveOperationException {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
