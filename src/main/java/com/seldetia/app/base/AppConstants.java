/*
 * Holds shared keys, type and status strings and integer codes as interface fields, which Java
 * makes public static final; classes read them by name, for example AppConstants.REQUEST_CODE, or
 * by implementing the interface.
 */
package com.seldetia.app.base;

/**
 * App的各种常量
 *
 */
public interface AppConstants {

    //标识
    String EXTRA_ITEM = "extra_item";

    String EXTRA_NAME = "extra_name";
    String EXTRA_TYPE = "extra_type";
    int REQUEST_CODE = 200;

    //常量分类
    String TYPE_A = "1";
    String TYPE_B = "2";
    String TYPE_C = "3";

    //常量状态
    String STATUS_D = "2";
    String STATUS_E = "2";
    String STATUS_F = "5";
    String STATUS_G = "2";
    String STATUS_H = "1";

    //常量结果码
    int CODE_M = 65;
    int CODE_N = 1;

    int CODE_O = 11;
    int CODE_P = 12;
    int CODE_Q = 22;

    int CODE_R = 23;
    int CODE_S = 29;
    int CODE_T = 20;
    int CODE_U = 64;


    //微信AppId
    String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    int FLAG_X = 1;

    String IS_SHENHE_SUCCESS = "isShenheSuccess";
}
