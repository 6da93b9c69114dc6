// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.classroom.courselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmelia.sgsbmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds ClassRoomCourseSearchListActivity's back button, search field and clear button, and routes
 * clicks on all three to the one onViewClicked method, which gets the clicked view. unbind()
 * clears the fields and listeners.
 */
public class ClassRoomCourseSearchListActivity_ViewBinding implements Unbinder {
  private ClassRoomCourseSearchListActivity target;

  /**
   * One field per clickable view, so unbind() can remove each view's listener after the activity's
   * fields are nulled.
   */
  private View view2131558621;

  private View view2131558555;

  private View view2131558624;

  @UiThread
  public ClassRoomCourseSearchListActivity_ViewBinding(ClassRoomCourseSearchListActivity target) {
    // Views are looked up under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomCourseSearchListActivity_ViewBinding(final ClassRoomCourseSearchListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the layout
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131558621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field gets a click listener as well; onViewClicked tells it apart from the
    // buttons by the view it is passed.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'mEdtSearch' and method 'onViewClicked'");
    target.mEdtSearch = Utils.castView(view, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    view2131558555 = view;
    // All three listeners are debounced, so clicks in quick succession cause one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like the other two; all three clicks reach the same method.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    view2131558624 = view;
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
    ClassRoomCourseSearchListActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEdtSearch = null;
    target.mIvClear = null;

    // Each of the three listeners is removed so that none keeps the activity reachable.
    view2131558621.setOnClickListener(null);
    view2131558621 = null;
    view2131558555.setOnClickListener(null);
    view2131558555 = null;
    view2131558624.setOnClickListener(null);
    view2131558624 = null;
  }
}
