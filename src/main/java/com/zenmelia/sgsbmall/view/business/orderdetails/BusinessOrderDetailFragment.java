/*
 * Shows one seller-side sub-order: receiver, order number, item count, prices, up to three product
 * thumbnails and a four-step progress timeline (created, shipped, received, done). On creation it
 * reads the sub-order id from its arguments, then asks the presenter to load the detail; the
 * presenter answers through loading, noData, unknowerror or renderOrderDetail. While the order
 * waits for shipping, the seller picks a carrier from a popup filled by renderLogisticsCompany,
 * types a tracking number and confirms, which posts the delivery through HttpMethods. Once shipped
 * or finished, a row opens the logistics screen for the order.
 */
package com.zenmelia.sgsbmall.view.business.orderdetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lufficc.stateLayout.StateLayout;
import com.squareup.picasso.Picasso;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.BusinessSubOrderGoodsItem;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.LogisticsCompanyAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.view.logistics.LogisticsActivity;
import com.zenmelia.sgsbmall.view.order.goodsdetailedlist.GoodsDetailedListActivity;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;

import java.util.List;

/**
 * @package com.zenmelia.sgsbmall.view.business.orderdetails
 * @description 商家-订单详情
 */

public class BusinessOrderDetailFragment extends BaseFragment implements BusinessOrderDetailDetailContract.View {

    @BindView(R.id.state_layout) StateLayout stateLayout;
    @BindView(R.id.textview_shouhuoren_name) TextView textViewName;
    @BindView(R.id.textview_shouhuoren_phone) TextView textViewPhone;
    @BindView(R.id.textview_address) TextView textViewReceiverAddress;
    @BindView(R.id.textview_orderno) TextView textViewOrderNo;
    @BindView(R.id.textview_product_count) TextView textViewProductCount;
    @BindView(R.id.imageview_first) ImageView imageViewFirst;
    @BindView(R.id.imageview_second) ImageView imageViewSecond;
    @BindView(R.id.imageview_third) ImageView imageViewThird;
    @BindView(R.id.textview_order_create_capion) TextView textViewOrderCreateTimeCapion;
    @BindView(R.id.textview_order_create_time) TextView textViewOrderCreateTime;
    @BindView(R.id.layout_order_create) RelativeLayout layoutOrderCreateTime;
    @BindView(R.id.imageview_order_create_vertical) ImageView imageViewOrderCreateVertical;
    @BindView(R.id.imageview_order_create_dot) ImageView imageViewOrderCreateDot;
    @BindView(R.id.textview_fahuo_capion) TextView textViewFahuoCapion;
    @BindView(R.id.textview_fahuo_info) TextView textViewFahuoInfo;
    @BindView(R.id.layout_fahuo) RelativeLayout layoutFahuo;
    @BindView(R.id.imageview_fahuo_status_vertical) ImageView imageViewFahuoStatusVertical;
    @BindView(R.id.imageview_fahuo_status_dot) ImageView imageViewFahuoDot;
    @BindView(R.id.textview_shouhuo_caption) TextView textViewShouhuoCaption;
    @BindView(R.id.textview_shouhuo_info) TextView textViewShouhuoInfo;
    @BindView(R.id.layout_shouhuo_status) RelativeLayout layoutShouhuoStatus;
    @BindView(R.id.imageview_shouhuo_vertical) ImageView imageViewShouhuoVertical;
    @BindView(R.id.imageview_shouhuo_dot) ImageView imageViewShouhuoDot;
    @BindView(R.id.textview_done_caption) TextView textViewDoneCaption;
    @BindView(R.id.textview_done_info) TextView textViewDoneInfo;
    @BindView(R.id.layout_done_status) RelativeLayout layoutDoneStatus;
    @BindView(R.id.imageview_done_vertical) ImageView imageViewDoneVertical;
    @BindView(R.id.imageview_done_dot) ImageView imageViewDoneDot;
    @BindView(R.id.edittext_logictis_num) EditText editTextLogisticNum;
    @BindView(R.id.tv_order_price) TextView tvOrderPrice;
    @BindView(R.id.tv_free) TextView tvFree;
    @BindView(R.id.tv_total_price) TextView tvTotalPrice;
    @BindView(R.id.rl_confirm_sending) RelativeLayout rlConfirmSending;
    @BindView(R.id.toolbar_common) Toolbar toolbar;
    @BindView(R.id.toolbar_common_title) TextView toolbarTitle;
    @BindView(R.id.edt_logistics_company) EditText edtLogisticsCompany;
    @BindView(R.id.rr_fahuo_operate) RelativeLayout rrFahuoOperate;
    @BindView(R.id.layout_query_logistics) RelativeLayout layoutQueryLogistics;

    /**
     * Injected through setPresenter; it must be set before onViewCreated, because initData calls
     * it right away.
     */
    private BusinessOrderDetailDetailContract.Presenter presenter;
    private String subOrderId;
    /**
     * Value taken from the carrier picked in the popup; it stays null until a carrier is chosen
     * and is sent as the last argument of deliveryGoods.
     */
    private String logisticsCode;
    /**
     * Last order passed to renderOrderDetail, kept so queryLogistics can read the first goods
     * item's tracking data later; null until a detail with goods has been rendered.
     */
    private BusinessSubOrderItem mBusinessSubOrderItem;

    /**
     * Builds the fragment with the sub-order id under the key "suborder_id", which onViewCreated
     * reads back with the same key.
     */
    public static BusinessOrderDetailFragment newInstance(String subOrderId) {
        BusinessOrderDetailFragment fragment = new BusinessOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("suborder_id", subOrderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_business_orderdetail, container, false);
        // Views are bound before initToolbar runs, since it uses the toolbar and title fields.
        ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id is read before initView and initData because both the retry actions and the first
        // load pass it to the presenter.
        subOrderId = getArguments().getString("suborder_id");
        initView();
        initData();
    }

    @Override public void loading() {
        stateLayout.showProgressView();
    }

    @Override public void unknowerror() {
        stateLayout.showErrorView();
    }

    @Override public void noData() {
        stateLayout.showEmptyView();
    }

    @Override public void renderOrderDetail(BusinessSubOrderItem orderDetail) {
        // A null order or one with no goods returns silently, so the state layout keeps whatever
        // view it showed before and mBusinessSubOrderItem is not replaced.
        if (orderDetail == null || orderDetail.getListObj() == null || orderDetail.getListObj().size() == 0)
            return;
        mBusinessSubOrderItem = orderDetail;
        // The first goods item supplies the timeline times; the guard above makes index 0 safe.
        BusinessSubOrderGoodsItem item = orderDetail.getListObj().get(0);
        stateLayout.showContentView();
        textViewOrderNo.setText(orderDetail.getOrdersSubNumber());
        textViewProductCount.setText(String.format("共%d件商品", orderDetail.getCount()));
        String totalSubOrder = orderDetail.getOrdersSubPrice();
        tvOrderPrice.setText(StringUtils.formatCNY(totalSubOrder));
        String freight = orderDetail.getFreight();
        tvFree.setText(StringUtils.formatCNY(freight));
        // The total shown is CalculateUtils.add applied to the sub-order price and freight
        // strings, then formatted as currency like the two parts.
        String totalPrice = CalculateUtils.add(totalSubOrder, freight);
        tvTotalPrice.setText(StringUtils.formatCNY(totalPrice));
        if (orderDetail.getListObj() != null) {
            // Thumbnails follow the goods count: three or more fill all three slots, two fill the
            // first two and hide the third, one fills the first and hides the other two. Extra
            // items beyond three are not shown here.
            if (orderDetail.getListObj().size() >= 3) {
                Picasso.with(getContext()).load(orderDetail.getListObj().get(0).getThumbnailImage())
                    .placeholder(R.mipmap.default_image_318_318).error(R.mipmap.default_image_318_318)
                    .into(imageViewFirst);
                Picasso.with(getContext()).load(orderDetail.getListObj().get(1).getThumbnailImage())
                    .placeholder(R.mipmap.default_image_318_318).error(R.mipmap.default_image_318_318)
                    .into(imageViewSecond);
                Picasso.with(getContext()).load(orderDetail.getListObj().get(2).getThumbnailImage())
                    .placeholder(R.mipmap.default_image_318_318).error(R.mipmap.default_image_318_318)
                    .into(imageViewThird);
            }
            else if (orderDetail.getListObj().size() >= 2) {
                Picasso.with(getContext()).load(orderDetail.getListObj().get(0).getThumbnailImage())
                    .placeholder(R.mipmap.default_image_318_318).error(R.mipmap.default_image_318_318)
                    .into(imageViewFirst);
                Picasso.with(getContext()).load(orderDetail.getListObj().get(1).getThumbnailImage())
                    .placeholder(R.mipmap.default_image_318_318).error(R.mipmap.default_image_318_318)
                    .into(imageViewSecond);
                imageViewThird.setVisibility(View.GONE);
            }
            else if (orderDetail.getListObj().size() >= 1) {
                Picasso.with(getContext()).load(orderDetail.getListObj().get(0).getThumbnailImage())
                    .placeholder(R.mipmap.default_image_318_318).error(R.mipmap.default_image_318_318)
                    .into(imageViewFirst);
                imageViewSecond.setVisibility(View.GONE);
                imageViewThird.setVisibility(View.GONE);
            }
        }
        // The creation step is always drawn as passed. The green_second color marks the current
        // step, text_capion the steps already passed.
        textViewOrderCreateTimeCapion.setTextColor(getResources().getColor(R.color.text_capion));
        textViewOrderCreateTime.setText(item.getCreateTime());
        imageViewOrderCreateVertical.setImageResource(R.mipmap.line_green);
        imageViewOrderCreateDot.setImageResource(R.mipmap.dot_green_sel);
        // Ship and receive times come from the first goods item, and a status branch below may
        // overwrite them with a prompt. A status that matches no branch leaves only the creation
        // step highlighted.
        textViewFahuoInfo.setText(item.getSendGoodsTime());
        textViewShouhuoInfo.setText(item.getReceiveGoodsTime());
        // Waiting to ship: the shipping step is current, the logistics query row is hidden and the
        // carrier and tracking inputs plus the confirm button are shown.
        if (orderDetail.getOrdersStatus() == Constants.ORDER_BUSINESS_STATUS_DAIFAHUO) {// 待发货
            imageViewFahuoStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewFahuoDot.setImageResource(R.mipmap.dot_green_sel);
            textViewFahuoCapion.setTextColor(getResources().getColor(R.color.green_second));
            textViewFahuoInfo.setText("请及时寄送商品");
            layoutQueryLogistics.setVisibility(View.GONE);
            rrFahuoOperate.setVisibility(View.VISIBLE);
            rlConfirmSending.setVisibility(View.VISIBLE);
        }
        else if (orderDetail.getOrdersStatus() == Constants.ORDER_BUSINESS_STATUS_CONFIRM) {// 已发货
            imageViewFahuoStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewFahuoDot.setImageResource(R.mipmap.dot_green_sel);
            textViewFahuoCapion.setTextColor(getResources().getColor(R.color.text_capion));
            imageViewShouhuoVertical.setImageResource(R.mipmap.line_green);
            imageViewShouhuoDot.setImageResource(R.mipmap.dot_green_sel);
            textViewShouhuoCaption.setTextColor(getResources().getColor(R.color.green_second));
            textViewShouhuoInfo.setText("等待买家确认收货");
            layoutQueryLogistics.setVisibility(View.VISIBLE);
        }
        else if (orderDetail.getOrdersStatus() == Constants.ORDER_BUSINESS_STATUS_FINISH) {// 已完成
            imageViewFahuoStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewFahuoDot.setImageResource(R.mipmap.dot_green_sel);
            textViewFahuoCapion.setTextColor(getResources().getColor(R.color.text_capion));
            imageViewShouhuoVertical.setImageResource(R.mipmap.line_green);
            imageViewShouhuoDot.setImageResource(R.mipmap.dot_green_sel);
            textViewShouhuoCaption.setTextColor(getResources().getColor(R.color.text_capion));
            imageViewDoneVertical.setImageResource(R.mipmap.line_green);
            imageViewDoneDot.setImageResource(R.mipmap.dot_green_sel);
            textViewDoneInfo.setText("已完成");
            textViewDoneCaption.setTextColor(getResources().getColor(R.color.green_second));
            layoutQueryLogistics.setVisibility(View.VISIBLE);
        }
        textViewName.setText(orderDetail.getReceiveName());
        textViewPhone.setText(orderDetail.getReceivePhone());
        textViewReceiverAddress.setText(orderDetail.getReceiveAddress());
    }

    /**
     * Presenter callback after selectCompany; an empty or null list only shows a toast, otherwise
     * the carrier popup opens anchored to the shipping input area.
     */
    @Override public void renderLogisticsCompany(List<LogisticsBaseInfoItem> infoItems) {
        if (infoItems == null || infoItems.size() == 0) {
            showMessage("无法查询到物流公司信息");
            return;
        }
        showLogisticsPopWindow(rrFahuoOperate, infoItems);
    }

    @Override public void setPresenter(BusinessOrderDetailDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override public void showMessage(String message) {
        showToast(message);
    }

    @Override public void initData() {
        presenter.loadSubOrderDetail(subOrderId);
    }

    /**
     * Both the empty and error views of the state layout retry the same detail load, so a failed
     * or empty first load can be repeated by tapping.
     */
    @Override public void initView() {
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override public void onClick(View view) {
                presenter.loadSubOrderDetail(subOrderId);
            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override public void onClick(View view) {
                presenter.loadSubOrderDetail(subOrderId);
            }
        });
        // The tracking number field accepts only the characters of the input_number_english string
        // resource and reports the password text variation as its input type.
        editTextLogisticNum.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

            @Override
            protected char[] getAcceptedChars() {
                char[] data = getResources().getString(R.string.
                    input_number_english).toCharArray();
                return data;
            }
        });
    }

    /**
     * Checks run in order: no sub-order id does nothing; a trimmed number shorter than 8
     * characters shows a toast (for example "  1234567 " trims to 7); otherwise a missing carrier
     * shows the fill-in dialog, and with both present a confirmation dialog asks before sending.
     */
    @OnClick(R.id.textview_confirm_sending) void confirmSend() {
        String LogisticNum = editTextLogisticNum.getText().toString().trim();
        if (!TextUtils.isEmpty(subOrderId)) {
            if (LogisticNum.length() < 8) {
                showToast("物流单号不能小于8位");
            }
            else {
                // The raw text is read again, untrimmed; after the length check its trimmed form
                // is at least 8 characters, so in this branch only an empty carrier name leads to
                // showLogisDialog.
                String num=editTextLogisticNum.getEditableText().toString();
                String logisticsName=edtLogisticsCompany.getEditableText().toString();
                if(TextUtils.isEmpty(num.trim())||TextUtils.isEmpty(logisticsName)){
                    showLogisDialog();
                }else {
                    showSendingDialog(num,logisticsName);
                }

            }
        }
    }

    /**
     * Reads the tracking number of the first goods item; an empty number shows the fill-in dialog,
     * otherwise the logistics screen opens for the whole sub-order with mode 2.
     */
    @OnClick(R.id.layout_query_logistics)
    void queryLogistics() {
        // Nothing happens until renderOrderDetail has stored an order with at least one goods
        // item.
        if (mBusinessSubOrderItem == null || mBusinessSubOrderItem.getListObj() == null || mBusinessSubOrderItem
            .getListObj().size() == 0) {
            return;
        }
        BusinessSubOrderGoodsItem item = mBusinessSubOrderItem.getListObj().get(
            0);
        String num = item.getLogisticsNumber();
        if (TextUtils.isEmpty(num.trim())) {
           showLogisDialog();
        }
        else {
            LogisticsBaseInfoItem baseInfoItem = new LogisticsBaseInfoItem();
            baseInfoItem.setLogisticsCompany(item.getLogisticsCompany());
            baseInfoItem.setLogisticsNumber(item.getLogisticsNumber());
            baseInfoItem.setSubOrderId(String.valueOf(mBusinessSubOrderItem.getOrdersSubNumber()));
            // The activity receives the full sub-order item and null for its third argument.
            startActivity(LogisticsActivity.newIntent(getContext(), 2, null, mBusinessSubOrderItem));
        }
    }

    /**
     * Posts the delivery with the trimmed number, carrier name and stored logisticsCode, showing a
     * progress dialog for the duration of the request.
     */
    private void confirmSending(String num, String logisticsName) {
        final CircleProgressDialog circleProgressDialog = DialogUtil.createShowCircleProgressDialog(activity);
        circleProgressDialog.showDialog();
        HttpMethods.getInstance()
            .deliveryGoods(subOrderId, num.trim(), logisticsName,logisticsCode)
            .subscribe(new DefaultSubscriber<Object>() {
                @Override public void onCompleted() {
                    // The dialog is dismissed in every callback, so it closes whether the request
                    // completes, returns a value or fails.
                    circleProgressDialog.dismiss();
                }

                @Override public void onNext(Object t) {
                    circleProgressDialog.dismiss();
                    // A returned result closes the host activity, leaving the detail screen once
                    // the goods are marked as sent.
                    getActivity().finish();
                }

                @Override public void onError(Throwable e) {
                    circleProgressDialog.dismiss();
                    // A failure keeps the screen open and shows the error's message so the seller
                    // can retry.
                    showMessage(e.getMessage());
                }
            });
    }

    /**
     * Opens the full goods list for this sub-order, passing true as the third argument; nothing
     * happens without an id.
     */
    @OnClick(R.id.rl_all_product) void allProductClick() {
        if (!TextUtils.isEmpty(subOrderId)) {
            startActivity(GoodsDetailedListActivity.newIntent(getContext(), subOrderId,true));
        }
    }

    /**
     * Tapping either the carrier field or the select label asks the presenter for carriers; the
     * list comes back through renderLogisticsCompany.
     */
    @OnClick({R.id.edt_logistics_company,R.id.textview_select_company})
    void selectCompany(){
        presenter.loadLogisticsCompany();
    }

    /**
     * The host activity is cast to AppCompatActivity so the toolbar can act as its action bar; the
     * back icon finishes that activity.
     */
    private void initToolbar() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        toolbarTitle.setText("订单详情");
    }

    /**
     * Single-button notice asking for both carrier and tracking number; its only button just
     * closes it.
     */
    private void showLogisDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        final View view = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm, null);
        alertDialog.setView(view);
        TextView textViewMessage = (TextView) view.findViewById(R.id.textview_message);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);
        textViewMessage.setText("请填写物流公司和物流单号后，在进行确认发货操作");
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    /**
     * Confirmation step before shipping; the message warns that the logistics data cannot be
     * changed afterwards. Cancel only closes the dialog, while confirm closes it and then calls
     * confirmSending with the captured values.
     */
    private void showSendingDialog(final String num,final String logisticsName) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        final View view = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm_cancel, null);
        alertDialog.setView(view);
        TextView textViewMessage = (TextView) view.findViewById(R.id.textview_message);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);
        TextView textViewCacel=(TextView) view.findViewById(R.id.textview_cancel);
        textViewMessage.setText("确认之后，将不能修改物流信息，是否继续？");
        textViewCacel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                alertDialog.dismiss();
                confirmSending(num,logisticsName);
            }
        });
        alertDialog.show();
    }
    /**
     * Bottom popup listing carriers; the fourth constructor argument makes it focusable, and a
     * background drawable is set on it.
     */
    private void showLogisticsPopWindow(View locationView, List<LogisticsBaseInfoItem> categoryItems) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_product_category, null);
        final PopupWindow popupWindowCategory = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowCategory.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCategory.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_trans));
        popupWindowCategory.showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_category);
        final TextView textViewTitle = (TextView) view.findViewById(R.id.textview_pop_title);
        textViewTitle.setText("选择物流公司");
        final LogisticsCompanyAdapter categoryAdapter = new LogisticsCompanyAdapter(recyclerView, categoryItems,
            R.layout.view_select_category_item);
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(),
            LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(categoryAdapter);
        // Picking a carrier marks it checked in the adapter, writes its company name into the
        // carrier field, stores its number value as logisticsCode for confirmSending, and closes
        // the popup.
        categoryAdapter.setCategoryCheckListener(new LogisticsCompanyAdapter.CategoryCheckListener() {
            @Override public void categoryCheck(int position, LogisticsBaseInfoItem item) {
                categoryAdapter.changeCheck(item);
                edtLogisticsCompany.setText(item.getLogisticsCompany());
                logisticsCode=item.getLogisticsNumber();
                if (popupWindowCategory != null && popupWindowCategory.isShowing()) {
                    popupWindowCategory.dismiss();
                }
            }
        });
    }
}
