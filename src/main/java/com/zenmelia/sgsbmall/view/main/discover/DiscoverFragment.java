/*
 * Shows the discover list in a pull-to-refresh RecyclerView and acts as the View half of
 * DiscoverContract. Refresh and load-more gestures pass the current keyword to the presenter. The
 * presenter answers through renderDatas, loadMoreDatas, noData, noMoreData or unknownError, which
 * stop the spinners and switch the StateLayout between content, empty and error views. A keyword
 * given in the arguments shows the search bar in place of the normal header. Becoming visible or
 * resuming starts autoRefresh, and hiding or pausing stops the presenter's subscriptions.
 */
package com.zenmelia.sgsbmall.view.main.discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.FadeViewAnimProvider;
import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.DiscoverAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.widget.ToolbarBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面-发现
 */
public class DiscoverFragment extends BaseFragment implements DiscoverContract.View {

    //碎片标识
    private static final String TAG = DiscoverFragment.class.getSimpleName();

    @BindView(R.id.edt_search)
    EditText mEdtSearch;

    @BindView(R.id.iv_clear)
    ImageView mIvClear;

    @BindView(R.id.inc_discover_search)
    View mIncDiscoverSearch;

    @BindView(R.id.ll_discover)
    View mLLDiscover;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerview_discover)
    RecyclerView recyclerViewDiscover;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    private View rootView;
    private DiscoverAdapter discoverAdapter;

    /**
     * Items currently shown: renderDatas replaces this reference with the presenter's list, and
     * loadMoreDatas appends to it.
     */
    private List<DiscoverItem> discoverItemList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Built in initData, which runs after initView, so the listeners registered in initView only
     * read it when they fire.
     */
    private DiscoverContract.Presenter presenter;

    /**
     * Row index of the last like request, read by likeSuccess. It is -1 until the first like is
     * sent.
     */
    private int likePosition = -1;

    /**
     * Search text sent with every refresh and load-more. It is empty for the plain discover tab,
     * set from the arguments in onCreate, and cleared when the search box is emptied.
     */
    private String keyword = "";

    public DiscoverFragment() {
        // Requires empty public constructor
    }

    public static DiscoverFragment newInstance() {
        DiscoverFragment discoverFragment = new DiscoverFragment();
        return discoverFragment;
    }

    /**
     * Stores the keyword under "keyword", and onCreate reads it back with getString. A null key
     * leaves keyword null, which initView's isEmpty check treats like an empty one.
     */
    public static DiscoverFragment newInstance(String key) {
        DiscoverFragment discoverFragment = new DiscoverFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("keyword", key);
        discoverFragment.setArguments(bundle);
        return discoverFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    /**
     * Reloads when the fragment is shown again. When it is hidden, ends any refresh or load-more
     * spinner still running and cancels the presenter's requests.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshLayout.autoRefresh();
        } else if (presenter != null) {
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
    }

    @Override
    public void setPresenter(DiscoverContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress() {
        showCircleProgressDialog();
    }

    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_discover, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isHidden check skips loading for a tab resumed while hidden; onHiddenChanged loads
        // it once it is shown.
        if (!isHidden()) {
            //默认加载最新
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels pending list and like requests and stops the refresh spinner, since no result
        // will arrive to stop it.
        if (presenter != null) {
            presenter.stop();
        }
        refreshLayout.finishRefresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every returning activity reloads the list, whatever the request code or result,
        // including the comment screen opened with REQUEST_COMMENTALL.
        refreshLayout.autoRefresh();
    }


    @Override
    public void renderDatas(List<DiscoverItem> datas) {
        //显示加载成功
        stateLayout.showContentView();
        // Re-enables load-more that noMoreData may have turned off for the previous result set
        // before the new first page is shown.
        refreshLayout.finishRefresh();
        refreshLayout.setLoadmoreFinished(false);
        this.discoverItemList = datas;
        discoverAdapter.refresh(discoverItemList);
    }

    @Override
    public void loadMoreDatas(List<DiscoverItem> datas) {
        // Appends a later page to the current list and redraws every row.
        refreshLayout.finishLoadmore();
        this.discoverItemList.addAll(datas);
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void likeSuccess() {
        // Updates the liked row in place instead of reloading: the count goes up by one and the
        // row is marked liked. The size check skips rows that no longer exist; for example,
        // likePosition 5 needs at least 6 items in the current list.
        if (likePosition != -1 && discoverItemList.size() >= likePosition + 1) {
            DiscoverItem discoverItem = discoverItemList.get(likePosition);
            discoverItem.setLikeQty(discoverItem.getLikeQty()+1);
            discoverItem.setLikeStatus(Constants.LIKE_STATUS);
            discoverAdapter.notifyItemChanged(likePosition, "item");
        }
    }

    @Override
    public void noMoreData() {
        // Blocks further load-more until renderDatas or a pull-to-refresh sets it back to false.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void noData() {
        // Reached only for an empty or null first page; the spinner must be stopped here because
        // renderDatas is not called.
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void unknownError() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    /**
     * 设置控件属性
     */
    @Override
    public void initView() {

        // Without a keyword the normal discover header is shown. With one, the search bar and its
        // clear button are shown instead.
        if (TextUtils.isEmpty(keyword)) {
            mIncDiscoverSearch.setVisibility(View.GONE);
            mLLDiscover.setVisibility(View.VISIBLE);
        } else {
            mIncDiscoverSearch.setVisibility(View.VISIBLE);
            mLLDiscover.setVisibility(View.GONE);
            mIvClear.setVisibility(View.VISIBLE);
        }

        // Set before the watcher is attached, so filling in the initial keyword does not trigger
        // afterTextChanged.
        mEdtSearch.setText(keyword);

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();

                // Emptying the box, by deleting text or with the clear button, drops the keyword
                // and reloads the unfiltered list at once. Typing text only shows the clear button
                // and starts no search.
                if (length == 0) {
                    mIvClear.setVisibility(View.GONE);
                    keyword = "";
                    presenter.loadDiscoverList(keyword);
                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets the end-of-list flag before asking for page 0 again, so a previous
                // noMoreData does not block paging of the new results.
                refreshLayout.setLoadmoreFinished(false);
                presenter.loadDiscoverList(keyword);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The presenter tracks the page number; the fragment only passes the keyword.
                presenter.loadMoreDiscover(keyword);
            }
        });

        // The error and empty views retry through the same autoRefresh path as a pull gesture, so
        // the refresh listener sends the request.
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());

        refreshLayout.setPrimaryColorsId(R.color.refreshColorBackgroud, R.color.refreshColorText);

        linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter starts with the initially empty list; renderDatas later hands it each loaded
        // first page through refresh.
        discoverAdapter = new DiscoverAdapter(recyclerViewDiscover, discoverItemList);
        recyclerViewDiscover.setLayoutManager(linearLayoutManager);
        recyclerViewDiscover.addItemDecoration(new DividerListItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL, 1f));
        recyclerViewDiscover.setAdapter(discoverAdapter);
        discoverAdapter.setOnItemClickListener(new DiscoverAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DiscoverItem item) {
                navigator.navigateDiscoverDetail(getActivity(), String.valueOf(item.getId()));
            }
        });

        discoverAdapter.setOnDiscoverClickListener(new DiscoverAdapter.OnDiscoverClickListener() {
            @Override
            public void onLikeClickListener(int position, Object data) {
                DiscoverItem discoverItem = (DiscoverItem) data;
                // A like status of LIKE_STATUS means the item is already liked, so no request is sent.
                if (discoverItem.getLikeStatus() == Constants.LIKE_STATUS) {
                    showMessage("你已经点过赞啦，不要重复点赞哦~");
                } else {
                    // Remembered so likeSuccess knows which row to update. A second like sent
                    // before the first one answers overwrites it.
                    likePosition = position;
                    presenter.likeFind(String.valueOf(discoverItem.getId()));
                }
            }

            @Override
            public void onCartClickListener(int position, Object data) {
                //加入购物车
                DiscoverItem discoverItem = (DiscoverItem) data;
                navigator.navigateDiscoverConfirmOrder(getActivity(), String.valueOf(discoverItem.getId()));
            }
        });
        discoverAdapter.setOnitempevaluate(new DiscoverAdapter.Onitempevaluate() {
            @Override
            public void onitemevaluate(int id, DiscoverItem discoverItem) {

                // Opens the comment screen for this item, and its result comes back through
                // onActivityResult, which reloads the list.
                navigator.navigateComment(getActivity(), "1", String.valueOf(discoverItem.getId()), Constants.REQUEST_COMMENTALL);

            }
        });
    }
    @Override
    public void initData(){
        // Built here from two use cases that both take the application context; setPresenter can
        // replace it afterwards.
        presenter = new DiscoverPresenter(this,
                Injection.provideGetDiscover(getContext().getApplicationContext()),
                Injection.provideLikeUserWork(getContext().getApplicationContext()));
    }

    /**
     * Called from onCreateView after rootView is inflated, because the builder works on that view.
     * The search icon opens the search screen tagged as coming from discover.
     */
    private void initToolbar() {
        new ToolbarBuilder(rootView)
                .setTitleText("发 现")
                .setRightImage(R.mipmap.top_icon_search_nor)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigator.navigateSearch(getActivity(), Constants.SEARCH_FROM_FIND);
                    }
                }).build();
    }

    /**
     * iv_back and a tap on the search box both close the hosting activity. iv_clear empties the
     * box, which the text watcher turns into an unfiltered reload.
     */
    @OnClick({R.id.iv_back, R.id.edt_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.edt_search:
                getActivity().finish();
                break;
            case R.id.iv_clear:
                mEdtSearch.setText("");
                break;
        }
    }
}
