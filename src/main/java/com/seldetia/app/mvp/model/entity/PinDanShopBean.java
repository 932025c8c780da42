/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.seldetia.app.mvp.model.entity;

public class PinDanShopBean {
}
