package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Stand-in for XUpdate's update parser: turns the body of the version URL's reply into an
 * UpdateEntity. Called on the main thread; a thrown exception means no offer is made.
 */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
