/*
 * Shows a paged product list for the category, subcategory and keyword passed in as arguments,
 * with pull-to-refresh, load-more and a filter bar of order, price and channel tabs. The fragment
 * is the view side of ProductListContract: its refresh and load-more listeners ask the presenter
 * for products using the current storeType and sortType, and the presenter answers through
 * renderProducts, renderMoreProducts, noData, noMoreData and unknownError. The order and channel
 * popups are built from the spinner lists the presenter returns through renderSpinnerList after
 * initData requests them. Picking an entry changes sortType or storeType and reloads page one.
 * setPresenter must be called before onViewCreated, because initView and initData both call the
 * presenter.
 */
package com.zenmelia.sgsbmall.view.store.productlist;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ListPopupWindowAdapter;
import com.zenmelia.sgsbmall.adapter.ProductSearchListAdapter;
import com.zenmelia.sgsbmall.adapter.SpinnerItem;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the filter state and the UI wiring. All loading and paging decisions are left to the
 * presenter.
 */
public class ProductListFragment extends BaseFragment implements ProductListContract.View {

    @BindView(R.id.recyclerview_product)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.textview_product_order)
    TextView textViewProductOrder;
    @BindView(R.id.textview_product_price)
    TextView textViewPrductPrice;
    @BindView(R.id.textview_product_channel)
    TextView textViewProductChannel;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_product_select)
    LinearLayout layoutProductSelect;

    /**
     * Inflated layout. It is kept only so it can be returned from onCreateView.
     */
    private View rootView;
    private Unbinder unbinder;
    /**
     * Read from the arguments in onCreateView and passed unchanged to every load request.
     */
    private String categoryId, subCategoryId, goodsName;

    /**
     * Filter values sent with every load: storeType starts empty and sortType starts at "1". The
     * channel popup changes storeType, while the order popup and the price tab both overwrite
     * sortType.
     */
    private String storeType = "", sortType = "1";
    private ProductListContract.Presenter presenter;
    private ProductSearchListAdapter productListAdapter;
    /**
     * The list given to the adapter when it is created. renderProducts replaces this reference
     * with each new first page, and renderMoreProducts appends to whichever list is current.
     */
    private List<GoodsItem> goodsItemList = new ArrayList<>();
    /**
     * Empty until renderSpinnerList runs. While the list is null or empty, tapping the tab shows a
     * message instead of opening a popup.
     */
    private List<SpinnerItem> spinnerProductOrder = new ArrayList<>();
    private List<SpinnerItem> spinnerProductChannel = new ArrayList<>();
    /**
     * A new window is built each time a tab opens its popup. These fields are used for dismissing
     * it.
     */
    private PopupWindow popupWindowOrder, popupWindowChannel;
    /**
     * Replaced by whichever popup was built last. Item clicks in either popup notify this shared
     * instance.
     */
    private ListPopupWindowAdapter listPopupWindowAdapter;

    /**
     * Stores the values under "classify", "sub_classify" and "keyword", the same keys onCreateView
     * reads back, so the fragment expects to be created through this method.
     */
    public static ProductListFragment newInstance(String categoryId, String subCategoryId,
                                                  String goodsName) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classify", categoryId);
        bundle.putString("sub_classify", subCategoryId);
        bundle.putString("keyword", goodsName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu runs and adds the search action.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Binding has to happen before initToolbar, which uses the bound toolbar and toolbarTitle.
        unbinder = ButterKnife.bind(this, rootView);
        categoryId = getArguments().getString("classify");
        subCategoryId = getArguments().getString("sub_classify");
        goodsName = getArguments().getString("keyword");
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView registers the refresh listeners and starts the first load. initData then
        // requests the spinner lists. Both need a presenter.
        initView();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a view whose bindings have already been cleared. Any refresh or
        // load-more indicator still showing is closed before the presenter is stopped.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing())
                refreshLayout.finishRefresh();
            if (refreshLayout.isLoading())
                refreshLayout.finishLoadmore();
        }
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding sets every bound view field back to null.
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_fg, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // Opens search with the store origin constant. Every item, handled or not, still
                // goes on to the superclass.
                navigator.navigateSearch(getActivity(), Constants.SEARCH_FROM_STORE);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.textview_product_order)
    void textviewProductOrderClick() {
        // The selected state records whether this tab's popup is open. A second tap closes the
        // popup, and the popup's dismiss listener clears the state again.
        if (textViewProductOrder.isSelected()) {
            textViewProductOrder.setSelected(false);
            if (popupWindowOrder != null && popupWindowOrder.isShowing())
                popupWindowOrder.dismiss();
        } else {
            textViewProductOrder.setSelected(true);
            showPopupWindowOrdder();
        }
    }

    @OnClick(R.id.textview_product_price)
    void textviewProductPriceClick() {
        // Price sorting replaces the order choice: the order tab turns black, the price tab turns
        // red and gets the up/down indicator.
        textViewProductOrder.setTextColor(getResources().getColor(R.color.text_primary_black));
        textViewPrductPrice.setTextColor(getResources().getColor(R.color.text_red));
        Drawable drawable = getResources().getDrawable(R.drawable.textview_drop_up_down_selector);
        // Bounds are needed because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws nothing without them.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        textViewPrductPrice.setCompoundDrawables(null, null, drawable, null);

        // Each tap toggles the direction. From the unselected start, the first tap sets "3" and
        // selects the tab, the second sets "-3" and deselects it, and the third sets "3" again.
        if (textViewPrductPrice.isSelected()) {
            sortType = "-3";
            textViewPrductPrice.setSelected(false);
        } else {
            sortType = "3";
            textViewPrductPrice.setSelected(true);
        }
        refreshData();
    }

    @OnClick(R.id.textview_product_channel)
    void textviewProductChannelClick() {
        // Works like the order tab, but for the channel popup.
        if (textViewProductChannel.isSelected()) {
            textViewProductChannel.setSelected(false);
            if (popupWindowChannel != null && popupWindowChannel.isShowing())
                popupWindowChannel.dismiss();
        } else {
            textViewProductChannel.setSelected(true);
            showPopupWindowChannel();
        }
    }

    @Override
    public void renderProducts(List<GoodsItem> datas) {
        // Handles a first-page result: switches from the empty or error state to the content view,
        // swaps in the new list and closes the refresh indicator.
        stateLayout.showContentView();
        goodsItemList = datas;
        productListAdapter.refresh(goodsItemList);
        refreshLayout.finishRefresh();

    }

    @Override
    public void renderMoreProducts(List<GoodsItem> datas) {
        // Appends the next page to the current list, redraws the whole adapter and closes the
        // load-more indicator.
        goodsItemList.addAll(datas);
        productListAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void renderSpinnerList(List<SpinnerItem> productOrders, List<SpinnerItem> productChannels) {
        // The references are kept as given. The popups read them at the moment they open, so a tap
        // before this call only shows the loading message.
        spinnerProductOrder = productOrders;
        spinnerProductChannel = productChannels;
    }

    @Override
    public void setPresenter(ProductListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Turns load-more off until the next reload turns it back on.
     */
    @Override
    public void noMoreData() {
        // Reset in onRefresh and in refreshData before each first-page load.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void noData() {
        // The refresh indicator is closed before the empty view replaces the list.
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownError() {
        // The refresh indicator is closed before the error view replaces the list.
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void initData() {
        presenter.loadSpinnerList();
    }

    @Override
    public void initView() {
        // The listeners are registered before autoRefresh so that the automatic refresh reaches
        // onRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reopens load-more, which an earlier noMoreData may have closed, so paging starts
                // again from the new first page.
                refreshlayout.setLoadmoreFinished(false);
                presenter.loadProducts(categoryId, subCategoryId, goodsName, storeType, sortType);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreProducts(categoryId, subCategoryId, goodsName, storeType, sortType);
            }
        });
        // Starts the first product load with the default filters.
        refreshLayout.autoRefresh();
        // The order tab starts highlighted as the active sort.
        textViewProductOrder.setTextColor(getResources().getColor(R.color.text_red));
        productListAdapter = new ProductSearchListAdapter(recyclerViewProduct, goodsItemList, R.layout.view_product_search_list_item_back);
        recyclerViewProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewProduct.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 1.0f));
        recyclerViewProduct.setAdapter(productListAdapter);
        productListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The adapter hands back the clicked GoodsItem, and its id opens the detail
                // screen.
                GoodsItem goodsItem = (GoodsItem) data;
                navigator.navigateProductDetail(getActivity(), goodsItem.getId());
            }
        });
    }

    /**
     * Same request as pull-to-refresh, used after a filter change. It also reopens load-more.
     */
    private void refreshData() {
        refreshLayout.setLoadmoreFinished(false);
        presenter.loadProducts(categoryId, subCategoryId, goodsName, storeType, sortType);
    }

    private void showPopupWindowOrdder() {
        // Without spinner data, the tab is deselected and a message is shown instead of a popup.
        if (spinnerProductOrder != null && spinnerProductOrder.size() != 0) {

            // A fresh content view and adapter are built on every open, so the popup always shows
            // the current spinnerProductOrder.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_popwindows_list, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_popwindow);
            View viewDismiss = contentView.findViewById(R.id.view_dismiss);

            listPopupWindowAdapter = new ListPopupWindowAdapter(recyclerView,
                    spinnerProductOrder, R.layout.view_popupwindow_list_textvie_item);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
            recyclerView.setAdapter(listPopupWindowAdapter);
            // The dismiss area in the popup layout closes the window on tap.
            viewDismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindowOrder != null && popupWindowOrder.isShowing()) {
                        popupWindowOrder.dismiss();
                    }
                }
            });
            listPopupWindowAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object data, int position) {
                    // Choosing an order replaces price sorting: the price tab goes back to black
                    // with its plain icon.
                    textViewPrductPrice.setTextColor(getResources().getColor(R.color.text_primary_black));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_price);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
                    textViewPrductPrice.setCompoundDrawables(null, null, drawable, null);

                    SpinnerItem spinnerItem = (SpinnerItem) data;
                    if (popupWindowOrder != null && popupWindowOrder.isShowing()) {
                        popupWindowOrder.dismiss();
                    }
                    textViewProductOrder.setSelected(false);
                    textViewProductOrder.setText(spinnerItem.getContent());
                    textViewProductOrder.setTextColor(getResources().getColor(R.color.text_red));
                    // The chosen entry's type becomes the sort sent to the presenter.
                    sortType = spinnerItem.getType();

                    // Keeps a single selection. The picked item is marked and every other item
                    // with a different id is cleared. If the item was already selected, nothing
                    // changes and there is no redraw.
                    if (!spinnerItem.isSelect()) {
                        spinnerItem.setSelect(true);
                        for (SpinnerItem spinnerItemTemp : spinnerProductOrder) {
                            if (!spinnerItemTemp.getId().equals(spinnerItem.getId())) {
                                spinnerItemTemp.setSelect(false);
                            }
                        }
                        listPopupWindowAdapter.notifyDataSetChanged();
                    }

                    // Reloads page one even when the same entry is picked again.
                    refreshData();
                }
            });
            // The popup fills the screen and is focusable, so it takes focus from the fragment
            // until it is dismissed.
            popupWindowOrder = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // However the popup closes, the tab's selected state is cleared so the next tap opens
            // it again.
            popupWindowOrder.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textViewProductOrder.setSelected(false);
                }
            });
            popupWindowOrder.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_trans50));
            // The popup is anchored under the filter bar with a 4-pixel vertical offset.
            popupWindowOrder.showAsDropDown(layoutProductSelect, 0, 4);


        } else {
            textViewProductOrder.setSelected(false);
            showMessage("加载中...");
        }
    }

    private void showPopupWindowChannel() {
        // Same flow as the order popup, but the pick sets storeType and leaves the price tab
        // unchanged.
        if (spinnerProductChannel != null && spinnerProductChannel.size() != 0) {

            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_popwindows_list, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_popwindow);
            View viewDismiss = contentView.findViewById(R.id.view_dismiss);

            listPopupWindowAdapter = new ListPopupWindowAdapter(recyclerView,
                    spinnerProductChannel, R.layout.view_popupwindow_list_textvie_item);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
            recyclerView.setAdapter(listPopupWindowAdapter);
            viewDismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindowChannel != null && popupWindowChannel.isShowing()) {
                        popupWindowChannel.dismiss();
                    }
                }
            });
            listPopupWindowAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object data, int position) {
                    // The popup closes before the label and filter are updated.
                    SpinnerItem spinnerItem = (SpinnerItem) data;
                    if (popupWindowChannel != null && popupWindowChannel.isShowing()) {
                        popupWindowChannel.dismiss();
                    }
                    textViewProductChannel.setSelected(false);
                    textViewProductChannel.setText(spinnerItem.getContent());
                    textViewProductChannel.setTextColor(getResources().getColor(R.color.text_red));
                    storeType = spinnerItem.getType();

                    // Single selection among the channel entries, matched by id, as in the order
                    // popup.
                    if (!spinnerItem.isSelect()) {
                        spinnerItem.setSelect(true);
                        for (SpinnerItem spinnerItemTemp : spinnerProductChannel) {
                            if (!spinnerItemTemp.getId().equals(spinnerItem.getId())) {
                                spinnerItemTemp.setSelect(false);
                            }
                        }
                        listPopupWindowAdapter.notifyDataSetChanged();
                    }

                    refreshData();
                }
            });
            popupWindowChannel = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindowChannel.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textViewProductChannel.setSelected(false);
                }
            });
            popupWindowChannel.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_trans50));
            popupWindowChannel.showAsDropDown(layoutProductSelect, 0, 4);


        } else {
            textViewProductChannel.setSelected(false);
            showMessage("加载中...");
        }
    }

    private void initToolbar() {
        // The host must be an AppCompatActivity for the support action bar calls.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // The default title is hidden, and toolbarTitle shows the text instead.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        toolbarTitle.setText("商品列表");
    }

}
