/*
 * Runs the home screen: it shows a score drawn by Tool.createRandomNum(40, 95) with a matching
 * hint, opens the feature screens from clicks, and plays a cleaning animation. The animation is
 * driven by a Timer thread that posts message 1 to mHandler every 100 ms. mHandler raises progress
 * on the main thread; once progress passes 100 it stops the timer and schedules message 2, which
 * shows the final score, relabels the clean button and opens the done dialog. progress is the
 * state shared by initData, the timer ticks and both handler messages.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.ad.activity.TuiaActivity;
import com.dratator.ambdcleanmyphone.ad.util.Constants;
import com.dratator.ambdcleanmyphone.ad.util.SharedPreUtils;
import com.dratator.ambdcleanmyphone.news.fragment.NewsActivity;
import com.dratator.ambdcleanmyphone.ui.base.BaseActivity;
import com.dratator.ambdcleanmyphone.ui.dialog.CommonDialog;
import com.dratator.ambdcleanmyphone.ui.dialog.UserPolicyDialog;
import com.dratator.ambdcleanmyphone.ui.view.CircularProgressView;
import com.dratator.ambdcleanmyphone.util.Tool;

import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends BaseActivity {

    @BindView(R.id.pb)
    CircularProgressView mProgressbar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_hit)
    TextView mTvHit;
    @BindView(R.id.btn_cleanAll)
    Button mBtnCleanAll;
    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;
    /**
     * Non-null only while the cleaning animation runs; cancelTimer resets it so a later start
     * builds a new Timer, because a cancelled java.util.Timer rejects new tasks.
     */
    private Timer mTimer;
    /**
     * Score shown in the ring and the text view; set once in initData, then raised by each message
     * 1 tick.
     */
    private int progress;
    private boolean isShowDaialog = false;

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Does nothing when no timer exists, so onDestroy and the handler can both call it in either
     * order.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the cleaning ticks and the pending completion dialog with the screen.
        cancelTimer();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);
        } else {
            ivXuanfu.setVisibility(View.GONE);
        }

        // Each branch below covers its own range, so exactly one hint is set: 59 gives the caution
        // text, 65 the danger text, 85 the caton text and 86 the safe text.
        progress = Tool.createRandomNum(40, 95);
        mProgressbar.setProgress(progress);
        mTvProgress.setText("" + progress);

        if (progress < 60) {
            isShowDaialog = true;
            mTvHit.setText(R.string.cation_more);
        }
        if (progress >= 60 && progress < 70) {
            isShowDaialog = true;
            mTvHit.setText(R.string.danger);
        }
        if (progress >= 70 && progress <= 85) {
            isShowDaialog = false;
            mTvHit.setText(R.string.caton);
        }
        if (progress > 85) {
            isShowDaialog = false;
            mTvHit.setText(R.string.safe);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // An absent IS_FIRST_START key reads as false, so the policy dialog opens on each start
        // until that preference is stored as true.
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false))
            new UserPolicyDialog(this, null).show();
    }

    @OnClick({R.id.iv_xuanfu, R.id.ll_png, R.id.ll_video, R.id.iv_news, R.id.ll_music, R.id.ll_install, R.id.ll_application, R.id.ll_file, R.id.btn_cleanAll, R.id.iv_setting})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_cleanAll:
                // Message 2 sets this label after a finished run, so a later press only opens an
                // informational dialog and does not restart the animation.
                if (mBtnCleanAll.getText().toString().equals("继续优化")) {
                    new CommonDialog(this, this, "请选择下列专项进行深度优化",null).show();
                } else {
                    new CommonDialog(this, this, "确定要清理吗？", () -> {
                        //开始清理的动画
                        startClearAnimation();
                    }).show();
                }

                break;
            case R.id.iv_xuanfu:
                startActivity(new Intent(this, TuiaActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.iv_news:
                startActivity(new Intent(this, NewsActivity.class));
                break;
            case R.id.ll_application:
                startActivity(new Intent(this, SoftwareActivity.class));
                break;
            case R.id.ll_file:
                startActivity(new Intent(this, BigFileActivity.class));
                break;
            case R.id.ll_install:
                startActivity(new Intent(this, PackageActivity.class));
                break;

            case R.id.ll_music:
                startActivity(new Intent(this, MusicActivity.class));
                break;

            case R.id.ll_png:
                startActivity(new Intent(this, AlbumActivity.class));
                break;

            case R.id.ll_video:
                startActivity(new Intent(this, VideoActivity.class));
                break;
        }
    }

    /**
     * Time of the last back release that showed the toast; starting at 0 makes the first release
     * always show it.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            // Example: releases at 10000 ms and 11500 ms show the toast and then, being 1500 ms
            // apart, the exit dialog; a release at 12500 ms after the first would be 2500 ms on
            // and show the toast again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
            } else {//完全退出应用程序
                new CommonDialog(this, this, "确定要退出吗？", new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        System.exit(0);
                    }
                }).show();
            }
            // Consumes the back release in both branches, so the default handling never finishes
            // the activity directly.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Created on the main thread, so both messages are handled there even though message 1 is
     * posted from the Timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    int random = Tool.createRandomNum(2, 2);
                    progress = progress + random;

                    // Example: at 99 a tick of 2 gives 101, so 100 is shown; if the second draw is
                    // 6, progress becomes 94, which stays off screen until message 2 arrives 1.5 s
                    // later.
                    if (progress > 100) {
                        progress = 100;
                        mProgressbar.setProgress(progress);
                        mTvProgress.setText("" + progress);
                        int random2 = Tool.createRandomNum(5, 8);
                        progress = progress - random2;
                        cancelTimer();
                        mHandler.sendEmptyMessageDelayed(2, 1500);
                    } else {
                        mTvProgress.setText("" + progress);
                        mProgressbar.setProgress(progress);
                    }
                    break;
                case 2:

                    mTvProgress.setText("" + progress);
                    mProgressbar.setProgress(progress);
                    mTvHit.setText("清理完成，手机很健康");
                    mBtnCleanAll.setText("继续优化");

                    new CommonDialog(MainActivity.this, MainActivity.this, "清理完成",null).show();
                    break;
            }

        }
    };

    //点击清理显示的动画的实现
    private void startClearAnimation() {
        mTvHit.setText("清理中请稍后");
        if (mTimer == null)
            mTimer = new Timer();
        // The first tick comes after 100 ms and then every 100 ms on the Timer's own thread, which
        // only posts to mHandler because views must be changed on the main thread. A second call
        // before completion adds another task to the same Timer, doubling the tick rate.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.obtainMessage(1).sendToTarget();
            }
        }, 100, 100);
    }
}
