/*
 * Groups a page-start number and user-facing message strings; ClassifyFragment.showMessage matches
 * two of these strings by value to pick a status view.
 */
package com.seldetia.app.base;

/**
 * Android的各种提示信息
 *
 */
public interface UiMessages {
    int PAGE_START = 1;
    String NETWORK_UNAVAILABLE_MSG = "网络连接不可用";
    String NO_DATA_MSG = "接口没有返回数据";
    String LOAD_MORE_FAILED_MSG = "加载更多数据连接网络失败";
    String NO_MORE_DATA_MSG = "没有更多数据";
    String PULL_TO_REFRESH_MSG = "下拉刷新";
    String DELETE_FAILED_MSG = "删除失败";
    String ADD_FAILED_MSG = "添加失败";

}
