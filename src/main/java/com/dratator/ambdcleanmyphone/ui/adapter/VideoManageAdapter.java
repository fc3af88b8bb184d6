/*
 * Accepts a list of any objects, though the base class casts every item to AdType.
 */
package com.dratator.ambdcleanmyphone.ui.adapter;

import android.content.Context;

import java.util.List;

public class VideoManageAdapter extends FileManageAdapter {

    public VideoManageAdapter(Context context, List<Object> list) {
        super(context, list);
    }
}
