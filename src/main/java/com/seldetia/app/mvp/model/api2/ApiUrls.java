/*
 * Holds a single constant URL, ending in a slash, for the shop API.
 */
package com.seldetia.app.mvp.model.api2;

public interface ApiUrls {
    String BASE_URL = "https://www.shop-host.example/api/";
}
