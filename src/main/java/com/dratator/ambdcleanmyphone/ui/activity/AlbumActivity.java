/*
 * Works in two phases. initData starts a thread whose recursive checkFile fills pictureList and
 * totalSize. When the walk ends, mHandler posts initListView to the main thread, which builds the
 * adapter and enables the controls. After that, the row listener and the select-all toggle keep
 * chooseSize. A confirmed clean runs deleteFile on another thread, which posts the list and totals
 * update back.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.entity.FileItem;
import com.dratator.ambdcleanmyphone.ui.adapter.FileManageAdapter;
import com.dratator.ambdcleanmyphone.ui.base.BaseActivity;
import com.dratator.ambdcleanmyphone.ui.dialog.CommonDialog;
import com.dratator.ambdcleanmyphone.util.Tool;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:<相册清理><br>
 * Scans external storage on a background thread for pictures by extension, shows their total
 * size, and deletes the chosen ones after confirmation.
 */
public class AlbumActivity extends BaseActivity {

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
    @BindView(R.id.tv_quan)
    TextView tvQuan;

    /**
     * Compared against the lowercased extension, so b.PNG matches .png; entries must stay
     * lowercase.
     */
    private final List<String> pictures = Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp");
    /**
     * Written by the scan thread, then handed to the adapter, which shows this same list object,
     * so removals here change the rows.
     */
    private final List<FileItem> pictureList = new ArrayList<>();
    private final Handler mHandler = new Handler();
    private FileManageAdapter mAdapter;
    /**
     * volatile because onDestroy sets it on the main thread while the scan thread reads it.
     */
    private volatile boolean stopThread = false;
    /**
     * Sizes in bytes; chooseSize is the sum of the checked files' lengths and must agree with
     * their check flags.
     */
    private double totalSize = 0;
    private double chooseSize = 0;
    private boolean isAllChoose = false;

    @Override
    protected int getContentId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        new Thread(() -> {
            checkFile(Environment.getExternalStorageDirectory());
            if (!stopThread) {
                mHandler.post(this::initListView);
            }
        }).start();
    }

    /**
     * Walks depth-first. listFiles() gives null both for a plain file and for a directory that
     * can't be read; only a plain file passes the isFile() test below.
     */
    private void checkFile(File f) {
        File[] files = f.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!stopThread) {
                    checkFile(file);
                }
            }
        } else if (f.isFile()) {
            // The last dot decides: holiday.tar.JPG yields .jpg after lowercasing, and a name
            // without a dot gives -1 and is skipped.
            int i = f.getName().lastIndexOf(".");
            if (i > -1 && pictures.contains(f.getName().substring(i).toLowerCase())) {
                FileItem picture = new FileItem();
                picture.setFile(f);
                pictureList.add(picture);
                totalSize += f.length();
            }
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarBack.setImageResource(R.drawable.icon_back_white);
        mBarTitle.setText(R.string.clear_album);
        mBarTitle.setTextColor(Color.WHITE);
        // Disabled until initListView enables them, so neither select-all nor clean can reach
        // mAdapter before it exists.
        mCheckbox.setEnabled(false);
        mClearLayout.setEnabled(false);
        tvQuan.setEnabled(false);
    }

    private void initListView() {
        setFormatSize();
        mAdapter = new FileManageAdapter(this, pictureList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        if (pictureList.isEmpty()) {
            mTvHint.setText("没有可以清理的图片");
        } else {
            mTvHint.setVisibility(View.INVISIBLE);
        }
        // The row's current length is added or taken away: checking a 1024-byte file and then
        // unchecking it leaves chooseSize where it was.
        mAdapter.setListener((position, isCheck) -> {
            long length = pictureList.get(position).getFile().length();
            chooseSize += isCheck ? length : -length;
            showChooseSize();
        });
        mCheckbox.setEnabled(true);
        mClearLayout.setEnabled(true);
        tvQuan.setEnabled(true);
    }

    /**
     * Splits the formatted total into its number and its unit letters.
     */
    private void setFormatSize() {
        String formatSize = Tool.getFormatSize(totalSize);
        // For 3.00KB, dropping the capitals leaves 3.00 and keeping only the capitals leaves KB.
        mTvSize.setText(formatSize.replaceAll("[A-Z]", ""));
        mTvUnit.setText(formatSize.replaceAll("[^A-Z]", ""));
    }

    private void showChooseSize() {
        mTvChooseHint.setText(" (" + "已选择" + Tool.getFormatSize(chooseSize) + ")");
    }

    @OnClick({R.id.tv_quan, R.id.checkbox_all_choose, R.id.toolbar_onBack, R.id.ll_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quan:
            case R.id.checkbox_all_choose:
                isAllChoose = !isAllChoose;
                mCheckbox.setChecked(isAllChoose);
                // Rebuilt from zero, so rows checked one by one beforehand are not counted twice.
                chooseSize = 0;
                for (FileItem picture : pictureList) {
                    picture.setCheck(isAllChoose);
                    if (isAllChoose) {
                        chooseSize += picture.getFile().length();
                    }
                }
                showChooseSize();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_clean:
                if (chooseSize > 0) {
                    // Deleting runs off the main thread after confirm; if nothing of nonzero size
                    // is chosen, only a hint dialog shows.
                    new CommonDialog(this, this, "确定要清理吗？", () -> new Thread(this::deleteFile).start()).show();
                } else {
                    new CommonDialog(this, this, "请选择要清理的图片", null).show();
                }
                break;
            case R.id.toolbar_onBack:
                finish();
                break;
        }
    }

    private void deleteFile() {
        // Removed items are gathered separately, because removing from pictureList while iterating
        // over it would throw ConcurrentModificationException.
        List<FileItem> deleted = new ArrayList<>();
        for (FileItem picture : pictureList) {
            if (picture.isCheck()) {
                picture.getFile().delete();
                deleted.add(picture);
            }
        }
        // Back on the main thread, the adapter's list and the totals change together, and
        // totalSize drops by exactly the chosen bytes.
        mHandler.post(() -> {
            pictureList.removeAll(deleted);
            mAdapter.notifyDataSetChanged();
            totalSize -= chooseSize;
            setFormatSize();
            chooseSize = 0;
            isAllChoose = false;
            mCheckbox.setChecked(false);
            showChooseSize();
            new CommonDialog(this, this, "清理完成", null).show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a walk still running; removing every callback drops a queued initListView or
        // post-delete update aimed at this finished screen.
        stopThread = true;
        mHandler.removeCallbacksAndMessages(null);
    }
}
