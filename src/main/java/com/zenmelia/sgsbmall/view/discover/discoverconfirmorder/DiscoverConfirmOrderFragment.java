/*
 * Lets the user review the products of one discover entry, choose which to buy and where to ship,
 * then submit the order. The activity injects the presenter. onViewCreated reads the id argument,
 * and initData asks the presenter for the default address and the detail, which come back through
 * renderAddress and renderData. Selection lives on the ProductItem objects in productItems, which
 * the adapter, the totals, the select-all box and the pay button all read, so each change is
 * followed by refreshing them. Paying turns the selected lines into JSON for
 * presenter.createOrder, and createOrderSuccess opens the pay screen with the computed totalFee.
 */
package com.zenmelia.sgsbmall.view.discover.discoverconfirmorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.OrderConfirmItem;
import com.zenmelia.malldomain.entity.OrderSubmitItem;
import com.zenmelia.malldomain.entity.ProductItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.DiscoverConfirmOrderLineAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.view.shippingaddress.list.ShippingAddressActivity;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DiscoverConfirmOrderFragment extends BaseFragment implements DiscoverConfirmOrderContract.View {
    private Unbinder unbinder;
    /**
     * Set in onAttach by casting the host context, so this fragment only works inside
     * DiscoverConfirmOrderActivity. getApplicationContext relies on it.
     */
    private DiscoverConfirmOrderActivity activity;
    private DiscoverConfirmOrderContract.Presenter presenter;

    @BindView(R.id.imageview_discover)
    ImageView imageViewDiscover;
    @BindView(R.id.textview_discover_name)
    TextView textViewDiscoverName;
    @BindView(R.id.recyclerview_product)
    RecyclerView recyclerViewProduct;

    @BindView(R.id.checkbox_pay_select_all)
    CheckBox checkBoxSlectAll;
    @BindView(R.id.textview_totalfee)
    TextView textViewTotalFee;
    @BindView(R.id.textview_expressage)
    TextView textViewExpressage;
    @BindView(R.id.textview_order_totalfee)
    TextView textViewOrderTotalFee;
    @BindView(R.id.textview_pay)
    TextView textViewPay;
    @BindView(R.id.layout_receiver_info)
    RelativeLayout layoutReceiverInfo;
    @BindView(R.id.textview_receive_name)
    TextView textViewReceiveName;
    @BindView(R.id.textview_receiver_address)
    TextView textViewReceiverAddress;
    @BindView(R.id.textview_receiver_phone)
    TextView textViewReceiverPhone;
    @BindView(R.id.textview_new_address)
    TextView textViewNewAddress;
    @BindView(R.id.layout_receiver_new_address)
    RelativeLayout layoutNewAddress;


    private DiscoverConfirmOrderLineAdapter discoverConfirmOrderLineAdapter;
    private String discoverId;
    private DiscoverDetailItem discoverDetailItem;
    /**
     * The adapter gets this empty list in initView. renderData later replaces the field with the
     * detail's own list and refreshes the adapter with it.
     */
    private List<ProductItem> productItems=new ArrayList<>();
    /**
     * Decimal strings for CalculateUtils. totalFee is goods plus freight, recomputed by
     * refreshOrderTotalFee and sent with the order.
     */
    private String totalFee = "0";
    private String freight="0";
    /**
     * Index of the line last toggled by checkOrderline.
     */
    private int posid = -1;

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    /**
     * Stores the id in the arguments bundle so it survives recreation; onViewCreated reads it back
     * into discoverId.
     */
    public static DiscoverConfirmOrderFragment newInstance(String id) {
        DiscoverConfirmOrderFragment fragment = new DiscoverConfirmOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (DiscoverConfirmOrderActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_discover_confirmorder, container, false);
        // Binding has to come first because initToolbar uses the bound toolbar and toolbarTitle.
        unbinder = ButterKnife.bind(this, root);
        initToolbar();

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id must be read before initData passes it to loadDiscoverDetail. initView must also
        // run before initData, because renderData refreshes the adapter that initView creates.
        discoverId = getArguments().getString("id");
        initView();
        initData();
    }

    @Override
    public void setPresenter(DiscoverConfirmOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getApplicationContext() {
        return activity.getApplicationContext();
    }

    @Override
    public void createOrderSuccess(OrderConfirmItem item) {
        // Forwards "1", the order's tid and number, and totalFee as of the last refresh, then
        // finishes the host so going back skips this screen.
        navigator.navigateOrderPayConfrimOrder(getActivity(), "1",item.getTid(),item.getOrdersNumber(),totalFee);
        getActivity().finish();
    }

    @Override
    public void renderAddress(ShippingAddressItem item) {
        // A null item clears the receiver texts and the current address, and shows the new-address
        // entry instead of the receiver block.
        if(item!=null){
            currentAddress=item;
            refreshAddress(currentAddress);
        }else {
            currentAddress=null;
            layoutReceiverInfo.setVisibility(View.GONE);
            layoutNewAddress.setVisibility(View.VISIBLE);
            textViewReceiverAddress.setText("");
            textViewReceiveName.setText("");
            textViewReceiverPhone.setText("");
        }
    }

    @Override
    public void renderData(DiscoverDetailItem item) {
        // Keeping the item also marks the first load as done, which onResume checks before it
        // reloads.
        discoverDetailItem=item;
        Picasso.with(getContext())
                .load("http://www.mall.example:8090/"+item.getDiscover().getThumbnailImage())
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .into(imageViewDiscover);
        // Freight comes from the first line only. For example, lines with freight 10 and 8 give
        // 10. With no products, the earlier freight value stays.
        productItems=item.getProductItems();
        if (productItems!=null&&productItems.size()>0){
            freight=productItems.get(0).getFreight();
        }
        textViewExpressage.setText("快递费："+ StringUtils.formatCNY(freight));
        discoverConfirmOrderLineAdapter.refresh(productItems);
        textViewDiscoverName.setText(item.getDiscover().getTitle());
        // Products that are out of stock (STOCK_STATUS_INSUFFICIENT) or off shelf
        // (RELEASE_STATUS_SOLDOUT) start unselected. All others start selected.
        for(ProductItem productItem:productItems){
            if(productItem.getStockStatus()==Constants.STOCK_STATUS_INSUFFICIENT||productItem.getReleaseStatus()==Constants.RELEASE_STATUS_SOLDOUT){
                productItem.setSelect(false);
            }else {
                productItem.setSelect(true);
            }
        }
        // These refreshes follow the selection reset so the totals, the select-all box and the pay
        // button match it.
        refreshOrderTotalFee();
        refreshCheckAll();
        refreshPayEnabled();
    }

    /**
     * Adds each selected line's price times its quantity, then adds freight. Example:
     * selected prices "12.50" x2 and "7.50" x1 with freight "10" show goods 32.50 and total 42.50.
     */
    private void refreshOrderTotalFee() {
        String orderLineFee = "0";
        for (ProductItem orderLineItem : productItems) {
            if (orderLineItem.isSelect()) {
                orderLineFee=CalculateUtils.add(orderLineFee,CalculateUtils.multiply(orderLineItem.getPrice(),orderLineItem.getQty()+""));
            }
        }
        // A missing freight counts as zero and is written back to the field, so later refreshes
        // see "0" too.
        if(StringUtils.isEmpty(freight)){
            freight="0";
        }
        textViewTotalFee.setText(StringUtils.formatCNY(orderLineFee));
        // totalFee keeps the unformatted sum; payClick sends it and createOrderSuccess forwards
        // it.
        totalFee = CalculateUtils.add(orderLineFee,freight);
        textViewOrderTotalFee.setText(StringUtils.formatCNY(totalFee));
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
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
    public void onResume() {
        super.onResume();
        // Skipped on the first resume, since initData already loads. Later resumes reload the
        // address (unless one was just chosen from the list) and the detail, and renderData then
        // resets the selection to its defaults.
        if (discoverDetailItem!=null){
            if (!addressChosen) {
                presenter.loadDefaultAddress();
            }
            presenter.loadDiscoverDetail(discoverId);
        }
        // Cleared on every resume, so only the resume right after an address choice skips the
        // default-address load.
        addressChosen=false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destory();
    }

    @Override
    public void initData() {
        // The two loads run independently, so renderAddress and renderData may arrive in either
        // order. payClick rechecks the address and the selection itself.
        presenter.loadDefaultAddress();
        presenter.loadDiscoverDetail(discoverId);
    }

    @Override
    public void initView() {
        // Pay stays disabled until refreshAddress or refreshPayEnabled enables it.
        textViewPay.setEnabled(false);
        discoverConfirmOrderLineAdapter = new DiscoverConfirmOrderLineAdapter(recyclerViewProduct, productItems);
        // Vertical scrolling is turned off in this layout manager, so the product list does not
        // scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewProduct.setLayoutManager(linearLayoutManager);
        recyclerViewProduct.setAdapter(discoverConfirmOrderLineAdapter);
        discoverConfirmOrderLineAdapter.setConfirmOrderListener(new DiscoverConfirmOrderLineAdapter.ConfirmOrderListener() {
            @Override
            public void checkOrderline(int posId) {
                // Blocked products are forced back to unselected. refreshPayEnabled is not called on
                // this path.
                if(productItems.get(posId).getStockStatus()==Constants.STOCK_STATUS_INSUFFICIENT||productItems.get(posId).getReleaseStatus()==Constants.RELEASE_STATUS_SOLDOUT){
                    showToast("当前商品已下架或者库存不足，不允许勾选操作");
                    productItems.get(posId).setSelect(false);
                    // Sends the payload "check" so the adapter gets a partial update for that one
                    // row.
                    discoverConfirmOrderLineAdapter.notifyItemChanged(posId, "check");
                    refreshCheckAll();
                    refreshOrderTotalFee();
                }else {
                    // Flips the line's selection. Pay state, the checkbox row, select-all and
                    // totals are refreshed after it.
                    if (productItems.get(posId).isSelect()) {
                        productItems.get(posId).setSelect(false);
                    } else {
                        productItems.get(posId).setSelect(true);
                    }
                    posid=posId;
                    refreshPayEnabled();
                    discoverConfirmOrderLineAdapter.notifyItemChanged(posId, "check");
                    refreshCheckAll();
                    refreshOrderTotalFee();
                }
            }
        });
        discoverConfirmOrderLineAdapter.setOnItemClickListener(new DiscoverConfirmOrderLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
               // Opens the product detail for the tapped line's goods id.
               navigator.navigateProductDetail(getActivity(),productItems.get(position).getGoodsId());
            }
        });
    }

    @OnClick(R.id.textview_pay)
    void payClick() {
        // The receiver block is shown only by refreshAddress, so a hidden block means no address.
        // This check also keeps currentAddress from being null at the createOrder call.
        if(layoutReceiverInfo.getVisibility()==View.GONE){
            showMessage("请选择收货地址");
            return;
        }
        if (!hasProduct()) {
            showMessage("至少选择一件商品");
            return;
        }
        // Builds one OrderSubmitItem per selected line, with quantity and price as strings. If any
        // selected line is sold out or short of stock, a message is shown and nothing is sent.
        List<OrderSubmitItem> orderSubmitItemList = new LinkedList<OrderSubmitItem>();
        for (ProductItem productItem : productItems) {
            if (productItem.isSelect()) {
                if (Constants.RELEASE_STATUS_SOLDOUT == productItem.getReleaseStatus()) {
                    showMessage("所选商品已下架");
                    return;
                } else if (Constants.STOCK_STATUS_INSUFFICIENT == productItem.getStockStatus()) {
                    showMessage("所选商品库存不足");
                    return;
                } else {
                    OrderSubmitItem orderSubmitItem = new OrderSubmitItem();
                    orderSubmitItem.setBusinessId(productItem.getBusinessId());
                    orderSubmitItem.setBusinessType(productItem.getBusinessType());
                    orderSubmitItem.setGoodsId(productItem.getGoodsId());
                    orderSubmitItem.setGoodsName(productItem.getName());
                    orderSubmitItem.setGoodsItemId(productItem.getGoodsItemId());
                    orderSubmitItem.setQuantity(productItem.getQty()+"");
                    orderSubmitItem.setPrice(productItem.getPrice());
                    orderSubmitItemList.add(orderSubmitItem);
                }
            }
        }
        // For example, two selected lines give a JSON array of two objects, sent with the address
        // id and totalFee.
        String ordersitemjson = new Gson().toJson(orderSubmitItemList);
        presenter.createOrder(currentAddress.getId(), totalFee, ordersitemjson);
    }

    @OnClick(R.id.checkbox_pay_select_all)
    void checkSelectAllClick() {
       // Select-all stops at the first blocked product. Lines before it stay selected, the box is
       // unchecked again, and the total reflects that partial selection. For example, with A fine,
       // B sold out and C fine, only A gets selected and C keeps its state.
       if (checkBoxSlectAll.isChecked()) {
           for (ProductItem product:productItems) {
               if(Constants.RELEASE_STATUS_SOLDOUT==product.getReleaseStatus()){
                   showMessage("部分商品已下架或者库存不足，不允许勾选操作");
                   checkBoxSlectAll.setChecked(false);
                   refreshOrderTotalFee();
                   discoverConfirmOrderLineAdapter.notifyDataSetChanged();
                   return;
               }else if(Constants.STOCK_STATUS_INSUFFICIENT==product.getStockStatus()){
                   showMessage("部分商品已下架或者库存不足，不允许勾选操作");
                   checkBoxSlectAll.setChecked(false);
                   refreshOrderTotalFee();
                   discoverConfirmOrderLineAdapter.notifyDataSetChanged();
                   return;
               }else {
                   product.setSelect(true);
               }
           }
           refreshOrderTotalFee();
           discoverConfirmOrderLineAdapter.notifyDataSetChanged();
       } else {
           // Unchecking clears every line, blocked or not.
           for (ProductItem item : productItems) {
               item.setSelect(false);
           }
           refreshOrderTotalFee();
           discoverConfirmOrderLineAdapter.notifyDataSetChanged();
       }
    }

    private boolean hasProduct() {
        boolean hasSelect = false;
        // Reads productItems, which is the detail's own list after renderData and empty before.
        for (ProductItem item : productItems) {
            if (item.isSelect()) {
                hasSelect = true;
            }
        }
        return hasSelect;
    }

    /**
     * Checked only when every line is selected; an empty list counts as all selected and checks
     * the box.
     */
    private void refreshCheckAll() {
        boolean isAll = true;
        for (ProductItem item : productItems) {
            if (!item.isSelect()) {
                isAll = false;
                break;
            }
        }
        checkBoxSlectAll.setChecked(isAll);
    }
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // 取消展示默认的标题，采用自定义的标题
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_sel);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText("确认订单");
    }
    /**
     * Address used by payClick. It is set by renderAddress or by the address-list result, and
     * renderAddress sets it to null when no address exists.
     */
    private ShippingAddressItem currentAddress;
    /**
     * Set when an address comes back from the list, so the next onResume keeps it instead of
     * reloading the default.
     */
    private boolean addressChosen;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is acted on, so a cancelled address pick leaves the current address as it
        // was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case Constants.REQUEST_SELECT_ADDRESS://地址管理
                        // The address list returns the chosen item as a Serializable extra named
                        // "item".
                        currentAddress=(ShippingAddressItem) data.getSerializableExtra("item");
                        addressChosen=true;
                        refreshAddress(currentAddress);
                        break;
                    case Constants.REQUEST_ORDER_PAY:
                        // Passes RESULT_OK up to the host activity before finishing, so whoever
                        // started it also sees the success.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                        break;
                    default:
                        break;
                }

                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refreshAddress(ShippingAddressItem item) {
        layoutNewAddress.setVisibility(View.GONE);
        layoutReceiverInfo.setVisibility(View.VISIBLE);
        // Names longer than five characters are cut to five plus "...". For example, a
        // seven-character name shows its first five characters. An empty name leaves the previous
        // text in place.
        if(!StringUtils.isEmpty(item.getReceiveName())){
            if(item.getReceiveName().length()>5){
                textViewReceiveName.setText(item.getReceiveName().substring(0,5)+"...");
            }else {
                textViewReceiveName.setText(item.getReceiveName());
            }
        }

        // Province, city, district and street are joined with no separator.
        textViewReceiverAddress.setText(item.getReceiveProvinceIdname() + item.getReceiveCityIdname() + item.getReceiveDistrictIdname() + item.getReceiveAddress());
        textViewReceiverPhone.setText(item.getReceivePhone());
        // Enables pay whatever the selection is; payClick still rejects an order with no selected
        // line.
        textViewPay.setEnabled(true);
    }


    /**
     * Enables pay, and returns true, only when the shown address text is non-blank and at least
     * one line is selected. An empty list counts as nothing selected. For example, an address with
     * every line unchecked disables pay.
     */
    public boolean refreshPayEnabled(){
        boolean hasSelect = false;
        boolean canPay = false;
        String address=textViewReceiverAddress.getText().toString().trim();
        if (productItems.size() != 0) {
            for (int i = 0; i < productItems.size(); i++) {
                if (productItems.get(i).isSelect()) {
                    hasSelect = true;
                    break;
                }
                hasSelect = false;
            }
        } else {
            hasSelect = false;
        }
        if (!TextUtils.isEmpty(address)) {
            if (hasSelect) {
                textViewPay.setEnabled(true);
                canPay = true;

            } else {
                textViewPay.setEnabled(false);
                canPay = false;
            }
        } else {
            textViewPay.setEnabled(false);
            canPay = false;
        }
        return canPay;
    }

    /**
     * All three address views open the address list. The chosen address comes back under request
     * REQUEST_SELECT_ADDRESS.
     */
    @OnClick({R.id.textview_new_address,R.id.layout_receiver_new_address,R.id.layout_receiver_info})
    void jumpAddressClick(){
        startActivityForResult(ShippingAddressActivity.newIntent(getContext()),Constants.REQUEST_SELECT_ADDRESS);
    }
}
