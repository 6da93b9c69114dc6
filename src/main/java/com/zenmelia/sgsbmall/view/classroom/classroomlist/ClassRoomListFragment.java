/*
 * Displays a refreshable, pageable list of classroom items for a keyword and relays its states to
 * the presenter it is given. Pull-to-refresh, the empty and error retry actions and the initial
 * auto refresh all lead to presenter.loadStore, while pulling up calls loadMoreStore. The
 * presenter answers through the render, noData, unknownerror, noMoreData and finishLoadMore
 * callbacks, which switch the StateLayout and end the refresh or load animations. setPresenter
 * must be called before the view is created, because onViewCreated uses the presenter.
 */
package com.zenmelia.sgsbmall.view.classroom.classroomlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.zenmelia.malldomain.entity.StoreClassRoomItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ClassRoomListAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.List;

public class ClassRoomListFragment extends BaseFragment implements ClassRoomListContract.View{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerviewClassRoom;
    private View rootView;
    /**
     * Null until the first page arrives; renderClassRooms replaces it with the presenter's list
     * and renderMoreClassRooms appends to that same list.
     */
    private List<StoreClassRoomItem> mStoreItems;
    private ClassRoomListAdapter mClassRoomListAdapter;
    private Unbinder unbinder;
    private ClassRoomListContract.Presenter presenter;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Overwritten from the arguments in onCreateView, so it becomes null when no keyword was
     * passed.
     */
    private String keyword="";

    @Override
    public void setPresenter(ClassRoomListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public ClassRoomListFragment() {
    }

    /**
     * The keyword goes into the arguments so that it survives fragment recreation, where only the
     * no-argument constructor runs.
     */
    public static ClassRoomListFragment newInstance(String keyword) {
        ClassRoomListFragment fragment = new ClassRoomListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_class_room_list, container, false);
        unbinder=ButterKnife.bind(this, rootView);
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise given arguments.
        keyword=getArguments().getString("keyword");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any running refresh or load-more animation before presenter.stop cancels the
        // request, so the widget is not left spinning with no result to end it.
        if(refreshLayout!=null){
            if(refreshLayout.isRefreshing()){
                refreshLayout.finishRefresh();
            }
            if(refreshLayout.isLoading()){
                refreshLayout.finishLoadmore();
            }
        }
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void renderClassRooms(List<StoreClassRoomItem> datas) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        mStoreItems=datas;
        mClassRoomListAdapter.refresh(mStoreItems);
        refreshLayout.finishRefresh();
    }

    @Override
    public void renderMoreClassRooms(List<StoreClassRoomItem> datas) {
        refreshLayout.finishLoadmore();
        // Appends to the list held since the last renderClassRooms, so a first page must have been
        // rendered before any load-more result arrives.
        mStoreItems.addAll(datas);
        mClassRoomListAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore();
    }


    @Override
    public void noData() {
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownerror() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void noMoreData() {
        // Disables pulling up until the refresh listener re-enables it.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void initData() {
        presenter.loadStore(keyword);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more, which noMoreData may have switched off, before reloading
                // from the first page.
                refreshLayout.setLoadmoreFinished(false);
                presenter.loadStore(keyword);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreStore(keyword);
            }
        });

        // Starts the refresh animation and its listener, so a load begins as soon as the view
        // exists, alongside the loadStore call in initData; loadStore cancels the earlier of the
        // two requests.
        refreshLayout.autoRefresh();
        // The empty and error pages retry through the same refresh path.
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });

        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });

        // The adapter starts with a null list; renderClassRooms later supplies the items through
        // refresh.
        mClassRoomListAdapter = new ClassRoomListAdapter(mRecyclerviewClassRoom, mStoreItems);
        mRecyclerviewClassRoom.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL,0.5f));
        mRecyclerviewClassRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerviewClassRoom.setAdapter(mClassRoomListAdapter);
    }




}
