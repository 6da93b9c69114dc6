/*
 * Connects ProductDetailActivity to the views of its layout and routes their clicks to the
 * activity's handler methods, then undoes both on unbind. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it in the activity. Views that also
 * get a click handler are kept in this class's own fields as well, so unbind can detach their
 * listeners later. The target reference is the shared state: it is set once in the constructor and
 * cleared first in unbind, which makes a second unbind fail. Calls run on the UI thread, the
 * constructor before unbind, and unbind at most once.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.sgsbmall.widget.GradationScrollView;
import com.zenmelia.sgsbmall.widget.StatusView;
import com.zenmelia.sgsbmall.widget.WrapContentHeightViewPager;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;
import com.youth.banner.Banner;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProductDetailActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove each listener. Each is the
   * same object as the matching activity field, except imageViewSelectProductPackageView, which
   * has no activity field at all.
   */
  private View imageViewProcutCountView;
  private View textViewGotoStoreView;
  private View imageViewGotoProductCommentView;
  private View imageViewSelectProductAttributeView;
  private View textViewGotoPayView;
  private View textViewAddToCartView;
  private View textViewCollectView;
  private View textViewContactServiceView;
  private View textViewCommentCountView;
  private View layoutSelectPackageView;
  private View layoutSelectAttributeView;
  private View imageViewSelectProductPackageView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.layoutCartNumber = Utils.findRequiredViewAsType(source, R.id.layout_cart_number, "field 'layoutCartNumber'", RelativeLayout.class);
    // Views with a handler are first found untyped and then cast, so the same View object can also
    // be stored in the listener-holding field below.
    view = Utils.findRequiredView(source, R.id.imageview_cart_product_count_capion, "field 'imageViewProcutCount' and method 'gotoCartClick'");
    target.imageViewProcutCount = Utils.castView(view, R.id.imageview_cart_product_count_capion, "field 'imageViewProcutCount'", ImageView.class);
    imageViewProcutCountView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // re-enables it, so a fast double tap calls gotoCartClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter, not this.target, so the listener keeps
        // calling the activity even after unbind has cleared this.target; that is why unbind also
        // removes every listener.
        target.gotoCartClick();
      }
    });
    target.textViewCartProductCount = Utils.findRequiredViewAsType(source, R.id.textview_cart_product_count, "field 'textViewCartProductCount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_productdetail_imagetext, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPagerProductDetail = Utils.findRequiredViewAsType(source, R.id.viewpager_productdetail, "field 'viewPagerProductDetail'", WrapContentHeightViewPager.class);
    target.ratingBarExpressService = Utils.findRequiredViewAsType(source, R.id.ratingbar_express_service, "field 'ratingBarExpressService'", MallRatingBar.class);
    target.ratingBarStoreService = Utils.findRequiredViewAsType(source, R.id.ratingbar_store_service, "field 'ratingBarStoreService'", MallRatingBar.class);
    target.ratingBarProductDescription = Utils.findRequiredViewAsType(source, R.id.ratingbar_product_description, "field 'ratingBarProductDescription'", MallRatingBar.class);
    view = Utils.findRequiredView(source, R.id.textview_goto_store, "field 'textViewGotoStore' and method 'textviewGotoStoreClick'");
    target.textViewGotoStore = Utils.castView(view, R.id.textview_goto_store, "field 'textViewGotoStore'", TextView.class);
    textViewGotoStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewGotoStoreClick();
      }
    });
    target.textViewStoreName = Utils.findRequiredViewAsType(source, R.id.textview_store_name, "field 'textViewStoreName'", TextView.class);
    target.avatarViewStoreIcon = Utils.findRequiredViewAsType(source, R.id.imageview_store_icon, "field 'avatarViewStoreIcon'", AvatarView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.mallRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar_comment, "field 'mallRatingBar'", MallRatingBar.class);
    // The comment arrow and the comment count bound further down share
    // imageviewGotoProductCommentClick, so tapping either leads to the same method.
    view = Utils.findRequiredView(source, R.id.imageview_goto_product_comment, "field 'imageViewGotoProductComment' and method 'imageviewGotoProductCommentClick'");
    target.imageViewGotoProductComment = Utils.castView(view, R.id.imageview_goto_product_comment, "field 'imageViewGotoProductComment'", ImageView.class);
    imageViewGotoProductCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageviewGotoProductCommentClick();
      }
    });
    // Attribute selection is reachable from this arrow and from layoutSelectAttribute below; both
    // call selectProductAttributeClick.
    view = Utils.findRequiredView(source, R.id.imageview_select_product_attribute, "field 'imageViewSelectProductAttribute' and method 'selectProductAttributeClick'");
    target.imageViewSelectProductAttribute = Utils.castView(view, R.id.imageview_select_product_attribute, "field 'imageViewSelectProductAttribute'", ImageView.class);
    imageViewSelectProductAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProductAttributeClick();
      }
    });
    target.textViewProductPrice = Utils.findRequiredViewAsType(source, R.id.textview_product_price, "field 'textViewProductPrice'", TextView.class);
    target.textViewProductName = Utils.findRequiredViewAsType(source, R.id.textview_product_name, "field 'textViewProductName'", TextView.class);
    target.bannerProductImages = Utils.findRequiredViewAsType(source, R.id.banner_product_images, "field 'bannerProductImages'", Banner.class);
    // The pay, add-to-cart, collect and contact-service buttons follow the same pattern: typed
    // field, stored view, debounced listener calling one activity method.
    view = Utils.findRequiredView(source, R.id.textview_goto_pay, "field 'textViewGotoPay' and method 'textViewGotoPayClick'");
    target.textViewGotoPay = Utils.castView(view, R.id.textview_goto_pay, "field 'textViewGotoPay'", TextView.class);
    textViewGotoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textViewGotoPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_add_to_cart, "field 'textViewAddToCart' and method 'addToCartClick'");
    target.textViewAddToCart = Utils.castView(view, R.id.textview_add_to_cart, "field 'textViewAddToCart'", TextView.class);
    textViewAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_collect, "field 'textViewCollect' and method 'textviewCollectClick'");
    target.textViewCollect = Utils.castView(view, R.id.textview_collect, "field 'textViewCollect'", TextView.class);
    textViewCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewCollectClick();
      }
    });
    // The handler is called by its exact name textviewContavtServiceClick, so renaming it in the
    // activity requires changing this call too.
    view = Utils.findRequiredView(source, R.id.textview_contact_service, "field 'textViewContactService' and method 'textviewContavtServiceClick'");
    target.textViewContactService = Utils.castView(view, R.id.textview_contact_service, "field 'textViewContactService'", TextView.class);
    textViewContactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewContavtServiceClick();
      }
    });
    // A second entry point to the comment handler; the count text reuses
    // imageviewGotoProductCommentClick.
    view = Utils.findRequiredView(source, R.id.textview_comment_count, "field 'textViewCommentCount' and method 'imageviewGotoProductCommentClick'");
    target.textViewCommentCount = Utils.castView(view, R.id.textview_comment_count, "field 'textViewCommentCount'", TextView.class);
    textViewCommentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageviewGotoProductCommentClick();
      }
    });
    // The views bound from here to the package row have no handler and are stored only in the
    // activity, so unbind just nulls them.
    target.srcollviewTop = Utils.findRequiredViewAsType(source, R.id.scrollview_top, "field 'srcollviewTop'", GradationScrollView.class);
    target.linearLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'linearLayoutBottom'", LinearLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.layoutVideoCapion = Utils.findRequiredViewAsType(source, R.id.layout_video_capion, "field 'layoutVideoCapion'", RelativeLayout.class);
    // Package selection is bound here and again through imageview_select_product_package at the
    // end; both call selectProductPackageClick.
    view = Utils.findRequiredView(source, R.id.layout_select_package, "field 'layoutSelectPackage' and method 'selectProductPackageClick'");
    target.layoutSelectPackage = Utils.castView(view, R.id.layout_select_package, "field 'layoutSelectPackage'", RelativeLayout.class);
    layoutSelectPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProductPackageClick();
      }
    });
    target.textViewSelectPackage = Utils.findRequiredViewAsType(source, R.id.textview_select_package, "field 'textViewSelectPackage'", TextView.class);
    target.tvSelectPackageRealseseStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_package_realease_status, "field 'tvSelectPackageRealseseStatus'", TextView.class);
    // The whole attribute row calls the same selectProductAttributeClick as the arrow bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.layout_select_attributes, "field 'layoutSelectAttribute' and method 'selectProductAttributeClick'");
    target.layoutSelectAttribute = Utils.castView(view, R.id.layout_select_attributes, "field 'layoutSelectAttribute'", RelativeLayout.class);
    layoutSelectAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProductAttributeClick();
      }
    });
    target.textViewSelectAttribute = Utils.findRequiredViewAsType(source, R.id.textview_select_attribute, "field 'textViewSelectAttribute'", TextView.class);
    target.tvSelectRealseseStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_realease_status, "field 'tvSelectRealseseStatus'", TextView.class);
    target.fl_goods_recomentdation = Utils.findRequiredViewAsType(source, R.id.fl_goods_recommendation, "field 'fl_goods_recomentdation'", FrameLayout.class);
    // Bound only for its click: the activity has no field for this view, so the description names
    // just the method, and only this class holds the reference needed to detach its listener.
    view = Utils.findRequiredView(source, R.id.imageview_select_product_package, "method 'selectProductPackageClick'");
    imageViewSelectProductPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProductPackageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local, checked, and the field cleared before any other work, so a
    // second call throws instead of running again.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound activity field is null, so the activity must not touch these views
    // once unbind has run or it gets a NullPointerException.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.layoutCartNumber = null;
    target.imageViewProcutCount = null;
    target.textViewCartProductCount = null;
    target.tabLayout = null;
    target.viewPagerProductDetail = null;
    target.ratingBarExpressService = null;
    target.ratingBarStoreService = null;
    target.ratingBarProductDescription = null;
    target.textViewGotoStore = null;
    target.textViewStoreName = null;
    target.avatarViewStoreIcon = null;
    target.recyclerViewComment = null;
    target.mallRatingBar = null;
    target.imageViewGotoProductComment = null;
    target.imageViewSelectProductAttribute = null;
    target.textViewProductPrice = null;
    target.textViewProductName = null;
    target.bannerProductImages = null;
    target.textViewGotoPay = null;
    target.textViewAddToCart = null;
    target.textViewCollect = null;
    target.textViewContactService = null;
    target.textViewCommentCount = null;
    target.srcollviewTop = null;
    target.linearLayoutBottom = null;
    target.stateLayout = null;
    target.statusView = null;
    target.layoutVideoCapion = null;
    target.layoutSelectPackage = null;
    target.textViewSelectPackage = null;
    target.tvSelectPackageRealseseStatus = null;
    target.layoutSelectAttribute = null;
    target.textViewSelectAttribute = null;
    target.tvSelectRealseseStatus = null;
    target.fl_goods_recomentdation = null;

    // Each listener captured the activity directly, so it is removed before the view reference is
    // dropped; otherwise a later click on a still-attached view would still call into the
    // activity.
    imageViewProcutCountView.setOnClickListener(null);
    imageViewProcutCountView = null;
    textViewGotoStoreView.setOnClickListener(null);
    textViewGotoStoreView = null;
    imageViewGotoProductCommentView.setOnClickListener(null);
    imageViewGotoProductCommentView = null;
    imageViewSelectProductAttributeView.setOnClickListener(null);
    imageViewSelectProductAttributeView = null;
    textViewGotoPayView.setOnClickListener(null);
    textViewGotoPayView = null;
    textViewAddToCartView.setOnClickListener(null);
    textViewAddToCartView = null;
    textViewCollectView.setOnClickListener(null);
    textViewCollectView = null;
    textViewContactServiceView.setOnClickListener(null);
    textViewContactServiceView = null;
    textViewCommentCountView.setOnClickListener(null);
    textViewCommentCountView = null;
    layoutSelectPackageView.setOnClickListener(null);
    layoutSelectPackageView = null;
    layoutSelectAttributeView.setOnClickListener(null);
    layoutSelectAttributeView = null;
    imageViewSelectProductPackageView.setOnClickListener(null);
    imageViewSelectProductPackageView = null;
  }
}
