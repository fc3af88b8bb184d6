/*
 * Shows the settings screen: a blue toolbar, the version text from Tool.getVersionCode, and an
 * information-flow ad in mFrameAdLayout, created in initData and released in onDestroy. Rows open
 * WebActivity for the privacy statement or user agreement, or open IssueHelpActivity.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.ad.helper.InformationFlowHelper;
import com.dratator.ambdcleanmyphone.ad.util.Tool;
import com.dratator.ambdcleanmyphone.ui.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.frame_ad)
    FrameLayout mFrameAdLayout;
    @BindView(R.id.toolbar_onBack)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The ad width is the screen width passed through Tool.px2dip, less 20; if that gives 360,
        // the ad is asked for 340.
        int adWidth = Tool.px2dip(this,Tool.getScreenWidth(this)) - 20;
        InformationFlowHelper.create(this).showInfoAd(mFrameAdLayout,adWidth,0,this);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
        mToolbarTitle.setText(R.string.setting);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setImageResource(R.drawable.icon_back_white);
        mTvVersionCode.setText(Tool.getVersionCode(this));
    }



    @Override
    protected int getContentId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad helper is obtained again through create(this) to release it when the screen goes
        // away.
        InformationFlowHelper.create(this).destroy();
    }

    @OnClick({R.id.toolbar_onBack, R.id.ll_yinsi, R.id.ll_user, R.id.ll_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow just finishes, returning to the previous screen.
            case R.id.toolbar_onBack:
                finish();
                break;
            case R.id.ll_yinsi:
                // Both WebActivity intents carry a title and an int 'flg': 1 with the privacy
                // statement title, 2 with the user agreement title, and that is all that
                // distinguishes the two rows.
                Intent mYinsiIntent = new Intent(this,WebActivity.class);
                mYinsiIntent.putExtra("title","隐私声明");
                mYinsiIntent.putExtra("flg",1);
                startActivity(mYinsiIntent);
                break;
            case R.id.ll_user:
                Intent mUserIntent = new Intent(this,WebActivity.class);
                mUserIntent.putExtra("title","用户协议");
                mUserIntent.putExtra("flg",2);
                startActivity(mUserIntent);
                break;
            case R.id.ll_issue:
                // The issue row passes no extras.
                Intent mIssueIntent = new Intent(this,IssueHelpActivity.class);
                startActivity(mIssueIntent);
                break;
        }
    }
}
