/*
 * Takes a List of Music; everything else is inherited unchanged from FileManageAdapter.
 */
package com.dratator.ambdcleanmyphone.ui.adapter;

import android.content.Context;

import com.dratator.ambdcleanmyphone.entity.Music;

import java.util.List;

public class MusicManageAdapter extends FileManageAdapter {

    public MusicManageAdapter(Context context, List<Music> list) {
        super(context, list);
    }
}
