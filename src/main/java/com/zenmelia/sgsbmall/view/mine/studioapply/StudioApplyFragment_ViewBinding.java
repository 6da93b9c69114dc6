package com.zenmelia.sgsbmall.view.mine.studioapply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.AvatarView;

/**
 * Connects StudioApplyFragment to its layout: the constructor looks up each view in source by id,
 * assigns the four view fields, and puts click listeners on the logo, set-up, personal and company
 * apply views that call the matching fragment methods. unbind undoes all of this and may run only
 * once.
 */
public class StudioApplyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StudioApplyFragment target;

  /**
   * The fields view2131690239 to view2131690467 keep the clicked views so unbind can remove their
   * listeners even after the fragment's fields are cleared.
   */
  private View view2131690239;

  private View view2131690245;

  private View view2131690246;

  private View view2131690467;

  @UiThread
  public StudioApplyFragment_ViewBinding(final StudioApplyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the description string, naming the field or method, when the id
    // is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbatTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbatTitle'", TextView.class);
    // The logo view is both a field and a click target, so it is looked up once and then cast to
    // AvatarView.
    view = Utils.findRequiredView(source, R.id.imageview_store_logo, "field 'imageViewLogo' and method 'imageviewStoreLogoClick'");
    target.imageViewLogo = Utils.castView(view, R.id.imageview_store_logo, "field 'imageViewLogo'", AvatarView.class);
    view2131690239 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageviewStoreLogoClick();
      }
    });
    target.editTextStoreName = Utils.findRequiredViewAsType(source, R.id.edittext_store_name, "field 'editTextStoreName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textview_set_up, "method 'buttonSetupClick'");
    view2131690245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSetupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_apply, "method 'personApply'");
    view2131690246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_apply, "method 'enterpriseApply'");
    view2131690467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterpriseApply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioApplyFragment target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbatTitle = null;
    target.imageViewLogo = null;
    target.editTextStoreName = null;

    view2131690239.setOnClickListener(null);
    view2131690239 = null;
    view2131690245.setOnClickListener(null);
    view2131690245 = null;
    view2131690246.setOnClickListener(null);
    view2131690246 = null;
    view2131690467.setOnClickListener(null);
    view2131690467 = null;
  }
}
