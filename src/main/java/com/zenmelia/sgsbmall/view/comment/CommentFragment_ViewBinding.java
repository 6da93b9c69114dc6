/*
 * Finds the fragment's toolbar, title, refresh layout, list, state layout and comment text in the
 * inflated layout, assigning each to its CommentFragment field. It fails with the given
 * description when a view is missing or of the wrong type. Clicks on the comment text reach
 * buttonCommentClick through a DebouncingOnClickListener. unbind undoes this by clearing the
 * fields and the click listener.
 */
package com.zenmelia.sgsbmall.view.comment;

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

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Kept only so unbind can remove the click listener from the comment text view.
   */
  private View view2131690181;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    // One lookup serves both the textView field and the click handler, so its description names
    // both.
    view = Utils.findRequiredView(source, R.id.textview_comment, "field 'textView' and method 'buttonCommentClick'");
    target.textView = Utils.castView(view, R.id.textview_comment, "field 'textView'", TextView.class);
    view2131690181 = view;
    // The debouncing listener wraps the click, so rapid repeated taps do not each open the write
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonCommentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.refreshLayout = null;
    target.recyclerViewComment = null;
    target.stateLayout = null;
    target.textView = null;

    // Removing the listener drops its reference to the fragment held through the captured target.
    view2131690181.setOnClickListener(null);
    view2131690181 = null;
  }
}
