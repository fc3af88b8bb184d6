package com.dratator.ambdcleanmyphone.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.ad.util.Constants;
import com.dratator.ambdcleanmyphone.ad.util.SharedPreUtils;

/**
 * Asks the user to accept the privacy statement and user agreement. Agreeing stores
 * IS_FIRST_START as true, runs the listener when one is given and closes; declining leaves the app.
 */
public class UserPolicyDialog extends Dialog {
    private final Activity mActivity;
    private final CommonDialog.OnClickListener mListener;

    public UserPolicyDialog(Activity activity, CommonDialog.OnClickListener listener) {
        super(activity);
        mActivity = activity;
        mListener = listener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
            if (mListener != null) {
                mListener.onClick();
            }
            dismiss();
        });
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismiss();
            mActivity.finish();
        });
    }
}
