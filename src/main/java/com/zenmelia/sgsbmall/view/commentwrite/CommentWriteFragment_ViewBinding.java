/*
 * Connects the fragment's annotated view fields to views found under a given root, and clears them
 * on unbind. The constructor looks up each id in source and assigns the result to the matching
 * field. unbind nulls every field and its own target reference, so a second unbind throws.
 */
package com.zenmelia.sgsbmall.view.commentwrite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;

public class CommentWriteFragment_ViewBinding implements Unbinder {
  private CommentWriteFragment target;

  @UiThread
  public CommentWriteFragment_ViewBinding(CommentWriteFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing from the layout or the view has
    // another type; the description string only feeds that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar_comment, "field 'ratingBar'", MallRatingBar.class);
    target.editTextComment = Utils.findRequiredViewAsType(source, R.id.edittext_comment, "field 'editTextComment'", EditText.class);
    target.linearLayoutRating = Utils.findRequiredViewAsType(source, R.id.layout_content_rating, "field 'linearLayoutRating'", LinearLayout.class);
    target.textViewWriteCommentCount = Utils.findRequiredViewAsType(source, R.id.textview_write_comment_count, "field 'textViewWriteCommentCount'", TextView.class);
    target.textViewSupportCapion = Utils.findRequiredViewAsType(source, R.id.textview_support_capion, "field 'textViewSupportCapion'", TextView.class);
    // The divider is held as a plain View, so only its presence is checked, not its type.
    target.dividerHorizontalOne = Utils.findRequiredView(source, R.id.divider_horizontal_one, "field 'dividerHorizontalOne'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentWriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the fragment's references into the view hierarchy.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.ratingBar = null;
    target.editTextComment = null;
    target.linearLayoutRating = null;
    target.textViewWriteCommentCount = null;
    target.textViewSupportCapion = null;
    target.dividerHorizontalOne = null;
  }
}
