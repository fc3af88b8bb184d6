/*
 * Finds audio files on external storage, lists them with ad rows mixed in, and deletes the files
 * the user checks. A background thread walks the storage tree, fills musicList, and then posts
 * message 1 so the main thread builds the list. The clean action deletes checked files on another
 * thread and prunes the list on the main thread; message 2 resets the selection count 3 s later.
 * stopThread, set in onDestroy, ends the walk early and stops further messages from being
 * scheduled.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.entity.Music;
import com.dratator.ambdcleanmyphone.ui.adapter.MusicManageAdapter;
import com.dratator.ambdcleanmyphone.ui.base.BaseActivity;
import com.dratator.ambdcleanmyphone.ui.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView mBarTitle;

    @BindView(R.id.toolbar_onBack)
    ImageView mBarBack;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_clean)
    LinearLayout mClearLayout;

    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_total_choose)
    TextView mTvTotalChoose;
    @BindView(R.id.tv_choose_hint)
    TextView mTvChooseHint;

    @BindView(R.id.rl_tool_layout)
    RelativeLayout rlToolLayout;
    private MusicManageAdapter mMusicManageAdapter;

    private boolean stopThread = false;//页面销毁后停止扫描线程
    private List<Music> musicList = new ArrayList<>();

    /**
     * Compared exactly and case-sensitively with the text from a file name's last dot, so song.MP3
     * and track.mp3.bak are not listed.
     */
    private String[] music = {".cd", ".wave", ".mpeg", ".mp3", ".mpeg-4", ".midi", ".wma", ".vqf", ".amr", ".ape", ".flac", ".aac", ".m4a"};

    /**
     * Count of checked rows, raised or lowered by the adapter listener and reset to 0 by message
     * 2.
     */
    private int chooseSize = 0;

    @Override
    protected int getContentId() {
        return R.layout.activity_music;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The walk runs off the main thread; musicList is read on the main thread only after
        // message 1 arrives.
        new Thread(new MyRunnable()).start();
    }

    class MyRunnable implements Runnable {

        @Override
        public void run() {
            // Only the top level is listed here; checkFile recurses into each entry.
            File mFile = new File(Environment.getExternalStorageDirectory().toString());
            File[] mList = mFile.listFiles();
            if (mList != null) {
                for (int i = 0; i < mList.length; i++) {
                    if (!stopThread)
                        checkFile(mList[i]);
                }
                // Skipped once onDestroy has set stopThread, so no list is built for a closed
                // screen.
                if (!stopThread)
                    mHandler.obtainMessage(1).sendToTarget();


            }
        }

        /**
         * listFiles returns null for plain files and for directories it cannot read, which is how
         * this method tells entries to descend into from entries to test; unreadable directories
         * fail isFile and are ignored.
         */
        private void checkFile(File file) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {

                    if (!stopThread)
                        checkFile(files[i]);
                }
            } else {
                if (file.isFile()) {
                    // Example: for a.b.mp3 the position is 3 and the suffix is .mp3; a name with
                    // no dot gives -1 and is skipped.
                    int position = file.getName().lastIndexOf(".");

                    if (position > -1 && position < file.getName().length() && !stopThread) {
                        String subname = file.getName().substring(position, file.getName().length());
                        if (subname.equals(music[0]) || subname.equals(music[1]) || subname.equals(music[2]) || subname.equals(music[3]) || subname.equals(music[4]) || subname.equals(music[5]) || subname.equals(music[6]) || subname.equals(music[7]) || subname.equals(music[8]) || subname.equals(music[9]) || subname.equals(music[10]) || subname.equals(music[11]) || subname.equals(music[12])) {
                            Music music = new Music();
                            music.setCheck(false);
                            music.setFile(file);
                            musicList.add(music);

                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarBack.setImageResource(R.drawable.icon_back_black);
        mBarTitle.setText(R.string.clear_music);
        rlToolLayout.setBackgroundColor(Color.WHITE);
        // Disabled until initListView finishes, so the clean action cannot run on a half-filled
        // list.
        mClearLayout.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scanner checks this flag only between entries, so a directory listing already in
        // progress still completes.
        stopThread = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initListView() {
        int total = musicList.size();
        //每隔ITEMS_PER_AD项插入一个广告项，类型1和2交替
        for (int i = 0; i < musicList.size(); i++) {
            // The bound is rechecked on each pass because the list grows as ads go in. With 3
            // files only index 1 qualifies, giving one ad and 4 rows; with 30 files ads land at 1,
            // 6, 11, 16, 21 and 26. One file gets no ad, because position 1 is not below size 1.
            if (i < 6) {
                int position = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                if (position < musicList.size()) {
                    Music music = new Music();
                    music.setType(adFlg);
                    if (adFlg == 1) {
                        adFlg = 2;
                    } else {
                        adFlg = 1;
                    }
                    musicList.add(position, music);
                }
            }
        }
        mMusicManageAdapter = new MusicManageAdapter(this, musicList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMusicManageAdapter);
        mMusicManageAdapter.notifyDataSetChanged();
        // An empty list means no audio was found, because ads are inserted only when at least two
        // files exist.
        if (musicList.size() == 0) {
            mTvHint.setText("没有可以清理的音频");
        } else {
            mTvHint.setVisibility(View.INVISIBLE);
        }
        mTvTotalChoose.setText("共： " + total + "个");
        // Count follows check events, not the list; the total above counts the audio files alone.
        mMusicManageAdapter.setListener((position, check) -> {
            for (int i = 0; i < musicList.size(); i++) {
                if (i == position) {
                    if (check) {
                        chooseSize++;
                    } else {
                        chooseSize--;
                    }
                    musicList.get(i).setCheck(check);
                    mTvChooseHint.setText("(" + chooseSize + "个)");
                }
            }
        });

        // Enabled only now, after the adapter and the check listener are in place.
        mClearLayout.setEnabled(true);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initListView();
                    break;
                case 2:
                    mMusicManageAdapter.notifyDataSetChanged();
                    chooseSize = 0;
                    mTvChooseHint.setText("(" + chooseSize + "个)");
                    new CommonDialog(MusicActivity.this, MusicActivity.this, "清理完成",null).show();
                    break;
            }
        }
    };

    @OnClick({R.id.toolbar_onBack, R.id.ll_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_onBack:
                finish();
                break;
            case R.id.ll_clean:
                if (chooseSize > 0) {
                    // Deletion starts on a new thread only after the user confirms, which keeps
                    // file I/O off the main thread.
                    new CommonDialog(this, this, "确定要清理吗？", () ->
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    deleteFile();
                                }
                            }).start()).show();

                } else {
                    new CommonDialog(this, this, "请选择要清理的音频",null).show();
                }
                break;
        }
    }

    //删除选中的音频文件
    final void deleteFile() {
        // Runs on a worker thread; it only reads musicList here and leaves all list changes to the
        // main thread below.
        List<Music> mList = new ArrayList<>();
        for (int i = 0; i < musicList.size(); i++) {
            Music music = musicList.get(i);
            if (music.isCheck()) {
                music.getFile().delete();
                mList.add(music);
            }
        }

        // Removes only the entries collected above, keeping unchecked files and ad rows, on the
        // main thread where the adapter is told at once.
        runOnUiThread(() -> {
            musicList.removeAll(mList);
            mMusicManageAdapter.notifyDataSetChanged();
        });
        // Skipped after onDestroy so no dialog opens for a closed screen; message 2 resets
        // chooseSize because the checked rows have been removed.
        if (!stopThread)
            mHandler.sendEmptyMessageDelayed(2, 3000);
    }

    /**
     * Index of the first ad row; later ads follow ITEMS_PER_AD positions apart.
     */
    public static int FIRST_AD_POSITION = 1;
    // number of posts between each ad
    public static int ITEMS_PER_AD = 5;
    /**
     * Type for the next ad row. It alternates between 1 and 2 and is kept across calls, so the
     * sequence continues instead of restarting at 1.
     */
    private int adFlg = 1;

}
