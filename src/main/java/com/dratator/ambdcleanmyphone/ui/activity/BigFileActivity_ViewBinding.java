/*
 * Binds BigFileActivity's layout views to its fields and sends clicks on four of them to
 * onViewClicked. unbind clears that binding. Each view is found by id under a root view and cast
 * to the field's type. The four clickable views are kept in fields so that their listeners can be
 * removed later. A second unbind call throws.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratator.ambdcleanmyphone.R;

public class BigFileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeat call is detected.
   */
  private BigFileActivity target;

  /**
   * Held only so unbind can detach this view's listener; the next three fields serve the same
   * purpose for the other clickable views.
   */
  private View view2131624218;

  private View view2131624109;

  private View view2131624110;

  private View view2131624126;

  @UiThread
  public BigFileActivity_ViewBinding(BigFileActivity target) {
    // The decor view covers the whole window, so each id is looked up across all of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigFileActivity_ViewBinding(final BigFileActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method from the string, when the id is absent, so a layout
    // change shows up here and not as a null field later.
    view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'mBarBack' and method 'onViewClicked'");
    target.mBarBack = Utils.castView(view, R.id.toolbar_onBack, "field 'mBarBack'", ImageView.class);
    view2131624218 = view;
    // The debouncing listener ignores a click that follows another debounced click too closely,
    // then passes the view on; onViewClicked picks the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mBarTitle'", TextView.class);
    target.rlToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'rlToolLayout'", RelativeLayout.class);
    target.mTvChooseHint = Utils.findRequiredViewAsType(source, R.id.tv_choose_hint, "field 'mTvChooseHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quan, "field 'mTvQuan' and method 'onViewClicked'");
    target.mTvQuan = Utils.castView(view, R.id.tv_quan, "field 'mTvQuan'", TextView.class);
    view2131624109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_all_choose, "field 'mCheckboxAllChoose' and method 'onViewClicked'");
    target.mCheckboxAllChoose = Utils.castView(view, R.id.checkbox_all_choose, "field 'mCheckboxAllChoose'", CheckBox.class);
    view2131624110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cleanAll, "field 'mBtnCleanAll' and method 'onViewClicked'");
    target.mBtnCleanAll = Utils.castView(view, R.id.btn_cleanAll, "field 'mBtnCleanAll'", Button.class);
    view2131624126 = view;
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
    BigFileActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind stops here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.rlToolLayout = null;
    target.mTvChooseHint = null;
    target.mTvQuan = null;
    target.mCheckboxAllChoose = null;
    target.mRecyclerView = null;
    target.mTvHint = null;
    target.mBtnCleanAll = null;

    // Clearing each listener releases the anonymous class's hold on the activity before the view
    // reference is dropped.
    view2131624218.setOnClickListener(null);
    view2131624218 = null;
    view2131624109.setOnClickListener(null);
    view2131624109 = null;
    view2131624110.setOnClickListener(null);
    view2131624110 = null;
    view2131624126.setOnClickListener(null);
    view2131624126 = null;
  }
}
