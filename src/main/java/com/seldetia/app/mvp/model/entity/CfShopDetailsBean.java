/*
 * Declares an empty type with no fields or methods.
 */
package com.seldetia.app.mvp.model.entity;

public class CfShopDetailsBean {
}
