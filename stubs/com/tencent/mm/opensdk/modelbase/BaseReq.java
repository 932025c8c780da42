package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat OpenSDK's BaseReq: a request handed to IWXAPI.sendReq.
 */
public abstract class BaseReq {
    public abstract int getType();
}
