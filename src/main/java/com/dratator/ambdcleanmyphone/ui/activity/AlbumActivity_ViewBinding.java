/*
 * Binds AlbumActivity's layout views to its fields and sends clicks on four of them to
 * onViewClicked. unbind undoes that binding. The constructor looks up each view by id under a root
 * view and casts it to the field's type. It keeps the four clickable views in fields so that
 * unbind can detach their listeners. unbind may run only once.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratator.ambdcleanmyphone.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null to mark the binding as cleared.
   */
  private AlbumActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next three fields do the same
   * for the other clickable views.
   */
  private View view2131624218;

  private View view2131624113;

  private View view2131624110;

  private View view2131624109;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the string, when no view has this
    // id, so a layout without it fails here rather than with a null field later.
    view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'mBarBack' and method 'onViewClicked'");
    target.mBarBack = Utils.castView(view, R.id.toolbar_onBack, "field 'mBarBack'", ImageView.class);
    view2131624218 = view;
    // ButterKnife's debouncing listener drops a click that follows another debounced click too
    // closely, then passes the view to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mBarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvChooseHint = Utils.findRequiredViewAsType(source, R.id.tv_choose_hint, "field 'mTvChooseHint'", TextView.class);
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
    AlbumActivity target = this.target;
    // Nulling target before clearing means a second unbind call fails here instead of touching
    // fields already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
    target.tvQuan = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // itself is released.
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
