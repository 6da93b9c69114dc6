/*
 * Screen that fetches product categories once on creation and then builds one tabbed page per
 * category. onCreate binds the views, sets up the toolbar, then starts the category request. The
 * inner subscriber fills mCategoryItems and calls initView, which creates a TechSupportFragment
 * for each item and connects the pager to the sliding tab strip. The subscriber reference is
 * shared state: both terminal callbacks clear it, and onDestroy unsubscribes it only if it is
 * still live.
 */
package com.zenmelia.sgsbmall.view.support;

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
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetCategory;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.SimpleFragmentPagerAdapter;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class TechSupportActivity extends BaseActivity {

    private Unbinder unbinder;
    /**
     * Filled only by the subscriber's onNext. Its order sets the tab order, with the entry created
     * locally in onNext at index 0.
     */
    private List<CategoryItem> mCategoryItems = new LinkedList<>();
    /**
     * Parallel to the fragments list built in initView: titles[i] labels the page for
     * mCategoryItems.get(i).
     */
    private String[] titles;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingTabLayout;

    private GetProductCategorySubscriber getProductCategorySubscriber;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, TechSupportActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        // Binding must happen before initToolbar, which uses the bound toolbar and title views.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the unsubscribe when the request has already ended, since onCompleted and onError
        // both null this field.
        if (getProductCategorySubscriber != null && !getProductCategorySubscriber.isUnsubscribed()) {
            getProductCategorySubscriber.unsubscribe();
        }
    }

    private void initData() {
        GetCategory getProductCategory = Injection.provideGetCategory(this);
        getProductCategorySubscriber = new GetProductCategorySubscriber();
        // The request arguments are passed as strings; what these three values mean is decided by
        // GetCategory.
        getProductCategory.initParams("0", "30", "3");
        getProductCategory.execute().subscribe(getProductCategorySubscriber);
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        // Sized after onNext has added its leading entry, so 4 fetched categories give 5 titles
        // and 5 fragments.
        titles = new String[mCategoryItems.size()];
        for (int i = 0; i < mCategoryItems.size(); i++) {
            // The leading entry is created without setting an id, so the first fragment receives
            // whatever getId returns for a fresh CategoryItem.
            fragments.add(TechSupportFragment.newInstance(mCategoryItems.get(i).getId()));
            titles[i] = mCategoryItems.get(i).getName();
        }
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, Arrays.asList(titles));
        viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, because the tab strip reads the page count and titles from the
        // pager's adapter.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("技术支持");
    }

    private class GetProductCategorySubscriber extends DefaultSubscriber<List<CategoryItem>> {
        @Override
        public void onCompleted() {
            // Clearing the field tells onDestroy there is nothing left to cancel.
            getProductCategorySubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            showToast(e.getMessage());
            getProductCategorySubscriber = null;
        }

        @Override
        public void onNext(List<CategoryItem> categoryItems) {
            // Clears first so that a repeated onNext does not add a second leading entry.
            mCategoryItems.clear();
            CategoryItem allCategoryItem = new CategoryItem();
            allCategoryItem.setName("全部分类");
            mCategoryItems.add(allCategoryItem);
            // If the fetch returns null or an empty list, the leading entry is still added but
            // initView is not called. The pager then has no adapter and no tabs appear.
            if (categoryItems != null && categoryItems.size() > 0) {
                mCategoryItems.addAll(categoryItems);
                initView();
            }
        }
    }
}
