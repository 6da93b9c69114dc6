// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.classroom.classroomlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmelia.sgsbmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds ClassRoomListActivity's back button and title, sends back-button clicks to onViewClicked
 * with the clicked view, and unbind() clears them again.
 */
public class ClassRoomListActivity_ViewBinding implements Unbinder {
  private ClassRoomListActivity target;

  /**
   * Keeps the back-button view so unbind() can take its listener off.
   */
  private View view2131558621;

  @UiThread
  public ClassRoomListActivity_ViewBinding(ClassRoomListActivity target) {
    // Searches the decor view, which holds the whole content layout, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomListActivity_ViewBinding(final ClassRoomListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131558621 = view;
    // Clicks in quick succession are debounced, and onViewClicked receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomListActivity target = this.target;
    // Unbinding twice throws, which guards against using a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;

    // Without this step the listener would keep a reference to the activity.
    view2131558621.setOnClickListener(null);
    view2131558621 = null;
  }
}
