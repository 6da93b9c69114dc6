/*
 * Order-confirmation screen. newInstance stores the order JSON and total fee as arguments, and
 * onViewCreated reads them before setting up the list and asking the presenter for the default
 * address and order lines. The pay button stays disabled until an address has been rendered,
 * either from the presenter or from the address picker's result. Pressing pay turns the current
 * order lines into submit items, serializes them with Gson and asks the presenter to create the
 * order. On success the fragment opens payment and closes its activity. setPresenter must be
 * called before onViewCreated, because initData and onDestroyView use the presenter.
 */
package com.zenmelia.sgsbmall.view.order.confirmorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.malldomain.entity.OrderConfirmItem;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.malldomain.entity.OrderSubmitItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ConfirmOrderAdapter;
import com.zenmelia.sgsbmall.base.BaseProgressFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.view.shippingaddress.list.ShippingAddressActivity;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ConfirmOrderFragment extends BaseProgressFragment implements ConfirmOrderContract.View{

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    @BindView(R.id.textview_pay)
    TextView textViewPay;
    @BindView(R.id.textview_order_totalfee)
    TextView textViewOrderTotalFee;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.textview_receiver_phone)
    TextView textViewReceiverPhone;
    @BindView(R.id.textview_receiver_address)
    TextView textViewReceiverAddress;
    @BindView(R.id.textview_receive_name)
    TextView textViewReceiveName;
    @BindView(R.id.recyclerview_product)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.imageview_jump_address)
    ImageView imageViewJumpAddress;
    @BindView(R.id.layout_receiver_new_address)
    RelativeLayout layoutNewAddress;
    @BindView(R.id.layout_receiver_info)
    RelativeLayout layoutReceiverInfo;

    private Unbinder unbinder;
    /**
     * Null until renderAddress or an address-picker result sets it. The pay click reads its id.
     */
    private ShippingAddressItem currentAddress;
    /**
     * Starts empty and is handed to the adapter; renderOrderlines later replaces it with the
     * presenter's lines.
     */
    private List<OrderLineItem> orderLineItemList = new ArrayList<>();
    private ConfirmOrderContract.Presenter presenter;
    private ConfirmOrderAdapter confirmOrderAdapter;

    private String jsonOrder = "";
    /**
     * Kept as a string, passed to the presenter and to payment unchanged, and formatted only for
     * display.
     */
    private String orderTotalFee = "0";

    /**
     * The "json_order" and "totalfee" keys must match the ones read in onViewCreated.
     */
    public static ConfirmOrderFragment newInstance(String jsonOrder, String allTotalPrice) {
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("json_order", jsonOrder);
        bundle.putString("totalfee", allTotalPrice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_confirm_order, container, false);
        // Binding must come before initToolbar, which uses the bound toolbar fields.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initView, so initView shows the passed total rather than the
        // "0" default.
        jsonOrder = getArguments().getString("json_order");
        orderTotalFee = getArguments().getString("totalfee");
        // initView creates the adapter before initData starts loading, so renderOrderlines always
        // finds an adapter to refresh.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter before the views are unbound.
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as the user backing out, leaves the screen
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_SELECT_ADDRESS: {
                    // The address picker returns the chosen address under the "item" extra.
                    currentAddress = (ShippingAddressItem) data.getSerializableExtra("item");
                    refreshAddress(currentAddress);
                    break;
                }
                case Constants.REQUEST_ORDER_PAY:{
                    // Passes a successful payment back to the host activity's caller and closes
                    // this screen.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(ConfirmOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(boolean show, String messgae, boolean isCancelable) {
        showProgressDialog(show, messgae, isCancelable);
    }

    @Override
    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    /**
     * Shows the receiver block in place of the "new address" prompt. This is the only place that
     * enables the pay button, so currentAddress is set before pay can be pressed.
     */
    private void refreshAddress(ShippingAddressItem addressItem) {
        layoutNewAddress.setVisibility(View.GONE);
        layoutReceiverInfo.setVisibility(View.VISIBLE);
        if(!StringUtils.isEmpty(addressItem.getReceiveName())){
            // Names longer than five characters are cut to their first five plus "...". For
            // example, a seven-character name shows its first five characters followed by "...".
            // Five or fewer are shown whole.
            if(addressItem.getReceiveName().length()>5){
                textViewReceiveName.setText(addressItem.getReceiveName().substring(0,5)+"...");
            }else{
                textViewReceiveName.setText(addressItem.getReceiveName());
            }
        }
        // Province, city, district and street are joined with no separator.
        textViewReceiverAddress.setText(addressItem.getReceiveProvinceIdname()+addressItem.getReceiveCityIdname()+addressItem.getReceiveDistrictIdname()+addressItem.getReceiveAddress());
        textViewReceiverPhone.setText(addressItem.getReceivePhone());
        textViewPay.setEnabled(true);
    }

    @Override
    public void renderAddress(ShippingAddressItem shippingAddressItem) {
        currentAddress = shippingAddressItem;
        refreshAddress(currentAddress);
    }

    @Override
    public void renderOrderlines(List<OrderLineItem> datas) {
        // Replaces the list read by the pay click, so the submitted lines are exactly the ones
        // rendered.
        orderLineItemList = datas;
        confirmOrderAdapter.refresh(orderLineItemList);
        // The total comes from the fragment's arguments and is not summed from the lines.
        textViewOrderTotalFee.setText(StringUtils.formatCNY(orderTotalFee));
    }

    @Override
    public void createOrderSuccess(OrderConfirmItem orderConfirmItem) {
        // Opens payment with "1" as the first value, plus the new order's tid and number and the
        // same total fee. This activity then finishes without waiting for a result.
        navigator.navigateOrderPayConfrimOrder(getActivity(),"1", orderConfirmItem.getTid(),orderConfirmItem.getOrdersNumber(),orderTotalFee);
        getActivity().finish();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void cancelProgress() {

    }

    @Override
    public void initData() {
        presenter.loadDefaultAddress();
        presenter.loadOrderlines(jsonOrder);
    }

    @Override
    public void initView() {
        // Disabled until refreshAddress runs, so an order cannot be submitted without an address.
        textViewPay.setEnabled(false);
        confirmOrderAdapter = new ConfirmOrderAdapter(recyclerViewProduct,orderLineItemList,R.layout.view_confirmorder_item);
        recyclerViewProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewProduct.setAdapter(confirmOrderAdapter);
        textViewOrderTotalFee.setText(StringUtils.formatCNY(orderTotalFee));
    }

    /**
     * The "new address" prompt, the receiver block and the arrow all open the address picker and
     * expect its answer under REQUEST_SELECT_ADDRESS.
     */
    @OnClick({R.id.textview_new_address,R.id.layout_receiver_info,R.id.imageview_jump_address})
    void jumpAddressClick(){
        startActivityForResult(ShippingAddressActivity.newIntent(getContext()), Constants.REQUEST_SELECT_ADDRESS);
    }

    @OnClick(R.id.textview_pay)
    void textviewPayClick(){
        // Builds one submit item per rendered order line, in list order.
        List<OrderSubmitItem> orderSubmitItemList = new LinkedList<>();
        for (OrderLineItem orderLineItem : orderLineItemList) {
            OrderSubmitItem orderSubmitItem = new OrderSubmitItem();
            orderSubmitItem.setBusinessId(orderLineItem.getMercahntId());
            // Merchant type and count are turned into strings by concatenating them with an empty
            // string.
            orderSubmitItem.setBusinessType(orderLineItem.getMerchantType() + "");
            orderSubmitItem.setGoodsId(orderLineItem.getGoodId());
            orderSubmitItem.setGoodsName(orderLineItem.getName());
            orderSubmitItem.setGoodsItemId(orderLineItem.getGoodsItemId());
            orderSubmitItem.setQuantity(orderLineItem.getCount() + "");
            orderSubmitItem.setPrice(orderLineItem.getUnitPrice());
            orderSubmitItemList.add(orderSubmitItem);
        }
        // Gson serializes the whole list into a single JSON array string for the request.
        String ordersitemjson = new Gson().toJson(orderSubmitItemList);
        presenter.createOrder(currentAddress.getId(),orderTotalFee,ordersitemjson);
    }

    private void initToolbar() {
        // The cast requires the host activity to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText("确认订单");
    }
}
