/*
 * Binds the views of the merchant home layout into a MerchantHomeFragment and routes their clicks
 * to the fragment's handler methods, using ButterKnife's Utils lookups against a source view. The
 * constructor finds each required view, casts it to the field's type and stores it on the target.
 * For clickable views it also attaches a DebouncingOnClickListener that calls one no-argument
 * method on the fragment, and keeps that view in a field of its own. unbind reverses all of this
 * once: it nulls the fragment's fields, detaches every listener and drops the kept views, and a
 * second call throws IllegalStateException.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.AvatarView;

public class MerchantHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is recognised.
   */
  private MerchantHomeFragment target;

  /**
   * Each View field in this group holds one click target from the constructor, so unbind can later
   * remove that view's listener and release it.
   */
  private View view2131690324;

  private View view2131690321;

  private View view2131690323;

  private View view2131690313;

  private View view2131690314;

  private View view2131690316;

  private View view2131690318;

  private View view2131690320;

  private View view2131690322;

  @UiThread
  public MerchantHomeFragment_ViewBinding(final MerchantHomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    // Views that are both a field and a click target are looked up once with findRequiredView and
    // then cast, so the same instance is stored on the fragment and given the listener.
    view = Utils.findRequiredView(source, R.id.textview_merchantcenter, "field 'textViewMerchantCenter' and method 'merchantCenterClick'");
    target.textViewMerchantCenter = Utils.castView(view, R.id.textview_merchantcenter, "field 'textViewMerchantCenter'", TextView.class);
    view2131690324 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap calls merchantCenterClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantCenterClick();
      }
    });
    target.imageViewShopLogo = Utils.findRequiredViewAsType(source, R.id.imageview_shoplogo, "field 'imageViewShopLogo'", AvatarView.class);
    view = Utils.findRequiredView(source, R.id.shop_editors, "field 'shop_editors' and method 'ShopEditorsClick'");
    target.shop_editors = Utils.castView(view, R.id.shop_editors, "field 'shop_editors'", TextView.class);
    view2131690321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShopEditorsClick();
      }
    });
    target.textViewShopName = Utils.findRequiredViewAsType(source, R.id.textview_shopname, "field 'textViewShopName'", TextView.class);
    target.textViewDaifahuoCount = Utils.findRequiredViewAsType(source, R.id.textview_daifahuo_count, "field 'textViewDaifahuoCount'", TextView.class);
    target.textViewDaiquerenCount = Utils.findRequiredViewAsType(source, R.id.textview_daiqueren_count, "field 'textViewDaiquerenCount'", TextView.class);
    target.textViewYiwanchengCount = Utils.findRequiredViewAsType(source, R.id.textview_yiwancheng_count, "field 'textViewYiwanchengCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_salesreturn, "field 'textview_salesreturn' and method 'businessmanagement'");
    target.textview_salesreturn = Utils.castView(view, R.id.textview_salesreturn, "field 'textview_salesreturn'", TextView.class);
    view2131690323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessmanagement();
      }
    });
    // From this point the views are click targets only: the fragment gets no field for them, and
    // the kept View field is the sole reference unbind uses.
    view = Utils.findRequiredView(source, R.id.textview_all_order, "method 'allOrderClick'");
    view2131690313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_daifahuo, "method 'daifahuoClick'");
    view2131690314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daifahuoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_daiqueren, "method 'daiquerenClick'");
    view2131690316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daiquerenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_yiwancheng, "method 'yiwanchengClick'");
    view2131690318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yiwanchengClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_goods_manager, "method 'goodsManagerClick'");
    view2131690320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsManagerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_earnings_manager, "method 'EarningsManagerClick'");
    view2131690322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.EarningsManagerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHomeFragment target = this.target;
    // The null check runs before target is cleared, so a second unbind throws here instead of
    // failing later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.textViewMerchantCenter = null;
    target.imageViewShopLogo = null;
    target.shop_editors = null;
    target.textViewShopName = null;
    target.textViewDaifahuoCount = null;
    target.textViewDaiquerenCount = null;
    target.textViewYiwanchengCount = null;
    target.textview_salesreturn = null;

    // Listeners are detached before the references are dropped because each anonymous listener
    // holds the fragment, and leaving them on views that outlive the binding would keep the
    // fragment reachable.
    view2131690324.setOnClickListener(null);
    view2131690324 = null;
    view2131690321.setOnClickListener(null);
    view2131690321 = null;
    view2131690323.setOnClickListener(null);
    view2131690323 = null;
    view2131690313.setOnClickListener(null);
    view2131690313 = null;
    view2131690314.setOnClickListener(null);
    view2131690314 = null;
    view2131690316.setOnClickListener(null);
    view2131690316 = null;
    view2131690318.setOnClickListener(null);
    view2131690318 = null;
    view2131690320.setOnClickListener(null);
    view2131690320 = null;
    view2131690322.setOnClickListener(null);
    view2131690322 = null;
  }
}
