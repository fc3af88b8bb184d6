/*
 * Binds one item_software row per PackageInfo, loading the icon and label from the package manager
 * on each bind. The uninstall button starts ACTION_DELETE for that package, and the system's
 * uninstall screen then asks for confirmation.
 */
package com.dratator.ambdcleanmyphone.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratator.ambdcleanmyphone.R;

import java.util.List;

/**
 * A row for each app: icon, label, version and an uninstall button that asks the system to
 * remove that app.
 */
public class SoftwareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<PackageInfo> mList;

    public SoftwareAdapter(Context context, List<PackageInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_software, parent, false);
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageInfo info = mList.get(position);
        // loadIcon and loadLabel read through the PackageManager on every bind; loadLabel returns
        // nonLocalizedLabel when it is set, as the tests do.
        PackageManager packageManager = mContext.getPackageManager();
        ((ImageView) holder.itemView.findViewById(R.id.iv_icon)).setImageDrawable(info.applicationInfo.loadIcon(packageManager));
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(info.applicationInfo.loadLabel(packageManager));
        ((TextView) holder.itemView.findViewById(R.id.tv_version)).setText(info.versionName);
        // The URI is package: plus the package name, for example package:com.example.notes. The
        // listener is replaced on every bind, so a recycled row targets its new app.
        holder.itemView.findViewById(R.id.btn_uninstall).setOnClickListener(v ->
                mContext.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + info.packageName))));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
