/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.seldetia.app.mod.order.ordercom;

public class OrderBean {
}
