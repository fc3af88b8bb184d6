/*
 * Scans external storage on a background thread for files larger than 104857600 bytes, lists them
 * with placeholder entries mixed in, and deletes the entries the user checks. MyRunnable fills
 * bigFiles and posts message 1, whose handler builds the adapter and enables the controls that
 * initWidget disabled. Clicks update each entry's check flag and chooseSize. Cleaning runs
 * deleteFile through DeleteFileRunnable, which removes the deleted entries on the UI thread and
 * later posts message 2 to reset the selection. onDestroy sets stopThread to halt the scan and
 * clears pending handler messages.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.entity.BigFile;
import com.dratator.ambdcleanmyphone.ui.adapter.BigFileAdapter;
import com.dratator.ambdcleanmyphone.ui.base.BaseActivity;
import com.dratator.ambdcleanmyphone.ui.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BigFileActivity extends BaseActivity {
    /**
     * Set by onDestroy; the scan and deleteFile read it before each step and before posting to
     * mHandler.
     */
    private boolean stopThread = false;
    /**
     * With FIRST_AD_POSITION, places placeholder entries at indices 1, 6, 11 and so on, one every
     * ITEMS_PER_AD positions.
     */
    public static int ITEMS_PER_AD = 5;
    public static int FIRST_AD_POSITION = 1;
    private BigFileAdapter mBigFileAdapter;
    @BindView(R.id.toolbar_onBack)
    ImageView mBarBack;
    @BindView(R.id.toolbar_title)
    TextView mBarTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_cleanAll)
    Button mBtnCleanAll;
    @BindView(R.id.checkbox_all_choose)
    CheckBox mCheckboxAllChoose;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_choose_hint)
    TextView mTvChooseHint;
    @BindView(R.id.tv_quan)
    TextView mTvQuan;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout rlToolLayout;
    /**
     * Filled by the scan thread and then shared as the same instance with the adapter, so each
     * later change needs a notifyDataSetChanged.
     */
    private List<BigFile> bigFiles = new ArrayList<>();

    /**
     * Number of checked entries, shown as chooseSize/total in mTvChooseHint.
     */
    private int chooseSize = 0;
    /**
     * When true, the next select-all tap unchecks everything.
     */
    private boolean isAllChoose = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        new Thread(new MyRunnable()).start();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarBack.setImageResource(R.drawable.icon_back_black);
        mBarTitle.setText(R.string.clear_big_file);
        rlToolLayout.setBackgroundColor(Color.WHITE);
        // These controls stay disabled until initListView creates mBigFileAdapter, because
        // onViewClicked calls the adapter when they are used.
        mTvQuan.setEnabled(false);
        mCheckboxAllChoose.setEnabled(false);
        mBtnCleanAll.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopThread=true;
        // Drops a pending message 1 or a delayed message 2, so the handler does not run against a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    class MyRunnable implements Runnable {
        @Override
        public void run() {
            // When the root can't be listed, no message is posted, so the list is never built and
            // the controls stay disabled.
            File[] roots = new File(Environment.getExternalStorageDirectory().toString()).listFiles();
            if (roots != null) {
                for (int i = 0; i < roots.length; i++) {
                    if (!stopThread)
                        checkFile(roots[i]);
                }
                if (!stopThread)
                    mHandler.obtainMessage(1).sendToTarget();
            }
        }

        private void checkFile(File file) {
            // A non-null result means a readable directory, which is searched child by child; null
            // covers both plain files and unreadable directories, and the isFile test keeps only
            // the plain files.
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (!stopThread)
                        checkFile(files[i]);
                }
            } else {
                if (file.isFile() && !stopThread) {
                    long fileSize = file.length();
                    if (fileSize > 104857600) {
                        BigFile bigFile=new BigFile();
                        bigFile.setCheck(false);
                        bigFile.setFile(file);
                        bigFiles.add(bigFile);
                    }
                }
            }
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 comes from the scan thread once the walk ends; message 2 comes from
            // deleteFile 3000 ms after a clean.
            switch (msg.what) {
                case 1:
                    initListView();
                    break;
                case 2:
                    mBigFileAdapter.notifyDataSetChanged();
                    chooseSize=0;
                    isAllChoose = false;
                    mCheckboxAllChoose.setChecked(false);
                    mTvChooseHint.setText(chooseSize+"/"+bigFiles.size());
                    new CommonDialog(BigFileActivity.this,BigFileActivity.this,"清理完成",null).show();
                    break;
            }
        }
    };

    private int adFlg = 1;

    private void initListView() {
        // flg is fixed at 3, so the branch that alternates placeholder types is the one taken.
        int flg = 3;
        switch (flg) {
            // Cases 1 and 2 insert up to three placeholders of one type, 1 or 2, at the same
            // indices as case 3.
            case 1:
                //先是3个广告+适量的应用
                for (int i = 0; i < bigFiles.size(); i++) {
                    //进行插入广告item
                    if (i < 3) {
                        int insertIndex = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                        if (insertIndex < bigFiles.size()) {
                            BigFile bfo = new BigFile();
                            bfo.setFile(new File(""));
                            bfo.setType(1);
                            bigFiles.add(insertIndex, bfo);
                        }
                    }
                }
                break;
            case 2:
                for (int i = 0; i < bigFiles.size(); i++) {
                    //进行插入广告item
                    if (i < 3) {
                        int insertIndex = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                        if (insertIndex < bigFiles.size()) {
                            BigFile bfo = new BigFile();
                            bfo.setFile(new File(""));
                            bfo.setType(2);
                            bigFiles.add(insertIndex, bfo);
                        }
                    }
                }
                break;
            case 3:
                // The bound is read again on each pass, so it counts placeholders already
                // inserted. For 10 files, i=0 inserts at index 1 (size 11), i=1 at 6 (size 12) and
                // i=2 at 11 (size 13). At i=3 the index is 16, which is past the end, so nothing
                // more is inserted. The three placeholders get types 1, 2 and 1.
                for (int i = 0; i < bigFiles.size(); i++) {
                    //进行插入广告item
                    if (i < 2 * 3) {
                        int insertIndex = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                        if (insertIndex < bigFiles.size()) {
                            BigFile bfo = new BigFile();
                            bfo.setFile(new File(""));
                            bfo.setType(adFlg);
                            // adFlg is a field, so the 1/2 alternation continues from whatever
                            // type the last insert left.
                            if (adFlg == 1) {
                                adFlg = 2;
                            } else {
                                adFlg = 1;
                            }
                            bigFiles.add(insertIndex, bfo);
                        }
                    }
                }
                break;
        }
        mBigFileAdapter = new BigFileAdapter(BigFileActivity.this, bigFiles);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mBigFileAdapter);
        mBigFileAdapter.notifyDataSetChanged();
        // An empty scan inserts no placeholders because the loop never runs, so a size of 0 here
        // means no big file was found.
        if (bigFiles.size() == 0) {
            mTvHint.setText("没有可以清理的大文件");
        } else {
            mTvHint.setVisibility(View.INVISIBLE);
        }
        mTvChooseHint.setText(chooseSize+"/"+bigFiles.size());
        mBigFileAdapter.setListener(new BigFileAdapter.OnClickListener() {
            @Override
            public void onClick(int position,boolean isCheck) {
                // Only the entry at position changes; chooseSize moves by one in the direction of
                // the new check state, and the counter text is redrawn.
                for(int i=0;i<bigFiles.size();i++){
                    if(i==position){
                        if(isCheck){
                            chooseSize++;
                        }else{
                            chooseSize--;
                        }
                        bigFiles.get(i).setCheck(isCheck);
                        mTvChooseHint.setText(chooseSize+"/"+bigFiles.size());
                    }
                }
            }
        });
        // The list and adapter now exist, so the controls disabled in initWidget can be used.
        mTvQuan.setEnabled(true);
        mCheckboxAllChoose.setEnabled(true);
        mBtnCleanAll.setEnabled(true);

    }


    @Override
    protected int getContentId() {
        return R.layout.activity_package;
    }



    @OnClick({R.id.tv_quan, R.id.checkbox_all_choose, R.id.btn_cleanAll,R.id.toolbar_onBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quan:
            case R.id.checkbox_all_choose:
                //全选，反选
                chooseSize=0;
                if (isAllChoose) {
                    isAllChoose = false;
                    mCheckboxAllChoose.setChecked(false);
                    for (int i = 0; i < bigFiles.size(); i++) {
                        bigFiles.get(i).setCheck(false);
                    }
                } else {
                    isAllChoose = true;
                    mCheckboxAllChoose.setChecked(true);
                    for (int i = 0; i < bigFiles.size(); i++) {
                        bigFiles.get(i).setCheck(true);
                        chooseSize++;
                    }

                }
                mTvChooseHint.setText(chooseSize+"/"+bigFiles.size());
                mBigFileAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_cleanAll:
                // With nothing checked, only a prompt dialog is shown. Otherwise the callback
                // given to CommonDialog starts DeleteFileRunnable on a new thread, so the file
                // deletes run off the main thread.
                if(chooseSize>0){
                    new CommonDialog(this,this, "确定要清理吗？", () -> {
                        new Thread(new DeleteFileRunnable(BigFileActivity.this)).start();
                    }).show();
                }else{
                    new CommonDialog(this,this, "请选择要清理的大文件", null).show();
                }
                break;
            case R.id.toolbar_onBack:
                finish();
                break;
        }
    }

    final void deleteFile() {
        // Collects the entries whose files were deleted, so the UI thread can remove them from the
        // list in one step.
        List<BigFile> temp = new ArrayList<>();
            for (int i = 0; i < bigFiles.size(); i++) {
                BigFile bigFile = bigFiles.get(i);
                if (bigFile.isCheck()) {
                    bigFile.getFile().delete();
                    temp.add(bigFile);
                }
            }
        // The list is changed on the main thread, with the adapter told at once.
        runOnUiThread(() -> {
            bigFiles.removeAll(temp);
            mBigFileAdapter.notifyDataSetChanged();
        });
        // After 3000 ms, message 2 resets the choice and shows the completion dialog; onDestroy
        // removes it.
        if (!stopThread)
            mHandler.sendEmptyMessageDelayed(2, 3000);
    }
}
