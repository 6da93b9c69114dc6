// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmelia.sgsbmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the back button, title and grid in ClassRoomCategoryActivity's layout, sends back-button
 * clicks to onViewClicked2(), and unbind() later clears all of them.
 */
public class ClassRoomCategoryActivity_ViewBinding implements Unbinder {
  private ClassRoomCategoryActivity target;

  /**
   * Holds the back-button view so unbind() can still remove its listener after the activity's
   * fields are nulled.
   */
  private View view2131558621;

  @UiThread
  public ClassRoomCategoryActivity_ViewBinding(ClassRoomCategoryActivity target) {
    // Looks the views up under the window's decor view, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomCategoryActivity_ViewBinding(final ClassRoomCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if the layout
    // has no such id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked2'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131558621 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked2() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomCategoryActivity target = this.target;
    // A second unbind() throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mGrid = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131558621.setOnClickListener(null);
    view2131558621 = null;
  }
}
