package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IPresenter: only the members this app calls.
 */
public interface IPresenter {
    void onDestroy();
}
