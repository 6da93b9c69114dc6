/*
 * Shows one product's detail screen and lets the user pick a variant, add it to the cart, buy it
 * at once, add a package to the cart or toggle a favourite. Each onResume asks the presenter for
 * the product and its comments, and the presenter answers through the View callbacks here, such as
 * renderProduct and renderComments, which fill the banner, ratings, store block, detail tabs and
 * recommendation fragment. One quantity and variant sheet serves three actions, and
 * currentOperator records which one opened it. Scrolling the page fades the status bar and toolbar
 * from clear to opaque.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lufficc.stateLayout.StateLayout;
import com.squareup.picasso.Picasso;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.AttributeItem;
import com.zenmelia.malldomain.entity.AttributeValueItem;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.GoodsSkuItem;
import com.zenmelia.malldomain.entity.ImageItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.malldomain.entity.PackageGoodsItem;
import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.BottomSheetProductAttributeAdapter;
import com.zenmelia.sgsbmall.adapter.BottomSheetProductPackageAdapter;
import com.zenmelia.sgsbmall.adapter.ImageTextItem;
import com.zenmelia.sgsbmall.adapter.ProductDetailCommentApapter;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.util.ActivityUtils;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.PicassoImageLoader;
import com.zenmelia.sgsbmall.util.StatusBarUtil;
import com.zenmelia.sgsbmall.view.order.orderpay.OrderPayFragment;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.sgsbmall.widget.GradationScrollView;
import com.zenmelia.sgsbmall.widget.StatusView;
import com.zenmelia.sgsbmall.widget.WrapContentHeightViewPager;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts both as the presenter's view and as the scroll listener of the top scroll view, so
 * onScrollChanged drives the toolbar fade.
 */
public class ProductDetailActivity extends AppCompatActivity implements ProductDetailContract.View, GradationScrollView.ScrollViewListener {

    /**
     * Built in onCreate; setPresenter leaves this field alone.
     */
    private ProductDetailContract.Presenter presenter;
    private Unbinder unbinder;
    private CircleProgressDialog mCircleProgressDialog;
    /**
     * Taken from the "isFromSeller" extra before initView, because fromSellerHider reads it there
     * to hide the buy bar, store link and cart.
     */
    private boolean isFromSeller = false;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.banner_product_images)
    Banner bannerProductImages;
    @BindView(R.id.textview_product_name)
    TextView textViewProductName;
    @BindView(R.id.layout_video_capion)
    RelativeLayout layoutVideoCapion;
    @BindView(R.id.tv_select_realease_status)
    TextView tvSelectRealseseStatus;
    @BindView(R.id.tv_select_package_realease_status)
    TextView tvSelectPackageRealseseStatus;
    @BindView(R.id.layout_select_package)
    RelativeLayout layoutSelectPackage;
    @BindView(R.id.textview_select_package)
    TextView textViewSelectPackage;
    @BindView(R.id.textview_collect)
    TextView textViewCollect;
    @BindView(R.id.textview_contact_service)
    TextView textViewContactService;
    @BindView(R.id.textview_product_price)
    TextView textViewProductPrice;
    @BindView(R.id.ratingbar_comment)
    MallRatingBar mallRatingBar;
    @BindView(R.id.textview_comment_count)
    TextView textViewCommentCount;
    @BindView(R.id.imageview_store_icon)
    AvatarView avatarViewStoreIcon;
    @BindView(R.id.imageview_cart_product_count_capion)
    ImageView imageViewProcutCount;
    @BindView(R.id.textview_store_name)
    TextView textViewStoreName;
    @BindView(R.id.textview_goto_store)
    TextView textViewGotoStore;
    @BindView(R.id.textview_cart_product_count)
    TextView textViewCartProductCount;
    @BindView(R.id.ratingbar_express_service)
    MallRatingBar ratingBarExpressService;
    @BindView(R.id.ratingbar_product_description)
    MallRatingBar ratingBarProductDescription;
    @BindView(R.id.ratingbar_store_service)
    MallRatingBar ratingBarStoreService;
    @BindView(R.id.tab_layout_productdetail_imagetext)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager_productdetail)
    WrapContentHeightViewPager viewPagerProductDetail;

    @BindView(R.id.fl_goods_recommendation)
    FrameLayout fl_goods_recomentdation;
    @BindView(R.id.imageview_goto_product_comment)
    ImageView imageViewGotoProductComment;
    @BindView(R.id.recyclerview_comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.scrollview_top)
    GradationScrollView srcollviewTop;

    @BindView(R.id.status_view)
    StatusView statusView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    @BindView(R.id.imageview_select_product_attribute)
    ImageView imageViewSelectProductAttribute;

    @BindView(R.id.textview_select_attribute)
    TextView textViewSelectAttribute;

    @BindView(R.id.layout_bottom)
    LinearLayout linearLayoutBottom;

    @BindView(R.id.textview_goto_pay)
    TextView textViewGotoPay;

    @BindView(R.id.textview_add_to_cart)
    TextView textViewAddToCart;

    @BindView(R.id.layout_select_attributes)
    RelativeLayout layoutSelectAttribute;

    @BindView(R.id.layout_cart_number)
    RelativeLayout layoutCartNumber;

    /**
     * Pages for the image banner, rebuilt from the product's detail image URLs on each
     * renderProduct.
     */
    private List<CommonBannerItem> bannerItemList = new ArrayList<>();

    /**
     * Replaced by the product's own attribute list in renderProduct and fed to the variant sheet's
     * adapter.
     */
    private List<AttributeItem> attributeItemList = new ArrayList<>();

    /**
     * Tab titles for the detail pager, filled with two entries in initData and passed to the pager
     * adapter in renderProduct.
     */
    private List<ImageTextItem> imageTextItemList = new ArrayList<>();

    private List<GoodsCommentItem> commentItems = new ArrayList<>();
    private ProductDetailCommentApapter productDetailCommentApapter;


    /**
     * Stays null until the first renderProduct, so click handlers that use it without a null check
     * expect the product to have loaded already.
     */
    private GoodsItem goodsItem;

    private ProductImageTextFragment productImageTextFragment;

    /**
     * Scroll distance in pixels over which the toolbar fades in, computed in initView.
     */
    private int endOffset = 0;

    private Navigator navigate = new Navigator();

    private PopupWindow popupWindowProductAttribute;

    private String consumerId = "";

    /**
     * The variant last chosen in the sheet; it is kept when the sheet closes, so reopening the
     * sheet shows that variant's price, stock and image again.
     */
    private GoodsSkuItem currentGoodsSkuItem;

    private int stockCount = 0;

    /**
     * Which action the variant sheet's confirm button performs: 0 only shows the chosen attribute,
     * 1 adds to the cart, 2 builds an order and goes to order confirmation.
     */
    private int currentOperator = 0;

    /**
     * True while the toolbar is still clear over the banner; updateToolbarMenu then uses a white
     * title, otherwise the normal text colour.
     */
    private boolean menuActionIsWhite = true;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        return intent;
    }

    /**
     * The "product_id" extra is what onCreate reads to choose which product to load.
     */
    public static Intent getCallingIntent(Context context, String productId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("product_id", productId);
        return intent;
    }

    public static Intent getCallingIntent(Context context, String productId, boolean isFromSeller) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("isFromSeller", isFromSeller);
        return intent;
    }

    /**
     * "index" is read only in selectProductAttributeClick, where the value 1 turns off the variant
     * picker.
     */
    public static Intent getCallingIntent(Context context, String productId, boolean isFromSeller,int index) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("isFromSeller", isFromSeller);
        intent.putExtra("index", index);
        return intent;
    }

    /**
     * Filled from the intent in onCreate and reused by onResume and the empty and error retry
     * actions.
     */
    private String productId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Views must be bound before the toolbar, status bar and initView code below touches them.
        unbinder = ButterKnife.bind(this);
        productId = getIntent().getStringExtra("product_id");

        presenter = new ProductDetailPresenter(
                this,
                Injection.provideGetProductDetailById(getApplicationContext()),
                Injection.provideAddProductToCart(getApplicationContext()),
                Injection.provideSaveCollectGoods(getApplicationContext()),
                Injection.provideCancelCollectGoods(getApplicationContext()),
                Injection.provideGetProductComments(getApplicationContext())
        );

        initToolbar();
        StatusBarUtil.setFullToStatusBar(this);
        StatusBarUtil.setStatusBarFontIconDark(this, true);
        // Only on API 21 and 22, where dark status-bar icons are not available, the status strip
        // gets a grey tint so light content stays readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusView.setBackgroundColor(getResources().getColor(R.color.trans_grey_lighter));
        }
        // Starts fully clear so the banner shows through until the user scrolls.
        setStatusBarAlpha(0);
        isFromSeller = getIntent().getBooleanExtra("isFromSeller", false);
        // initView must run after isFromSeller is set, and initData adds the tab titles before
        // renderProduct builds the pager adapter.
        initView();
        initData();
    }

    /**
     * Reloads the product and its comments on each resume, so cart counts and favourite state
     * refresh after returning from other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When a payment just succeeded, the static flag is cleared first so it takes effect once,
        // and this screen closes rather than reloading.
        if (OrderPayFragment.sucessPay) {
            OrderPayFragment.sucessPay = false;
            finish();
        } else {
            presenter.loadProductDetail(productId);
            presenter.loadGoodsComments(productId);
        }
    }

    /**
     * Lets the presenter stop its work once the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setPresenter(ProductDetailContract.Presenter presenter) {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public Context getActivitytApplicationContext() {
        return getApplicationContext();
    }

    /**
     * Called by the presenter after removing the favourite; the local item and the selected state
     * of the favourite button are kept in step.
     */
    @Override
    public void cancelCollectSuccess() {
        showMessage("取消收藏");
        goodsItem.setCollect(false);
        textViewCollect.setSelected(goodsItem.isCollect());
    }

    @Override
    public void saveCollectSuccess() {
        showMessage("收藏成功");
        goodsItem.setCollect(true);
        textViewCollect.setSelected(goodsItem.isCollect());
    }

    /**
     * Runs on each successful load, which happens on every onResume, so everything here rebuilds
     * the views from the new data.
     */
    @Override
    public void renderProduct(final GoodsItem data) {
        goodsItem = data;
        attributeItemList = goodsItem.getAttributes();

        bannerItemList.clear();
        for (int i = 0; i < goodsItem.getImageDetailsUrl().size(); i++) {
            CommonBannerItem commonBannerItem = new CommonBannerItem();
            commonBannerItem.setPictureUrl(goodsItem.getImageDetailsUrl().get(i));
            bannerItemList.add(commonBannerItem);
        }
        // With no detail images, one page with an empty URL is added so the banner still has a
        // page to show.
        if (bannerItemList.size() == 0) {
            CommonBannerItem commonBannerItem = new CommonBannerItem();
            commonBannerItem.setPictureUrl("");
            bannerItemList.add(commonBannerItem);
        }
        bannerProductImages.setImageLoader(new PicassoImageLoader());
        bannerProductImages.setImages(bannerItemList);
        bannerProductImages.isAutoPlay(false);
        bannerProductImages.setIndicatorGravity(6);
        bannerProductImages.setBannerAnimation(Transformer.Default);
        // A tap opens the full-screen image viewer at the tapped position, passing the product's
        // own URL list rather than bannerItemList.
        bannerProductImages.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ImageItem imageItem = new ImageItem();
                imageItem.setImages(goodsItem.getImageDetailsUrl());
                imageItem.setPosition(position);
                navigate.navigateProductDetailImages(ProductDetailActivity.this, imageItem);
            }
        });
        bannerProductImages.start();

        // The package row appears only when the product has at least one package, so the package
        // popup always has items to list.
        if (goodsItem.getPackageItem() != null && goodsItem.getPackageItem().size() > 0) {
            layoutSelectPackage.setVisibility(View.VISIBLE);
        } else {
            layoutSelectPackage.setVisibility(View.GONE);
        }
        if (Constants.VIDEO_STATUS_HAS == goodsItem.getVideoStatus()) {
            layoutVideoCapion.setVisibility(View.VISIBLE);
        } else {
            layoutVideoCapion.setVisibility(View.GONE);
        }

        // The two sold-out labels use INVISIBLE, not GONE, so their rows keep the same layout
        // whether the product is sold out or not.
        if (String.valueOf(Constants.RELEASE_STATUS_SOLDOUT).equals(goodsItem.getReleaseStatus())) {
            tvSelectRealseseStatus.setVisibility(View.VISIBLE);
            tvSelectPackageRealseseStatus.setVisibility(View.VISIBLE);
        } else {
            tvSelectRealseseStatus.setVisibility(View.INVISIBLE);
            tvSelectPackageRealseseStatus.setVisibility(View.INVISIBLE);
        }

        textViewProductName.setText(goodsItem.getGoodsName());
        textViewCollect.setSelected(goodsItem.isCollect());
        textViewProductPrice.setText(StringUtils.formatCNY(goodsItem.getPrice()));

        mallRatingBar.setRating(goodsItem.getAvgGoodsStar());
        textViewCommentCount.setText("评价 (" + String.valueOf(goodsItem.getCommentQty()) + ")");

        // Loads the shop logo from a fixed image host plus the stored path; with no logo path the
        // default logo is set directly.
        if (!StringUtils.isEmpty(goodsItem.getShopLogo())) {
            Picasso.with(this).load("http://images.example:8090/" + goodsItem.getShopLogo())
                    .placeholder(R.mipmap.default_logo)
                    .error(R.mipmap.default_logo)
                    .into(avatarViewStoreIcon);
        } else {
            avatarViewStoreIcon.setImageResource(R.mipmap.default_logo);
        }
        // Called once goodsItem is set so the cart badge visibility follows the loaded cart count.
        updateToolbarMenu();
        textViewCartProductCount.setText(String.valueOf(goodsItem.getShoppingCartCount()));
        if (!StringUtils.isEmpty(goodsItem.getShopName())) {
            // Shop names longer than 20 characters are cut: a 25-character name shows its first 20
            // characters followed by "...".
            if (goodsItem.getShopName().length() > 20) {
                textViewStoreName.setText(goodsItem.getShopName().substring(0, 20) + "...");
            } else {
                textViewStoreName.setText(goodsItem.getShopName());
            }
        }
        ratingBarExpressService.setRating(goodsItem.getLogisticsService());
        ratingBarProductDescription.setRating(goodsItem.getGoodsDescription());
        ratingBarStoreService.setRating(goodsItem.getServiceAttitude());
        // Two pages: the image-and-text detail fragment, then the specification fragment. Both
        // receive the pager so they can work with its wrap-content height.
        List<Fragment> fragments = new ArrayList<>();
        ImageItem imageItem = new ImageItem();
        imageItem.setFromApp(false);
        imageItem.setImages(goodsItem.getImageTextUrlsUrl());
        productImageTextFragment = ProductImageTextFragment.newInstance(imageItem, goodsItem.getDetails(), viewPagerProductDetail);
        fragments.add(productImageTextFragment);
        fragments.add(ProductSpecificationsFragment.newInstance(goodsItem.getSpecification(), "", viewPagerProductDetail));
        ProductFragmentPagerAdapter productFragmentPagerAdapter = new ProductFragmentPagerAdapter(getSupportFragmentManager(), fragments, imageTextItemList, this);
        viewPagerProductDetail.setAdapter(productFragmentPagerAdapter);
        viewPagerProductDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Each page has its own content height, so the wrap-content pager is re-measured for
            // the page just selected.
            @Override
            public void onPageSelected(int position) {
                viewPagerProductDetail.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setViewPager(viewPagerProductDetail);

        // renderProduct runs on each resume, so the recommendation fragment is added only when the
        // container holds none yet, which avoids stacking copies.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_goods_recommendation) == null) {
            ProductRecommendationFragment productRecommendationFragment = ProductRecommendationFragment.newInstance(data.getId());
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), productRecommendationFragment, R.id.fl_goods_recommendation);
        }
    }

    /**
     * Keeps the list and hands it to the adapter created in initView, which rebuilds the comment
     * rows.
     */
    @Override
    public void renderComments(List<GoodsCommentItem> datas) {
        commentItems = datas;
        productDetailCommentApapter.refresh(commentItems);
    }

    /**
     * Creates a new dialog on each call; closeCircleProgress closes whichever one was created
     * last.
     */
    @Override
    public void showCircleProgress() {
        mCircleProgressDialog = DialogUtil.createCircleProgressDialog(this);
        DialogUtil.showCircleProgressDialog(mCircleProgressDialog);
    }

    @Override
    public void closeCircleProgress() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
    }

    /**
     * Sets the cart badge to the absolute count from the presenter, hides the badge at zero and
     * keeps goodsItem's count in step.
     */
    @Override
    public void updateProductCartCount(int count) {
        if (count > 0) {
            textViewCartProductCount.setVisibility(View.VISIBLE);
        } else {
            textViewCartProductCount.setVisibility(View.INVISIBLE);
        }
        textViewCartProductCount.setText(String.valueOf(count));
        goodsItem.setShoppingCartCount(count);
    }

    /**
     * Treats count as an increase: with 3 items in the cart and 2 added, the badge shows 5. It
     * then opens the cart screen.
     */
    @Override
    public void updatePackageProductCartCount(int count) {
        int addedCount = goodsItem.getShoppingCartCount() + count;
        goodsItem.setShoppingCartCount(addedCount);
        textViewCartProductCount.setText(String.valueOf(addedCount));
        navigate.navigateStoreCart(this);
    }

    @Override
    public void loading() {
        stateLayout.showProgressView();
    }

    /**
     * On errors the toolbar and status bar are made fully opaque with the dark title colour, so
     * the back button stays visible over the empty view.
     */
    @Override
    public void unknowerror() {
        setStatusBarAlpha(255);
        toolbar.getBackground().setAlpha(255);
        toolbarTitle.setTextColor(getResources().getColor(R.color.text_capion));
        toolbar.setNavigationIcon(R.drawable.btn_back_mdpi);
        stateLayout.showEmptyView();
    }

    @Override
    public void noData() {
        setStatusBarAlpha(255);
        toolbar.getBackground().setAlpha(255);
        toolbarTitle.setTextColor(getResources().getColor(R.color.text_capion));
        toolbar.setNavigationIcon(R.drawable.btn_back_mdpi);
        stateLayout.showEmptyView();
    }

    @OnClick({R.id.textview_comment_count, R.id.imageview_goto_product_comment})
    void imageviewGotoProductCommentClick() {
        navigate.navigateProductComments(this, goodsItem.getId());
    }

    /**
     * Opens the variant sheet in "select only" mode (operator 0). When the screen was started with
     * index 1, the picker does nothing.
     */
    @OnClick({R.id.layout_select_attributes, R.id.imageview_select_product_attribute})
    void selectProductAttributeClick() {
        if (getIntent().getIntExtra("index", -1) == 1) {
            return;
        }
        // A sold-out product shows a toast instead of the sheet; the same release-status check
        // guards the package, buy and cart buttons.
        if (String.valueOf(Constants.RELEASE_STATUS_SOLDOUT).equals(goodsItem.getReleaseStatus())) {
            showToast("商品已下架");
        } else {
            currentOperator = 0;
            showProductAttributePopWindow();
        }
    }

    @OnClick({R.id.layout_select_package, R.id.textview_select_package})
    void selectProductPackageClick() {
        if (String.valueOf(Constants.RELEASE_STATUS_SOLDOUT).equals(goodsItem.getReleaseStatus())) {
            showToast("商品已下架");
        } else {
            showProducPackagePopWindow();
        }
    }

    /**
     * Buy now: sets operator 2 and opens the sheet only when the product has variants, since the
     * sheet reads the first variant's price.
     */
    @OnClick({R.id.textview_goto_pay})
    void textViewGotoPayClick() {
        if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getId())) {
            if (String.valueOf(Constants.RELEASE_STATUS_SOLDOUT).equals(goodsItem.getReleaseStatus())) {
                showToast("商品已下架");
            } else {
                currentOperator = 2;
                if (goodsItem.getSkuItems() != null && goodsItem.getSkuItems().size() > 0) {
                    showProductAttributePopWindow();
                }
            }
        }
    }

    /**
     * Add to cart: sets operator 1; the sheet's confirm button then calls the presenter with the
     * chosen variant and quantity.
     */
    @OnClick({R.id.textview_add_to_cart})
    void addToCartClick() {
        if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getId())) {
            if (String.valueOf(Constants.RELEASE_STATUS_SOLDOUT).equals(goodsItem.getReleaseStatus())) {
                showToast("商品已下架");
            } else {
                currentOperator = 1;
                if (goodsItem.getSkuItems() != null && goodsItem.getSkuItems().size() > 0) {
                    showProductAttributePopWindow();
                }
            }
        }
    }

    /**
     * Asks the presenter to flip the favourite state; the button's look changes only in
     * saveCollectSuccess or cancelCollectSuccess.
     */
    @OnClick(R.id.textview_collect)
    void textviewCollectClick() {
        if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getId())) {
            if (goodsItem.isCollect()) {
                presenter.collectProduct(goodsItem.getId(), false);
            } else {
                presenter.collectProduct(goodsItem.getId(), true);
            }
        }
    }

    /**
     * Business type "4" opens the studio store home with the id as a string; every other type
     * opens the normal store home with id and type.
     */
    @OnClick(R.id.textview_goto_store)
    void textviewGotoStoreClick() {
        if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getId())) {
            if ("4".equals(goodsItem.getBusinessType())) {
                navigate.navigateStudioStoreHome(this, goodsItem.getBusinessId() + "");
            } else {
                navigate.navigateStoreHome(this, goodsItem.getBusinessId(), goodsItem.getBusinessType());
            }
        }
    }

    @OnClick(R.id.layout_cart_number)
    void gotoCartClick() {
        navigate.navigateStoreCart(this);
    }

    @OnClick(R.id.textview_contact_service)
    void textviewContavtServiceClick() {

    }

    /**
     * Maps scroll position to toolbar alpha. At y ≤ 0 it is clear. Up to endOffset it scales
     * linearly, e.g. endOffset 400 and y 100 gives 0.25 × 255 = 63.75, rounded to 64. Past
     * endOffset it is opaque and the title switches to the dark colour.
     */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            setStatusBarAlpha(0);
            menuActionIsWhite = true;
        } else if (y > 0 && y <= endOffset) {
            float pesent = (float) y / endOffset;
            int alpha = Math.round(255 * pesent);
            setStatusBarAlpha(alpha);
            menuActionIsWhite = true;
        } else {
            menuActionIsWhite = false;
            setStatusBarAlpha(255);
        }
        updateToolbarMenu();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    /**
     * mutate() gives each view its own copy of its background drawable, so the alpha change does
     * not reach other views that share that drawable.
     */
    private void setStatusBarAlpha(int alpha) {
        statusView.getBackground().mutate().setAlpha(alpha);
        toolbar.getBackground().mutate().setAlpha(alpha);
    }

    /**
     * Both branches set the same cart icon and back icon. The mode changes only the title colour,
     * and the badge shows only when the cart count is above zero.
     */
    private void updateToolbarMenu() {
        if (menuActionIsWhite) {
            if (goodsItem != null && goodsItem.getShoppingCartCount() > 0) {
                textViewCartProductCount.setVisibility(View.VISIBLE);
                imageViewProcutCount.setImageResource(R.drawable.ic_car_xhdp);
            } else {
                textViewCartProductCount.setVisibility(View.INVISIBLE);
                imageViewProcutCount.setImageResource(R.drawable.ic_car_xhdp);
            }
            toolbar.setNavigationIcon(R.drawable.btn_back_mdpi);
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (goodsItem != null && goodsItem.getShoppingCartCount() > 0) {
                textViewCartProductCount.setVisibility(View.VISIBLE);
                imageViewProcutCount.setImageResource(R.drawable.ic_car_xhdp);
            } else {
                textViewCartProductCount.setVisibility(View.INVISIBLE);
                imageViewProcutCount.setImageResource(R.drawable.ic_car_xhdp);
            }
            toolbar.setNavigationIcon(R.drawable.btn_back_mdpi);
            toolbarTitle.setTextColor(getResources().getColor(R.color.text_capion));
        }
    }

    /**
     * Reads the saved login user to get the consumer id, then adds the two detail tab titles in
     * the order of the pager's fragments.
     */
    private void initData() {
        LoginUser loginUser = (LoginUser) SPUtil.getObjectFromShare(getApplicationContext(), "key_userinfo");
        consumerId = loginUser.getTid();
        imageTextItemList.add(new ImageTextItem(-1, "图文详情", "imagetext"));
        imageTextItemList.add(new ImageTextItem(-1, "商品规格", "specification"));
    }

    /**
     * endOffset is the header height less the toolbar and status bar heights, so the toolbar is
     * fully opaque just as the header scrolls under it.
     */
    private void initView() {
        endOffset = getResources().getDimensionPixelSize(R.dimen.product_detail_con)
                - getResources().getDimensionPixelSize(R.dimen.toolbar_height)
                - StatusBarUtil.getStatusBarHeight(getApplicationContext());
        // Both the empty view and the error view retry by reloading only the product detail, not
        // the comments.
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadProductDetail(productId);
            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadProductDetail(productId);
            }
        });
        imageViewProcutCount.setImageResource(R.drawable.ic_car_mdpi);
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        srcollviewTop.setScrollViewListener(this);
        productDetailCommentApapter = new ProductDetailCommentApapter(recyclerViewComment, commentItems, R.layout.view_product_detail_comment_item);
        // Turning off vertical scrolling and nested scrolling lets the comment list lay out at
        // full height inside the outer scroll view, which scrolls it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewComment.setNestedScrollingEnabled(false);
        recyclerViewComment.setLayoutManager(linearLayoutManager);
        recyclerViewComment.addItemDecoration(new DividerListItemDecoration(
                this, LinearLayoutManager.VERTICAL, 0.5f));
        recyclerViewComment.setAdapter(productDetailCommentApapter);
        // Sets the clear-toolbar state before the first scroll event, so the title starts white
        // over the banner.
        menuActionIsWhite = true;
        toolbar.getBackground().setAlpha(0);
        updateToolbarMenu();
        fromSellerHider();
    }

    /**
     * For sellers viewing their own product, the purchase bar is removed (GONE) while the store
     * link and cart keep their space (INVISIBLE).
     */
    private void fromSellerHider() {
        if (isFromSeller) {
            linearLayoutBottom.setVisibility(View.GONE);
            textViewGotoStore.setVisibility(View.INVISIBLE);
            layoutCartNumber.setVisibility(View.INVISIBLE);
        }
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.btn_back_mdpi);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("商品详情");
    }

    /**
     * Builds a new variant and quantity sheet on each call. It needs at least one SKU, because it
     * reads the first SKU's price and stock for the defaults shown before a variant is chosen.
     */
    private void showProductAttributePopWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_product_attribute, null);
        final RecyclerView recyclerView = view.findViewById(R.id.recyclerview_attribute);
        final ImageView imageViewProductItem = view.findViewById(R.id.imageview_productitem_attribute);
        final TextView textViewProductPrice = view.findViewById(R.id.textview_productitem_price);
        ImageView imageViewSub = view.findViewById(R.id.imageview_sub);
        ImageView imageViewAdd = view.findViewById(R.id.imageview_add);
        final TextView textViewStock = view.findViewById(R.id.textview_stock);
        final EditText textViewProductCount = view.findViewById(R.id.textview_product_count);
        final TextView textViewConfirm = view.findViewById(R.id.textview_confirm);
        // The quantity starts at 1 on each opening and is lowered to 0 below when the default or
        // chosen SKU has no stock.
        goodsItem.setCount(1);
        textViewProductCount.setText(String.valueOf(goodsItem.getCount()));

        textViewProductCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Rejects typing until a variant is chosen, then caps the typed number at the stock.
            // The listener removes itself around each setText so its own changes do not trigger it
            // again.
            @Override
            public void afterTextChanged(Editable s) {

                if (currentGoodsSkuItem == null) {
                    textViewProductCount.removeTextChangedListener(this);
                    textViewProductCount.setText(goodsItem.getCount() + "");
                    textViewProductCount.addTextChangedListener(this);
                    showToast("请先选择商品属性");
                    return;
                }
                // An empty field is left alone, so clearing the text keeps the last count in
                // goodsItem.
                if(!s.toString().equals("")){
                    int index = Integer.parseInt(s.toString());
                    goodsItem.setCount(index);
                    textViewProductCount.removeTextChangedListener(this);
                    // realStock is -1 until a variant is picked through the adapter; until then
                    // the product-wide stock is the cap. For example, typing 12 against a stock of
                    // 10 resets the field and count to 10.
                    if(realStock == -1){
                        if(index > goodsItem.getRealStock()){
                            goodsItem.setCount(goodsItem.getRealStock());
                            textViewProductCount.setText(goodsItem.getRealStock() + "");
                            showMessage("输入数量不能大于库存数量");
                        }
                    }else{
                        if(index > realStock){
                            goodsItem.setCount(realStock);
                            textViewProductCount.setText(realStock + "");
                            showMessage("输入数量不能大于库存数量");
                        }
                    }
                    textViewProductCount.addTextChangedListener(this);
                }

            }
        });

        textViewProductPrice.setText(StringUtils.formatCNY(goodsItem.getSkuItems().get(0).getPrice()));
        // The stock label starts with the product-wide stock; picking a variant replaces it with
        // that variant's stock.
        textViewStock.setText(String.format("件（库存%d件）", goodsItem.getRealStock()));
        if (0 == goodsItem.getSkuItems().get(0).getRealStock()) {
            textViewProductCount.setText("0");
            goodsItem.setCount(0);
        }
        if (StringUtils.isEmpty(goodsItem.getThumbnailImageUrl())) {
            imageViewProductItem.setImageResource(R.mipmap.default_image_318_318);
        } else {
            Picasso.with(this)
                    .load(goodsItem.getThumbnailImageUrl())
                    .resizeDimen(R.dimen.productdetail_attribute_image_width,
                            R.dimen.productdetail_attribute_image_height)
                    .placeholder(R.mipmap.default_image_318_318)
                    .error(R.mipmap.default_image_318_318)
                    .into(imageViewProductItem);
        }

        recyclerView.addItemDecoration(new DividerListItemDecoration(
                this, LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final BottomSheetProductAttributeAdapter adapter = new BottomSheetProductAttributeAdapter(recyclerView, attributeItemList);

        // Restores a variant chosen when the sheet was last open, resetting the quantity to 1, or
        // to 0 when that variant has no stock.
        if (currentGoodsSkuItem != null) {
            GoodsSkuItem skuItem = currentGoodsSkuItem;
            textViewProductPrice.setText(StringUtils.formatCNY(skuItem.getPrice()));
            textViewStock.setText(String.format("件（库存%d件）", skuItem.getRealStock()));
            if (!StringUtils.isEmpty(skuItem.getAttributeImage())) {
                Picasso.with(this)
                        .load(skuItem.getAttributeImage())
                        .resizeDimen(R.dimen.productdetail_attribute_image_width,
                                R.dimen.productdetail_attribute_image_height)
                        .placeholder(R.mipmap.default_image_318_318)
                        .error(R.mipmap.default_image_318_318)
                        .into(imageViewProductItem);
            }
            if (skuItem.getRealStock() != 0) {
                textViewConfirm.setEnabled(true);
                textViewProductCount.setText("1");
                goodsItem.setCount(1);
            } else {
                textViewProductCount.setText("0");
                goodsItem.setCount(0);
            }
        }
        // When the user taps an attribute value, the listener finds the first SKU whose attribute
        // value equals that value's text. It then shows that SKU's price, stock and image, stores
        // it as current, records its stock in realStock and resets the quantity.
        adapter.setAttributeListener(new BottomSheetProductAttributeAdapter.ProductAttributeListener() {
            @Override
            public void updateProductAttribute(int position, int valuePosition, AttributeItem attribute, AttributeValueItem attributeValue) {
                for (GoodsSkuItem skuItem : goodsItem.getSkuItems()) {
                    if (skuItem.getAttributeValue().equals(attributeValue.getValue())) {
                        textViewProductPrice.setText(StringUtils.formatCNY(skuItem.getPrice()));
                        textViewStock.setText(String.format("件（库存%d件）", skuItem.getRealStock()));
                        realStock = skuItem.getRealStock();
                        if (!StringUtils.isEmpty(skuItem.getAttributeImage())) {
                            Picasso.with(ProductDetailActivity.this)
                                    .load(skuItem.getAttributeImage())
                                    .resizeDimen(R.dimen.productdetail_attribute_image_width,
                                            R.dimen.productdetail_attribute_image_height)
                                    .placeholder(R.mipmap.default_image_318_318)
                                    .error(R.mipmap.default_image_318_318)
                                    .into(imageViewProductItem);
                        } else {
                            // A SKU without its own image shows the default image, so the previous
                            // variant's picture does not stay on screen.
                            Picasso.with(ProductDetailActivity.this)
                                    .load(R.mipmap.default_image_318_318)
                                    .resizeDimen(R.dimen.productdetail_attribute_image_width,
                                            R.dimen.productdetail_attribute_image_height)
                                    .placeholder(R.mipmap.default_image_318_318)
                                    .error(R.mipmap.default_image_318_318)
                                    .into(imageViewProductItem);
                        }
                        currentGoodsSkuItem = skuItem;
                        if (skuItem.getRealStock() != 0) {
                            textViewConfirm.setEnabled(true);
                            textViewProductCount.setText("1");
                            goodsItem.setCount(1);
                        } else {
                            textViewProductCount.setText("0");
                            goodsItem.setCount(0);
                        }
                        break;
                    }
                }
                // Refreshes the tapped attribute row, passing the value position as the change
                // payload.
                adapter.notifyItemChanged(position, valuePosition);
            }
        });
        recyclerView.setAdapter(adapter);

        // Minus only acts while the count is above 1, so this button never lowers the count below
        // 1.
        imageViewSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentGoodsSkuItem == null) {
                    showToast("请先选择商品属性");
                    return;
                }
                if (goodsItem.getCount() > 1) {
                    goodsItem.setCount(goodsItem.getCount() - 1);
                    textViewProductCount.setText(String.valueOf(goodsItem.getCount()));
                }
            }
        });

        // Plus stops at the chosen SKU's stock: with a stock of 3 and a count of 3 it shows a
        // stock toast and leaves the count unchanged.
        imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentCount = goodsItem.getCount();
                if (currentGoodsSkuItem == null) {
                    showToast("请先选择商品属性");
                    return;
                }
                if (currentCount >= currentGoodsSkuItem.getRealStock()) {
                    showToast("库存不足");
                } else {
                    goodsItem.setCount(goodsItem.getCount() + 1);
                    textViewProductCount.setText(String.valueOf(goodsItem.getCount()));
                }
            }
        });

        // Checks run in order: a variant is chosen, it has stock and the count does not exceed it,
        // and for cart or purchase the count is at least 1. Only after all of them pass does the
        // chosen action run and the sheet close.
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentGoodsSkuItem == null) {
                    showToast("请先选择商品属性");
                    return;
                }

                if (0 == currentGoodsSkuItem.getRealStock() || goodsItem.getCount() > currentGoodsSkuItem.getRealStock()) {
                    showToast("库存不足");
                    return;
                }
                if (currentOperator != 0 && goodsItem.getCount() < 1) {
                    showToast("购买数量不能小于1");
                    return;
                }

                // Select-only mode just writes the chosen attribute value into the product page's
                // attribute row.
                if (currentOperator == 0) {
                    textViewSelectAttribute.setText(currentGoodsSkuItem.getAttributeValue());
                } else if (currentOperator == 1) {
                    presenter.addProductToCart(currentGoodsSkuItem.getTid(), String.valueOf(goodsItem.getCount()));
                } else if (currentOperator == 2) {
                    // Buy now builds a one-line, one-store order and marks the line both first and
                    // last in its store group.
                    List<OrderLineItem> orderLineItems = new ArrayList<>();
                    OrderLineItem orderLineItem = new OrderLineItem();

                    orderLineItem.setId(currentGoodsSkuItem.getTid());
                    orderLineItem.setGoodId(goodsItem.getId());
                    orderLineItem.setCount(goodsItem.getCount());
                    orderLineItem.setMercahntId(goodsItem.getBusinessId());
                    orderLineItem.setMerchantType(Integer.parseInt(goodsItem.getBusinessType()));
                    orderLineItem.setUnitPrice(currentGoodsSkuItem.getPrice());
                    orderLineItem.setName(goodsItem.getGoodsName());
                    orderLineItem.setGoodsItemId(currentGoodsSkuItem.getTid());
                    // The order line uses the variant's own image when there is one, otherwise the
                    // product thumbnail.
                    if (StringUtils.isEmpty(currentGoodsSkuItem.getAttributeImage())) {
                        orderLineItem.setThumbnailImage(goodsItem.getThumbnailImage());
                    } else {
                        orderLineItem.setThumbnailImage(currentGoodsSkuItem.getAttributeImage());
                    }
                    orderLineItem.setMerchantIcon(goodsItem.getShopLogo());
                    orderLineItem.setFirst(true);
                    orderLineItem.setLast(true);

                    StoreItem storeItem = new StoreItem();
                    storeItem.setId(goodsItem.getBusinessId());
                    storeItem.setType(goodsItem.getBusinessType());
                    storeItem.setShopName(goodsItem.getShopName());
                    storeItem.setShopLogo(goodsItem.getShopLogo());
                    storeItem.setProductCount(goodsItem.getCount());

                    // A missing freight value is sent as "0" so the total below always has a
                    // freight term.
                    if (!StringUtils.isEmpty(goodsItem.getFeright())) {
                        storeItem.setFreight(goodsItem.getFeright());
                    } else {
                        storeItem.setFreight("0");
                    }
                    orderLineItem.setStoreItem(storeItem);
                    orderLineItems.add(orderLineItem);
                    // Total is count × unit price + freight, using CalculateUtils on strings: 2
                    // items at 15.5 with freight 6 give 31 + 6 = 37.
                    String totalFee = CalculateUtils.multiply(String.valueOf(goodsItem.getCount()), currentGoodsSkuItem.getPrice());
                    totalFee = CalculateUtils.add(totalFee, String.valueOf(storeItem.getFreight()));
                    storeItem.setTotalFee(totalFee);
                    Gson gson = new Gson();
                    // The order lines go to the confirmation screen as JSON along with the total.
                    navigate.navigateConfirmOrderFromCart(ProductDetailActivity.this, gson.toJson(orderLineItems), totalFee);
                }
                popupWindowProductAttribute.dismiss();

            }
        });

        // A focusable popup with a background drawable set, so it takes input and can be dismissed
        // by touches outside it or by the back key.
        popupWindowProductAttribute = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindowProductAttribute.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindowProductAttribute.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.background_trans));
        // Gravity.BOTTOM anchors the sheet to the bottom of the window.
        popupWindowProductAttribute.showAtLocation(linearLayoutBottom, Gravity.BOTTOM, 0, 0);
        // Dims the whole window to half opacity while the sheet is open; the dismiss listener sets
        // it back to full.
        backgroundAlpha(0.5f);
        popupWindowProductAttribute.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Clears the selected flag on every attribute and every one of its values.
     */
    private void resetAttribute() {
        for (AttributeItem attributeItem : attributeItemList) {
            attributeItem.setSelect(false);
            for (AttributeValueItem attributeValueItem : attributeItem.getAttributeValues()) {
                attributeValueItem.setSelect(false);
            }
        }
    }

    /**
     * Stock of the variant last picked through the attribute adapter; -1 means none picked yet,
     * which makes the typed-quantity check use the product-wide stock.
     */
    private int realStock = -1;

    /**
     * Shows a custom toast view placed a quarter of the screen height above the bottom: on a
     * 1920-pixel-high display it sits 480 pixels up.
     */
    public void showToast(String message) {
        Display display = getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        int locationY = height / 4;
        View toastView = getLayoutInflater().inflate(R.layout.toast_message_trans, null);
        TextView textView = toastView.findViewById(R.id.textview_toast);
        textView.setText(message);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, locationY);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Changes the alpha of the activity's whole window, which dims everything behind the popup.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Reuses the popupWindowProductAttribute field, so the dismiss calls below close this package
     * popup.
     */
    private void showProducPackagePopWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_product_package, null);
        popupWindowProductAttribute = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindowProductAttribute.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindowProductAttribute.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_trans));
        popupWindowProductAttribute.showAtLocation(layoutSelectPackage, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popupWindowProductAttribute.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ImageView ivCloseDlg = (ImageView) view.findViewById(R.id.iv_close_package_sel_dlg);
        ivCloseDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowProductAttribute.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_package);
        recyclerView.addItemDecoration(new DividerListItemDecoration(
                this, LinearLayoutManager.HORIZONTAL, 0.5f));
        // A horizontal list with PagerSnapHelper settles on one package card at a time after a
        // fling.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        final BottomSheetProductPackageAdapter adapter = new BottomSheetProductPackageAdapter(recyclerView, goodsItem.getPackageItem(), R.layout.item_goods_details_package);
        recyclerView.setAdapter(adapter);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_add_package_to_cart);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the goods of every selected package, but the presenter receives only the
                // first selected package's id; the cart count update arrives through
                // updatePackageProductCartCount.
                List<PackageItem> packageItems = adapter.getSelectPackageItem();
                if (packageItems == null || packageItems.size() == 0) {
                    showMessage("请选择套餐");
                    return;
                }
                List<PackageGoodsItem> selectpPackageGoodsItems = new LinkedList<>();
                for (PackageItem packageItem : packageItems) {
                    selectpPackageGoodsItems.addAll(packageItem.getPackageGoodsItems());
                }
                popupWindowProductAttribute.dismiss();
                Gson gson = new Gson();
                gson.toJson(selectpPackageGoodsItems);
                presenter.addPackageProductToCart(packageItems.get(0).gettId());
            }
        });
    }

}
