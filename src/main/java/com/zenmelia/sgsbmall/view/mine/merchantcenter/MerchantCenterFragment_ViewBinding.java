/*
 * Connects MerchantCenterFragment to its layout. The constructor looks up each required view in
 * source by id, casts it and stores it in the fragment's fields. It then attaches click listeners
 * that call the fragment's handlers. Every clickable view is also kept in a field here so that
 * unbind can remove its listener. unbind clears the fragment's view fields and those listeners,
 * may succeed only once per binding, and is called by the fragment from onDestroyView.
 */
package com.zenmelia.sgsbmall.view.mine.merchantcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

/**
 * Implements Unbinder, the type the fragment stores and later calls unbind on.
 */
public class MerchantCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MerchantCenterFragment target;

  /**
   * These fields each hold one clickable view so unbind can detach its listener. Each is assigned
   * once in the constructor.
   */
  private View view2131690296;

  private View view2131690299;

  private View view2131690298;

  private View view2131690302;

  private View view2131690301;

  private View view2131690305;

  private View view2131690304;

  private View view2131690308;

  private View view2131690307;

  private View view2131690310;

  private View view2131690309;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is missing from source, so the
   * layout must contain every id bound here.
   */
  @UiThread
  public MerchantCenterFragment_ViewBinding(final MerchantCenterFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    // The shop logo is both a bound field and a click target, so it is found once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.iv_shoplogo, "field 'imageViewShopLogo' and method 'shopLogoClick'");
    target.imageViewShopLogo = Utils.castView(view, R.id.iv_shoplogo, "field 'imageViewShopLogo'", ImageView.class);
    view2131690296 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopLogoClick();
      }
    });
    target.textViewShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'textViewShopName'", TextView.class);
    target.textViewWxAcount = Utils.findRequiredViewAsType(source, R.id.tv_wxacount, "field 'textViewWxAcount'", TextView.class);
    target.textViewAliAcount = Utils.findRequiredViewAsType(source, R.id.tv_aliacount, "field 'textViewAliAcount'", TextView.class);
    target.textViewFeright = Utils.findRequiredViewAsType(source, R.id.tv_feright, "field 'textViewFeright'", TextView.class);
    // Each WeChat view calls two handlers on every click, wxJumpClick first and then
    // wxAcountClick.
    view = Utils.findRequiredView(source, R.id.iv_wxjump, "method 'wxJumpClick' and method 'wxAcountClick'");
    view2131690299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxJumpClick();
        target.wxAcountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wx, "method 'wxJumpClick' and method 'wxAcountClick'");
    view2131690298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxJumpClick();
        target.wxAcountClick();
      }
    });
    // The Alipay views follow the same pattern, calling aliJumpClick and then aliAcountClick.
    view = Utils.findRequiredView(source, R.id.iv_alijump, "method 'aliJumpClick' and method 'aliAcountClick'");
    view2131690302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aliJumpClick();
        target.aliAcountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ali, "method 'aliJumpClick' and method 'aliAcountClick'");
    view2131690301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aliJumpClick();
        target.aliAcountClick();
      }
    });
    // The icon and the row share one handler, but each gets its own listener and its own field.
    view = Utils.findRequiredView(source, R.id.iv_ferightjump, "method 'ferightJumpClick'");
    view2131690305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ferightJumpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_freight, "method 'ferightJumpClick'");
    view2131690304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ferightJumpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_resetpwd_jump, "method 'resetPwdJumpClick'");
    view2131690308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPwdJumpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_resetpwd, "method 'resetPwdJumpClick'");
    view2131690307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPwdJumpClick();
      }
    });
    // Both back-to-buyer views call only backBuyerClick.
    view = Utils.findRequiredView(source, R.id.iv_back_buyer, "method 'backBuyerClick'");
    view2131690310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBuyerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back_buyer, "method 'backBuyerClick'");
    view2131690309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBuyerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantCenterFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling the fragment's fields means any later use of them after onDestroyView fails fast
    // instead of touching stale views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.imageViewShopLogo = null;
    target.textViewShopName = null;
    target.textViewWxAcount = null;
    target.textViewAliAcount = null;
    target.textViewFeright = null;

    // Removing each listener drops the views' references back to the fragment through the
    // anonymous listeners, and the field is nulled afterwards.
    view2131690296.setOnClickListener(null);
    view2131690296 = null;
    view2131690299.setOnClickListener(null);
    view2131690299 = null;
    view2131690298.setOnClickListener(null);
    view2131690298 = null;
    view2131690302.setOnClickListener(null);
    view2131690302 = null;
    view2131690301.setOnClickListener(null);
    view2131690301 = null;
    view2131690305.setOnClickListener(null);
    view2131690305 = null;
    view2131690304.setOnClickListener(null);
    view2131690304 = null;
    view2131690308.setOnClickListener(null);
    view2131690308 = null;
    view2131690307.setOnClickListener(null);
    view2131690307 = null;
    view2131690310.setOnClickListener(null);
    view2131690310 = null;
    view2131690309.setOnClickListener(null);
    view2131690309 = null;
  }
}
