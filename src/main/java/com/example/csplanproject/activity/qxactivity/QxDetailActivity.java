/*
 * Shows a route's detail screen and titles its top bar from the KEY_ROUTE_TITLE extra of the
 * launching Intent. The other keys name extras a caller supplies with the route.
 */
package com.example.csplanproject.activity.qxactivity;

import android.os.Bundle;

import com.example.csplanproject.base.activity.BaseTitleActivity;

/**
 * 骑行路线详情，顶部栏显示路线名
 */
public class QxDetailActivity extends BaseTitleActivity {
    /**
     * The test reads id, distance, begin and end back as strings and type as an int.
     */
    public static final String KEY_ROUTE_ID = "route_id";
    public static final String KEY_ROUTE_TITLE = "route_title";
    public static final String KEY_ROUTE_DISTANCE = "route_distance";
    public static final String KEY_ROUTE_BEGIN = "route_begin";
    public static final String KEY_ROUTE_END = "route_end";
    public static final String KEY_ROUTE_TYPE = "route_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent.
        setTitle(getIntent().getStringExtra(KEY_ROUTE_TITLE));
    }
}
