/*
 * Shows the shopping cart in a RecyclerView, keeps checkout and delete selections on the shared
 * OrderLineItem objects, and turns the selected lines into a per-store order summary for the
 * confirm-order screen. A CartPresenter built in onViewCreated loads and updates the cart and
 * calls back through the CartContract.View methods, such as refreshOrderLines and the state-layout
 * switches. The fragment and CartOrderlineAdapter share the same item objects: the adapter reports
 * taps through listener callbacks, the fragment changes flags or counts on the items, and then it
 * redraws and recomputes the total. A toolbar toggle switches between pay mode and edit mode, and
 * each mode has its own bottom bar and select-all checkbox.
 */
package com.zenmelia.sgsbmall.view.main.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CartOrderlineAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.widget.ToolbarBuilder;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements the cart view contract; the presenter is created directly in onViewCreated, and
 * setPresenter is left empty.
 */
public class CartFragment extends BaseFragment implements CartContract.View {
    private static final String TAG = CartFragment.class.getSimpleName();

    private CartContract.Presenter presenter;

    private View rootView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recyclerview_cart_product)
    RecyclerView recyclerViewCartProduct;
    @BindView(R.id.checkbox_edit_select_all)
    CheckBox checkBoxEditSelectAll;
    @BindView(R.id.textview_edit_delete)
    TextView textViewEditDelete;
    @BindView(R.id.checkbox_pay_select_all)
    CheckBox checkBoxPaySelectAll;
    @BindView(R.id.textview_express_fee)
    TextView textViewExpressFee;
    @BindView(R.id.textview_order_totalfee)
    TextView textViewOrderTotalFee;
    @BindView(R.id.textview_pay)
    TextView textViewPay;

    @BindView(R.id.layout_cart_edit)
    RelativeLayout relativeLayoutCartEdit;
    @BindView(R.id.layout_cart_done)
    RelativeLayout relativeLayoutCartDone;

    /**
     * Current cart lines, replaced wholesale by refreshOrderLines; the listener callbacks index
     * this list by adapter position, so those positions must follow this list's order.
     */
    private List<OrderLineItem> orderLineItems = new ArrayList<>();
    private CartOrderlineAdapter cartOrderlineAdapter;

    private ToolbarBuilder toolbarBuilder;
    private Unbinder unbinder;
    /**
     * Holds the last onHiddenChanged value so that onResume skips reloading while the fragment is
     * hidden.
     */
    private boolean isHidden;

    /**
     * True while the toolbar is in edit (delete) mode; it decides which select-all checkbox and
     * which bottom bar are active.
     */
    private boolean isEdit = false;
    private String consumerId = "";
    /**
     * Set from the "from" argument; "product" adds a back button that finishes the activity, and
     * checkout picks its confirm-order route by comparing against "home" and "product".
     */
    private String currentPage = "home";

    /**
     * Stores the calling page under "from", which onViewCreated reads back; a fragment created
     * without this factory has null arguments there.
     */
    public static CartFragment newInstance(String currentPage) {
        CartFragment cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", currentPage);
        cartFragment.setArguments(bundle);
        return cartFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentPage = getArguments().getString("from");
        initToolbar();
        initView();
        initData();

        // Built after initView, so the listeners registered there reach the presenter through the
        // field only when an event fires; the null checks in the lifecycle methods cover calls
        // made before this line runs.
        presenter = new CartPresenter(this,
                Injection.provideGetProductFromCart(getContext().getApplicationContext()),
                Injection.provideUpdateShoppingCart(getContext().getApplicationContext()),
                Injection.provideDeleteProductShoppingCart(getContext().getApplicationContext()));
    }

    /**
     * Handles show/hide transactions: becoming visible reloads the cart, and hiding stops the
     * presenter's work.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            if (presenter != null) {
                presenter.loadProductFromCart(consumerId);
            }
        } else {
            if (presenter != null) {
                presenter.stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a hidden fragment when the activity resumes, so the isHidden
        // check avoids a load that nobody sees.
        if (!isHidden && presenter != null) {
            presenter.loadProductFromCart(consumerId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting before unbind fires the OnCheckedChanged handler while the bindings are still
        // valid, and the next view starts unchecked.
        checkBoxPaySelectAll.setChecked(false);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public void setPresenter(CartContract.Presenter presenter) {
    }

    @Override
    public void showMessage(String message) {

        // Empty text gives a generic toast; a message containing the sold-out marker goes to a
        // dialog that must be dismissed, instead of a passing toast.
        if (TextUtils.isEmpty(message)) {
            showToast("出错了");
        } else {
            if (message.contains("已下架")) {
                showSoldOutRemind(message);
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void showProgress() {
        showCircleProgressDialog();
    }

    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    @Override
    public void updateSuccess() {
        // Counts are changed in place on the shared items before the presenter persists them, so a
        // full redraw is enough once it reports success.
        cartOrderlineAdapter.notifyDataSetChanged();
    }

    @Override
    public void loading() {
        stateLayout.showProgressView();
    }

    @Override
    public void unknownError() {
        stateLayout.showErrorView();
    }

    @Override
    public void showContentView() {
        stateLayout.showContentView();
    }

    @Override
    public void showEmptyView() {
        stateLayout.showEmptyView();
    }

    @Override
    public void refreshOrderLines(List<OrderLineItem> datas) {
        // Adopts the presenter's list as the new backing list and hands it to the adapter, then
        // recomputes the total and the pay select-all box; both come from the isSelect flags of
        // the new items.
        orderLineItems = datas;
        cartOrderlineAdapter.refresh(orderLineItems);
        refreshOrderTotalPrice();
        refreshCheck();
    }

    @Override
    public void initView() {
        checkBoxPaySelectAll.setChecked(false);
        checkBoxEditSelectAll.setChecked(false);
        // The adapter receives this same list object; later updates go through refresh rather than
        // building a new adapter.
        cartOrderlineAdapter = new CartOrderlineAdapter(recyclerViewCartProduct, orderLineItems);

        recyclerViewCartProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCartProduct.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        recyclerViewCartProduct.setAdapter(cartOrderlineAdapter);
        cartOrderlineAdapter.setOnItemClickListener(new CartOrderlineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                OrderLineItem orderLineItem = (OrderLineItem) data;
                navigator.navigateProductDetail(getActivity(), orderLineItem.getGoodId());
            }
        });
        cartOrderlineAdapter.setCartOrderlineListener(new CartOrderlineAdapter.CartOrderlineListener() {
            @Override
            public void merchantSelectChange(int position) {
                refreshDeleteTextView();
                // Posting runs the redraw and total update after the adapter callback has
                // returned, so notifyDataSetChanged is not called from inside the adapter's own
                // handler. The delete button is refreshed at once because that touches no adapter
                // state.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        cartOrderlineAdapter.notifyDataSetChanged();
                        refreshOrderTotalPrice();
                    }
                });
            }

            @Override
            public void orderlineSelectChange(final int position) {
                refreshDeleteTextView();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        cartOrderlineAdapter.notifyItemChanged(position);
                        refreshOrderTotalPrice();
                    }
                });
            }

            @Override
            public void orderlineAdd(final int position) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Increments only while the count is below realStock: a count of 3 with
                        // stock 3 shows the stock toast and stays at 3, while a count of 2 becomes
                        // 3 and the presenter is asked to persist it.
                        OrderLineItem orderLineItem=orderLineItems.get(position);
                        int curCount=orderLineItems.get(position).getCount();
                        if(curCount>=orderLineItem.getRealStock()){
                            showToast("库存不足");
                        }else{
                            curCount = curCount + 1;
                            orderLineItems.get(position).setCount(curCount);
                            presenter.updateProductCart();
                        }
                    }
                });
            }

            @Override
            public void orderlineSub(final int position) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Lowers the shared item's count by one in place, then lets the presenter
                        // persist the list.
                        int curCount = orderLineItems.get(position).getCount();
                        curCount = curCount - 1;
                        orderLineItems.get(position).setCount(curCount);
                        presenter.updateProductCart();
                    }
                });
            }

            @Override
            public void orderlineAddPackage(int position) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // No count changes here for package lines; the callback only triggers the
                        // presenter's update.
                        presenter.updateProductCart();
                    }
                });
            }

            @Override
            public void orderlineSubPackage(int position) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        presenter.updateProductCart();
                    }
                });
            }

            @Override
            public void orderLineAllSelect(boolean isAllSelect) {
                // The adapter reports whether every line is now selected, and the flag goes to the
                // select-all box of the current mode. In pay mode, setChecked also fires
                // checkChangePayAll.
                if (isEdit) {
                    checkBoxEditSelectAll.setChecked(isAllSelect);
                } else {
                    checkBoxPaySelectAll.setChecked(isAllSelect);
                }
            }

            @Override
            public void gotoStorePage(int position) {
                // Merchant type 4 opens the studio store page with the merchant id; every other
                // type opens the regular store page, which also receives the type as a string.
                if(orderLineItems.get(position).getMerchantType() ==Integer.parseInt("4")){
                    navigator.navigateStudioStoreHome(getActivity(),orderLineItems.get(position).getMercahntId());
                } else {
                    navigator.navigateStoreHome(getActivity(), orderLineItems.get(position).getMercahntId(),
                            String.valueOf(orderLineItems.get(position).getMerchantType()));
                }
            }
        });
        // Retrying from the error view reloads the whole cart.
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadProductFromCart(consumerId);
            }
        });

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.textview_pay)
    void buttonPayClick() {
        // Checkout needs at least one selected line and no selected line that isSoldOut rejects;
        // only then are the selected lines copied out in list order.
        if (!hasProductSelect()) {
            showMessage("请选择商品");
        } else if(isSoldOut()){
                showSoldOutRemind("部分商品已下架或库存不足，请勿勾选结算。");
        }else {
            Gson gson=new Gson();
            List<OrderLineItem> createOrderJsons = new ArrayList<>();
            for (OrderLineItem orderLineItem : orderLineItems) {
                if (orderLineItem.isSelect()) createOrderJsons.add(orderLineItem);
            }
            List<List<OrderLineItem>> orderLineGroup = new LinkedList<>();
            // A first selected line exists because hasProductSelect passed, and its merchant id
            // starts the first group.
            String curStoreId = createOrderJsons.get(0).getMercahntId();

            List<OrderLineItem> orderLinesSel = new LinkedList<>();
            orderLineGroup.add(orderLinesSel);
            // Groups consecutive lines that share a merchant id: selections A, A, B, A give three
            // groups [A, A], [B], [A], so a merchant gets a single group only when the cart list
            // keeps its lines together.
            for (int index = 0; index < createOrderJsons.size(); index++) {
                OrderLineItem orderLineItem = createOrderJsons.get(index);
                String storeId = orderLineItem.getMercahntId();
                if (storeId.equals(curStoreId)) {
                    orderLinesSel.add(orderLineItem);
                } else {
                    curStoreId = createOrderJsons.get(index).getMercahntId();
                    orderLinesSel = new LinkedList<>();
                    orderLinesSel.add(orderLineItem);
                    orderLineGroup.add(orderLinesSel);
                }
            }
            List<OrderLineItem> dealOrderLineItems = new LinkedList<>();
            String allTotalFee = "0";
            for (List<OrderLineItem> orderLines : orderLineGroup) {
                int shopTotalCount = 0;
                String totalFee = "0";
                for (int index = 0; index < orderLines.size(); index++) {
                    // Each line is copied through createOrderLineItem and marked first and/or last
                    // within its group; a single-line group gets both flags.
                    OrderLineItem orderLineItem =OrderLineItem.createOrderLineItem(orderLines.get(index));
                    if (index == 0) orderLineItem.setFirst(true);
                    if (index == (orderLines.size() - 1)) orderLineItem.setLast(true);
                    shopTotalCount += orderLineItem.getCount();
                    String unitPrice = orderLineItem.getUnitPrice();

                    // Goods type 1 is priced by package price, and every other type by unit price.
                    if (orderLineItem.getGoodsType() == 1) unitPrice = orderLineItem.getPackagePrice();

                    String orderLineFee = CalculateUtils.multiply(unitPrice, String.valueOf(orderLineItem.getCount()));
                    totalFee = CalculateUtils.add(totalFee, orderLineFee);
                    StoreItem storeItem = orderLineItem.getStoreItem();
                    if (index == 0) {
                        totalFee = CalculateUtils.add(totalFee, storeItem.getFreight() + "");
                    }
                    storeItem.setTotalFee(totalFee);
                    storeItem.setShopName(orderLineItem.getMerchantName());
                    storeItem.setProductCount(shopTotalCount);
                    dealOrderLineItems.add(orderLineItem);
                }
                // allTotalFee sums the total of every group, freight included, while
                // refreshOrderTotalPrice leaves freight out.
                allTotalFee = CalculateUtils.add(allTotalFee, totalFee);
            }
            Log.d(TAG,gson.toJson(dealOrderLineItems));
            // The serialized copies and the grand total go to the confirm-order route that matches
            // the page this fragment was opened from.
            if (currentPage.equals("home")) {
                navigator.navigateConfirmOrderFromCart(getActivity(),gson.toJson(dealOrderLineItems), allTotalFee);
            } else if (currentPage.equals("product")) {
                navigator.navigateConfirmOrderFromProduct(getActivity(), gson.toJson(dealOrderLineItems), allTotalFee);
            }
        }
    }

    private boolean isSoldOut() {
        boolean soldOut=false;
        for (OrderLineItem orderLineItem : orderLineItems) {
            // A selected line blocks checkout when its release status is RELEASE_STATUS_SOLDOUT or
            // its count exceeds realStock.
            if (orderLineItem.isSelect()&&(Constants.RELEASE_STATUS_SOLDOUT==orderLineItem.getReleaseStatus()||orderLineItem.getCount()>orderLineItem.getRealStock())){
                soldOut=true;
                break;
            }
        }
        return soldOut;
    }

    @OnClick(R.id.textview_edit_delete)
    void buttonEditDeleteAllClick() {
        // Splits the lines by delete flag and passes both the kept and the removed lists to the
        // presenter; when no line is flagged it shows a prompt instead.
        List<OrderLineItem> delItems = new ArrayList<>();
        List<OrderLineItem> remainItems = new ArrayList<>();

        for (OrderLineItem orderLineItem : orderLineItems) {

            if (orderLineItem.isDeleteSelect()) {
                delItems.add(orderLineItem);
            } else {
                remainItems.add(orderLineItem);
            }
        }

        if (delItems.size() == 0) {
            showMessage("请选择商品");
        } else {
            presenter.deleteProductFromCart(consumerId, remainItems, delItems);
        }
    }

    @OnClick(R.id.checkbox_edit_select_all)
    void checkboxEditSelectAll() {
        boolean isEditSelectAll;
        if (checkBoxEditSelectAll.isChecked()) {
            isEditSelectAll = true;
        } else {
            isEditSelectAll = false;
        }
        for (OrderLineItem orderLineItem : orderLineItems) {
            orderLineItem.setDeleteSelect(isEditSelectAll);
            orderLineItem.setMerchantDeleteSelect(isEditSelectAll);
            orderLineItem.setPackageDeleteSelect(isEditSelectAll);
            orderLineItem.setPackageSelect(isEditSelectAll);
        }
        cartOrderlineAdapter.notifyDataSetChanged();
        refreshDeleteTextView();
    }

    @OnCheckedChanged(R.id.checkbox_pay_select_all)
    void checkChangePayAll(boolean check) {
        if (isEdit) return;
        boolean isSelectAll;
        if (checkBoxPaySelectAll.isChecked()) {
            isSelectAll = true;
        } else {
            isSelectAll = false;
        }
        for (OrderLineItem orderLineItem : orderLineItems) {
            orderLineItem.setDeleteSelect(isSelectAll);
            orderLineItem.setMerchantDeleteSelect(isSelectAll);
            orderLineItem.setPackageDeleteSelect(isSelectAll);
            orderLineItem.setPackageSelect(isSelectAll);
        }
        cartOrderlineAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.checkbox_pay_select_all)
    void checkboxPaySelectAll() {
        boolean isPaySelectAll;
        if (checkBoxPaySelectAll.isChecked()) {
            isPaySelectAll = true;
        } else {
            isPaySelectAll = false;
        }
        for (OrderLineItem orderLineItem : orderLineItems) {
            orderLineItem.setSelect(isPaySelectAll);
            orderLineItem.setMerchantSelect(isPaySelectAll);
        }
        cartOrderlineAdapter.notifyDataSetChanged();
        refreshOrderTotalPrice();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful result from a launched screen triggers a cart reload, whatever the
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadProductFromCart(consumerId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Entering edit mode clears the delete selections and the edit select-all box; leaving it
     * sends the current lines, with any changed counts, to the server through the presenter.
     */
    private void showDoneOrEdit(boolean isEdit) {
        if (isEdit) {
            for (OrderLineItem orderLineItem : orderLineItems) {
                orderLineItem.setMerchantDeleteSelect(false);
                orderLineItem.setDeleteSelect(false);
            }
            checkBoxEditSelectAll.setChecked(false);
            relativeLayoutCartDone.setVisibility(View.GONE);
            relativeLayoutCartEdit.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutCartDone.setVisibility(View.VISIBLE);
            relativeLayoutCartEdit.setVisibility(View.GONE);
            presenter.updateProductFromCartServer(orderLineItems);
        }
    }

    private void refreshOrderTotalPrice() {
        String totalFee = "0";
        for (OrderLineItem orderLineItem : orderLineItems) {
            if (orderLineItem.isSelect()) {
                String unitPrice;
                if (orderLineItem.getGoodsType() == 0) {
                    unitPrice = orderLineItem.getUnitPrice();
                } else {
                    unitPrice = orderLineItem.getPackagePrice();
                }
                String orderLineFee = CalculateUtils.multiply(unitPrice, String.valueOf(orderLineItem.getCount()));
                totalFee = CalculateUtils.add(totalFee, orderLineFee);
            }
        }
        textViewOrderTotalFee.setText(StringUtils.formatCNY(totalFee));
    }

    /**
     * True only when the list is non-empty and every line is selected, so an empty cart leaves the
     * box unchecked.
     */
    private void refreshCheck() {
        boolean isCheckAll = true;
        if (orderLineItems.size() != 0) {
            for (OrderLineItem orderLineItem : orderLineItems) {
                if (!orderLineItem.isSelect()) {
                    isCheckAll = false;
                    break;
                }
            }
        } else {
            isCheckAll = false;
        }
        checkBoxPaySelectAll.setChecked(isCheckAll);
    }

    /**
     * Updated only in edit mode; it enables the delete button when at least one line is flagged
     * for deletion.
     */
    private void refreshDeleteTextView() {
        if (isEdit) {
            boolean isSelect = false;
            for (OrderLineItem orderLineItem : orderLineItems) {
                if (orderLineItem.isDeleteSelect()) {
                    isSelect = true;
                    break;
                }
            }
            textViewEditDelete.setEnabled(isSelect);
        }
    }


    /**
     * The right-hand toolbar text doubles as the mode state: each tap compares it with the edit
     * label, flips the text and isEdit, then updates the bottom bars and the adapter. Leaving edit
     * mode also recomputes the total, since counts may have changed while editing.
     */
    private void initToolbar() {
        toolbarBuilder = new ToolbarBuilder(rootView);
        toolbarBuilder.setRightText("编辑").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarBuilder.getRightText().equals("编辑")) {
                    toolbarBuilder.setRightText("完成");
                    isEdit = true;
                } else {
                    toolbarBuilder.setRightText("编辑");
                    isEdit = false;
                    refreshOrderTotalPrice();
                }
                showDoneOrEdit(isEdit);
                cartOrderlineAdapter.setEdit(isEdit);
                cartOrderlineAdapter.notifyDataSetChanged();
            }
        }).setTitleText("购物车").build();
        if (currentPage.equals("product")) {
            toolbarBuilder.setLeftImage(R.mipmap.btn_back_nor).setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Scans the whole list and reports whether any line is selected for checkout.
     */
    private boolean hasProductSelect() {
        boolean hasData = false;
        for (OrderLineItem orderLineItem : orderLineItems) {
            if (orderLineItem.isSelect()) {
                hasData = true;
            }
        }
        return hasData;
    }

    /**
     * A modal dialog built from a custom confirm layout; its single button only dismisses it.
     */
    private void showSoldOutRemind(String message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm, null);
        alertDialog.setView(view);
        TextView textViewMessage = (TextView) view.findViewById(R.id.textview_message);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);
        textViewConfirm.setText("确定");
        textViewMessage.setText(message);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
