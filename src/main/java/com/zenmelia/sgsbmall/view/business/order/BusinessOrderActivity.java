/*
 * Hosts the seller order-management screen. onCreate reads the store id, store type and a starting
 * status from the launching intent, then sets up the toolbar and then the tabs. The three tabs are
 * pending shipment, pending confirmation and finished. Each tab is backed by a
 * BusinessOrderFragment built from the store id, that tab's status id and the store type, and is
 * shown through a ViewPager driven by a SlidingTabLayout. The status extra only decides which tab
 * is selected first.
 */
package com.zenmelia.sgsbmall.view.business.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.MallFragmentPagerAdapter;
import com.zenmelia.sgsbmall.adapter.TabEntity;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.common.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单界面
 */
public class BusinessOrderActivity extends BaseActivity{

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingTabLayout;


    /**
     * Read from the "store_id" extra. getCallingIntent adds no extras, so callers must put
     * "store_id", "status" and "store_type" on the intent themselves.
     */
    private String businessId;
    /**
     * Defaults to -1 when the "status" extra is absent, and that value selects the first tab.
     */
    private int orderStatus;
    private String businessType;

    /**
     * List order here is the page order for both the pager and the tab strip, and the hard-coded
     * setCurrentTab indices 0, 1 and 2 depend on it.
     */
    private final List<TabEntity> tabEntities = new ArrayList<>();

    private Unbinder unbinder;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, BusinessOrderActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        // Binding must come before initToolbar and initView, because both use the bound views.
        unbinder = ButterKnife.bind(this);

        businessId = getIntent().getStringExtra("store_id");
        orderStatus = getIntent().getIntExtra("status", -1);
        businessType = getIntent().getStringExtra("store_type");
        initToolbar();
        initView();
    }


    private void initView() {
        tabEntities.add(new TabEntity("待发货", 0, 0,String.valueOf(Constants.ORDER_BUSINESS_STATUS_DAIFAHUO)));
        tabEntities.add(new TabEntity("待确认", 0, 0,String.valueOf(Constants.ORDER_BUSINESS_STATUS_CONFIRM)));
        tabEntities.add(new TabEntity("已完成", 0, 0,String.valueOf(Constants.ORDER_BUSINESS_STATUS_FINISH)));

        List<Fragment> fragments=new ArrayList<>();
        for (int i = 0; i <tabEntities.size(); i++) {
            // Each tab's id is String.valueOf of its status constant, and that string becomes the
            // fragment's status argument.
            fragments.add(BusinessOrderFragment.newInstance(businessId,tabEntities.get(i).getId(),businessType));
        }
        // The fragments and tab entities are built in the same order, so each page lines up with
        // its title.
        MallFragmentPagerAdapter pagerAdapter = new MallFragmentPagerAdapter(getSupportFragmentManager(),fragments,tabEntities);
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set first, so the tab layout reads the already populated pager.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Maps the intent status to a tab index. For example, ORDER_BUSINESS_STATUS_FINISH gives
        // tab 2, while -1 or any unmatched value gives tab 0.
        if (orderStatus ==Constants.ORDER_BUSINESS_STATUS_CONFIRM){
            slidingTabLayout.setCurrentTab(1);
        }else if (orderStatus == Constants.ORDER_BUSINESS_STATUS_FINISH){
            slidingTabLayout.setCurrentTab(2);
        }else {
            slidingTabLayout.setCurrentTab(0);
        }
    }


    private void initToolbar() {
        setSupportActionBar(toolbar);
        // Hides the action bar's built-in title, because the custom toolbarTitle TextView shows it
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("订单管理");
    }


}
