/*
 * The message and the optional confirm action are fixed in the constructor and wired to the
 * dialog_common views in onCreate, which Dialog calls when the dialog is first shown.
 */
package com.dratator.ambdcleanmyphone.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dratator.ambdcleanmyphone.R;

/**
 * Shows a message; confirm runs the listener, when one is given, then closes; cancel closes.
 */
public class CommonDialog extends Dialog {

    /**
     * Also used by UserPolicyDialog for its agree action.
     */
    public interface OnClickListener {
        void onClick();
    }

    private final String mMessage;
    private final OnClickListener mListener;

    public CommonDialog(Context context, Activity activity, String message, OnClickListener listener) {
        super(context);
        // setOwnerActivity makes getOwnerActivity() return this activity, which may differ from
        // the context.
        setOwnerActivity(activity);
        mMessage = message;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_message)).setText(mMessage);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (mListener != null) {
                // Runs before dismiss; AlbumActivity, for one, starts its delete thread here.
                mListener.onClick();
            }
            dismiss();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }
}
