package com.dratator.ambdcleanmyphone.news.fragment;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.ui.activity.WebActivity;

/**
 * The news page, at the address that the news_url string gives.
 */
public class NewsActivity extends WebActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarTitle.setText(R.string.news);
    }

    @Override
    protected String getUrl() {
        return getString(R.string.news_url);
    }
}
