/*
 * Reuses WebActivity's screen: it replaces the title after super.initWidget() and points getUrl at
 * a bundled help page.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import com.dratator.ambdcleanmyphone.R;

/**
 * The help page, shipped in assets.
 */
public class IssueHelpActivity extends WebActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarTitle.setText(R.string.issue_help);
    }

    @Override
    protected String getUrl() {
        return "file:///android_asset/help.html";
    }
}
