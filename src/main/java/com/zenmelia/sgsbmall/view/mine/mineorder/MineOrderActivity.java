/*
 * Hosts the user's orders as five swipeable tabs, each backed by its own MineOrderFragment
 * filtered by one status string. onCreate binds the views and reads the starting tab from the
 * intent. It then sets up the toolbar before the pager, because initView ends by selecting that
 * tab. The SlidingTabLayout is attached to the ViewPager, so tab taps and page swipes stay in
 * step.
 */
package com.zenmelia.sgsbmall.view.mine.mineorder;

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

public class MineOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingTabLayout;

    private final List<TabEntity> tabEntities = new ArrayList<>();
    private Unbinder unbinder;

    private int type = 0;


    /**
     * Builds a launch intent with no extras, so an activity started through it opens on the first
     * tab.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MineOrderActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        unbinder = ButterKnife.bind(this);
        // The "id" extra is the index of the tab to open, from 0 for the first tab to 4 for the
        // last; a missing extra falls back to 0.
        type = getIntent().getIntExtra("id", 0);
        initToolbar();
        initView();
    }

    private void initView() {
        // The order of these entries fixes both the tab order and the index that the "id" extra
        // selects. The first tab carries an empty id string; the others carry a status constant
        // turned into a string.
        tabEntities.add(new TabEntity("全部", 0, 0, ""));
        tabEntities.add(new TabEntity("待付款", 0, 0, String.valueOf(Constants.ORDER_STATUS_WAITPAY)));
        tabEntities.add(new TabEntity("待发货", 0, 0, String.valueOf(Constants.ORDER_STATUS_DAIFAHUO)));
        tabEntities.add(new TabEntity("待收货", 0, 0, String.valueOf(Constants.ORDER_STATUS_DAISHOUHUO)));
        tabEntities.add(new TabEntity("待评价", 0, 0, String.valueOf(Constants.ORDER_STATUS_DAIPINGJIA)));


        final List<Fragment> fragments = new ArrayList<Fragment>();
        // One fragment per tab, in the same order, each given that tab's id string as its status
        // filter.
        for (int i = 0; i < tabEntities.size(); i++) {
            fragments.add(MineOrderFragment.newInstance(tabEntities.get(i).getId()));
        }
        MallFragmentPagerAdapter mAdapter = new MallFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabEntities);
        viewPager.setAdapter(mAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Runs after setViewPager, so there is a pager to move; with type 2 the third tab and its
        // fragment are shown first.
        slidingTabLayout.setCurrentTab(type);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // The built-in action bar title is hidden so that only the custom title TextView shows;
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("我的订单");
    }
}
