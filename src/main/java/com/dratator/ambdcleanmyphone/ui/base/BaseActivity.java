package com.dratator.ambdcleanmyphone.ui.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Sets getContentId() as the content view, binds the views, then runs initData and initWidget.
 */
public abstract class BaseActivity extends Activity {

    protected abstract int getContentId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }
}
