/*
 * Binds the fragment's annotated view fields to views in the inflated layout. Clicks on the
 * comment text view are routed to textviewCommentClick through a debouncing listener. unbind
 * clears every field and the click listener, and a second call throws IllegalStateException. The
 * fragment drives it through ButterKnife.bind in onCreateView and unbinder.unbind in
 * onDestroyView.
 */
package com.zenmelia.sgsbmall.view.stitchfans.commentreply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class CommentReplyFragment_ViewBinding implements Unbinder {
  private CommentReplyFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f0902d8;

  @UiThread
  public CommentReplyFragment_ViewBinding(final CommentReplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.textview_comment, "field 'textViewComment' and method 'textviewCommentClick'");
    target.textViewComment = Utils.castView(view, R.id.textview_comment, "field 'textViewComment'", TextView.class);
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewCommentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentReplyFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails fast instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
    target.textViewComment = null;

    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
  }
}
