package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat OpenSDK's BaseResp: the result IWXAPI.handleIntent delivers to
 * IWXAPIEventHandler.onResp (errCode 0 paid, -1 error, -2 cancelled).
 */
public class BaseResp {
    public int errCode;
    public String errStr;
    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
