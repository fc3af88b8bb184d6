/*
 * initWidget finds the toolbar and WebView by id, sets the title from the title extra and loads
 * whatever getUrl returns. Subclasses override getUrl and set their own title after
 * super.initWidget().
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.ui.base.BaseActivity;

/**
 * Shows a page in a WebView under the "title" extra: flg 1 the privacy statement, flg 2 the user
 * agreement.
 */
public class WebActivity extends BaseActivity {
    protected TextView mBarTitle;
    protected WebView mWebView;

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ImageView back = findViewById(R.id.toolbar_onBack);
        back.setImageResource(R.drawable.icon_back_white);
        back.setOnClickListener(v -> finish());
        mBarTitle = findViewById(R.id.toolbar_title);
        mBarTitle.setTextColor(Color.WHITE);
        mBarTitle.setText(getIntent().getStringExtra("title"));
        mWebView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getUrl());
    }

    protected String getUrl() {
        // A missing flg extra defaults to 1; every value other than 1 loads the agreement page.
        if (getIntent().getIntExtra("flg", 1) == 1) {
            return "file:///android_asset/privacy.html";
        }
        return "file:///android_asset/agreement.html";
    }
}
