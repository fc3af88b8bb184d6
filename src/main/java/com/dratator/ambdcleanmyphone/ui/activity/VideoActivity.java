/*
 * Scans external storage on a background thread for files whose extension is in a fixed list. It
 * then shows them, with ad placeholders mixed in, in a list where the user can check single videos
 * or all of them and delete the checked ones. Work reaches the main thread through mHandler:
 * message 1 builds the list after the scan, and message 2 finishes a clean-up three seconds after
 * deletion. totalSize and chooseSize hold byte counts for all found and currently checked videos;
 * the header shows the first and the choose hint the second. Selection and cleaning controls start
 * disabled and are enabled once the list is built.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.ad.entity.AdType;
import com.dratator.ambdcleanmyphone.entity.Video;
import com.dratator.ambdcleanmyphone.ui.adapter.VideoManageAdapter;
import com.dratator.ambdcleanmyphone.ui.base.BaseActivity;
import com.dratator.ambdcleanmyphone.ui.dialog.CommonDialog;
import com.dratator.ambdcleanmyphone.util.Tool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:<视频清理><br>
 *
 */

public class VideoActivity extends BaseActivity{

    @BindView(R.id.toolbar_onBack)
    ImageView mBarBack;
    @BindView(R.id.toolbar_title)
    TextView mBarTitle;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_size)
    TextView mTvSize;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_choose_hint)
    TextView mTvChooseHint;
    @BindView(R.id.ll_clean)
    LinearLayout mClearLayout;
    @BindView(R.id.checkbox_all_choose)
    CheckBox mCheckbox;


    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout rlToolLayout;
    @BindView(R.id.tv_quan)
    TextView tvQuan;

    private VideoManageAdapter mVideoManageAdapter;
    /**
     * Holds Video entries and, after initListView, AdType placeholders, so readers test instanceof
     * before casting; adapter positions index this list directly.
     */
    private List<Object> videoList = new ArrayList<>();
    /**
     * Each entry keeps its leading dot, as the substring from the last dot does.
     */
    private String[] video = { ".wmv", ".3gp", ".avi", ".flv", ".gif", ".mkv",
            ".mov", ".mp4", ".mpg", ".rmvb", ".swf",".vob",".rtsp"};

    /**
     * Bytes of every video found by the scan, lowered by chooseSize after each clean-up.
     */
    private double totalSize = 0;
    /**
     * Bytes of the videos currently checked; the clean button opens the confirmation only when
     * this is above zero.
     */
    private double chooseSize = 0;
    /**
     * State of the select-all toggle; the checkbox is set from it rather than left to toggle by
     * itself.
     */
    private boolean isAllChoose = false;

    /**
     * Index of the first ad; later ads follow every ITEMS_PER_AD positions, counted in the list as
     * it grows.
     */
    public static int FIRST_AD_POSITION = 1;
    public static int ITEMS_PER_AD = 5;
    /**
     * Type given to the next inserted ad, flipping between 1 and 2 after each insertion and kept
     * across calls.
     */
    private int adFlg =1;

    /**
     * Created while the activity is constructed on the main thread, so its messages run there and
     * may touch views.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    initListView();
                    break;
                case 2:
                    mVideoManageAdapter.notifyDataSetChanged();
                    // Must run before chooseSize is reset below: with 500 MB found and 120 MB
                    // deleted, the header then shows 380 MB.
                    totalSize -= chooseSize;

                    setFromatSize();
                    chooseSize = 0;
                    isAllChoose = false;
                    mTvChooseHint.setText(" (" + "已选择" + Tool.getFormatSize(chooseSize) + ")");
                    mCheckbox.setChecked(false);
                    new CommonDialog(VideoActivity.this, VideoActivity.this, "清理完成", null).show();
                    break;
                default:

                    break;
            }
        }
    };



    @Override
    protected int getContentId() {
        return R.layout.activity_video;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The walk can be slow on a full card, so it runs off the main thread; videoList and
        // totalSize are filled here and read only once message 1 arrives.
        new Thread(() -> {
            File f = new File(Environment.getExternalStorageDirectory().toString());
            File[] files = f.listFiles();// 列出所有文件
            // If the root can't be listed, no message is posted, the list is never built and the
            // controls stay disabled.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    checkFile(files[i]);
                }
                // onDestroy nulls the handler, so a scan finishing after the activity closes posts
                // nothing.
                if (mHandler != null) {
                    mHandler.obtainMessage(1).sendToTarget();
                }
            }
        }).start();

    }
    //递归找到SDCard上所有的视频文件
    private void checkFile(File f) {
        // listFiles returns null for plain files and unreadable directories, so null ends the
        // recursion and only plain files go on to the extension test.
        File[] files = f.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                checkFile(files[i]);
            }
        } else {
            if (f.isFile()) {

                // The extension is taken from the last dot and compared case-sensitively:
                // "trip.v2.mp4" gives ".mp4" and matches, while "CLIP.MP4" gives ".MP4" and is
                // skipped; a name with no dot gives -1 and is skipped.
                int i = f.getName().lastIndexOf(".");
                if (i > -1 && i < f.getName().length()) {
                    String s = f.getName().substring(i, f.getName().length());
                    if (s.equals(video[0]) || s.equals(video[1])
                            || s.equals(video[2]) || s.equals(video[3])
                            || s.equals(video[4]) || s.equals(video[5])
                            || s.equals(video[6]) || s.equals(video[7])
                            || s.equals(video[8]) || s.equals(video[9])
                            || s.equals(video[10])|| s.equals(video[11])
                            || s.equals(video[12])) {
                            Video video = new Video();
                            video.setCheck(false);
                            video.setFile(f);
                            videoList.add(video);

                        // Only matched files are counted, so totalSize is the sum of the lengths
                        // of the videos in videoList.
                        totalSize += f.length();
                    }
                }
            }
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarBack.setImageResource(R.drawable.icon_back_white);
        mBarTitle.setText(R.string.clear_video);
        mBarTitle.setTextColor(Color.WHITE);
        // Disabled until initListView has built the adapter, since their handlers use
        // mVideoManageAdapter and videoList.
        mCheckbox.setEnabled(false);
        mClearLayout.setEnabled(false);
        tvQuan.setEnabled(false);

    }

    private void initListView() {


        setFromatSize();

        // Fixed at 3, so only the alternating-ad branch runs; the other two branches insert ads of
        // a single type.
        int mTypeFlg =3;
        switch (mTypeFlg){
            case 1:
                // 每隔 ITEMS_PER_AD 项插入一个广告
                for (int position = 0; position < videoList.size(); position++) {
                    if(position<3){
                        int curPosition = FIRST_AD_POSITION + (ITEMS_PER_AD *position);
                        if (curPosition < videoList.size()) {
                            AdType adType =new AdType();
                            adType.setType(1);
                            videoList.add(curPosition,adType);

                        }
                    }
                }

                break;
            case 2:
                for (int position = 0; position < videoList.size(); position++) {
                    if(position<3){
                        int curPosition = FIRST_AD_POSITION + (ITEMS_PER_AD *position);
                        if (curPosition < videoList.size()) {
                            AdType adType =new AdType();
                            adType.setType(2);
                            videoList.add(curPosition,adType);
                        }
                    }
                }
                break;

            case 3:
                for (int position = 0; position < videoList.size(); position++) {
                    // At most six ads: positions 0 to 5 give indices 1, 6, 11, 16, 21 and 26, each
                    // inserted only if below the current size. With 10 videos, ads land at 1 (size
                    // 11), 6 (size 12) and 11 (size 13); 16 is past the end, so three ads are
                    // added. One video gets none, since index 1 is not below size 1.
                    if(position<3*2){
                        int curPosition = FIRST_AD_POSITION + (ITEMS_PER_AD *position);
                        if (curPosition < videoList.size()) {
                            AdType adType =new AdType();
                            adType.setType(adFlg);
                            if(adFlg==1){
                                adFlg =2;
                            }else {
                                adFlg =1;
                            }
                            videoList.add(curPosition,adType);
                        }
                    }
                }
                break;

        }

        mVideoManageAdapter = new VideoManageAdapter(this, videoList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mVideoManageAdapter);
        mVideoManageAdapter.notifyDataSetChanged();

        // An empty scan keeps the hint visible with a no-videos message; otherwise the hint
        // becomes INVISIBLE and still holds its layout space.
        if (videoList.size() == 0) {
            mTvHint.setText("没有可以清理的视频");
        } else {
            mTvHint.setVisibility(View.INVISIBLE);
        }


        // pos is an index into videoList, ads included; the matching Video's length is added to
        // chooseSize when its box is checked and taken off when unchecked.
        mVideoManageAdapter.setListener(new VideoManageAdapter.OnClickListener() {

            @Override
            public void onClick(int pos, boolean flag) {
                for (int i = 0; i < videoList.size(); i++) {
                    if (i == pos) {
                        Video video = (Video) videoList.get(i);
                        if (flag) {
                            chooseSize += video.getFile().length();
                        } else {
                            chooseSize -= video.getFile().length();
                        }

                        video.setCheck(flag);
                        mTvChooseHint.setText(" (" + "已选择" + Tool.getFormatSize(chooseSize) + ")");
                    }
                }

            }
        });

        // Selecting and cleaning are allowed only from here, once the adapter and list exist.
        mCheckbox.setEnabled(true);
        mClearLayout.setEnabled(true);
        tvQuan.setEnabled(true);

    }


    /**
     * Splits the formatted totalSize into the number and unit views. The multi-letter units are
     * tested before plain "B" because each of them also contains "B"; a value formatted as
     * "12.5MB" shows "12.5" beside "MB".
     */
    private void setFromatSize() {
        String formatSize = Tool.getFormatSize(totalSize);
        Log.e("debug","formatSize = "+formatSize);
        // setTextSize with a plain float is in scaled pixels.
        mTvSize.setTextSize(42);
        mTvUnit.setVisibility(View.VISIBLE);
        if (formatSize.contains("KB")) {
            Log.e("debug","contains(\"KB\") ");
            mTvUnit.setText("KB");
            mTvSize.setText(formatSize.replaceAll("KB", ""));
        } else if (formatSize.contains("MB")) {
            Log.e("debug","contains(\"MB\") ");
            mTvUnit.setText("MB");
            mTvSize.setText(formatSize.replaceAll("MB", ""));
        } else if (formatSize.contains("GB")) {
            Log.e("debug","contains(\"GB\") ");
            mTvUnit.setText("GB");
            mTvSize.setText(formatSize.replaceAll("GB", ""));
        } else if (formatSize.contains("TB")) {
            Log.e("debug","contains(\"TB\") ");
            mTvUnit.setText("TB");
            mTvSize.setText(formatSize.replaceAll("TB", ""));
        } else {
            Log.e("debug","contains(\"B\") ");
            mTvUnit.setText("B");
            mTvSize.setText(formatSize.replaceAll("B", ""));
        }
    }

    @OnClick({R.id.tv_quan, R.id.checkbox_all_choose, R.id.toolbar_onBack, R.id.ll_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quan:
            case R.id.checkbox_all_choose:
                // Reset before either branch, so selecting all recounts from zero instead of
                // adding to earlier single picks.
                chooseSize = 0;
                if (isAllChoose) {
                    isAllChoose = false;
                    // Set explicitly because a click on the CheckBox has already toggled it; this
                    // keeps the box in step with isAllChoose whichever view was tapped.
                    mCheckbox.setChecked(false);
                    for (int i = 0; i < videoList.size(); i++) {
                        Object object = videoList.get(i);

                        // Ad entries are skipped; only videos carry a check state and a file size.
                        if (object instanceof Video) {
                            ((Video) object).setCheck(false);
                        }
                    }
                } else {
                    isAllChoose = true;
                    mCheckbox.setChecked(true);
                    for (int i = 0; i < videoList.size(); i++) {
                        Object object = videoList.get(i);
                        if (object instanceof Video) {
                            Video video = (Video) object;
                            video.setCheck(true);
                            chooseSize += video.getFile().length();
                        }

                    }
                }
                mTvChooseHint.setText(" (" + "已选择" + Tool.getFormatSize(chooseSize) + ")");
                mVideoManageAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_clean:
                // Zero means nothing is checked, so a prompt opens instead of the confirmation.
                if (chooseSize > 0) {
                    new CommonDialog(this, this, "确定要清理吗？", () -> {
                        // Deletion touches storage, so it runs on its own thread after the user
                        // confirms.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                deleteFile();
                            }
                        }).start();
                    }).show();

                } else {
                    new CommonDialog(this, this, "请选择要清理的视频", null).show();
                }
                break;
            case R.id.toolbar_onBack:
                this.finish();
                break;
        }
    }


    /**
     * Runs on a worker thread: removes every checked video from storage, has the main thread drop
     * them from the list, then asks it to refresh.
     */
    final void deleteFile() {

        // Collected first and removed later, so the loop never removes from the list it is
        // indexing.
        ArrayList<Object> objects = new ArrayList<>();
        for (int i = 0; i < videoList.size(); i++) {
            Object object = videoList.get(i);
            if (object instanceof Video) {
                Video video = (Video) object;
                if (video.isCheck()) {
                    video.getFile().delete();
                    objects.add(video);
                }
            }
        }
        // The list is changed on the main thread, where the adapter is told at once.
        runOnUiThread(() -> {
            videoList.removeAll(objects);
            mVideoManageAdapter.notifyDataSetChanged();
        });
        // 页面可能已销毁，mHandler 已置空
        if (mHandler != null) {
            // chooseSize still holds the deleted bytes at this point; message 2 subtracts them
            // from totalSize, clears the selection and shows the completion dialog.
            mHandler.sendEmptyMessageDelayed(2,3000);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mHandler!=null){
            // Drops a pending message 1 or the delayed message 2 so neither touches the views of a
            // destroyed activity; nulling the field stops worker threads from posting more.
            mHandler.removeCallbacksAndMessages(null);
            mHandler =null;
        }
    }
}
