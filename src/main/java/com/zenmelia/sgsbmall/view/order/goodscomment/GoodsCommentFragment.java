/*
 * Lists the goods of one sub-order so the user can comment on each, plus two star ratings for
 * logistics and service attitude. The sub-order id comes from the fragment arguments. Once the
 * views are bound, the list is wired to an adapter over mItems and the presenter is asked for the
 * goods. Submitting requires comment text on every item, then serializes the list with Gson for
 * the presenter. On success the keyboard is hidden and the activity finishes.
 */
package com.zenmelia.sgsbmall.view.order.goodscomment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.OrderGoodsCommentItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.OrderGoodsCommentAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;

import java.util.LinkedList;
import java.util.List;

public class GoodsCommentFragment extends BaseFragment implements GoodsCommentContract.View {

    @BindView(R.id.iv_back)
    ImageView mImageView;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_to_comment)
    TextView mTvComment;
    @BindView(R.id.ratingbar_logistics_service)
    MallRatingBar mRatingbarLogisticsService;
    @BindView(R.id.ratingbar_service_attitude)
    MallRatingBar mRatingbarServiceAttitude;

    /**
     * Must be set through setPresenter before onCreateView runs, because initData calls it
     * directly. GoodsCommentActivity sets it before adding or reusing the fragment.
     */
    private GoodsCommentContract.Presenter mPresenter;

    private OrderGoodsCommentAdapter mOrderGoodsCommentAdapter;
    /**
     * Passed to the adapter. renderGoods clears and refills this same list object rather than
     * assigning a new one.
     */
    private List<OrderGoodsCommentItem> mItems = new LinkedList<>();

    private String mSubOrderId;


    public GoodsCommentFragment() {}

    /**
     * The id travels in the arguments bundle, so a fragment recreated by the system still has it.
     */
    public static final GoodsCommentFragment newGoodsCommentFragment(String subOrderId) {
        GoodsCommentFragment goodsCommentFragment = new GoodsCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("suborder_id", subOrderId);
        goodsCommentFragment.setArguments(bundle);
        return goodsCommentFragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.fragment_order_goods_comment_list, container, false);
        // Binding must come before initView and initData, which use the bound views.
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Requires the fragment to have been built by newGoodsCommentFragment; otherwise
        // getArguments() returns null.
        mSubOrderId = bundle.getString("suborder_id");

        mOrderGoodsCommentAdapter = new OrderGoodsCommentAdapter(mRecyclerview, mItems);
        mRecyclerview.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mOrderGoodsCommentAdapter);

        // Loading starts from onCreateView, so every new view reloads the goods.
        mPresenter.loadOrderGoods(mSubOrderId);
    }

    @Override
    public void initView() {

    }

    @Override
    public void setPresenter(GoodsCommentContract.Presenter presenter) {
        mPresenter = presenter;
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
    public void renderGoods(List<OrderGoodsCommentItem> items) {
        // Expects a non-null list. Clearing first means a reload replaces the old items instead of
        // adding to them.
        mItems.clear();
        mItems.addAll(items);
        mOrderGoodsCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void unknowError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        mStateLayout.showProgressView();
    }

    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    @Override
    public void submitCommentSucess() {
        hideSoftInput();

        safeFinishActivity();
    }

    @OnClick(R.id.tv_to_comment)
    public void goToComment(){

        // Stops at the first item whose comment is null or empty, shows a toast and sends nothing.
        // An empty mItems passes this check and submits the JSON array "[]".
        for (OrderGoodsCommentItem item : mItems) {
            if (TextUtils.isEmpty(item.getCommentContent())) {
                showToast("评价内容不能为空");
                return;
            }
        }

        // The int cast drops the fraction, so a rating of 3.5 is sent as "3".
        String logisticsService = String.valueOf((int)mRatingbarLogisticsService.getRating());
        String service = String.valueOf((int)mRatingbarServiceAttitude.getRating());
        Gson gson = new Gson();
        // The item objects are serialized as they stand, comment text included.
        String ordersItemCommentJSON = gson.toJson(mItems);

        mPresenter.submitComment(mSubOrderId,ordersItemCommentJSON,logisticsService,service);

    }

    @OnClick(R.id.iv_back)
    public void back() {
        // The keyboard is hidden while the window is still attached, before the activity finishes.
        hideSoftInput();
        activity.finish();
    }

    /**
     * 隐藏软盘
     */
    public void hideSoftInput() {
        android.view.View v = getActivity().getCurrentFocus();
        // Nothing to hide when no view has focus or the focused view is not attached to a window.
        if (v == null || v.getWindowToken() == null) {
            return;
        }

        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether the input method is active at all, not for
        // one particular view.
        boolean isOpen = manager.isActive();
        if (isOpen) {
            manager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

}
