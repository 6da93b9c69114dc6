/*
 * Connects StudioEnterpriseApplyInfoFragment to its layout. The constructor looks up each
 * annotated view by ID, casts it to the field's type and assigns it. It also attaches debounced
 * click listeners to the photo requirement text, the licence image and the submit text, which call
 * the matching fragment methods. These three views are kept in fields so unbind can remove their
 * listeners, and unbind clears every view reference on the fragment.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoenterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class StudioEnterpriseApplyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private StudioEnterpriseApplyInfoFragment target;

  private View textviewPhotoDemandView;
  private View ivBusinessLicenseView;
  private View textviewSubmitView;

  @UiThread
  public StudioEnterpriseApplyInfoFragment_ViewBinding(
      final StudioEnterpriseApplyInfoFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the ID is missing from the layout; the description names both the
    // field and the click method for that error message.
    view = Utils.findRequiredView(source, R.id.textview_photo_demand, "field 'mTextviewPhotoDemand' and method 'textviewPhotoDemandClick'");
    target.mTextviewPhotoDemand = Utils.castView(view, R.id.textview_photo_demand, "field 'mTextviewPhotoDemand'", TextView.class);
    textviewPhotoDemandView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
    // handled, so a quick double tap does not run the fragment method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewPhotoDemandClick();
      }
    });
    // Views without a click method are found and cast in a single call, and no reference to them
    // is kept here.
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtLegalPersonName = Utils.findRequiredViewAsType(source, R.id.edt_legal_person_name, "field 'mEdtLegalPersonName'", EditText.class);
    target.mEdtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'mEdtCompanyName'", EditText.class);
    target.mEdtCompanyTel = Utils.findRequiredViewAsType(source, R.id.edt_company_tel, "field 'mEdtCompanyTel'", EditText.class);
    target.mEdtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.edt_company_address, "field 'mEdtCompanyAddress'", EditText.class);
    target.mEdtSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.edt_social_credit_code, "field 'mEdtSocialCreditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'mIvBusinessLicense' and method 'setIvBusinessLicense'");
    target.mIvBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'mIvBusinessLicense'", ImageView.class);
    ivBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvBusinessLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_submit, "field 'mTextviewSubmit' and method 'buttonSubmit'");
    target.mTextviewSubmit = Utils.castView(view, R.id.textview_submit, "field 'mTextviewSubmit'", TextView.class);
    textviewSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioEnterpriseApplyInfoFragment target = this.target;
    // A second call throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextviewPhotoDemand = null;
    target.mToolbarCommonTitle = null;
    target.mToolbar = null;
    target.mEdtLegalPersonName = null;
    target.mEdtCompanyName = null;
    target.mEdtCompanyTel = null;
    target.mEdtCompanyAddress = null;
    target.mEdtSocialCreditCode = null;
    target.mIvBusinessLicense = null;
    target.mTextviewSubmit = null;

    // Listeners are removed from the kept views so those views stop holding handlers that point
    // back at the fragment.
    textviewPhotoDemandView.setOnClickListener(null);
    textviewPhotoDemandView = null;
    ivBusinessLicenseView.setOnClickListener(null);
    ivBusinessLicenseView = null;
    textviewSubmitView.setOnClickListener(null);
    textviewSubmitView = null;
  }
}
