/*
 * Shows the logistics page for one order: a title, the carrier and tracking number, and a list of
 * trace entries drawn by LogisticsAdapter. The order object comes in through the arguments built
 * by newLogisticsFragment and is read back in initView. onCreateView runs initView before
 * initData, so initData sees the stored SubOrderDetail. The StateLayout switches between progress,
 * error, content and empty views when the presenter calls the matching view methods; the presenter
 * is set from outside and stopped in onStop.
 */
package com.zenmelia.sgsbmall.view.logistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.entity.LogicsDataEntity;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.malldomain.entity.LogisticsItem;
import com.zenmelia.malldomain.entity.SubOrderDetail;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.LinkedList;
import java.util.List;

public class LogisticsFragment extends BaseFragment implements LogisticsContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.tv_logistics_number)
    TextView mTvLogisticsNumber;
    @BindView(R.id.tv_logistics_company)
    TextView mTvLogisticsCompany;
    @BindView(R.id.tv_logistics_tel)
    TextView mTvLogisticsTel;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Assigned through setPresenter by the hosting activity right after construction.
     */
    private LogisticsContract.Presenter mPresenter;
    private LogisticsAdapter mLogisticsAdapter;
    private SubOrderDetail mBaseInfoItem;
    private BusinessSubOrderItem msubItem;
    private List<LogisticsItem> mLogisticsItems = new LinkedList<>();

    /**
     * Index 1 stores baseInfoItem and index 2 stores mBusinessSubOrderItem under the same key; any
     * other index stores only the index, and initView then builds no list.
     */
    public static final LogisticsFragment newLogisticsFragment(int index, SubOrderDetail baseInfoItem,BusinessSubOrderItem mBusinessSubOrderItem) {
        LogisticsFragment logisticsFragment = new LogisticsFragment();
        Bundle bundle = new Bundle();
        if (index == 1) {
            bundle.putSerializable("KEYLogisticsBaseInfoItem", baseInfoItem);
        }
        if (index == 2){
            bundle.putSerializable("KEYLogisticsBaseInfoItem", mBusinessSubOrderItem);
        }
        bundle.putInt("index",index);
        logisticsFragment.setArguments(bundle);
        return logisticsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_logistics_info, container, false);
        ButterKnife.bind(this, root);
        initView();
        initData();
        return root;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancels any request the presenter still has running when the page leaves the screen;
        // mPresenter must already be set before this runs.
        mPresenter.stop();
    }

    @Override
    public void initData() {
        // Only the index 1 path sets mBaseInfoItem, so this check is skipped for a
        // BusinessSubOrderItem; a null or empty number shows a toast but the page stays open.
        if (mBaseInfoItem != null && TextUtils.isEmpty(mBaseInfoItem.getLogisticsNumber())) {
            showToast("物流单号不存在");
        }
    }

    @Override
    public void initView() {
        mTvTitle.setText("物流信息");

        // Reads the index written by newLogisticsFragment; getInt returns 0 if the key is absent,
        // which matches neither branch.
        int index=getArguments().getInt("index");
        List<LogicsDataEntity> logicslist=null;
        if (index==1) {
            mBaseInfoItem = (SubOrderDetail) getArguments().get("KEYLogisticsBaseInfoItem");
              logicslist=mBaseInfoItem.getLogicsInfo().getData();
            // A null data list means the logistics info carried no entries; its message is toasted
            // and the carrier fields stay unset.
            if(logicslist==null){
                showToast(mBaseInfoItem.getLogicsInfo().getMessage());
            }else{
                mTvLogisticsCompany.setText(mBaseInfoItem.getLogisticsCompany());
                mTvLogisticsNumber.setText(mBaseInfoItem.getLogisticsNumber());
            }
        }
        if (index==2){
            msubItem= (BusinessSubOrderItem) getArguments().get("KEYLogisticsBaseInfoItem");
            // Same handling as index 1, read from the BusinessSubOrderItem instead.
            logicslist=msubItem.getLogicsInfo().getData();
            if (logicslist==null){
                showToast(msubItem.getLogicsInfo().getMessage());
            }else{
                mTvLogisticsCompany.setText(msubItem.getLogisticsCompany());
                mTvLogisticsNumber.setText(msubItem.getLogisticsNumber());
            }
        }

        // The adapter is created only when entries exist, so without data the RecyclerView has no
        // adapter and shows nothing.
        if (logicslist!=null){
            mLogisticsAdapter = new LogisticsAdapter(mRecyclerview, logicslist, R.layout.item_logistics_info);
            mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerview.setAdapter(mLogisticsAdapter);
        }

        mStateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
    }

    @Override
    public void setPresenter(LogisticsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    @Override
    public void refreshLogistics(LogisticsBaseInfoItem updateDetailEntity) {
    }


    @Override
    public void loading() {
        mStateLayout.showProgressView();
    }

    @Override
    public void unknownError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showContentView() {
        mStateLayout.showContentView();
    }

    @Override
    public void showEmptyView() {
        mStateLayout.showEmptyView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back arrow closes the whole hosting activity rather than popping the fragment.
        getActivity().finish();
    }

}
