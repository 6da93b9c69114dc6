/*
 * Shows a store's header and a pull-to-refresh, load-more list of its goods, acting as the view
 * side of StoreHomeContract. onCreateView binds the widgets, makes the status bar transparent and
 * reads the store id and type arguments. onViewCreated then wires the refresh listeners, starts an
 * automatic refresh that asks the presenter for page 0, and requests the store header. The
 * presenter calls back into the render and state methods, which switch the StateLayout between
 * content, empty and error views and end the refresh and load-more spinners. The goods list field
 * is replaced on refresh and appended to on load-more.
 */
package com.zenmelia.sgsbmall.view.store.storehome;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ProductListAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreHomeFragment extends BaseFragment implements StoreHomeContract.View {

    @BindView(R.id.imageview_store_background)
    ImageView imageViewStoreBackground;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.imageview_store_icon)
    ImageView imageViewStoreIcon;
    @BindView(R.id.textview_store_name)
    TextView textViewStoreName;
    @BindView(R.id.imageview_store_type)
    ImageView imageViewStoreType;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview_product)
    RecyclerView recyclerView;

    private View rootView;
    private Unbinder unbinder;
    private StoreHomeContract.Presenter presenter;
    private ProductListAdapter productListAdapter;
    /**
     * Starts empty and is handed to the adapter in initView; renderProducts swaps in the
     * presenter's page-0 list and renderMoreProducts appends to whichever list is current.
     */
    private List<GoodsItem> goodsItemList = new ArrayList<>();
    /**
     * Filled from the fragment arguments in onCreateView and passed unchanged to every presenter
     * request and to the in-store search.
     */
    private String businessId = "";
    private String businessType = "";

    public StoreHomeFragment() {
    }

    /**
     * The values go in with putSerializable and are read back with getString, which works because
     * they are Strings; the keys must match those read in onCreateView.
     */
    public static StoreHomeFragment newInstance(String businessId, String businessType) {
        StoreHomeFragment mainFragment = new StoreHomeFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("store_id", businessId);
        mBundle.putSerializable("store_type", businessType);
        mainFragment.setArguments(mBundle);
        return mainFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_store_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Both toolbar steps need the bind above to have run, since each uses the toolbar field;
        // setStatusBarTrans also pushes the toolbar down by the status bar height.
        initToolbar();
        setStatusBarTrans(getActivity().getWindow());
        businessId = getArguments().getString("store_id");
        businessType = getArguments().getString("store_type");
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView wires the refresh listeners and starts the first goods load, and initData then
        // requests the store header; both call the presenter, so setPresenter must already have
        // run.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the click listeners, so the render methods must
        // not be reached after this; presenter.stop in onStop cancels pending requests first.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the store and goods requests the presenter is still tracking, so their results
        // are not delivered to a stopped fragment.
        presenter.stop();
    }

    @Override
    public void renderStore(StoreItem storeItem) {
        // The presenter has already turned the path into a full URL. An empty value skips Picasso
        // and shows the default directly, and a failed load falls back to the same image through
        // error().
        if (!StringUtils.isEmpty(storeItem.getShopTopIcon())) {
            Picasso.with(getContext()).load(storeItem.getShopTopIcon()).fit().placeholder(R.mipmap.top_img_default).error(R.mipmap.top_img_default).into(imageViewStoreBackground);
        } else {
            imageViewStoreBackground.setImageResource(R.mipmap.top_img_default);
        }
        // The logo shows bg_img_default while loading or after a failure, but default_logo when
        // the store has no logo at all.
        if (!StringUtils.isEmpty(storeItem.getShopLogo())) {
            Picasso.with(getContext()).load(storeItem.getShopLogo()).fit().placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into(imageViewStoreIcon);
        } else {
            imageViewStoreIcon.setImageResource(R.mipmap.default_logo);
        }
        // Only the codes "1" to "4" pick a label; any other type leaves the label image unchanged.
        if (storeItem.getType().equals("4")) {
            imageViewStoreType.setImageResource(R.mipmap.label_gongzuoshi_soild);
        } else if (storeItem.getType().equals("3")) {
            imageViewStoreType.setImageResource(R.mipmap.label_shangjia_soild);
        } else if (storeItem.getType().equals("2")) {
            imageViewStoreType.setImageResource(R.mipmap.label_geren_soild);
        } else if (storeItem.getType().equals("1")) {
            imageViewStoreType.setImageResource(R.mipmap.label_pingtai_soild);
        }
        textViewStoreName.setText(storeItem.getShopName());
    }

    @Override
    public void renderProducts(List<GoodsItem> goodsItems) {
        // Page 0 succeeded, so leave any empty or error view, stop the pull spinner and re-enable
        // load-more, which noMoreData may have turned off on an earlier pass.
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        refreshLayout.setLoadmoreFinished(false);
        // Keeps the presenter's list itself, so later pages are appended to this same list in
        // renderMoreProducts.
        goodsItemList = goodsItems;
        productListAdapter.refresh(goodsItemList);
    }

    @Override
    public void renderMoreProducts(List<GoodsItem> goodsItems) {
        // Appends in place and redraws the whole list; the StateLayout is left as it is, because
        // load-more only follows a page 0 that was already shown.
        refreshLayout.finishLoadmore();
        goodsItemList.addAll(goodsItems);
        productListAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownerror() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void noMoreData() {
        // Turns off further load-more callbacks until the next successful refresh clears the flag
        // in renderProducts.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void setPresenter(StoreHomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void initData() {
        presenter.loadStore(businessId, businessType);
    }

    @Override
    public void initView() {
        // A pull reloads from page 0 and reaching the end asks for the next page; the presenter
        // keeps track of the page index for both.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadProduct(businessId, businessType);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreProduct(businessId, businessType);
            }
        });
        // These defaults show until renderStore replaces them.
        imageViewStoreIcon.setImageResource(R.mipmap.default_logo);
        imageViewStoreBackground.setImageResource(R.mipmap.top_img_default);
        // Fires the refresh listener above, so the first goods page is requested without the user
        // pulling.
        refreshLayout.autoRefresh();
        // Tapping the empty or error view retries by starting the same refresh as a pull.
        stateLayout.setEmptyAction(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                refreshLayout.autoRefresh();
            }
        });
        stateLayout.setErrorAction(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                refreshLayout.autoRefresh();
            }
        });
        // The adapter starts with the still-empty field list, and data arrives later through
        // renderProducts and renderMoreProducts.
        productListAdapter = new ProductListAdapter(recyclerView, goodsItemList);
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(productListAdapter);
        productListAdapter.setOnItemClickListener(new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsItem goodsItem, int pos) {
                navigator.navigateProductDetail(getActivity(), goodsItem.getId());
            }
        });
    }

    @OnClick(R.id.imageview_contact)
    void imageviewContactClick() {

    }

    @OnClick(R.id.textview_search)
    void textviewSearchClick() {
        // Opens a search limited to this store by its id.
        navigator.navigateSearchInStore(getActivity(),businessId);
    }

    /**
     * Installs the toolbar as the action bar with the title hidden; its back arrow finishes the
     * host activity.
     */
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor_white);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Draws content under a transparent status bar, with each step limited to the API level that
     * supports it: dark icons from 23, a transparent colour from 21 and the translucent flag from
     * 19.
     */
    private void setStatusBarTrans(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //重新测量toolbar高度，增加状态栏的高度值
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // These new params replace any layout rules the toolbar had and give it a top margin
            // equal to the status bar height, so it starts below the status bar icons.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
            toolbar.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取通知栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; if the system does not define it, the
        // identifier is 0 and the method returns 0, which leaves no margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
