package com.tencent.mm.opensdk.constants;

/**
 * Stand-in for the WeChat OpenSDK's ConstantsAPI: only the pay command type the app compares.
 */
public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
