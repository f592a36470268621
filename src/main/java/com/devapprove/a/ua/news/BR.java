/*
 * Holds the int ids data binding uses to name layout variables, one distinct id per name.
 */
package com.devapprove.a.ua.news;

/**
 * Stand-in for the variable ids the data-binding compiler generates: one id per variable name of
 * the layouts.
 */
public class BR {
    /**
     * _all is the id data binding uses to mean every property at once.
     */
    public static final int _all = 0;
    public static final int category = 1;
    public static final int subtitle = 2;
    public static final int item = 3;
    public static final int icon = 4;
    public static final int feed = 5;
    public static final int title = 6;
    public static final int caption = 7;
    public static final int keyword = 8;
    public static final int viewModel = 9;
    public static final int language = 10;
    public static final int source = 11;
    public static final int sourceItemModel = 12;
}
