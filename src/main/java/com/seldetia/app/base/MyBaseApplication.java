/*
 * onCreate settles the base URL, builds the AppComponent that getAppComponent later hands out,
 * registers the route classes and then starts ARouter, in that order. The three static shared
 * fields carry order data between the order, payment and group-buy screens, and they last as long
 * as the process.
 */
package com.seldetia.app.base;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.seldetia.app.mvp.model.api2.ApiUrls;

import java.lang.reflect.Method;
import java.net.URI;

/**
 * The application: builds the MVPArms AppComponent on the API base URL, starts ARouter, and holds
 * the values screens hand on to each other.
 */
public class MyBaseApplication extends Application implements App {

    /**
     * Where an order was placed from (11 order list, 12 submit order), read after payment.
     */
    public static int sharedNumber;
    /**
     * Set to 23 when a group-buy order goes to checkout, read and reset by PindanShare.
     */
    public static int sharedCount;
    /**
     * The order id being paid.
     */
    public static String sharedText;

    /**
     * The route classes ARouter's register plug-in would list in LogisticsCenter at build time:
     * ARouter's own services, and the app's routes.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        String baseUrl = ApiUrls.BASE_URL;
        // With -Dseldetia.server=http://HOST:PORT all the app's http requests go through that server as their proxy
        // (the JVM's default ProxySelector), and the API base URL becomes plain http; without it the code's own URLs stand.
        String server = System.getProperty("seldetia.server");
        if (server != null) {
            // A malformed value makes URI.create throw an IllegalArgumentException, which stops
            // startup.
            URI uri = URI.create(server);
            System.setProperty("http.proxyHost", uri.getHost());
            System.setProperty("http.proxyPort", String.valueOf(uri.getPort()));
            baseUrl = baseUrl.replaceFirst("^https:", "http:");
        }
        // getAppComponent returns null until this line has run.
        appComponent = new AppComponentImpl(this, baseUrl);
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * Registers the route classes the way the register plug-in's code does, so ARouter needs no
     * dex scan to find them. It runs before ARouter.init, which needs its own services.
     */
    private static void registerRoutes() {
        try {
            // register is a private static method that takes one class name and is reached by
            // reflection; if ARouter has no such method, startup fails with an
            // IllegalStateException.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : ROUTE_CLASSES) {
                // The classes are registered in array order, ARouter's own root and providers
                // before the app root; null is the target because the method is static.
                register.invoke(null, className);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside register, stops the app
            // instead of letting ARouter start without routes.
            throw new IllegalStateException(e);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
