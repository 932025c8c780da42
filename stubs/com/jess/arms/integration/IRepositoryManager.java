package com.jess.arms.integration;

/**
 * Stand-in for MVPArms' IRepositoryManager: only the members this app calls.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
