/*
 * Shows one package's name, price, count and goods list, and switches a StateLayout between its
 * progress, content and error views as the presenter reports. The query starts as soon as the view
 * is built, and again whenever the error view's action is tapped. mLoading tracks whether a query
 * is outstanding. onStop cancels the presenter's request and records in mRequeryOnStart whether
 * one was cut off, so onStart reissues the query only in that case. The goods list is a single
 * LinkedList shared with the adapter and refilled in place on each render.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagedetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.malldomain.entity.PackageGoodsItem;
import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.util.StringUtils;

import java.util.LinkedList;
import java.util.List;

public class PackageDetailFragment extends BaseFragment implements PackageDetailContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_package_price)
    TextView mTvPackagePrice;
    @BindView(R.id.tv_package_name)
    TextView mTvPackageName;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_package_count)
    TextView mTvPackageCount;

    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    /**
     * Set by the hosting activity; onCreateView, onStart, onStop and the error action all
     * dereference it.
     */
    private PackageDetailContract.Presenter mPresenter;

    private String mPackageId;
    private PackageGoodsAdapter mPackageGoodsAdapter;
    /**
     * This is the same list instance the adapter shows, so it must be changed in place, never
     * replaced, for notifyDataSetChanged to pick up new data.
     */
    private List<PackageGoodsItem> mGoodsItemList;
    /**
     * True from showloading until render, showContent or unknownError runs.
     */
    private boolean mLoading;
    /**
     * Set in onStop when a query was still loading, and consumed by the next onStart.
     */
    private boolean mRequeryOnStart;

    public static PackageDetailFragment newInstance(String packageId) {
        PackageDetailFragment fragment = new PackageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("package_id", packageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_package_detail, container, false);
        ButterKnife.bind(this, root);

        // The id comes from newInstance's arguments and must be read before initData uses it.
        mPackageId = getArguments().getString("package_id");
        initView();
        // initView must run first, because render relies on the list and adapter it creates.
        initData();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: leaving while loading makes onStop set the flag to true, so onStart clears it
        // and queries again; leaving after content is shown sets it to false, and nothing is
        // re-queried.
        if (mRequeryOnStart) {
            mRequeryOnStart = false;
            mPresenter.queryPackageDetail(mPackageId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records the loading state before stop cancels the request.
        mRequeryOnStart = mLoading;
        mPresenter.stop();
    }

    @Override
    public void initData() {
        this.mPresenter.queryPackageDetail(mPackageId);
    }

    @Override
    public void initView() {
        mTvTitle.setText("套餐详情");
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        mGoodsItemList = new LinkedList<>();
        mPackageGoodsAdapter = new PackageGoodsAdapter(mRecyclerview, mGoodsItemList, R.layout.item_package_goods_item);
        mRecyclerview.setAdapter(mPackageGoodsAdapter);

        // The retry reuses the same package id.
        mStateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.queryPackageDetail(mPackageId);
            }
        });
    }

    @Override
    public void setPresenter(PackageDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void render(PackageItem packageItems) {
        mLoading = false;
        mTvPackageName.setText(packageItems.getPackageName());
        mTvPackagePrice.setText(StringUtils.formatCNY(packageItems.getPackageCost()));
        // A count of 3 shows as "X3".
        mTvPackageCount.setText("X" + String.valueOf(packageItems.getCount()));
        // Clearing and then calling addAll keeps the adapter's list instance.
        mGoodsItemList.clear();
        mGoodsItemList.addAll(packageItems.getPackageGoodsItems());
        mPackageGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showloading() {
        mLoading = true;
        mStateLayout.showProgressView();
    }

    @Override
    public void unknownError() {
        mLoading = false;
        mStateLayout.showErrorView();
    }

    @Override
    public void showContent() {
        mLoading = false;
        mStateLayout.showContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        safeFinishActivity();
    }
}
