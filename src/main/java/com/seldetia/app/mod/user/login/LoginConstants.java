/*
 * Interface-held constants for the login package, implicitly public static final.
 */
package com.seldetia.app.mod.user.login;

public interface LoginConstants {

    int PAGE_LIMIT = 200;

    String VALUE_1 = "1";
    String VALUE_2 = "2";
    String VALUE_3 = "3";


    String EXTRA_NAME = "extra_name";
    String EXTRA_ITEM = "extra_item";
    String EXTRA_TYPE = "extra_type";


    /**
     * These duplicate VALUE_2 and VALUE_1, so equals() can't tell them apart.
     */
    String VALUE_2_B = "2";
    String VALUE_2_C = "2";
    String VALUE_1_B = "1";
    String VALUE_2_D = "2";
}
