/*
 * Fragment that shows one category's technical-support items in a pull-to-refresh list with
 * load-more. The category id comes in the arguments bundle from newInstance and is read in
 * onCreateView. onViewCreated then wires the listeners and creates the presenter. Every onResume
 * triggers autoRefresh, whose listener calls presenter.loadData, and reaching the end of the list
 * calls loadMoreData. The presenter answers through the View callbacks, which end the refresh or
 * load-more indicator and switch the StateLayout between content, empty and error.
 */
package com.zenmelia.sgsbmall.view.support;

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
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.TechSupportAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;

import java.util.ArrayList;
import java.util.List;

public class TechSupportFragment extends BaseFragment implements TechSupportContract.View {


    private TechSupportAdapter techSupportAdapter;
    private TechSupportContract.Presenter presenter;
    private Unbinder unbinder;
    /**
     * Replaced by the bundle value in onCreateView, before any load can run.
     */
    private String typeId = "";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<TechSupportItem> techSupportItems = new ArrayList<>();


    /**
     * Stored under the same key that onCreateView reads back.
     */
    public static TechSupportFragment newInstance(String techSupportId) {
        TechSupportFragment fragment = new TechSupportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("support_type", techSupportId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_support, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // getArguments() returns null for a fragment that was not built by newInstance, and this
        // line would then throw.
        typeId = getArguments().getString("support_type");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it creates the adapter that renderData uses. initData
        // sets the presenter, and it still runs before any load, because loads are only triggered
        // from onResume or user actions.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, including when the user returns from a detail
        // screen.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadmore();
            }
        }
        // The presenter is created in onViewCreated, so this line assumes the view was created
        // before the fragment stops.
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(TechSupportContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void renderData(List<TechSupportItem> datas) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        techSupportItems.clear();
        // After this line the field refers to the presenter's list, so later renderMoreData calls
        // append to the list the presenter delivered.
        techSupportItems = datas;
        techSupportAdapter.refresh(techSupportItems);
    }

    @Override
    public void renderMoreData(List<TechSupportItem> datas) {
        refreshLayout.finishLoadmore();
        techSupportItems.addAll(datas);
        techSupportAdapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreData() {
        refreshLayout.finishLoadmore();
        // Turns off load-more until the next refresh, whose listener resets this flag.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void noData() {
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void netError() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }


    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Turns load-more back on in case noMoreData switched it off.
                refreshLayout.setLoadmoreFinished(false);
                presenter.loadData(typeId);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData(typeId);
            }
        });

        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty view and the error view both retry through the same refresh path as
                // pull-to-refresh.
                refreshLayout.autoRefresh();
            }
        });

        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
        // Built on the current techSupportItems list, which is still empty at this point.
        techSupportAdapter = new TechSupportAdapter(recyclerView, techSupportItems, R.layout.view_techsupport_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 8f));
        recyclerView.setAdapter(techSupportAdapter);
        techSupportAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The adapter passes the item as Object. The cast relies on the adapter holding
                // TechSupportItem entries, as every list given to it here does.
                TechSupportItem techSupportItem = (TechSupportItem) data;
                navigator.navigateSupportDetail(getActivity(), techSupportItem.getId(), "");
            }
        });

    }

    @Override
    public void initData() {
        // Creates the presenter directly instead of through setPresenter, and gives the use case
        // the application context.
        presenter = new TechSupportPresenter(this, Injection.provideGetTechSupport(getContext().getApplicationContext()));
    }
}
