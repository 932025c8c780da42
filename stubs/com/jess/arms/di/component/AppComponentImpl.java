/*
 * Builds one plain OkHttpClient and Retrofit when constructed, whereas MVPArms makes its
 * AppComponent through Dagger modules configured from the application's GlobalConfigModule.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the AppComponent that MVPArms builds: the application's one object graph, with
 * every Retrofit service made at the base URL the application hands in.
 */
public class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson = new Gson();
    private final RxErrorHandler rxErrorHandler = new RxErrorHandler();
    private final ImageLoader imageLoader = new ImageLoader();
    private final IRepositoryManager repositoryManager;

    public AppComponentImpl(Application application, String baseUrl) {
        this.application = application;
        this.appManager = new AppManager(application);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        this.repositoryManager = new RepositoryManager(retrofit);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
