/*
 * Shows the detail screen for one sub-order: its number, item count, prices, up to three product
 * thumbnails, the receiver's address, and a four-step status track. The status track covers
 * payment, shipping, receipt and completion. The fragment is the passive view of a presenter. It
 * asks that presenter to load the sub-order, and `renderOrderDetail` then paints the result. While
 * a payment or receipt deadline is running, the presenter pushes remaining-time text back through
 * the `setRemain*` callbacks. The `subOrderId` and `SubOrderItem` read from the arguments drive
 * every presenter call and navigation. The loaded `SubOrderDetail` is kept so that the click
 * handlers can reuse it. The presenter must be injected through `setPresenter` before the view is
 * created, because `onViewCreated` already uses it.
 */
package com.zenmelia.sgsbmall.view.order.orderdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.LogicsHeaderEntity;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.malldomain.entity.SubOrderDetail;
import com.zenmelia.malldomain.entity.SubOrderDetailItem;
import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.TimeTransUtil;
import com.zenmelia.sgsbmall.view.logistics.LogisticsActivity;
import com.zenmelia.sgsbmall.view.order.Returns.ReturnListActivity;
import com.zenmelia.sgsbmall.view.order.goodscomment.GoodsCommentActivity;
import com.zenmelia.sgsbmall.view.order.goodsdetailedlist.GoodsDetailedListActivity;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;

import java.util.List;

/**
 * Implements the view side of `OrderDetailDetailContract`. Every state change on screen goes
 * through the `StateLayout`: progress, error, empty, or content.
 */
public class OrderDetailFragment extends BaseFragment implements OrderDetailDetailContract.View {

    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.textview_orderno)
    TextView textViewOrderNo;
    @BindView(R.id.textview_product_count)
    TextView textViewProductCount;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.imageview_first)
    ImageView imageViewFirst;
    @BindView(R.id.imageview_second)
    ImageView imageViewSecond;
    @BindView(R.id.imageview_third)
    ImageView imageViewThird;
    @BindView(R.id.textview_pay_time)
    TextView textViewPayTime;
    @BindView(R.id.textview_fahuo_info)
    TextView textViewFahuoInfo;
    @BindView(R.id.textview_shouhuo_info)
    TextView textViewShouhuoInfo;
    @BindView(R.id.textview_done_info)
    TextView textViewDoneInfo;
    @BindView(R.id.textview_shouhuoren_name)
    TextView textViewName;
    @BindView(R.id.textview_shouhuoren_phone)
    TextView textViewPhone;
    @BindView(R.id.textview_address)
    TextView textViewReceiverAddress;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.textview_pay_time_capion)
    TextView textViewPayTimeCapion;
    @BindView(R.id.imageview_pay_status_vertical)
    ImageView imageViewPayStatusVertical;
    @BindView(R.id.imageview_pay_status_dot)
    ImageView imageViewPayStatusDot;
    @BindView(R.id.imageview_fahuo_status_vertical)
    ImageView imageViewFahuoStatusVertical;
    @BindView(R.id.imageview_fahuo_status_dot)
    ImageView imageViewFahuoDot;
    @BindView(R.id.textview_fahuo_capion)
    TextView textViewFahuoCapion;
    @BindView(R.id.imageview_shouhuo_vertical)
    ImageView imageViewShouhuoVertical;
    @BindView(R.id.imageview_shouhuo_dot)
    ImageView imageViewShouhuoDot;
    @BindView(R.id.textview_shouhuo_caption)
    TextView textViewShouhuoCaption;
    @BindView(R.id.imageview_done_vertical)
    ImageView imageViewDoneVertical;
    @BindView(R.id.imageview_done_dot)
    ImageView imageViewDoneDot;
    @BindView(R.id.textview_done_caption)
    TextView textViewDoneCaption;
    @BindView(R.id.layout_pay_time)
    RelativeLayout layoutPayTime;
    @BindView(R.id.layout_fahuo)
    RelativeLayout layoutFahuo;
    @BindView(R.id.layout_shouhuo_status)
    RelativeLayout layoutShouhuoStatus;
    @BindView(R.id.layout_done_status)
    RelativeLayout layoutDoneStatus;
    @BindView(R.id.layout_pay_time_cur)
    RelativeLayout layoutPayTimeCur;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @BindView(R.id.rl_finished)
    View rlFinished;
    @BindView(R.id.rl_to_comment)
    View rlToComment;
    @BindView(R.id.tv_order_to_comment)
    TextView tvOrderToComment;
    @BindView(R.id.tv_confirm_receive_expire_time)
    TextView tvConfirmReceiveExpireTime;
    @BindView(R.id.tv_confirm_receive_goods)
    TextView tvConfirmReceiveGoods;
    @BindView(R.id.tv_confirm_return_goods)
    TextView tvConfirmReturnGoods;
    @BindView(R.id.rl_confirm_goods_operate)
    RelativeLayout rlConfirmGoodsOperate;
    /**
     * Read from the arguments in `onViewCreated`. It is the key for loading, refreshing,
     * confirming receipt and opening the return list.
     */
    private String subOrderId;

    private OrderDetailDetailContract.Presenter presenter;
    private Unbinder unbinder;
    /**
     * Stays null until the first successful render. The click handlers below check it, so taps
     * made before loading finishes do nothing.
     */
    private SubOrderDetail subOrderDetail;
    /**
     * The list-row object passed in through `newInstance`. `toPay` takes its payment figures from
     * here, not from the loaded detail.
     */
    private SubOrderItem item;
    private int refundId;

    /**
     * Puts the id and the serializable item under the keys "suborder_id" and "suborder".
     * `onViewCreated` reads them back under the same keys, so both places must change together.
     */
    public static OrderDetailFragment newInstance(String subOrderId, SubOrderItem item) {

        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("suborder_id", subOrderId);
        bundle.putSerializable("suborder", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binds the views before `initToolbar` runs, because `initToolbar` uses the bound `toolbar`
     * and `toolbarTitle` fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_orderdetail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    /**
     * The arguments are read here, after `onCreateView`. `getArguments()` has to be non-null,
     * which means the fragment must be built through `newInstance`.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subOrderId = getArguments().getString("suborder_id");
        item = (SubOrderItem) getArguments().getSerializable("suborder");
        // `initView` registers the retry and refresh listeners before `initData` starts the first
        // load. The result callbacks therefore land on a fully wired screen.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings taken in `onCreateView`. After this the bound view
        // fields must not be touched.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Tells the presenter to stop, on detach rather than in `onDestroyView`.
        presenter.stop();
    }

    @Override
    public void loading() {
        stateLayout.showProgressView();
    }

    @Override
    public void unknowerror() {
        stateLayout.showErrorView();
    }

    @Override
    public void noData() {
        stateLayout.showEmptyView();
    }

    /**
     * Fills every section from one `SubOrderDetail`. It chooses one status branch, and that branch
     * colours the track lines, dots and captions and shows that status's action bar. The same
     * method serves the first load, the retry actions and pull-to-refresh.
     */
    @Override
    public void renderOrderDetail(SubOrderDetail orderDetail) {
        subOrderDetail = orderDetail;
        stateLayout.showContentView();

        subOrderDetail = orderDetail;
        textViewOrderNo.setText(orderDetail.getOrdersSubNumber());
        // Formats the item count into the caption; for example, 3 items gives "共3件商品".
        textViewProductCount.setText(String.format("共%d件商品", orderDetail.getProductCount()));
        String totalSubOrder = orderDetail.getOrderTotalFee();
        tvOrderPrice.setText(StringUtils.formatCNY(totalSubOrder));
        String freight = orderDetail.getFreight();
        tvFree.setText(StringUtils.formatCNY(freight));
        // The total shown is the order fee combined with the freight by `CalculateUtils.add`. Both
        // are kept as strings and each is formatted separately with `formatCNY`.
        String totalPrice = CalculateUtils.add(totalSubOrder, freight);
        tvTotalPrice.setText(StringUtils.formatCNY(totalPrice));

        // Fills up to three thumbnail slots from the start of the item list. Each slot falls back
        // to the same default image while loading and on error. A null or empty list leaves all
        // three slots as they are.
        if (orderDetail.getListObj() != null) {
            if (orderDetail.getListObj().size() >= 3) {

                Picasso.with(getContext())
                        .load(orderDetail.getListObj().get(0).getThumbnailImage())
                        .placeholder(R.mipmap.default_image_318_318)
                        .error(R.mipmap.default_image_318_318)
                        .into(imageViewFirst);
                Picasso.with(getContext())
                        .load(orderDetail.getListObj().get(1).getThumbnailImage())
                        .placeholder(R.mipmap.default_image_318_318)
                        .error(R.mipmap.default_image_318_318)
                        .into(imageViewSecond);
                Picasso.with(getContext())
                        .load(orderDetail.getListObj().get(2).getThumbnailImage())
                        .placeholder(R.mipmap.default_image_318_318)
                        .error(R.mipmap.default_image_318_318)
                        .into(imageViewThird);
            } else if (orderDetail.getListObj().size() >= 2) {
                Picasso.with(getContext())
                        .load(orderDetail.getListObj().get(0).getThumbnailImage())
                        .placeholder(R.mipmap.default_image_318_318)
                        .error(R.mipmap.default_image_318_318)
                        .into(imageViewFirst);
                Picasso.with(getContext())
                        .load(orderDetail.getListObj().get(1).getThumbnailImage())
                        .placeholder(R.mipmap.default_image_318_318)
                        .error(R.mipmap.default_image_318_318)
                        .into(imageViewSecond);

                imageViewThird.setVisibility(View.GONE);
            } else if (orderDetail.getListObj().size() >= 1) {
                Picasso.with(getContext())
                        .load(orderDetail.getListObj().get(0).getThumbnailImage())
                        .placeholder(R.mipmap.default_image_318_318)
                        .error(R.mipmap.default_image_318_318)
                        .into(imageViewFirst);
                imageViewSecond.setVisibility(View.GONE);
                imageViewThird.setVisibility(View.GONE);
            }
        }

        // The raw timestamps are written first. The status branches below may then overwrite some
        // of them with a status word or a countdown.
        textViewPayTime.setText(orderDetail.getPaymentTime());
        textViewFahuoInfo.setText(orderDetail.getSendGoodsTime());
        textViewShouhuoInfo.setText(orderDetail.getReceiveGoodsTime());
        textViewDoneInfo.setText(orderDetail.getCompleteTime());


        // Awaiting payment. Pull-to-refresh is switched on only in this branch; `initView` starts
        // it switched off.
        if (orderDetail.getOrdersStatus() == Constants.ORDER_STATUS_WAITPAY) {
            mSmartRefreshLayout.setEnableRefresh(true);
            imageViewPayStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewPayStatusDot.setImageResource(R.mipmap.dot_green_sel);

            textViewPayTime.setText("待支付");
            layoutPayTimeCur.setVisibility(View.VISIBLE);
            tvRemainingTime.setVisibility(View.VISIBLE);

            // This replaces the "待支付" text set just above with the remaining pay time converted
            // from `getOrderSurplusTimes()`. The presenter is then asked to keep counting from the
            // same value.
            textViewPayTime.setText(TimeTransUtil.getTransTime(subOrderDetail.getOrderSurplusTimes()));
            // The updates come back through `setRemainPaytime`, and the end of the window through
            // `payTimeExpire`. A refresh cancels this countdown before reloading.
            presenter.computePayTime(subOrderDetail.getOrderSurplusTimes());
            textViewPayTimeCapion.setTextColor(getResources().getColor(R.color.green_second));
        } else if (orderDetail.getOrdersStatus() == Constants.ORDER_STATUS_DAIFAHUO) {
            imageViewPayStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewPayStatusDot.setImageResource(R.mipmap.dot_green_nor);
            imageViewFahuoStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewFahuoDot.setImageResource(R.mipmap.dot_green_sel);

            textViewPayTimeCapion.setTextColor(getResources().getColor(R.color.line_horizontal));
            textViewFahuoInfo.setText("待发货");
            textViewFahuoCapion.setTextColor(getResources().getColor(R.color.green_second));
        } else if (orderDetail.getOrdersStatus() == Constants.ORDER_STATUS_DAISHOUHUO) {
            imageViewPayStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewPayStatusDot.setImageResource(R.mipmap.dot_green_nor);
            imageViewFahuoStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewFahuoDot.setImageResource(R.mipmap.dot_green_sel);
            imageViewShouhuoVertical.setImageResource(R.mipmap.line_green);
            imageViewShouhuoDot.setImageResource(R.mipmap.dot_green_sel);

            textViewPayTimeCapion.setTextColor(getResources().getColor(R.color.line_horizontal));
            textViewFahuoCapion.setTextColor(getResources().getColor(R.color.line_horizontal));
            textViewShouhuoCaption.setTextColor(getResources().getColor(R.color.green_second));
            rlConfirmGoodsOperate.setVisibility(View.VISIBLE);

            // The first countdown text comes from `getSurplusReceiveTime()` in days. The presenter
            // is then asked to keep it current through `setRemainConfirmReceiveTime`, which
            // appends the same suffix.
            tvConfirmReceiveExpireTime.setText(TimeTransUtil.getTransTimeDay(orderDetail.getSurplusReceiveTime()) + "后自动确认");
            presenter.computeConfirmReceiveTime(orderDetail.getSurplusReceiveTime());
            // A view holds only one click listener. Setting this one replaces the `@OnClick`
            // binding to `toQueryLogistics` on the same view, so in this status a tap opens the
            // confirm dialog.
            tvConfirmReceiveGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQuerenshouhuoDialog();
                }
            });

            // `getLogicsInfo()` is dereferenced without a check, so this branch relies on the
            // detail always carrying logistics info. An empty state hides the return button with
            // INVISIBLE, so it keeps its space in the layout.
            LogicsHeaderEntity logics = orderDetail.getLogicsInfo();
            if (TextUtils.isEmpty(logics.getState())) {
                tvConfirmReturnGoods.setVisibility(View.INVISIBLE);
            } else {
                tvConfirmReturnGoods.setVisibility(View.VISIBLE);

                // Maps the carrier state code "0" to "7" onto the receipt-step text. Only "3"
                // leaves the return button visible; every other listed code removes it with GONE.
                // A non-empty code outside "0"–"7" keeps the VISIBLE set just above, and the text
                // stays at the receive time.
                if (logics.getState().equals("0")) {
                    textViewShouhuoInfo.setText("在途中");
                    tvConfirmReturnGoods.setVisibility(View.GONE);
                } else if (logics.getState().equals("1")) {
                    textViewShouhuoInfo.setText("已揽收");
                    tvConfirmReturnGoods.setVisibility(View.GONE);
                } else if (logics.getState().equals("2")) {
                    textViewShouhuoInfo.setText("疑难");
                    tvConfirmReturnGoods.setVisibility(View.GONE);
                } else if (logics.getState().equals("3")) {
                    textViewShouhuoInfo.setText("已签收");
                    tvConfirmReturnGoods.setVisibility(View.VISIBLE);
                } else if (logics.getState().equals("4")) {
                    textViewShouhuoInfo.setText("退签");
                    tvConfirmReturnGoods.setVisibility(View.GONE);
                } else if (logics.getState().equals("5")) {
                    textViewShouhuoInfo.setText("同城派送中");
                    tvConfirmReturnGoods.setVisibility(View.GONE);
                } else if (logics.getState().equals("6")) {
                    textViewShouhuoInfo.setText("退回");
                    tvConfirmReturnGoods.setVisibility(View.GONE);
                } else if (logics.getState().equals("7")) {
                    textViewShouhuoInfo.setText("转单");
                    tvConfirmReturnGoods.setVisibility(View.GONE);
                }
            }

            // Opens the return list for this sub-order. The listener is attached whatever the
            // state, but it only matters when the button is shown.
            tvConfirmReturnGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ReturnListActivity.getReturnListIntent(getContext(), subOrderId));
                }
            });

        } else if (orderDetail.getOrdersStatus() == Constants.ORDER_STATUS_DAIPINGJIA) {
            imageViewPayStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewPayStatusDot.setImageResource(R.mipmap.dot_green_nor);
            imageViewFahuoStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewFahuoDot.setImageResource(R.mipmap.dot_green_sel);
            imageViewShouhuoVertical.setImageResource(R.mipmap.line_green);
            imageViewShouhuoDot.setImageResource(R.mipmap.dot_green_sel);
            imageViewDoneVertical.setImageResource(R.mipmap.line_green);
            imageViewDoneDot.setImageResource(R.mipmap.dot_green_sel);

            textViewPayTimeCapion.setTextColor(getResources().getColor(R.color.line_horizontal));
            textViewFahuoCapion.setTextColor(getResources().getColor(R.color.line_horizontal));
            textViewShouhuoCaption.setTextColor(getResources().getColor(R.color.line_horizontal));
            textViewDoneCaption.setTextColor(getResources().getColor(R.color.green_second));
            rlToComment.setVisibility(View.VISIBLE);
        } else if (orderDetail.getOrdersStatus() == Constants.ORDER_STATUS_CANCLED) { // 取消
            tvRemainingTime.setVisibility(View.GONE);
            layoutPayTimeCur.setVisibility(View.GONE);

            textViewPayTime.setText("已取消");
            textViewPayTimeCapion.setTextColor(getResources().getColor(R.color.line_horizontal));
            textViewFahuoInfo.setText("");
            textViewShouhuoInfo.setText("");
            textViewDoneInfo.setText("");
        } else if (orderDetail.getOrdersStatus() == Constants.ORDER_STATUS_DONE) { // 已完成
            imageViewPayStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewPayStatusDot.setImageResource(R.mipmap.dot_green_nor);
            imageViewFahuoStatusVertical.setImageResource(R.mipmap.line_green);
            imageViewFahuoDot.setImageResource(R.mipmap.dot_green_sel);
            imageViewShouhuoVertical.setImageResource(R.mipmap.line_green);
            imageViewShouhuoDot.setImageResource(R.mipmap.dot_green_sel);
            imageViewDoneVertical.setImageResource(R.mipmap.line_green);
            imageViewDoneDot.setImageResource(R.mipmap.dot_green_sel);
            rlFinished.setVisibility(View.VISIBLE);
            textViewDoneCaption.setTextColor(getResources().getColor(R.color.green_lighter));
        }

        textViewName.setText(orderDetail.getReceiveName());
        textViewPhone.setText(orderDetail.getReceivePhone());
        textViewReceiverAddress.setText(orderDetail.getReceiveAddress());
        // Ends a pull-to-refresh that triggered this reload. A first load has no refresh running,
        // so nothing happens then.
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * After receipt is confirmed through the dialog, the hosting activity is closed. The null
     * check covers the case where the callback arrives after the fragment has left its activity.
     */
    @Override
    public void receiveOrderSucess() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Handles a return success the same way, by closing the host activity when one is still
     * attached.
     */
    @Override
    public void returnOrderSucess() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Receives each tick of the payment countdown that was started in the awaiting-payment branch.
     */
    @Override
    public void setRemainPaytime(String remainPaytime) {
        textViewPayTime.setText(remainPaytime);
    }


    /**
     * When the payment window ends, the screen is switched locally to the cancelled wording and
     * the pay button and countdown row are hidden. No reload is done here.
     */
    @Override
    public void payTimeExpire() {
        textViewPayTime.setText("已取消");
        tvToPay.setVisibility(View.GONE);
        tvRemainingTime.setVisibility(View.GONE);
    }

    /**
     * Receives each tick of the automatic-confirmation countdown. It uses the same suffix as the
     * initial text in `renderOrderDetail`.
     */
    @Override
    public void setRemainConfirmReceiveTime(String remainConfirmReceiveTime) {
        tvConfirmReceiveExpireTime.setText(remainConfirmReceiveTime + "后自动确认");
    }

    /**
     * Must be called before `onViewCreated`, because `initView`, `initData` and `onDetach` all
     * dereference this field.
     */
    @Override
    public void setPresenter(OrderDetailDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Starts the load. The presenter answers through `loading`, `noData`, `unknowerror` or
     * `renderOrderDetail`.
     */
    @Override
    public void initData() {
        presenter.loadSubOrderDetail(subOrderId);
    }

    @Override
    public void initView() {
        // The empty and error views both retry with the same load call, so the user can recover
        // from either state by tapping.
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadSubOrderDetail(subOrderId);
            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadSubOrderDetail(subOrderId);
            }
        });

        // Refresh starts disabled. Only an order that is awaiting payment turns it on in
        // `renderOrderDetail`.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The running pay-time countdown is cancelled before reloading, because the
                // reload's awaiting-payment branch starts a new one.
                presenter.cancelComputePayTime();
                presenter.loadSubOrderDetail(subOrderId);
            }
        });
    }

    /**
     * Stops a refresh animation that is still running when the screen is left, so it is not still
     * spinning on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Opens the review screen for the sub-order id of the first item only. It returns without
     * action before loading finishes, and also when the item list is null, empty, or starts with a
     * null entry.
     */
    @OnClick(R.id.tv_order_to_comment)
    void toComment() {
        if (subOrderDetail == null) {
            return;
        }
        List<SubOrderDetailItem> items = subOrderDetail.getListObj();
        if (items == null || items.size() == 0 || items.get(0) == null) {
            return;
        }
        startActivity(GoodsCommentActivity.newIntent(getContext(), items.get(0).getSubOrderId()));
    }

    /**
     * Both the thumbnail row and the item-count text open the full item list for the loaded
     * sub-order. The `false` flag is passed through as is.
     */
    @OnClick({R.id.rl_goods, R.id.textview_product_count})
    void allProductClick() {

        if (subOrderDetail != null) {
            startActivity(GoodsDetailedListActivity.newIntent(getContext(), subOrderDetail.getSubOrderId(), false));
        }
    }

    /**
     * Opens the logistics screen with mode 1, the loaded detail and a null last argument. In the
     * awaiting-receipt status, the confirm-receipt button's binding is replaced in
     * `renderOrderDetail`, so it no longer reaches this handler.
     */
    @OnClick({R.id.imageview_shouhuo_vertical, R.id.tv_confirm_receive_expire_time, R.id.tv_confirm_receive_goods})
    void toQueryLogistics() {
        if (subOrderDetail != null) {
            LogisticsBaseInfoItem logisticsBaseInfoItem = new LogisticsBaseInfoItem();
            logisticsBaseInfoItem.setLogisticsNumber(subOrderDetail.getLogisticsNumber());
            logisticsBaseInfoItem.setLogisticsCompany(subOrderDetail.getLogisticsCompany());
            logisticsBaseInfoItem.setSubOrderId(String.valueOf(subOrderDetail.getOrdersSubNumber()));
            startActivity(LogisticsActivity.newIntent(getContext(), 1, subOrderDetail, null));
        }
    }

    /**
     * Starts payment from the list-row item given at creation. It passes "2" along with that
     * item's id, number and total price. Without that item the tap does nothing.
     */
    @OnClick(R.id.tv_to_pay)
    void toPay() {
        if (item != null) {
            navigator.navigateOrderPayMineOrder(getActivity(), "2", item.getTid(), item.getOrdersSubNumber(), item.getOrdersSubTotalPrice());
        }
    }

    /**
     * Casts the host to `AppCompatActivity`, so any other host fails here. It hides the default
     * title in favour of the bound title text, and makes the back icon finish the whole activity.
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
     * Builds the confirm-receipt dialog from a custom layout. Cancel only dismisses it. Confirm
     * asks the presenter to mark the sub-order received before dismissing, and success later
     * arrives through `receiveOrderSucess`.
     */
    private void showQuerenshouhuoDialog() {

        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm_cancel, null);
        alertDialog.setView(view);

        TextView textViewMessage = (TextView) view.findViewById(R.id.textview_message);
        TextView textViewCancel = (TextView) view.findViewById(R.id.textview_cancel);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);

        textViewMessage.setText("确认收货后，将完成订单，是否确认？");

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.receiveOrder(subOrderId);
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

}
