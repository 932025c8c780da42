package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms' RepositoryManager: each Retrofit service is made once on the app's one
 * Retrofit and then reused.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
