/*
 * Maps the JSON reply of a version check, read by Gson into UpdateBean, to an UpdateEntity built
 * from its status, its version and a fixed store URI.
 */
package com.seldetia.app.utils;

import com.google.gson.Gson;
import com.seldetia.app.mvp.model.entity.UpdateBean;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * Reads the version check's reply for XUpdate: status 1 means a newer version, named by version.
 * The reply names no download, so the app's page in the store is offered.
 */
public class UpdateHelper implements IUpdateParser {
    private static final String STORE_PAGE = "market://details?id=com.seldetia.app";

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        UpdateBean bean = new Gson().fromJson(json, UpdateBean.class);
        // Any status other than 1 means no update; the version fills both the version field and
        // the shown message, and a reply Gson can't read throws out of parseJson, which the
        // signature allows.
        return new UpdateEntity(bean.getStatus() == 1, bean.getVersion(), "有新版本 版本号" + bean.getVersion(), STORE_PAGE);
    }
}
