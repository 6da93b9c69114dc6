// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfocourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmelia.sgsbmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the studio course form's toolbar, title, list and save button onto
 * StudioCourseApplyInfoFragment, and releases them in unbind.
 */
public class StudioCourseApplyInfoFragment_ViewBinding implements Unbinder {
  private StudioCourseApplyInfoFragment target;

  /**
   * Kept only so unbind can detach the save button's listener.
   */
  private View view2131558922;

  /**
   * Must run on the main thread; a missing id or a view of the wrong class makes the lookup throw,
   * naming the field in the message.
   */
  @UiThread
  public StudioCourseApplyInfoFragment_ViewBinding(final StudioCourseApplyInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The save button is looked up once as a plain View, then cast, so the same object gets both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'publishSuccess'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131558922 = view;
    // A tap calls publishSuccess with no argument; the debouncing listener drops taps that arrive
    // before its posted reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishSuccess();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioCourseApplyInfoFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.mTvSave = null;

    // Removing the listener releases the fragment held by the anonymous class, after which the
    // kept view is dropped as well.
    view2131558922.setOnClickListener(null);
    view2131558922 = null;
  }
}
