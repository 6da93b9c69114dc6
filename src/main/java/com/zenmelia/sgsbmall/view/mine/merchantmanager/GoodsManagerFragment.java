/*
 * Hosts the merchant's goods management pages in a pager with two GoodsFragment tabs: the first
 * lists goods with the put-away status and the second lists goods with the to-put-away status,
 * both for the store id and type given as arguments. A second toolbar turns on a batch sold-out
 * mode. Every batch control acts only on the first tab, found at index 0 of the fragment list, so
 * that list's order must stay as initView builds it.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.SimpleFragmentPagerAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class GoodsManagerFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.textview_publish_product)
    TextView textViewPublish;
    @BindView(R.id.textview_soldout_all)
    TextView textViewSoldoutAllProduct;
    @BindView(R.id.textview_soldout_product)
    TextView textViewSoldoutProduct;
    @BindView(R.id.toolbar_common)
    View toolbarCommon;
    @BindView(R.id.toolbar_common2)
    View toolbarCommon2;
    /**
     * Pager pages in tab order; the click handlers cast index 0 to GoodsFragment.
     */
    private List<Fragment> mGoodsFragments = new LinkedList<>();
    private String[] titles = new String[]{"已上架", "未上架"};
    private String storeType;
    private String storeId;

    public static GoodsManagerFragment newInstance(String storeType, String storeId){
        GoodsManagerFragment fragment = new GoodsManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("store_type", storeType);
        bundle.putString("store_id", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_goodsmanager, container, false);
        ButterKnife.bind(this, rootView);
        // Arguments are read here, before onViewCreated calls initView, which needs them to build
        // the tabs.
        storeType = getArguments().getString("store_type");
        storeId = getArguments().getString("store_id");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_left_back)
    void returnManagerGoods(){
        // Leaves batch mode: restores the normal toolbar and turns off multi-select on the first
        // tab.
        toolbarCommon.setVisibility(View.VISIBLE);
        toolbarCommon2.setVisibility(View.GONE);
        GoodsFragment goodsFragment = (GoodsFragment) mGoodsFragments.get(0);
        goodsFragment.checkStatus(false);
    }

    @OnClick(R.id.textview_soldout_all)
    void putawayAll(){
        // Runs the batch sold-out on the first tab's checked items, which asks for confirmation
        // there.
        GoodsFragment goodsFragment = (GoodsFragment) mGoodsFragments.get(0);
        goodsFragment.batchSolidOutGoods();
    }

    @OnClick(R.id.textview_publish_product)
    void publishProductClick() {
        navigator.navigatePublishGoods(getActivity());
    }

    @OnClick(R.id.textview_soldout_product)
    void soldoutProductClick() {
        // 改变布局
        toolbarCommon.setVisibility(View.GONE);
        toolbarCommon2.setVisibility(View.VISIBLE);
        GoodsFragment goodsFragment = (GoodsFragment) mGoodsFragments.get(0);
        goodsFragment.checkStatus(true);
        // Jumps to the first tab, since multi-select was only enabled there.
        viewPager.setCurrentItem(0);
    }


    @Override
    public void initView() {

        // Cleared first so a recreated view does not append a second pair of tabs to the retained
        // list.
        mGoodsFragments.clear();
        mGoodsFragments.add(GoodsFragment.newInstance(String.valueOf(Constants.RELEASE_STATUS_PUTAWAY), storeId, storeType));
        mGoodsFragments.add(GoodsFragment.newInstance(String.valueOf(Constants.RELEASE_STATUS_TO_PUTAWAY), storeId, storeType));
        // Tab titles pair with the fragments by position.
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), mGoodsFragments, Arrays.asList(titles));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The batch sold-out buttons apply only to the first tab; INVISIBLE hides them on
                // the second tab while keeping their space in the layout.
                if(position == 0){
                    textViewSoldoutProduct.setVisibility(View.VISIBLE);
                    textViewSoldoutAllProduct.setVisibility(View.VISIBLE);
                }else{
                    textViewSoldoutProduct.setVisibility(View.INVISIBLE);
                    textViewSoldoutAllProduct.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set, since the tab strip builds its tabs from the pager's
        // adapter.
        slidingTabLayout.setViewPager(viewPager);

    }
}
