/*
 * Shows a product search result list: it reads a keyword, a store id and a course flag from its
 * arguments, binds its views through ButterKnife, and hands every query to a
 * ProductSearchContract.Presenter, which calls back into the render and state methods here. The
 * fields keyword, storeType, sortType and storeId hold the current query. The search box, close
 * icon, sort and price headers and channel popup change them and then trigger a refresh, whose
 * listener reloads the first page. setPresenter must run before the view is created, because
 * onViewCreated and onStop call the presenter.
 */
package com.zenmelia.sgsbmall.view.store.productsearch;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ListPopupWindowAdapter;
import com.zenmelia.sgsbmall.adapter.ProductSearchListAdapter;
import com.zenmelia.sgsbmall.adapter.SpinnerItem;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.util.KeyboardUtil;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchFragment
        extends BaseFragment
        implements ProductSearchContract.View{
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.edittext_search)
    EditText editTextSearch;
    @BindView(R.id.imageview_search_close)
    ImageView imageViewSearchClose;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.textview_product_order)
    TextView textViewProductOrder;
    @BindView(R.id.textview_product_price)
    TextView textViewPrductPrice;
    @BindView(R.id.textview_product_channel)
    TextView textViewProductChannel;
    @BindView(R.id.ll_goods_search_condtion)
    LinearLayout mLlGoodsSearchCondtion;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview_product)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    private ProductSearchContract.Presenter presenter;
    private ProductSearchListAdapter productListAdapter;
    private ListPopupWindowAdapter listPopupWindowAdapter;

    /**
     * The same list object is handed to productListAdapter in initView, so renderProducts and
     * renderMoreProducts change its contents in place rather than replacing it.
     */
    private List<GoodsItem> goodsItems = new ArrayList<>();
    /**
     * These stay empty until renderSpinnerList swaps in the presenter's lists; while they are
     * empty or null the matching popup refuses to open.
     */
    private List<SpinnerItem> spinnerProductOrder = new ArrayList<>();
    private List<SpinnerItem> spinnerProductChannel = new ArrayList<>();
    private String keyword = "";//关键字搜索词汇
    private String storeId = "";
    /**
     * Sent with every load; the order popup sets it from the chosen item's type, and the price
     * header toggles it between "3" and "-3".
     */
    private String sortType = "1";//排序方式
    /**
     * Starts empty; showConditions sets it to "4" for course searches, and the channel popup sets
     * it from the chosen item's type.
     */
    private String storeType = "";//资源类型，4为课程分类

    private View rootView;
    private PopupWindow popupWindowOrder;
    private PopupWindow popupWindowChannel;

    /**
     * Packs the three values under the keys that onCreateView reads back; a missing course flag
     * reads as false there.
     */
    public static ProductSearchFragment newInstance(String keyword, String storeId, boolean goodsIsFromCourse){
        ProductSearchFragment fragment = new ProductSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("store_id",storeId);
        bundle.putBoolean("GOODS_IS_FROM_COURSE",goodsIsFromCourse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_search_result, container, false);
        // Binding must come before initToolbar and showConditions, because both use bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        // The keyword must not be null, since initView calls keyword.length() to place the cursor.
        keyword = getArguments().getString("keyword");
        storeId = getArguments().getString("store_id");
        boolean goodsIsFromCourse = getArguments().getBoolean("GOODS_IS_FROM_COURSE", false);
        // Runs before onViewCreated, so storeType is already "4" for course searches when
        // initView's autoRefresh starts the first load.
        showConditions(goodsIsFromCourse);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView registers the listeners and calls autoRefresh, which loads products through the
        // refresh listener; initData then asks the presenter for the sort and channel option
        // lists.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and removes the click listeners that ButterKnife.bind set
        // up in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any running refresh or load-more animation so the layout is not left spinning, then
        // lets the presenter stop its work.
        if(smartRefreshLayout != null){
            if(smartRefreshLayout.isRefreshing()){
                smartRefreshLayout.finishRefresh();
            }
            if(smartRefreshLayout.isLoading()){
                smartRefreshLayout.finishLoadmore();
            }
        }
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(ProductSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void noData() {//没有数据时
        stateLayout.showEmptyView();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void unknownerror() {
        smartRefreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void noMoreData() {
        // Stops further load-more triggers; the refresh listener clears this flag again before it
        // reloads the first page.
        smartRefreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void renderProducts(List<GoodsItem> datas) {
        stateLayout.showContentView();
        smartRefreshLayout.finishRefresh();
        // The list is cleared and refilled instead of reassigned, because the adapter holds this
        // same object.
        goodsItems.clear();
        goodsItems.addAll(datas);
        productListAdapter.refresh(goodsItems);
    }

    @Override
    public void renderMoreProducts(List<GoodsItem> datas) {
        smartRefreshLayout.finishLoadmore();
        // Each page is appended in call order and the whole adapter is notified.
        goodsItems.addAll(datas);
        productListAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderSpinnerList(List<SpinnerItem> productOrders, List<SpinnerItem> productChannels) {
        // Keeps the presenter's lists by reference, so the selection flags set in the popups stay
        // on these objects between openings.
        this.spinnerProductOrder = productOrders;
        this.spinnerProductChannel = productChannels;
    }

    @Override
    public void finishLoadMore() {
        smartRefreshLayout.finishLoadmore();
    }

    @Override
    public void initData() {
        presenter.loadSpinnerList();
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Every refresh, whether pulled by hand or started by autoRefresh, clears the
                // no-more-data flag and reloads the first page from the current query fields.
                smartRefreshLayout.setLoadmoreFinished(false);
                presenter.loadProducts(keyword, storeType, sortType, storeId);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreProducts(keyword, storeType, sortType, storeId);
            }
        });
        smartRefreshLayout.autoRefresh();
        editTextSearch.setText(keyword);
        // Puts the cursor after the pre-filled keyword.
        editTextSearch.setSelection(keyword.length());
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box reloads at once with an empty keyword, without waiting for the
                // search key. Non-empty text only shows the close icon; the keyword field itself
                // changes only on the search action.
                if(StringUtils.isEmpty(s)){
                    imageViewSearchClose.setVisibility(View.GONE);
                    keyword = "";
                    presenter.loadProducts(keyword, storeType, sortType, storeId);
                }else{
                    imageViewSearchClose.setVisibility(View.VISIBLE);
                }
            }
        });

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the IME search action commits the trimmed text. Returning true consumes
                // every editor action, the search action and all others.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = editTextSearch.getText().toString().trim();
                    smartRefreshLayout.autoRefresh();
                }
                return true;
            }
        });

        imageViewSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = "";
                // Setting the text to empty can also fire afterTextChanged, which issues its own
                // load with the empty keyword before autoRefresh reloads through the refresh
                // listener.
                editTextSearch.setText(keyword);
                smartRefreshLayout.autoRefresh();
            }
        });

        productListAdapter = new ProductSearchListAdapter(recyclerView, goodsItems, R.layout.view_product_search_list_item_back);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(productListAdapter);

        productListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data, int position) {
                // The items are GoodsItem because the adapter is built over goodsItems; the
                // inherited navigator opens the detail screen by the item's id.
                GoodsItem goodsItem = (GoodsItem)data;
                navigator.navigateProductDetail(getActivity(), goodsItem.getId());
            }
        });

    }

    @OnClick(R.id.edittext_search)
    void textviewSearchClick(){
        // A tap on the search box finishes the host activity instead of editing in place.
        getActivity().finish();
    }
    @OnClick(R.id.textview_product_order)
    void textviewProductOrderClick(){
        // The header's selected state tracks whether the popup is open. A second tap dismisses the
        // popup and drops the reference, so the next opening builds a fresh window; the dismiss
        // listener clears the selected state.
        if(textViewProductOrder.isSelected()){
            if(popupWindowOrder != null && popupWindowOrder.isShowing()) {
                popupWindowOrder.dismiss();
                popupWindowOrder = null;
            }
        }else{
            textViewProductOrder.setSelected(true);
            showPopupWindowOrdder();
        }
    }
    @OnClick(R.id.textview_product_price)
    void textviewProductPriceClick(){
        // Any price tap shows the drop arrow, colours price red and order black, so the price
        // header shows as the active sort.
        Drawable drawable = getResources().getDrawable(R.drawable.textview_drop_up_down_selector);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textViewPrductPrice.setCompoundDrawables(null,null,drawable,null);
        textViewPrductPrice.setTextColor(getResources().getColor(R.color.text_red));
        textViewProductOrder.setTextColor(getResources().getColor(R.color.text_primary_black));
        // Toggles on each tap: unselected goes to selected with "3", selected goes back to
        // unselected with "-3", then "3" again.
        if(textViewPrductPrice.isSelected()){
            textViewPrductPrice.setSelected(false);
            sortType = "-3";
        }else{
            textViewPrductPrice.setSelected(true);
            sortType = "3";
        }
        smartRefreshLayout.autoRefresh();
    }
    @OnClick(R.id.textview_product_channel)
    void textviewProductChannelClick(){
        // Same toggle as the order header, but the channel window reference is kept after
        // dismissal and replaced on the next opening.
        if(textViewProductChannel.isSelected()){
            if(popupWindowChannel != null && popupWindowChannel.isShowing()) {
                popupWindowChannel.dismiss();
            }
        }else{
            textViewProductChannel.setSelected(true);
            showPopupWindowChannel();
        }
    }

    private void showPopupWindowOrdder() {//显示排序部分
        // With no options it clears the header's selected state, so the next tap tries again, and
        // returns without showing a popup.
        if(spinnerProductOrder == null || spinnerProductOrder.size() == 0){
            textViewProductOrder.setSelected(false);
            showMessage("加载中...");
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.view_popwindows_list, null);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_popwindow);
        // A new adapter is built each time; the shared listPopupWindowAdapter field points at
        // whichever popup opened last.
        listPopupWindowAdapter = new ListPopupWindowAdapter(recyclerView, spinnerProductOrder, R.layout.view_popupwindow_list_textvie_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setAdapter(listPopupWindowAdapter);

        listPopupWindowAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                SpinnerItem spinnerItem = (SpinnerItem)data;
                // Dismissing runs the dismiss listener, which clears the order header's selected
                // state.
                if(popupWindowOrder != null && popupWindowOrder.isShowing()){
                    popupWindowOrder.dismiss();
                }
                textViewProductOrder.setText(spinnerItem.getContent());
                textViewProductOrder.setTextColor(getResources().getColor(R.color.text_red));
                textViewPrductPrice.setTextColor(getResources().getColor(R.color.text_primary_black));
                // The chosen item's type becomes the sort code, and price turns black because the
                // order header is now the active sort.
                sortType = spinnerItem.getType();
                // Items are matched by id. For options A, B and C with B selected, tapping C
                // selects C and clears A and B; tapping the selected item skips the loop.
                if(!spinnerItem.isSelect()){
                    spinnerItem.setSelect(true);
                    for(SpinnerItem item: spinnerProductOrder){
                        if(!item.getId().equals(spinnerItem.getId())){
                            item.setSelect(false);
                        }
                    }
                    listPopupWindowAdapter.notifyDataSetChanged();
                }

                smartRefreshLayout.autoRefresh();

            }
        });

        // A full-size, focusable popup shown under the conditions bar, 6 pixels down. The
        // background drawable lets outside touches and the back key dismiss it.
        popupWindowOrder = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindowOrder.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_trans50));
        popupWindowOrder.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textViewProductOrder.setSelected(false);
            }
        });
        popupWindowOrder.showAsDropDown(mLlGoodsSearchCondtion, 0, 6);

    }
    private void refreshProductData(){
        presenter.loadProducts(keyword, storeType, sortType, storeId);
    }
    /**
     * Same flow as the order popup, but the chosen item's type goes into storeType and the order
     * and price colours are left unchanged.
     */
    private void showPopupWindowChannel() {//显示频道部分
        if(spinnerProductChannel == null || spinnerProductChannel.size() == 0){
            textViewProductChannel.setSelected(false);
            showMessage("加载中...");
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.view_popwindows_list, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_popwindow);
        listPopupWindowAdapter = new ListPopupWindowAdapter(recyclerView, spinnerProductChannel, R.layout.view_popupwindow_list_textvie_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setAdapter(listPopupWindowAdapter);
        listPopupWindowAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                SpinnerItem spinnerItem = (SpinnerItem)data;
                storeType = spinnerItem.getType();
                if(popupWindowChannel != null && popupWindowChannel.isShowing()){
                    popupWindowChannel.dismiss();
                }
                textViewProductChannel.setText(spinnerItem.getContent());
                textViewProductChannel.setTextColor(getResources().getColor(R.color.text_red));
                storeType = spinnerItem.getType();
                if(!spinnerItem.isSelect()){
                    spinnerItem.setSelect(true);
                    for(SpinnerItem item: spinnerProductChannel){
                        if(!item.getId().equals(spinnerItem.getId())){
                            item.setSelect(false);
                        }
                    }
                    listPopupWindowAdapter.notifyDataSetChanged();
                }

                smartRefreshLayout.autoRefresh();

            }
        });

        popupWindowChannel = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindowChannel.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_trans50));
        popupWindowChannel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textViewProductChannel.setSelected(false);
            }
        });
        popupWindowChannel.showAsDropDown(mLlGoodsSearchCondtion, 0, 6);

    }
    private void initToolbar(){
        // The host must be an AppCompatActivity. The toolbar becomes its action bar with no title,
        // and its back icon hides the keyboard before finishing the activity.
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(rootView);
                getActivity().finish();
            }
        });
    }

    /**
     * 课程商品搜索时隐藏筛选条件
     */
    public void showConditions(boolean goodsIsFromCourse){
        // In course mode storeType is fixed to "4" and the whole conditions bar is hidden, so sort
        // and channel cannot change. Otherwise storeType keeps its current value.
        if(goodsIsFromCourse){
            storeType = "4";
            mLlGoodsSearchCondtion.setVisibility(View.GONE);
        }else{
            mLlGoodsSearchCondtion.setVisibility(View.VISIBLE);
        }
    }
}
