// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.classroom.courselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmelia.sgsbmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds ClassRoomCourseListActivity's back button, sends its clicks to onViewClicked with the
 * clicked view, and unbind() releases it.
 */
public class ClassRoomCourseListActivity_ViewBinding implements Unbinder {
  private ClassRoomCourseListActivity target;

  /**
   * Keeps the clicked view so its listener can be removed in unbind().
   */
  private View view2131558621;

  @UiThread
  public ClassRoomCourseListActivity_ViewBinding(ClassRoomCourseListActivity target) {
    // The decor view holds the whole layout, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomCourseListActivity_ViewBinding(final ClassRoomCourseListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131558621 = view;
    // Taps in quick succession are debounced, so onViewClicked runs once per burst.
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
    ClassRoomCourseListActivity target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;

    // Taking the listener off frees the activity that the anonymous listener holds.
    view2131558621.setOnClickListener(null);
    view2131558621 = null;
  }
}
