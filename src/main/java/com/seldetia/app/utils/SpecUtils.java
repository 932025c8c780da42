/*
 * Builds the lookup key for a combination of chosen spec values by joining their ids in list
 * order.
 */
package com.seldetia.app.utils;

import com.seldetia.app.mvp.model.entity.GoodsBean;

import java.util.ArrayList;

/**
 * Keys of a goods item's price and stock table.
 */
public final class SpecUtils {
    private SpecUtils() {
    }

    /**
     * The key of the chosen values in the "sys_attrprice" table: their value ids joined with "_".
     */
    public static String joinSpecIds(ArrayList<GoodsBean.SpecificationBean.SpecValuesBean> values) {
        StringBuilder key = new StringBuilder();
        for (GoodsBean.SpecificationBean.SpecValuesBean value : values) {
            // The separator goes only between ids: ids 12 and 7 give "12_7", and since order
            // counts, 7 then 12 gives "7_12", another key.
            if (key.length() > 0) {
                key.append('_');
            }
            key.append(value.getSpec_value_id());
        }
        return key.toString();
    }
}
