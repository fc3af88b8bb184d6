/*
 * Lists .apk files found under external storage and deletes the ones the user checks. A background
 * MyRunnable walks the storage tree into packageList, then sends message 1 to mHandler. On the
 * main thread, that message inserts ad entries, attaches PackageManageAdapter and enables the
 * controls. Checkbox callbacks and the select-all toggle keep chooseSize and the chosen/total hint
 * in step with the entries' check flags. The clean button confirms with a dialog, deleteFile
 * removes the checked files on another thread, and message 2 later resets the selection;
 * stopThread, set in onDestroy, halts the scan.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.entity.Package;
import com.dratator.ambdcleanmyphone.ui.adapter.PackageManageAdapter;
import com.dratator.ambdcleanmyphone.ui.base.BaseActivity;
import com.dratator.ambdcleanmyphone.ui.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PackageActivity extends BaseActivity {

    //第一个广告下标
    public static int FIRST_AD_POSITION = 1;
    //穿插广告的间隔为5个item
    public static int ITEMS_PER_AD = 5;
    /**
     * Read by the scan and delete threads; once onDestroy sets it, the scan stops recursing and
     * neither thread sends its mHandler message.
     */
    private boolean stopThread = false;
    /**
     * Next ad type for case 3 of initListView, alternating 1, 2, 1 and so on; as a field, the
     * alternation carries over between calls.
     */
    private int adFlg = 1;

    @BindView(R.id.toolbar_onBack)
    ImageView mBarBack;
    @BindView(R.id.toolbar_title)
    TextView mBarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout rlToolLayout;
    @BindView(R.id.tv_choose_hint)
    TextView mTvChooseHint;
    @BindView(R.id.tv_quan)
    TextView mTvQuan;
    @BindView(R.id.checkbox_all_choose)
    CheckBox mCheckboxAllChoose;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.btn_cleanAll)
    Button mBtnCleanAll;

    /**
     * Shared by the scan thread, which appends found files, and the main thread, which inserts ad
     * entries (type 1 or 2 with an empty-path File) and renders the list.
     */
    private List<Package> packageList = new ArrayList<>();
    /**
     * Only packages[0] is used; it is compared with the part of the name from the last dot onward,
     * dot included.
     */
    private String[] packages = {".apk"};
    /**
     * Number of checked entries, shown as chooseSize/packageList.size() in mTvChooseHint.
     */
    private int chooseSize = 0;
    private boolean isAllChoose = false;
    private PackageManageAdapter mPackageManageAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        new Thread(new MyRunnable()).start();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarBack.setImageResource(R.drawable.icon_back_black);
        mBarTitle.setText(R.string.clear_packages);

        rlToolLayout.setBackgroundColor(Color.WHITE);

        // These stay disabled until initListView enables them, so select-all cannot call
        // notifyDataSetChanged on an adapter that does not exist yet.
        mTvQuan.setEnabled(false);
        mCheckboxAllChoose.setEnabled(false);
        mBtnCleanAll.setEnabled(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //必须增加，否则停不了
        stopThread = true;
        // Dropping queued messages keeps a pending delayed message 2 from updating views and
        // opening a dialog after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_package;
    }

    class MyRunnable implements Runnable {

        @Override
        public void run() {
            File mFile = new File(Environment.getExternalStorageDirectory().toString());
            File[] files = mFile.listFiles();
            // listFiles returns null when the directory cannot be listed; then no message 1 is
            // sent, the list is never built and the buttons stay disabled.
            if (files != null){
                for (int i = 0; i < files.length; i++) {
                    if (!stopThread){
                        checkFile(files[i]);
                    }
                }
                if (!stopThread){
                    // Sent once, after the whole tree has been walked, so the list appears
                    // complete.
                    mHandler.obtainMessage(1).sendToTarget();
                }
            }
        }

        /**
         * A non-null listFiles result marks a directory, which is recursed into; null means a
         * plain file or an unlistable directory, and isFile keeps only the first.
         */
        private void checkFile(File mFile) {
            File[] files = mFile.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (!stopThread){
                        checkFile(files[i]);
                    }
                }
            } else {
                if (mFile.isFile()) {
                    int dotIndex = mFile.getName().lastIndexOf(".");
                    // lastIndexOf is -1 for names without a dot, and those are skipped. Example:
                    // 'app.v2.apk' gives dotIndex 6 and suffix '.apk', a match; 'game.APK' gives
                    // '.APK', which the case-sensitive equals rejects.
                    if (dotIndex > -1 && dotIndex < mFile.getName().length()) {
                        if (!stopThread){
                            String fileType = mFile.getName().substring(dotIndex, mFile.getName().length());
                            if (fileType.equals(packages[0])) {
                                Package packageBean = new Package();
                                packageBean.setCheck(false);
                                packageBean.setFile(mFile);
                                packageList.add(packageBean);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Created in a field initializer on the main thread, so its messages run there and may touch
     * views; what 1 builds the list, and what 2 finishes a clean.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initListView();
                    break;
                case 2:
                    // deleteFile has already removed the deleted entries; this resets the
                    // selection state and sets the hint to 0 of the new size.
                    mPackageManageAdapter.notifyDataSetChanged();
                    chooseSize = 0;
                    isAllChoose = false;
                    mCheckboxAllChoose.setChecked(false);
                    mTvChooseHint.setText(chooseSize + "/" + packageList.size());
                    new CommonDialog(PackageActivity.this,PackageActivity.this,"清理完成",null).show();
                    break;
            }
        }
    };


    private void initListView() {

        switch (3) {
            case 1:
                for (int i = 0; i < packageList.size(); i++) {
                    if (i < 3){
                        int j = FIRST_AD_POSITION + (ITEMS_PER_AD * i);
                        if (j < packageList.size()) {
                            Package packageBean = new Package();
                            packageBean.setType(1);
                            packageBean.setFile(new File(""));
                            packageList.add(j, packageBean);
                        }
                    }
                }
                break;
            case 2:
                for (int i = 0; i < packageList.size(); i++) {
                    if (i < 3) {
                        int j = FIRST_AD_POSITION + (ITEMS_PER_AD * i);
                        if (j < packageList.size()) {
                            Package packageBean = new Package();
                            packageBean.setType(2);
                            packageBean.setFile(new File(""));
                            packageList.add(j, packageBean);
                        }
                    }
                }
                break;
            case 3:
                // Ads go at j = 1 + 5i for at most six values of i, while the loop bound and the j
                // test read the growing size. Example with 12 files: i=0 inserts at 1 (size 13),
                // i=1 at 6 (14), i=2 at 11 (15), i=3 gives j=16, not below 15. The result is three
                // ads of types 1, 2, 1 with four files between them; 0 or 1 file gets no ad.
                for (int i = 0; i < packageList.size(); i++) {
                    if (i < 6) {
                        int j = FIRST_AD_POSITION + (ITEMS_PER_AD * i);
                        if (j < packageList.size()) {
                            Package packageBean = new Package();
                            packageBean.setType(adFlg);
                            packageBean.setFile(new File(""));
                            if (adFlg == 1){
                                adFlg = 2;
                            }else {
                                adFlg = 1;
                            }
                            packageList.add(j, packageBean);
                        }
                    }
                }
                break;
        }

        mPackageManageAdapter = new PackageManageAdapter(this, packageList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mPackageManageAdapter);
        mPackageManageAdapter.notifyDataSetChanged();

        // This size, and the total in the hint, counts ad entries as well as files; it is 0 only
        // when no .apk was found, since ads are inserted only between files.
        if (packageList.size() == 0) {
            mTvHint.setText("没有可以清理的安装包");
        } else {
            mTvHint.setVisibility(View.INVISIBLE);
        }

        mTvChooseHint.setText(chooseSize + "/" + packageList.size());
        // The adapter reports one position and its new state; each report moves chooseSize by one,
        // and the scan updates only the entry at that index, so a position outside the list
        // changes nothing.
        mPackageManageAdapter.setListener(new PackageManageAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean isCheck) {
                for (int i = 0; i < packageList.size(); i++) {
                    if (i == position) {
                        if (isCheck) {
                            chooseSize++;
                        } else {
                            chooseSize--;
                        }
                        packageList.get(i).setCheck(isCheck);
                        mTvChooseHint.setText(chooseSize + "/" + packageList.size());
                    }
                }
            }
        });

        mTvQuan.setEnabled(true);
        mCheckboxAllChoose.setEnabled(true);
        mBtnCleanAll.setEnabled(true);
    }


    @OnClick({R.id.btn_cleanAll, R.id.checkbox_all_choose, R.id.toolbar_onBack, R.id.tv_quan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quan:
            case R.id.checkbox_all_choose:
                // Toggles all entries; selecting sets chooseSize to packageList.size(), ad entries
                // included, and deselecting leaves it at 0.
                chooseSize = 0;
                if (isAllChoose) {
                    isAllChoose = false;
                    mCheckboxAllChoose.setChecked(false);
                    for (int i = 0; i < packageList.size(); i++) {
                        packageList.get(i).setCheck(false);
                    }
                } else {
                    isAllChoose = true;
                    mCheckboxAllChoose.setChecked(true);
                    for (int i = 0; i < packageList.size(); i++) {
                        packageList.get(i).setCheck(true);
                        chooseSize++;
                    }
                }
                mTvChooseHint.setText(chooseSize + "/" + packageList.size());
                mPackageManageAdapter.notifyDataSetChanged();
                break;
            case R.id.toolbar_onBack:
                finish();
                break;
            case R.id.btn_cleanAll:
                // The callback given to the confirm dialog runs deleteFile on a new thread,
                // keeping file deletion off the main thread.
                if (chooseSize > 0){
                    new CommonDialog(PackageActivity.this,PackageActivity.this,"确定要清理吗？", () -> {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                deleteFile();
                            }
                        }).start();
                    }).show();
                }else {
                    new CommonDialog(PackageActivity.this,PackageActivity.this,"请选择要清理的安装包",null).show();
                }
                break;
        }
    }

    /**
     * 删除文件
     */
    final void deleteFile() {
        // Checked entries are gathered here and removed later in one removeAll, so packageList
        // does not shrink while this loop indexes it.
        List<Package> removePackages = new ArrayList<>();
        for (int i = 0; i < packageList.size(); i++) {
            Package packageBean = packageList.get(i);
            if (packageBean.isCheck()) {
                packageBean.getFile().delete();
                removePackages.add(packageBean);
            }
        }
        // This runs off the main thread, so the list is changed on the main thread, where the
        // adapter is told at once; the rest of the refresh is left to message 2, sent 3000 ms
        // later unless the screen is gone.
        runOnUiThread(() -> {
            packageList.removeAll(removePackages);
            mPackageManageAdapter.notifyDataSetChanged();
        });
        if (!stopThread){
            mHandler.sendEmptyMessageDelayed(2, 3000);
        }
    }

}
