/*
 * Binds WorkDetailFragment's widget fields and click handlers to a view hierarchy, and undoes both
 * on unbind. The constructor looks up each id in source and throws if a required view is missing
 * or has the wrong type. It stores each view in the matching fragment field. For the four
 * clickable views it also keeps its own reference, so their listeners can be removed later. Clicks
 * pass through DebouncingOnClickListener to the fragment's handler methods, and unbind may run
 * only once.
 */
package com.zenmelia.sgsbmall.view.stitchfans.workdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.AvatarView;

public class WorkDetailFragment_ViewBinding implements Unbinder {
  private WorkDetailFragment target;

  /**
   * Kept so unbind can detach listeners after the fragment's fields have been nulled. commentView
   * and commentAllView have no matching fragment field at all.
   */
  private View followView;
  private View likeCountView;
  private View commentView;
  private View commentAllView;

  @UiThread
  public WorkDetailFragment_ViewBinding(final WorkDetailFragment target, View source) {
    this.target = target;

    // The description string appears in the exception message when the view is missing or has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.avatarViewUser = Utils.findRequiredViewAsType(source, R.id.avatarview_user, "field 'avatarViewUser'", AvatarView.class);
    target.textViewConsumerName = Utils.findRequiredViewAsType(source, R.id.textview_consumer_name, "field 'textViewConsumerName'", TextView.class);
    // The view is found once as a plain View and then cast for the field, so one lookup serves
    // both the field and the click binding.
    followView = Utils.findRequiredView(source, R.id.imageview_follow, "field 'imageViewFollow' and method 'buttonFollowClick'");
    target.imageViewFollow = Utils.castView(followView, R.id.imageview_follow, "field 'imageViewFollow'", ImageView.class);
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap sends a single follow or unfollow call.
    followView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonFollowClick();
      }
    });
    likeCountView = Utils.findRequiredView(source, R.id.textview_like_count, "field 'textViewLikeCount' and method 'textviewLikeCountClick'");
    target.textViewLikeCount = Utils.castView(likeCountView, R.id.textview_like_count, "field 'textViewLikeCount'", TextView.class);
    likeCountView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewLikeCountClick();
      }
    });
    target.textViewCommentCount = Utils.findRequiredViewAsType(source, R.id.textview_comment_count, "field 'textViewCommentCount'", TextView.class);
    target.textViewPublishTime = Utils.findRequiredViewAsType(source, R.id.textview_publish_time, "field 'textViewPublishTime'", TextView.class);
    target.textViewCommentCapion = Utils.findRequiredViewAsType(source, R.id.textview_comment_capion, "field 'textViewCommentCapion'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
    target.recyclerViewWork = Utils.findRequiredViewAsType(source, R.id.recyclerview_work, "field 'recyclerViewWork'", RecyclerView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerViewComment'", RecyclerView.class);
    // Only a listener is bound here, because the fragment keeps no field for this view.
    commentView = Utils.findRequiredView(source, R.id.textview_comment, "method 'buttonCommentClick'");
    commentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonCommentClick();
      }
    });
    commentAllView = Utils.findRequiredView(source, R.id.layout_comment_all, "method 'buttonCommentAllClick'");
    commentAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonCommentAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no widgets after its view is gone. Any later access
    // to them then fails with a NullPointerException.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.avatarViewUser = null;
    target.textViewConsumerName = null;
    target.imageViewFollow = null;
    target.textViewLikeCount = null;
    target.textViewCommentCount = null;
    target.textViewPublishTime = null;
    target.textViewCommentCapion = null;
    target.textViewTitle = null;
    target.recyclerViewWork = null;
    target.recyclerViewComment = null;

    // Listeners are removed through the saved references, because the fragment fields no longer
    // reach these views.
    followView.setOnClickListener(null);
    followView = null;
    likeCountView.setOnClickListener(null);
    likeCountView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    commentAllView.setOnClickListener(null);
    commentAllView = null;
  }
}
