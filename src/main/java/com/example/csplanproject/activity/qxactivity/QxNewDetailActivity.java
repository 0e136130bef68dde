package com.example.csplanproject.activity.qxactivity;

/**
 * 骑行记录列表打开的详情页
 */
public class QxNewDetailActivity extends QxDetailActivity {
}
