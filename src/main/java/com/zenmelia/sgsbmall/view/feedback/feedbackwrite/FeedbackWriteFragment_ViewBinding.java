/*
 * Wires a FeedbackWriteFragment's toolbar, title, input and counter fields to views found by id in
 * the inflated layout, and clears them again on unbind; it sets no click listeners.
 */
package com.zenmelia.sgsbmall.view.feedback.feedbackwrite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class FeedbackWriteFragment_ViewBinding implements Unbinder {
  private FeedbackWriteFragment target;

  @UiThread
  public FeedbackWriteFragment_ViewBinding(FeedbackWriteFragment target, View source) {
    this.target = target;

    // Each lookup throws with its description text if the id is absent or the view has another
    // type, so the layout must contain all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.editTextFeedBack = Utils.findRequiredViewAsType(source, R.id.edittext_feedback, "field 'editTextFeedBack'", EditText.class);
    target.textViewFeedBackCount = Utils.findRequiredViewAsType(source, R.id.textview_write_feedback_count, "field 'textViewFeedBackCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackWriteFragment target = this.target;
    // Unbinding twice is an error; clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.editTextFeedBack = null;
    target.textViewFeedBackCount = null;
  }
}
