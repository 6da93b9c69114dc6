/*
 * Shows the user's shipping addresses in a pull-to-refresh, load-more list and forwards list
 * actions to a presenter that the hosting activity sets. Every onResume starts autoRefresh, whose
 * refresh listener resets the load-more flag and asks the presenter for the first page. The
 * presenter answers through render, empty, error and no-more-data callbacks, which also end the
 * refresh or load-more animation. The list object is shared with the adapter, so it is changed in
 * place and then the adapter is notified. When item selection is enabled, tapping an item returns
 * it to the calling activity as the result and closes the screen.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.view.shippingaddress.edit.ShippingAddressEditActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.LinkedList;
import java.util.List;

public class ShippingAddressFragment extends BaseFragment implements ShippingAddressContract.View {

    private View rootView;
    private Unbinder unbinder;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerview_shipping_address)
    SwipeMenuRecyclerView recyclerviewShippingAddress;
    @BindView(R.id.tv_add_shipping_address)
    TextView mTvAddShippingAddress;

    /**
     * Set through setPresenter by the activity. onStop, onDestroy and the refresh listeners use it
     * directly.
     */
    private ShippingAddressContract.Presenter presenter;
    /**
     * Created in initView and handed to the adapter. renderShippingAddress clears and refills this
     * same object rather than replacing it.
     */
    private List<ShippingAddressItem> mShippingAddressList;
    private ShippingAddressListAdapter mShippingAddressListAdapter;
    /**
     * Defaults to true and is overwritten from the "key" argument when arguments exist, so
     * newInstance() with no arguments keeps taps selecting.
     */
    private boolean mIsSpuportItemClick = true;

    public static ShippingAddressFragment newInstance() {
        ShippingAddressFragment fragment = new ShippingAddressFragment();
        return fragment;
    }
    public static ShippingAddressFragment newInstance(boolean isSpuportItemClick) {
        ShippingAddressFragment fragment = new ShippingAddressFragment();
        Bundle bundle = new Bundle(); 
        bundle.putBoolean("key", isSpuportItemClick);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shipping_address_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
         
        if (getArguments() != null) {
            mIsSpuportItemClick =  getArguments().getBoolean("key");   
        }
       
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list after returning from the edit screen, so new
        // or changed addresses appear.
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends a refresh animation that is still running before presenter.stop is called.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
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
        presenter.destory();
    }

    /**
     * 加载
     */
    @Override
    public void loading() {
        stateLayout.showProgressView();
    }

    /**
     * 没有数据
     */
    @Override
    public void noData() {
        // The empty and error states both end the pull-to-refresh animation first, because they
        // are reached from the refresh request.
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    /**
     * 未知错误
     */
    @Override
    public void unknownerror() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    /**
     * 没有更多数据
     */
    @Override
    public void noMoreData() {
        // Disables further load-more until the next refresh, whose listener sets this back to
        // false.
        refreshLayout.setLoadmoreFinished(true);
    }

    /**
     * 显示内容
     */
    @Override
    public void showContent() {
        stateLayout.showContentView();
    }

    /**
     * 渲染收货地址列表
     */
    @Override
    public void renderShippingAddress(List<ShippingAddressItem> datas) {
        // Replaces the whole list in place. The adapter holds this same list object, so
        // notifyDataSetChanged is enough to redraw it.
        refreshLayout.finishRefresh();
        mShippingAddressList.clear();
        mShippingAddressList.addAll(datas);
        mShippingAddressListAdapter.notifyDataSetChanged();
    }

    /**
     * 渲染更加多
     */
    @Override
    public void renderMoreShippingAddress(List<ShippingAddressItem> datas) {
        refreshLayout.finishLoadmore();
        // Appending the new page is left to the adapter's refresh method; mShippingAddressList is
        // not changed here.
        mShippingAddressListAdapter.refresh(datas);
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void setPresenter(ShippingAddressContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 显示消息
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * 显示加载进度
     */
    @Override
    public void showProgress() {
        showCircleProgressDialog();
    }

    /**
     * 关闭加载进度
     */
    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Switches back to the content view first, so a refresh started from the empty or
                // error view shows the list area again. It also clears the no-more-data flag so
                // paging restarts from a fresh first page.
                showContent();
                refreshLayout.setLoadmoreFinished(false);
                presenter.loadShippingAddress();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreShippingAddress();
            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the error view runs the same refresh path as a pull.
                refreshLayout.autoRefresh();
            }
        });

        mShippingAddressList = new LinkedList<ShippingAddressItem>();
        mShippingAddressListAdapter = new ShippingAddressListAdapter(recyclerviewShippingAddress, mShippingAddressList);
        recyclerviewShippingAddress.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 1f));
        recyclerviewShippingAddress.setLayoutManager(new LinearLayoutManager(getContext())); 
        recyclerviewShippingAddress.setAdapter(mShippingAddressListAdapter);
        mShippingAddressListAdapter.setOnItemClickListener(new ShippingAddressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShippingAddressItem item, int position) {
                // Taps are ignored when the screen was opened only for browsing, not for
                // selecting.
                if (mIsSpuportItemClick) {
                    selectAddress(item);
                }
            }
        });
    }

    @OnClick(R.id.tv_add_shipping_address)
    public void onViewClicked() {
        // Adding is blocked while a refresh runs, because the count check below reads a list that
        // is about to be replaced. For example, with 10 addresses loaded the limit message shows,
        // and with 9 the edit screen opens.
        if (refreshLayout.isRefreshing()) {
            showMessage("数据刷新中，请稍候操作");
        } else { 
            if (mShippingAddressList != null && mShippingAddressList.size() >= 10) {
                showMessage("收货地址最多只能添加10个");
            } else {
                startActivity(ShippingAddressEditActivity.newIntent(getContext()));
            }
        }
    }

    /**
     * 选择送货地址
     */
    private void selectAddress(ShippingAddressItem addressItem) {
        // The cast requires the host to be a ShippingAddressActivity. The chosen item goes back
        // under "item" with RESULT_OK, and then the screen finishes.
        ShippingAddressActivity activity = (ShippingAddressActivity) getActivity();
        Intent intent = new Intent();
        intent.putExtra("item", addressItem);
        activity.setResult(Activity.RESULT_OK, intent); 
        activity.finish();
    }
}
