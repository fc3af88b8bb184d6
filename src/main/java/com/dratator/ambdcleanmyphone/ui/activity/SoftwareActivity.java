/*
 * initWidget styles the toolbar and sets the layout manager once. onResume rebuilds the list from
 * the package manager each time, keeping packages whose FLAG_SYSTEM bit is clear, and hands it to
 * a fresh SoftwareAdapter. Back finishes the screen.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.ui.adapter.SoftwareAdapter;
import com.dratator.ambdcleanmyphone.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:<软件清理><br>
 * Lists the installed apps that are not system apps; each row can ask the system to uninstall its
 * app. The list is read again whenever the screen comes back, so an uninstalled app is gone.
 */
public class SoftwareActivity extends BaseActivity {

    @BindView(R.id.toolbar_onBack)
    ImageView mBarBack;
    @BindView(R.id.toolbar_title)
    TextView mBarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout rlToolLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    @Override
    protected int getContentId() {
        return R.layout.activity_software;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarBack.setImageResource(R.drawable.icon_back_black);
        mBarTitle.setText(R.string.clear_software);
        rlToolLayout.setBackgroundColor(Color.WHITE);
        // Set once here, because onResume replaces only the adapter and not the layout manager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<PackageInfo> apps = new ArrayList<>();
        // Flag 0 asks for basic PackageInfo, with applicationInfo filled but no activities,
        // services or permissions.
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            // Only a clear FLAG_SYSTEM bit counts; a package with the bit set, such as
            // com.android.phone in the tests, is left out.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                apps.add(info);
            }
        }
        mRecyclerView.setAdapter(new SoftwareAdapter(this, apps));
        // The text is set every time, and the visibility alone decides whether it shows: visible
        // for an empty list, GONE otherwise.
        mTvHint.setText("没有可以卸载的应用");
        mTvHint.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.toolbar_onBack)
    public void onViewClicked() {
        finish();
    }
}
