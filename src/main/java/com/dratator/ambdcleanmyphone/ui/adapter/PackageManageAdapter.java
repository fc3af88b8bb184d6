/*
 * A FileManageAdapter typed for Package lists; nothing else differs.
 */
package com.dratator.ambdcleanmyphone.ui.adapter;

import android.content.Context;

import com.dratator.ambdcleanmyphone.entity.Package;

import java.util.List;

public class PackageManageAdapter extends FileManageAdapter {

    public PackageManageAdapter(Context context, List<Package> list) {
        super(context, list);
    }
}
