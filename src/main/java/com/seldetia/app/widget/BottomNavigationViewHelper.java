/*
 * Declares an empty helper class with no members.
 */
package com.seldetia.app.widget;

public class BottomNavigationViewHelper {
}
