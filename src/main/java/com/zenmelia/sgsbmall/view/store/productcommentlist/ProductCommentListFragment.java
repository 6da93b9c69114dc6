/*
 * Shows a product's comments in a list with pull-to-refresh, load-more, and empty and error
 * states. A pull calls presenter.loadComments, and a load-more calls loadmoreComments. The
 * presenter answers through the render and state methods, which end the matching animation and
 * switch the state layout. The presenter must be set before the view is created, because
 * onViewCreated starts an automatic refresh that calls it.
 */
package com.zenmelia.sgsbmall.view.store.productcommentlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ProductCommentListApapter;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentListFragment extends BaseFragment implements ProductCommentListContract.View {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview_product_comments)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private ProductCommentListContract.Presenter presenter;
    private Unbinder unbinder;

    private ProductCommentListApapter productCommentListApapter;

    /**
     * Given to the adapter when it is built. renderDatas swaps in the presenter's list and passes
     * it to the adapter's refresh, and renderMoreDatas appends to whichever list was assigned
     * last.
     */
    private List<GoodsCommentItem> commentItemList = new ArrayList<GoodsCommentItem>();

    private String productId = "";

    /**
     * The product id is kept in the fragment arguments under "product_id", which the framework
     * restores when the fragment is recreated.
     */
    public static ProductCommentListFragment newInstance(String productId) {

        ProductCommentListFragment mProductCommentListFragment = new ProductCommentListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        mProductCommentListFragment.setArguments(bundle);

        return mProductCommentListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_comment_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initTollbar();

        // Requires the fragment to be created through newInstance; otherwise getArguments()
        // returns null.
        productId = getArguments().getString("product_id");

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        // initView runs first so the refresh listener is attached before autoRefresh starts the
        // first load.
        initData();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Any running refresh or load-more animation is stopped here, because presenter.stop
        // cancels the request whose callback would otherwise have ended it.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }

            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadmore();
            }
        }

        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setPresenter(ProductCommentListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void renderDatas(List<GoodsCommentItem> datas) {
        // Switches back to the content view in case an empty or error view was showing.
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        // The list from the presenter is taken as is, not copied.
        commentItemList = datas;
        productCommentListApapter.refresh(commentItemList);
    }

    @Override
    public void renderMoreDatas(List<GoodsCommentItem> datas) {
        refreshLayout.finishLoadmore();
        // The presenter calls this only with a non-null list. An empty later page appends nothing.
        commentItemList.addAll(datas);
        productCommentListApapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreData() {
        // Turns off further load-more until the next pull-to-refresh turns it back on.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void noData() {
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownError() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    public void initData() {
        // Triggers the refresh listener below, which loads page 0.
        refreshLayout.autoRefresh();
    }

    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enabled on each refresh, because a new first page may have more pages behind
                // it than the last result showed.
                refreshLayout.setLoadmoreFinished(false);
                presenter.loadComments(productId);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadmoreComments(productId);
            }
        });

        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the empty and the error retry actions return to the content view and repeat
                // the first-page load.
                stateLayout.showContentView();
                refreshLayout.autoRefresh();
            }
        });

        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateLayout.showContentView();
                refreshLayout.autoRefresh();
            }
        });

        productCommentListApapter = new ProductCommentListApapter(recyclerView, commentItemList, R.layout.view_product_commentlist_item);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));

        recyclerView.setAdapter(productCommentListApapter);
    }

    private void initTollbar() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // Requires the host activity to be an AppCompatActivity; the cast fails otherwise.
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText("商品评价");
    }
}
