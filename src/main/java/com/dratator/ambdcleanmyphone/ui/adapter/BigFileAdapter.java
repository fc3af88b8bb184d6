/*
 * Only narrows the constructor to a List of BigFile; rows, checks and the listener behave as in
 * FileManageAdapter.
 */
package com.dratator.ambdcleanmyphone.ui.adapter;

import android.content.Context;

import com.dratator.ambdcleanmyphone.entity.BigFile;

import java.util.List;

public class BigFileAdapter extends FileManageAdapter {

    public BigFileAdapter(Context context, List<BigFile> list) {
        super(context, list);
    }
}
