/*
 * Connects SupportDetailFragment to its inflated layout. The constructor looks up each required
 * view by id, checks its type and assigns it to the fragment's package-visible fields. It then
 * attaches debounced click listeners that call the fragment's two comment handlers.
 * ButterKnife.bind in the fragment creates this object and returns it as the Unbinder. unbind
 * undoes the work by nulling those fields and removing the listeners, and it may run only once.
 */
package com.zenmelia.sgsbmall.view.support.supportdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.GradationScrollView;
import com.zenmelia.sgsbmall.widget.JCVideoPlayerStandardMall;

public class SupportDetailFragment_ViewBinding implements Unbinder {
  private SupportDetailFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View layoutCommentAllView;
  private View textviewCommentView;

  @UiThread
  public SupportDetailFragment_ViewBinding(final SupportDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type.
    // The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
    target.textViewReleaseTime = Utils.findRequiredViewAsType(source, R.id.textview_release_time, "field 'textViewReleaseTime'", TextView.class);
    target.textViewCommentCount = Utils.findRequiredViewAsType(source, R.id.textview_comment_count, "field 'textViewCommentCount'", TextView.class);
    target.textViewCommentCapion = Utils.findRequiredViewAsType(source, R.id.textview_comment_capion, "field 'textViewCommentCapion'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer_vedio, "field 'videoplayer'", JCVideoPlayerStandardMall.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.imageview_richtext, "field 'webview'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", GradationScrollView.class);
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layoutComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_comment_all, "method 'buttonCommentAllClick'");
    layoutCommentAllView = view;
    // DebouncingOnClickListener drops repeat clicks that come before the first click has finished
    // being handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonCommentAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_comment, "method 'buttonCommentClick'");
    textviewCommentView = view;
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
    SupportDetailFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.textViewTitle = null;
    target.textViewReleaseTime = null;
    target.textViewCommentCount = null;
    target.textViewCommentCapion = null;
    target.videoplayer = null;
    target.webview = null;
    target.recyclerView = null;
    target.stateLayout = null;
    target.scrollView = null;
    target.layoutComment = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to the
    // fragment.
    layoutCommentAllView.setOnClickListener(null);
    layoutCommentAllView = null;
    textviewCommentView.setOnClickListener(null);
    textviewCommentView = null;
  }
}
