/*
 * Shows the videos of one order in a pull-to-refresh list. The order id comes from the arguments,
 * and the refresh and load-more gestures pass it to the presenter. The presenter calls the render
 * methods back, and they update the adapter and end the refresh or load-more animation. A state
 * layout switches between content, empty and error views, and its error action starts a new
 * refresh. The refresh listener calls presenter without a null check, so setPresenter is expected
 * before the view appears.
 */
package com.zenmelia.sgsbmall.view.classroom.goodsvideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.VideoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.GoodsVideoListAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.List;

public class ClassRoomGoodsVideoListFragment extends BaseFragment implements ClassRoomGoodsVideoListContract.View {
    public final static String ORDER_ID = "ORDER_ID";
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ClassRoomGoodsVideoListContract.Presenter presenter;
    private View rootView;
    private Unbinder unbinder;
    private String mOrderId = "";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerviewClassRoom;
    private GoodsVideoListAdapter mGoodsVideoListAdapter;
    private List<VideoItem> mGoodsItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static ClassRoomGoodsVideoListFragment newInstance(String orderId) {
        ClassRoomGoodsVideoListFragment fragment = new ClassRoomGoodsVideoListFragment();
        Bundle bundle = new Bundle();
        // The id is stored with putSerializable but read with getString; a String is the stored
        // object either way, so the read returns it.
        bundle.putSerializable(ORDER_ID, orderId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_class_room_video_list, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        // Stored in a field that the refresh and load-more listeners read each time they fire.
        mOrderId = getArguments().getString(ORDER_ID);
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancels the in-flight request and ends any running animation, so the list is not left
        // spinning after its reply is dropped.
        presenter.stop();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destory();
    }

    @Override
    public void renderProducts(List<VideoItem> datas) {
        stateLayout.showContentView();
        // Keeps the delivered list as the backing list, so renderMoreProducts can append to it in
        // place.
        mGoodsItems = datas;
        mGoodsVideoListAdapter.refresh(mGoodsItems);
        refreshLayout.finishRefresh();
    }

    @Override
    public void renderMoreProducts(List<VideoItem> datas) {
        // Appends to the list kept by renderProducts and redraws every row.
        mGoodsItems.addAll(datas);
        mGoodsVideoListAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void noData() {
        stateLayout.showEmptyView();
        refreshLayout.finishRefresh();
    }

    @Override
    public void unknownerror() {
        stateLayout.showErrorView();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void noMoreData() {
        // Blocks further load-more until the next refresh clears the flag.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void setPresenter(ClassRoomGoodsVideoListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        // mGoodsItems is still null here; the rows come from the first renderProducts call.
        mGoodsVideoListAdapter = new GoodsVideoListAdapter(mRecyclerviewClassRoom, mGoodsItems);
        mRecyclerviewClassRoom.addItemDecoration(new DividerListItemDecoration(getContext(), DividerItemDecoration.VERTICAL, 0.5f));
        mRecyclerviewClassRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerviewClassRoom.setAdapter(mGoodsVideoListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more, which noMoreData may have turned off for the previous
                // list.
                refreshlayout.setLoadmoreFinished(false);
                presenter.loadGoodsVedio(mOrderId);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreGoodsVedio(mOrderId);
            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry from the error view goes through autoRefresh, so the refresh listener
                // reloads from page 0.
                refreshLayout.autoRefresh();
            }
        });
    }
}
