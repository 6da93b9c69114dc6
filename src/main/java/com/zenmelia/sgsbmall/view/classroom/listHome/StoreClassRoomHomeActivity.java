/*
 * Hosts a store's classroom home: a header with the store's background, logo and name, and two
 * tabs in a ViewPager, the course list first and the goods list second. onCreate binds views, sets
 * up the toolbar and a transparent status bar, and builds the tabs. It then requests the store
 * header, whose subscriber completes the image paths and renders them. Each tab fragment gets its
 * presenter here before the pager adapter receives it, and the search button opens search scoped
 * to this store.
 */
package com.zenmelia.sgsbmall.view.classroom.listHome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.squareup.picasso.Picasso;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.BusinessStudioHomeResult;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ImageTextItem;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.view.search.SearchActivity;
import com.zenmelia.sgsbmall.view.store.productdetail.ProductFragmentPagerAdapter;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreClassRoomHomeActivity extends AppCompatActivity {

    @BindView(R.id.tab_layout_store_home)
    SlidingTabLayout tabLayoutStoreHome;
    @BindView(R.id.viewpager_store_home)
    ViewPager viewPagerStoreHome;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.imageview_store_background)
    ImageView imageViewStoreBackground;
    @BindView(R.id.imageview_store_icon)
    ImageView imageViewStoreIcon;
    @BindView(R.id.imageview_store_type)
    ImageView imageViewStoreType;
    @BindView(R.id.textview_store_name)
    TextView textViewStoreName;
    private List<ImageTextItem> imageTextItems = new ArrayList<>();
    /**
     * Kept so onDestroy can cancel the header request; the subscriber sets it to null once the
     * request completes or fails.
     */
    private GetStoreByIdSubscriber getStoreByIdSubscriber;
    private String mStoreId;

    /**
     * The store ID travels under "store_id", the same key the tab fragments use for their own
     * arguments.
     */
    public static Intent getCallingIntent(Context context, String shopId){
        Intent intent = new Intent(context,StoreClassRoomHomeActivity.class);
        intent.putExtra("store_id",shopId);
        return intent;
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room_store_home);
        ButterKnife.bind(this);
        // Read before initView because both tab fragments capture the ID when they are created.
        mStoreId = getIntent().getStringExtra("store_id");
        initToolbar();
        setStatusBarTrans(getWindow());
        initView();
        loadStore(mStoreId);

    }

    /**
     * Pairs the goods fragment with its presenter, so the fragment already has a presenter when
     * the pager first shows it.
     */
    private StoreClassRoomHomeFragment initGoodsListFragemt() {
        StoreClassRoomHomeFragment mGoodsListFragemt = StoreClassRoomHomeFragment.newInstance(mStoreId);
        StoreClassRoomHomePresenter storeHomePresenter = new StoreClassRoomHomePresenter(mGoodsListFragemt);
        mGoodsListFragemt.setPresenter(storeHomePresenter);
        return mGoodsListFragemt;
    }
    /**
     * Same wiring for the course list: the presenter holds the fragment as its view, and the
     * fragment holds the presenter.
     */
    private ClassRoomCourseHomeListFragment initCourseListFragemt() {
        ClassRoomCourseHomeListFragment classRoomCourseListFragment = ClassRoomCourseHomeListFragment.newInstance(mStoreId);
        ClassRoomCourseHomeListPresenter courseListPresenter = new ClassRoomCourseHomeListPresenter(classRoomCourseListFragment);
        classRoomCourseListFragment.setPresenter(courseListPresenter);
        return classRoomCourseListFragment;
    }

    private void initView(){
        // The adapter matches titles to fragments by index, so this order must follow the
        // fragments list below: course first, goods second.
        imageTextItems.add(new ImageTextItem(-1,"布艺课堂","course"));
        imageTextItems.add(new ImageTextItem(-1,"布艺商品","product"));

        List<Fragment>  fragments = new ArrayList<>();
        fragments.add(initCourseListFragemt());
        fragments.add(initGoodsListFragemt());

        ProductFragmentPagerAdapter productFragmentPagerAdapter = new ProductFragmentPagerAdapter(getSupportFragmentManager(), fragments, imageTextItems,this);
        viewPagerStoreHome.setAdapter(productFragmentPagerAdapter);
        // The tab strip builds its tabs from the pager's adapter, so it is attached only after
        // setAdapter.
        tabLayoutStoreHome.setViewPager(viewPagerStoreHome);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the header request if it is still running, so its callbacks do not render into a
        // destroyed activity.
        if (getStoreByIdSubscriber != null && !getStoreByIdSubscriber.isUnsubscribed()) {
            getStoreByIdSubscriber.unsubscribe();
            getStoreByIdSubscriber = null;
        }
    }

    private void initToolbar(){
        // Set a Toolbar to replace the ActionBar.
        setSupportActionBar(toolbar);
        // The toolbar shows no title; the store name appears in the header text view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setStatusBarTrans(Window window) {
        // Dark status-bar icons on API 23 and later, for light content behind the bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {//23
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // On API 19 and later content draws under a translucent status bar, which is why the
        // toolbar is moved down by the bar's height below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 19
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // These new RelativeLayout params replace the toolbar's existing ones, so its parent
            // must be a RelativeLayout; width fills the parent and height wraps.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            int statusBarHeight = getStatusBarHeight();
            layoutParams.setMargins(0, statusBarHeight, 0, 0);  // 注意这里第二个参数的数值就等于这个状态栏的高度
            toolbar.setLayoutParams(layoutParams);
        }
    }

    //    获取状态栏的高度
    public int getStatusBarHeight() {  
        int result = 0;  
        // Looks up the platform's own status_bar_height dimension by name; getIdentifier returns 0
        // when it does not exist.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");  
        // Without the resource the result stays 0, which leaves the toolbar with no top margin.
        if (resourceId > 0) {  
            result = getResources().getDimensionPixelSize(resourceId);  
        }
        return result;
    }

    public void renderStoreDetail(BusinessStudioHomeResult storeItem) {
        // The background path is joined to the image host prefix here, while the logo already
        // carries the prefix from dealImage. An empty logo becomes null, so Picasso falls back to
        // the default image.
        Picasso.with(this).load("http://images.shop.example:8090/"+storeItem.getShopBackIcon())
                .placeholder(R.mipmap.top_img_default)
                .error(R.mipmap.top_img_default)
                .fit()
                .into(imageViewStoreBackground);
        Picasso.with(this).load(StringUtils.isEmpty(storeItem.getShopLogo()) ? null : storeItem.getShopLogo())
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .fit()
                .into(imageViewStoreIcon);
        // The type badge gets an image but stays invisible, and INVISIBLE still reserves its space
        // in the layout.
        imageViewStoreType.setImageResource(R.mipmap.label_gongzuoshi_soild);
        imageViewStoreType.setVisibility(View.INVISIBLE);
        textViewStoreName.setText(storeItem.getShopName());
    }

    @OnClick(R.id.imageview_contact)
    void imageviewContactClick(){
    }

    @OnClick(R.id.textview_search)
    void textviewSearchClick(){
        // Passes the class-room-course origin and this store's ID so that search stays within the
        // store.
        startActivity(SearchActivity.getCallingIntent(this,Constants.SEARCH_FROM_CLASS_ROOM_COURSE,mStoreId));
    }
    /**
     * Prefixes the image host onto non-empty logo and back-icon paths in place; empty paths stay
     * empty so renderStoreDetail can still detect them.
     */
    private void dealImage(BusinessStudioHomeResult storeItem){
        if (!StringUtils.isEmpty(storeItem.getShopLogo()))
            storeItem.setShopLogo("http://images.shop.example:8090/"+storeItem.getShopLogo());
        if (!StringUtils.isEmpty(storeItem.getBackIcon()))
            storeItem.setBackIcon("http://images.shop.example:8090/"+storeItem.getBackIcon());
    }
    public void loadStore(String storeId) {
        // Each call replaces the field, so onDestroy can cancel only the latest request.
        getStoreByIdSubscriber = new GetStoreByIdSubscriber();
        HttpMethods.getInstance().getClassRoomHomeStoreData(storeId).subscribe(getStoreByIdSubscriber);
    }

    private class GetStoreByIdSubscriber extends DefaultSubscriber<BusinessStudioHomeResult> {
        @Override
        public void onCompleted() {
            // Clearing the field here tells onDestroy there is nothing left to cancel.
            getStoreByIdSubscriber = null;
        }

        @Override
        public void onNext(BusinessStudioHomeResult classRoomHomeItem) {
            // Must run before renderStoreDetail, which expects the logo path to be complete
            // already.
            dealImage(classRoomHomeItem);
            renderStoreDetail(classRoomHomeItem);
        }

        @Override
        public void onError(Throwable e) {
            // A failure is only logged, and the header keeps its layout defaults.
            e.printStackTrace();
            getStoreByIdSubscriber = null;
        }

    }
}
