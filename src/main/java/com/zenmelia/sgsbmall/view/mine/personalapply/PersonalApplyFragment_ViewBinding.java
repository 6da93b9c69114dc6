/*
 * Binds the views of PersonalApplyFragment's layout into the fragment's fields and routes their
 * clicks to its handler methods, then undoes all of it in unbind. The constructor looks up each
 * required view in source by id and casts it where a field has a type. It also keeps a private
 * reference to every clicked view so unbind can detach that view's listener later. unbind must run
 * after the constructor and only once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.zenmelia.sgsbmall.view.mine.personalapply;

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

public class PersonalApplyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private PersonalApplyFragment target;

  /**
   * Clicked views are held only so unbind can remove their listeners; the set-up, company apply
   * and buyigongzuoshi views have no field on the fragment.
   */
  private View imageViewLogoView;
  private View buttonSetupView;
  private View textviewCompanyApplyView;
  private View textviewBuyigongzuoshiView;

  @UiThread
  public PersonalApplyFragment_ViewBinding(final PersonalApplyFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbatTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbatTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view is cast to
    // AvatarView and then given a listener.
    view = Utils.findRequiredView(source, R.id.imageview_store_logo, "field 'imageViewLogo' and method 'imageviewStoreLogoClick'");
    target.imageViewLogo = Utils.castView(view, R.id.imageview_store_logo, "field 'imageViewLogo'", AvatarView.class);
    imageViewLogoView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageviewStoreLogoClick();
      }
    });
    target.editTextStoreName = Utils.findRequiredViewAsType(source, R.id.edittext_store_name, "field 'editTextStoreName'", EditText.class);
    target.editTextStoreDescription = Utils.findRequiredViewAsType(source, R.id.edittext_store_description, "field 'editTextStoreDescription'", EditText.class);
    // findRequiredView treats the view as mandatory and throws if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.textview_set_up, "method 'buttonSetupClick'");
    buttonSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSetupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_company_apply, "method 'textviewCompanyApplyClick'");
    textviewCompanyApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewCompanyApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_buyigongzuoshi_apply, "method 'textviewBuyigongzuoshiClick'");
    textviewBuyigongzuoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewBuyigongzuoshiClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbatTitle = null;
    target.imageViewLogo = null;
    target.editTextStoreName = null;
    target.editTextStoreDescription = null;

    // Removing the listeners lets go of the anonymous listeners, each of which holds the fragment
    // as target.
    imageViewLogoView.setOnClickListener(null);
    imageViewLogoView = null;
    buttonSetupView.setOnClickListener(null);
    buttonSetupView = null;
    textviewCompanyApplyView.setOnClickListener(null);
    textviewCompanyApplyView = null;
    textviewBuyigongzuoshiView.setOnClickListener(null);
    textviewBuyigongzuoshiView = null;
  }
}
