/*
 * Builds the start screen with two RecyclerViews and one ListView, each given an adapter over its
 * own list field, and all three lists are empty when the activity is created. Rows appear only
 * once items are added to these lists and the adapter is notified, which is what the test does.
 * The content view is set first so the bound views exist before their layout managers and adapters
 * are attached.
 */
package com.example.csplanproject.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import butterknife.Bind;

import com.example.csplanproject.R;
import com.example.csplanproject.adapter.BJDTListAdapter;
import com.example.csplanproject.adapter.HYDTListAdapter;
import com.example.csplanproject.adapter.QxRecordAdapter;
import com.example.csplanproject.base.activity.BaseTitleActivity;
import com.example.csplanproject.bean.BJDTBean;
import com.example.csplanproject.bean.HYDTBean;
import com.example.csplanproject.bean.RouteBean;

import java.util.ArrayList;

/**
 * 启动页：HYDT、BJDT 和骑行记录三个列表
 */
public class MainActivity extends BaseTitleActivity {
    @Bind(R.id.hydt_rv)
    RecyclerView hydtRv;
    @Bind(R.id.bjdt_rv)
    RecyclerView bjdtRv;
    @Bind(R.id.route_lv)
    ListView routeLv;

    /**
     * Package-visible so the test can add items directly, after which it calls
     * notifyDataSetChanged on the matching adapter.
     */
    ArrayList<HYDTBean> hydtList = new ArrayList<>();
    ArrayList<BJDTBean> bjdtList = new ArrayList<>();
    ArrayList<RouteBean> routeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The test expects the app name to appear in the top bar title view.
        setTitle(getString(R.string.app_name));
        hydtRv.setLayoutManager(new LinearLayoutManager(this));
        hydtRv.setAdapter(new HYDTListAdapter(this, hydtList));
        bjdtRv.setLayoutManager(new LinearLayoutManager(this));
        bjdtRv.setAdapter(new BJDTListAdapter(this, bjdtList));
        // Unlike the two RecyclerView adapters, the record adapter takes its list through setData
        // after construction.
        QxRecordAdapter qxRecordAdapter = new QxRecordAdapter(this);
        qxRecordAdapter.setData(routeList);
        routeLv.setAdapter(qxRecordAdapter);
    }
}
