/*
 * Store tab screen that shows a banner carousel, a four-column category grid and a featured
 * product list, and sends taps on them to other screens through navigator. It builds its own
 * StorePresenter in initData, right after initView has set up listeners and adapters in
 * onViewCreated, so anything passed earlier to setPresenter is replaced. Data is requested only
 * when the fragment becomes visible through onHiddenChanged or when a refresh runs. The presenter
 * then drives the state layout and fills the three sections through the render methods.
 * ButterKnife binds the views in onCreateView, and onDestroyView releases them.
 */
package com.zenmelia.sgsbmall.view.main.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CommonModuleAdapter;
import com.zenmelia.sgsbmall.adapter.CommonModuleItem;
import com.zenmelia.sgsbmall.adapter.StoreFeaturedProductAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.PicassoImageLoader;
import com.zenmelia.sgsbmall.widget.ToolbarBuilder;
import com.zenmelia.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseFragment implements StoreContract.View {
    private static final String TAG = StoreFragment.class.getSimpleName();


    /**
     * Assigned in initData and null until onViewCreated has run, which is why the hidden-state and
     * destroy callbacks check it.
     */
    private StoreContract.Presenter presenter;

    //是否进行了第一次初始化 (懒加载）
    private boolean isInit = false;

    /**
     * Holds the list last passed to renderBanner; the banner click handler reads it, so a click
     * position indexes the images currently shown.
     */
    private List<CommonBannerItem> commonBannerItemList = new ArrayList<>();
    private CommonModuleAdapter commonModuleAdapter;
    private StoreFeaturedProductAdapter storeFeaturedProductAdapter;
    /**
     * The adapters are built around these initial empty lists; the render methods replace them
     * with the presenter's lists.
     */
    private List<CommonModuleItem> commonModuleItemList = new ArrayList<>();
    private List<GoodsItem> goodsList = new ArrayList<>();


    @BindView(R.id.store_banner)
    Banner banner;
    @BindView(R.id.recyclerview_store_classify)
    RecyclerView recyclerViewStoreClassify;
    @BindView(R.id.recyclerview_featured_product)
    RecyclerView recyclerViewFeaturedProduct;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_footer)
    ClassicsFooter classicsFooter;

    private View rootView;

    private Unbinder unbinder;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setPresenter(StoreContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        rootView = inflater.inflate(R.layout.fragment_shop, container, false);
        // Binding must come before initToolbar and any use of the annotated fields; the Unbinder
        // is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //懒加载，标识第一次初始化已经完成
        isInit = true;
        // initView must run before initData only so that presenter exists before any refresh
        // fires; neither call starts a load here.
        initView();
        initData();
    }

    @Override
    public void showContent() {
        // Each final state stops the pull-to-refresh animation; loading does not, because it is
        // shown before any result arrives.
        refreshLayout.finishRefresh();
        stateLayout.showContentView();
    }

    @Override
    public void loading() {
        stateLayout.showProgressView();
    }

    @Override
    public void noData() {
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownError() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible reloads every time, not only the first time; becoming hidden cancels a
        // request in progress.
        if (!hidden) {
            if (presenter != null) {
                presenter.loadData();
            }
        } else {
            if (presenter != null) {
                presenter.stop();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The request is cancelled before unbinding so a late result cannot reach views the
        // unbinder has just set to null.
        if (presenter != null) {
            presenter.stop();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.textview_more)
    void textviewMoreClick() {
        // Called through the generated binding's click listener; opens the product list with all
        // three filters empty.
        navigator.navigateProductList(getActivity(), "", "", "");
    }

    @Override
    public void initView() {
        // Load-more does not append items: the gesture finishes after 1000 ms and opens the full
        // product list instead. Enabling it for short content keeps the gesture available on a
        // brief page.
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1000);
                navigator.navigateProductList(getActivity(), "", "", "");
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // presenter is set here, because a refresh can only start after initData has run.
                presenter.loadData();
            }
        });

        // The empty and error placeholders both retry by starting an automatic refresh, which
        // reaches the onRefresh listener above.
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
            }
        });

        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
            }
        });

        commonModuleAdapter = new CommonModuleAdapter(recyclerViewStoreClassify, commonModuleItemList, R.layout.view_module_home);
        // Four columns; scrolling is turned off in both directions so the grid does not scroll on
        // its own within the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerViewStoreClassify.setLayoutManager(gridLayoutManager);
        recyclerViewStoreClassify.setAdapter(commonModuleAdapter);

        commonModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                CommonModuleItem moduleItem = (CommonModuleItem) data;
                // Type "-1" marks the last tile, the all-categories tile that StorePresenter
                // appends, and opens the category screen; any other tile opens the product list
                // filtered by its id.
                if (!StringUtils.isEmpty(moduleItem.getType()) && moduleItem.getType().equals("-1")) {
                    navigator.navigateStoreClassify(getActivity());
                } else {
                    navigator.navigateProductList(getActivity(), moduleItem.getId(), "", "");
                }
            }
        });


        storeFeaturedProductAdapter = new StoreFeaturedProductAdapter(recyclerViewFeaturedProduct
                , goodsList, R.layout.view_featured_product_item);
        // Vertical scrolling is turned off for the same reason as the grid, and a 1.0F divider
        // separates the rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewFeaturedProduct.setLayoutManager(linearLayoutManager);
        recyclerViewFeaturedProduct.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 1.0F));
        recyclerViewFeaturedProduct.setAdapter(storeFeaturedProductAdapter);

        storeFeaturedProductAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                GoodsItem goodsItem = (GoodsItem) data;
                // A tap on an item with an empty id does nothing.
                if (!StringUtils.isEmpty(goodsItem.getId())) {
                    navigator.navigateProductDetail(getActivity(), goodsItem.getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        // The use case gets the application context, which lives longer than this fragment.
        presenter = new StorePresenter(this, Injection.provideGetStoreHomeData(getContext().getApplicationContext()));
    }

    /**
     * Banner
     *
     * @param datas
     */
    @Override
    public void renderBanner(List<CommonBannerItem> datas) {
        // A null or empty list leaves the banner unchanged, so a reload with no advertisements
        // keeps the old images.
        if (datas == null || datas.size() == 0) {
            return;
        }
        commonBannerItemList = datas;
        // Images load through Picasso, auto-play moves to the next page every 3000 ms, and start
        // applies these settings.
        banner.setImageLoader(new PicassoImageLoader());
        banner.setImages(commonBannerItemList);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The target is chosen in order: a non-empty goods id opens product detail;
                // otherwise a link opens a web view with that URL; otherwise rich text opens a web
                // view with that content. If all three are empty the tap does nothing.
                CommonBannerItem commonBannerItem = commonBannerItemList.get(position);
                if (!StringUtils.isEmpty(commonBannerItem.getGoodsId())) {
                    navigator.navigateProductDetail(getActivity(), String.valueOf(commonBannerItem.getGoodsId()));
                } else if (!StringUtils.isEmpty(commonBannerItem.getLinkAddress())) {
                    navigator.navigateWebView(getActivity(), commonBannerItem.getTid(), commonBannerItem.getTitle(), commonBannerItem.getLinkAddress(),"");
                } else if (!StringUtils.isEmpty(commonBannerItem.getRichText())) {
                    navigator.navigateWebView(getActivity(), commonBannerItem.getTid(), commonBannerItem.getTitle(),"", commonBannerItem.getRichText());
                }
            }
        });
    }

    /**
     * 设置模块
     *
     * @param datas
     */
    @Override
    public void renderClassifyItem(List<CommonModuleItem> datas) {
        // There is no null or empty check here, unlike renderBanner; StorePresenter always passes
        // at least the all-categories tile.
        commonModuleItemList = datas;
        commonModuleAdapter.refresh(commonModuleItemList);
    }

    /**
     * 设置特色
     *
     * @param datas
     */
    @Override
    public void renderFeaturedProduct(List<GoodsItem> datas) {
        // The goods arrive with their picture URLs already prefixed by StorePresenter.dealImages.
        goodsList = datas;
        storeFeaturedProductAdapter.refresh(goodsList);
    }

    /**
     * 初始化Toolbar
     */
    @SuppressWarnings("ConstantConditions")
    private void initToolbar() {
        // Reads rootView, so it can only run in onCreateView after inflation.
        new ToolbarBuilder(rootView)
                .setTitleText("商 城")
                .setRightImage(R.mipmap.top_icon_search_nor)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The argument SEARCH_FROM_STORE is passed unchanged to the search screen.
                        navigator.navigateSearch(getActivity(), Constants.SEARCH_FROM_STORE);
                    }
                })
                .build();
    }

}
