/*
 * Finds each required view of a VideoActivity in a root view and stores it in the matching field.
 * It wires the back button, clean layout, select-all checkbox and tv_quan text to the activity's
 * onViewClicked, which tells them apart by view id. unbind clears every bound field and detaches
 * the four listeners, and may be called only once.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratator.ambdcleanmyphone.R;

/**
 * Description:<视频清理><br>
 *
 */
public class VideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it first so a repeat call is caught.
     */
    private VideoActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View view2131624218;
    private View view2131624113;
    private View view2131624110;
    private View view2131624109;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'mBarBack' and method 'onViewClicked'");
        target.mBarBack = Utils.castView(view, R.id.toolbar_onBack, "field 'mBarBack'", ImageView.class);
        view2131624218 = view;
        // Clicks pass through the library's debouncing listener, which drops a click that follows
        // another before the main thread has re-enabled clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the shared handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mBarTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
        target.mTvChooseHint = Utils.findRequiredViewAsType(source, R.id.tv_choose_hint, "field 'mTvChooseHint'", TextView.class);
        // A missing id or a view of another type throws with this description as the message, so
        // the layout must contain all twelve bound ids.
        view = Utils.findRequiredView(source, R.id.ll_clean, "field 'mClearLayout' and method 'onViewClicked'");
        target.mClearLayout = Utils.castView(view, R.id.ll_clean, "field 'mClearLayout'", LinearLayout.class);
        view2131624113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_all_choose, "field 'mCheckbox' and method 'onViewClicked'");
        target.mCheckbox = Utils.castView(view, R.id.checkbox_all_choose, "field 'mCheckbox'", CheckBox.class);
        view2131624110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // skip is bound only as a field; no listener is attached to it.
        target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
        target.rlToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'rlToolLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_quan, "field 'tvQuan' and method 'onViewClicked'");
        target.tvQuan = Utils.castView(view, R.id.tv_quan, "field 'tvQuan'", TextView.class);
        view2131624109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoActivity target = this.target;
        // Reached on a second unbind, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mRecyclerView = null;
        target.mTvSize = null;
        target.mTvUnit = null;
        target.mTvHint = null;
        target.mTvChooseHint = null;
        target.mClearLayout = null;
        target.mCheckbox = null;
        target.skip = null;
        target.rlToolLayout = null;
        target.tvQuan = null;

        // Listeners are removed so the views no longer refer back to the activity through these
        // anonymous classes.
        view2131624218.setOnClickListener(null);
        view2131624218 = null;
        view2131624113.setOnClickListener(null);
        view2131624113 = null;
        view2131624110.setOnClickListener(null);
        view2131624110 = null;
        view2131624109.setOnClickListener(null);
        view2131624109 = null;
    }
}
