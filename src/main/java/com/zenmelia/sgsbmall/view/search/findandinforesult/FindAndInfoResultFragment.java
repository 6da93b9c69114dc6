/*
 * Shows keyword search results for either discover items or information items, chosen by the
 * searchFor argument, in a pull-to-refresh list wrapped in a state layout. Arguments are read in
 * onCreateView. onViewCreated then sets up the listeners, builds the one adapter that matches
 * searchFor and starts an automatic refresh. Refresh calls loadData and load-more calls
 * loadMoreData; both send the current keyword to the presenter given through setPresenter, which
 * replies through the render, noMoreData, noData and unknownError callbacks. The search field can
 * change the keyword and reload the first page of discover results.
 */
package com.zenmelia.sgsbmall.view.search.findandinforesult;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.DiscoverAdapter;
import com.zenmelia.sgsbmall.adapter.InformationAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.KeyboardUtil;
import com.zenmelia.util.StringUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果-发现和资讯
 *
 */

public class FindAndInfoResultFragment extends BaseFragment implements FindAndInfoResultContract.View, SwipeMenuRecyclerView.LoadMoreListener {
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.edittext_search)
    EditText editTextSearch;
    @BindView(R.id.imageview_search_close)
    ImageView imageViewSearchClose;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    private View rootView;
    /**
     * Only the adapter matching searchFor is created in initView, so the presenter must call only
     * the render methods for that kind.
     */
    private DiscoverAdapter discoverAdapter;
    private InformationAdapter informationAdapter;
    private FindAndInfoResultContract.Presenter presenter;
    /**
     * Updated by the search field, so later refreshes and load-more use the latest keyword.
     */
    private String keyword = "";
    /**
     * 搜索类型
     * 发现：11
     * 资讯：12
     */
    private int searchFor = -1;
    /**
     * renderDiscover replaces this with the presenter's list, and renderMoreDiscover appends to
     * it.
     */
    private List<DiscoverItem> discoverIntroItemList = new ArrayList<>();
    private List<InformationItem> informationList = new ArrayList<>();


    /**
     * searchFor is stored under "search_from" and read back into the searchFor field. Only
     * SEARCH_FOR_FIND (发现) and SEARCH_FOR_INFO (资讯) load data and get an adapter.
     */
    public static FindAndInfoResultFragment newInstance(String keyword, int searchFor) {
        FindAndInfoResultFragment findAndInfoResultFragment = new FindAndInfoResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putInt("search_from", searchFor);
        findAndInfoResultFragment.setArguments(bundle);
        return findAndInfoResultFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_findandinfo_result, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();

        // Read here, before onViewCreated runs initView, because initView picks the adapter from
        // searchFor and fills the search field from keyword.
        keyword = getArguments().getString("keyword");
        searchFor = getArguments().getInt("search_from");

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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must be called before the first refresh fires, since loadData calls the presenter directly.
     */
    @Override
    public void setPresenter(FindAndInfoResultContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void renderDiscover(List<DiscoverItem> datas) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        // The field now points at the presenter's list, so the next renderMoreDiscover appends
        // into that same list.
        discoverIntroItemList = datas;
        discoverAdapter.refresh(discoverIntroItemList);
    }

    @Override
    public void renderMoreDiscover(List<DiscoverItem> datas) {
        // Appends rather than replaces: e.g. 20 rows shown plus a page of 20 more gives 40 rows.
        refreshLayout.finishLoadmore();
        discoverIntroItemList.addAll(datas);
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderInforamtion(List<InformationItem> datas) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        // As in renderDiscover, the field takes the presenter's list, which renderMoreInformation
        // then grows.
        informationList = datas;
        informationAdapter.refresh(informationList);
    }

    @Override
    public void renderMoreInformation(List<InformationItem> datas) {
        refreshLayout.finishLoadmore();
        informationList.addAll(datas);
        informationAdapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreData() {
        // Disables load-more on the refresh layout. A new load of the first page turns it back on.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void noData() {
        // The empty and error views both get an action in initView that calls autoRefresh, which
        // reloads the first page.
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownError() {
        stateLayout.showErrorView();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    @Override
    public void initData() {
        // autoRefresh fires the OnRefreshListener set in initView, so initView must run first, as
        // it does in onViewCreated.
        refreshLayout.autoRefresh();
    }

    private void loadData() {
        refreshLayout.setLoadmoreFinished(false);
        // Any searchFor other than SEARCH_FOR_FIND or SEARCH_FOR_INFO loads nothing.
        if (searchFor == Constants.SEARCH_FOR_FIND) {
            presenter.loadDiscover(keyword);
        } else if (searchFor == Constants.SEARCH_FOR_INFO) {
            presenter.loadInforamtion(keyword);
        }
    }

    private void loadMoreData() {
        // Sends the same keyword as the first page, so paging stays within one search.
        if (searchFor == Constants.SEARCH_FOR_FIND) {
            presenter.loadMoreDiscover(keyword);
        } else if (searchFor == Constants.SEARCH_FOR_INFO) {
            presenter.loadMoreInformation(keyword);
        }
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
            }
        });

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

        // The text is set before the watcher is added, so the close icon's starting visibility
        // comes from the layout, not from afterTextChanged.
        editTextSearch.setText(keyword);
        editTextSearch.setSelection(keyword.length());
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String change = s.toString();
                // Hides the close icon for empty text and shows it for any other text.
                if (StringUtils.isEmpty(change)) {
                    imageViewSearchClose.setVisibility(View.GONE);
                } else {
                    if (imageViewSearchClose.getVisibility() == View.GONE) {
                        imageViewSearchClose.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Stored in the field so later pull-to-refresh and load-more use this keyword.
                    keyword = editTextSearch.getText().toString().trim();
                    //发现
                    if (searchFor == Constants.SEARCH_FOR_FIND) {
                        // Calls the presenter directly instead of autoRefresh, so the refresh
                        // header is not shown for this search.
                        refreshLayout.setLoadmoreFinished(false);
                        presenter.loadDiscover(keyword);
                    } else if (searchFor == Constants.SEARCH_FOR_INFO) {
                        // TODO: 搜索资讯
                    }
                }
                // Every editor action is consumed, not only the search action.
                return true;
            }
        });

        //设置RecyclerView
        if (searchFor == Constants.SEARCH_FOR_FIND) {
            discoverAdapter = new DiscoverAdapter(recyclerView, discoverIntroItemList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(discoverAdapter);
        } else if (searchFor == Constants.SEARCH_FOR_INFO) {
            informationAdapter = new InformationAdapter(recyclerView, informationList, R.layout.view_information_item);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(informationAdapter);
        }

    }

    @OnClick(R.id.imageview_search_close)
    void imageviewSearchCloseClick() {
        // Setting empty text triggers afterTextChanged, which hides the close icon.
        editTextSearch.setText("");
    }

    private void initToolbar() {
        // The host activity must be an AppCompatActivity for this cast to succeed.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing the host activity.
                KeyboardUtil.hideKeyboard(rootView);
                getActivity().finish();
            }
        });

    }
}
