/*
 * Connects the fragment's annotated fields and click methods to the inflated layout. The
 * constructor looks up each view by id and fails if a view is missing or has the wrong type. It
 * connects three views to textviewPhotoDemandClick, setIvBusinessLicense and buttonSubmit through
 * debouncing listeners. unbind undoes all of this and can run only once per binding.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapplyinfo;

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
import com.zenmelia.sgsbmall.widget.AvatarView;

public class EnterpriseApplyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private EnterpriseApplyInfoFragment target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners after
   * the target's fields have been cleared.
   */
  private View view2131689914;
  private View view2131690264;
  private View view2131690265;

  @UiThread
  public EnterpriseApplyInfoFragment_ViewBinding(final EnterpriseApplyInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the view is missing; the same view
    // then serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.textview_photo_demand, "field 'mTextviewPhotoDemand' and method 'textviewPhotoDemandClick'");
    target.mTextviewPhotoDemand = Utils.castView(view, R.id.textview_photo_demand, "field 'mTextviewPhotoDemand'", TextView.class);
    view2131689914 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewPhotoDemandClick();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAvatarviewStoreLogo = Utils.findRequiredViewAsType(source, R.id.avatarview_store_logo, "field 'mAvatarviewStoreLogo'", AvatarView.class);
    target.mTextviewStoreName = Utils.findRequiredViewAsType(source, R.id.textview_store_name, "field 'mTextviewStoreName'", TextView.class);
    target.mEdittextUsername = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'mEdittextUsername'", EditText.class);
    target.mTextviewPhoneCapion = Utils.findRequiredViewAsType(source, R.id.textview_phone_capion, "field 'mTextviewPhoneCapion'", TextView.class);
    target.mEdittextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'mEdittextPhone'", EditText.class);
    target.mEdtLegalPersonName = Utils.findRequiredViewAsType(source, R.id.edt_legal_person_name, "field 'mEdtLegalPersonName'", EditText.class);
    target.mEdtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'mEdtCompanyName'", EditText.class);
    target.mEdtCompanyTel = Utils.findRequiredViewAsType(source, R.id.edt_company_tel, "field 'mEdtCompanyTel'", EditText.class);
    target.mEdtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.edt_company_address, "field 'mEdtCompanyAddress'", EditText.class);
    target.mEdtSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.edt_social_credit_code, "field 'mEdtSocialCreditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'mIvBusinessLicense' and method 'setIvBusinessLicense'");
    target.mIvBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'mIvBusinessLicense'", ImageView.class);
    view2131690264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvBusinessLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_submit, "field 'mTextviewSubmit' and method 'buttonSubmit'");
    target.mTextviewSubmit = Utils.castView(view, R.id.textview_submit, "field 'mTextviewSubmit'", TextView.class);
    view2131690265 = view;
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
    EnterpriseApplyInfoFragment target = this.target;
    // A second call throws here, which is why the fragment clears its Unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call hits the check above.
    this.target = null;

    target.mTextviewPhotoDemand = null;
    target.mToolbarCommonTitle = null;
    target.mToolbar = null;
    target.mAvatarviewStoreLogo = null;
    target.mTextviewStoreName = null;
    target.mEdittextUsername = null;
    target.mTextviewPhoneCapion = null;
    target.mEdittextPhone = null;
    target.mEdtLegalPersonName = null;
    target.mEdtCompanyName = null;
    target.mEdtCompanyTel = null;
    target.mEdtCompanyAddress = null;
    target.mEdtSocialCreditCode = null;
    target.mIvBusinessLicense = null;
    target.mTextviewSubmit = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    view2131689914.setOnClickListener(null);
    view2131689914 = null;
    view2131690264.setOnClickListener(null);
    view2131690264 = null;
    view2131690265.setOnClickListener(null);
    view2131690265 = null;
  }
}
