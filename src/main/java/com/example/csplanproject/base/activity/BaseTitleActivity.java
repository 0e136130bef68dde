/*
 * Wraps each screen in a shared top bar. onCreate installs include_top_bar, and the overridden
 * setContentView places any other layout inside the bar's content_layout and then binds the
 * subclass's ButterKnife fields. Subclasses override leftClick, rightClick, checkList and checkMap
 * to react to the bar's buttons and its list/map checkbox. They change the title, texts and
 * visibility through the setters. They must call setContentView only after super.onCreate, because
 * content_layout is looked up there.
 */
package com.example.csplanproject.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.csplanproject.R;

/**
 * 通用顶部栏
 */

public class BaseTitleActivity extends BaseActivity {
    private LinearLayout content_layout;
    private TextView top_bar_title, top_bar_left, top_bar_right;
    private CheckBox top_bar_right_cb;
    private View contentView;

    /**
     * 左边按钮点击事件
     */
    public void leftClick() {
        // By default the left button closes the screen.
        finish();
    }

    /**
     * 右边按钮点击事件
     */
    public void rightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_top_bar);
        top_bar_title = findViewById(R.id.top_bar_title);
        top_bar_left = findViewById(R.id.top_bar_left);
        top_bar_right = findViewById(R.id.top_bar_right);
        content_layout = findViewById(R.id.content_layout);
        // The lambdas call the overridable methods, so a subclass override takes effect without
        // registering the listeners again.
        top_bar_left.setOnClickListener(v -> leftClick());
        top_bar_right.setOnClickListener(v -> rightClick());

        //切换监听
        top_bar_right_cb = findViewById(R.id.top_bar_right_cb);
        // Checked means list mode and unchecked means map mode; the listener fires only when the
        // checked state changes.
        top_bar_right_cb.setOnCheckedChangeListener((compoundButton, isList) -> {
            if (isList) {
                checkList();
            } else {
                checkMap();
            }
        });
    }


    public void checkList() {
    }

    public void checkMap() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only the top bar layout goes straight to the window, through the call in onCreate; every
        // other layout takes the else branch.
        if (layoutResID == R.layout.include_top_bar) {
            super.setContentView(layoutResID);
        } else {
            // The layout is inflated without a parent, so MATCH_PARENT params are set by hand
            // before it is added to content_layout.
            contentView = getLayoutInflater().inflate(layoutResID, null);
            contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            content_layout.addView(contentView);
            // Binding runs after addView so that ButterKnife finds the subclass's views in the
            // hierarchy.
            ButterKnife.bind(this);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // This String overload of setTitle writes the bar's TextView rather than the window title;
        // Java picks it for any String argument.
        top_bar_title.setText(title);
    }

    /**
     * 左布局按钮是否可见
     */
    public void showLeftView(boolean isShow) {
        // INVISIBLE keeps the button's space, so the other views in the bar keep their place when
        // it is hidden.
        top_bar_left.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * 展示右布局按钮是否可见
     */
    public void showRightView(boolean isShow) {
        top_bar_right.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 展示右布局选择按钮展示
     */
    public void showRightCheckView(boolean isShow) {
        top_bar_right_cb.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * 动态设置右布局显示
     */
    public void setRightViewText(String str) {
        top_bar_right.setText(str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in setContentView.
        ButterKnife.unbind(this);
    }
}
