/*
 * Looks up the toolbar back button, title, tool layout, list and hint views of a SoftwareActivity
 * inside a root view and stores them in the activity's fields. Back-button clicks go to the
 * activity's no-argument onViewClicked. unbind undoes this by clearing those fields and the
 * listener, and it may run only once per binding.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratator.ambdcleanmyphone.R;

/**
 * Description:<软件清理><br>
 */
public class SoftwareActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared; null afterwards marks the binding as spent,
     * which is what the check in unbind tests.
     */
    private SoftwareActivity target;

    /**
     * The back button, kept so unbind can detach its click listener.
     */
    private View view2131624218;

    @UiThread
    public SoftwareActivity_ViewBinding(SoftwareActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SoftwareActivity_ViewBinding(final SoftwareActivity target, View source) {
        this.target = target;

        View view;
        // The description string is the message the library throws with if the id is missing or
        // the view has another type.
        view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'mBarBack' and method 'onViewClicked'");
        target.mBarBack = Utils.castView(view, R.id.toolbar_onBack, "field 'mBarBack'", ImageView.class);
        view2131624218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mBarTitle'", TextView.class);
        target.rlToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'rlToolLayout'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoftwareActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.rlToolLayout = null;
        target.mRecyclerView = null;
        target.mTvHint = null;

        view2131624218.setOnClickListener(null);
        view2131624218 = null;
    }
}
