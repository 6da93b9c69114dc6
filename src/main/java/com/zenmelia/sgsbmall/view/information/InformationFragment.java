/*
 * Shows a pull-to-refresh, load-more list of information items for an optional search keyword, and
 * leaves all loading to the presenter. A refresh, or the retry actions on the empty and error
 * views, calls loadInformation, and reaching the bottom calls loadMoreInformation. The presenter
 * answers through the View callbacks, which end the refresh or load-more animation and switch the
 * StateLayout between content, empty and error. setPresenter must run before any refresh or
 * load-more listener fires, because every listener calls the presenter. Clearing the search box
 * reloads the list with an empty keyword.
 */
package com.zenmelia.sgsbmall.view.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.InformationAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseFragment implements InformationContract.View {
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.inc_info_search)
    View mIncInfoSearch;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.inc_info)
    View mIncInfo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    /**
     * Search key passed to every load; it is read from the arguments in onCreate and reset to an
     * empty string when the search box is cleared.
     */
    private String keyword;
    /**
     * Backing list shared with the adapter: renderDatas replaces the reference and hands the new
     * list to the adapter through refresh, while loadMoreDatas appends to the current one in
     * place.
     */
    private List<InformationItem> informationListItems = new ArrayList<>();
    private Unbinder unbinder;
    private InformationAdapter informationAdapter;
    private InformationContract.Presenter presenter;

    public static InformationFragment newInstance(String keyword) {
        InformationFragment informationFragment = new InformationFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable and read back with getString in onCreate, which works
        // because a String is passed; a null keyword stays null.
        bundle.putSerializable("keyword", keyword);
        informationFragment.setArguments(bundle);
        return informationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments that newInstance sets; a fragment created without them would get
        // null from getArguments here.
        keyword = getArguments().getString("keyword");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_information, container, false);
        // Binding comes first because initToolbar uses the bound toolbar and title views.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView installs the listeners and the adapter before initData's autoRefresh, so the
        // refresh callback finds them in place.
        initView();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check guards the case where the views are not bound. A refresh or load-more
        // still running is ended so its animation does not keep going after the screen stops.
        if (null != refreshLayout) {
            // 刷新与加载，停止动画
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadmore();
            }
        }
        // Unsubscribes the presenter's pending request, so no callback reaches this view while it
        // is stopped.
        presenter.stop();
    }

    @Override
    public void noData() {
        // Ends the refresh and shows the empty view, whose action retries through autoRefresh.
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();
    }

    @Override
    public void unknowError() {
        // Same as noData, but it shows the error view, whose action also retries through
        // autoRefresh.
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void renderDatas(List<InformationItem> datas) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        // The presenter's first-page list becomes the backing list, so later pages are appended to
        // it.
        informationListItems = datas;
        informationAdapter.refresh(informationListItems);
    }

    @Override
    public void loadMoreDatas(List<InformationItem> datas) {
        stateLayout.showContentView();
        refreshLayout.finishLoadmore();
        // Appends to whatever list renderDatas last installed, then redraws the whole adapter.
        informationListItems.addAll(datas);
        informationAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        // Called when a later page fails or comes back null, so only the load-more animation stops
        // and the shown items stay.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void noMoreData() {
        // Blocks further load-more until a refresh or a cleared search calls
        // setLoadmoreFinished(false) again.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void initData() {
        // Starts a refresh, which fires the OnRefreshListener installed in initView and so loads
        // the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at the first page, so load-more is enabled again in case an
                // earlier short page ended it.
                refreshLayout.setLoadmoreFinished(false);
                presenter.loadInformation(keyword);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreInformation(keyword);
            }
        });

        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
            }
        });

        // Set before the TextWatcher below is added, so filling in the keyword does not trigger
        // its reload. A non-empty keyword shows the search header with the clear icon; otherwise
        // the title header is shown.
        mEdtSearch.setText(keyword);
        if (TextUtils.isEmpty(keyword)) {
            mIncInfo.setVisibility(View.VISIBLE);
            mIncInfoSearch.setVisibility(View.GONE);
        } else {
            mIncInfo.setVisibility(View.GONE);
            mIncInfoSearch.setVisibility(View.VISIBLE);

            mIvClear.setVisibility(View.VISIBLE);
        }

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptying the box loads anything: keyword becomes "" and the first page
                // reloads with load-more enabled again. Typed text just shows the clear icon and
                // never updates keyword.
                int count = s.length();
                if (count == 0) {
                    mIvClear.setVisibility(View.GONE);
                    keyword = "";
                    refreshLayout.setLoadmoreFinished(false);
                    presenter.loadInformation(keyword);
                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // 给子View的数据
        informationAdapter = new InformationAdapter(recyclerView, informationListItems, R.layout.view_information_item);
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));

        // The adapter was built on informationListItems just above, which is why renderDatas
        // passes its new list through refresh.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(informationAdapter);

        informationAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The adapter was built on InformationItem data, so the cast holds; the inherited
                // navigator opens the item's detail.
                InformationItem item = (InformationItem) data;
                navigator.navigateInformationDetail(getActivity(), item);
            }
        });
    }

    @Override
    public void setPresenter(InformationContract.Presenter presenter) {
        // InformationActivity calls this right after adding the fragment; onStop and every
        // listener dereference this field.
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    private void initToolbar() {
        // Assumes the host is an AppCompatActivity; its default action bar title is hidden, so the
        // toolbar's own title view shows the caption.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText(R.string.information_capion);
    }

    @OnClick({R.id.iv_back, R.id.edt_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        // Back and a tap on the search box both close the activity. The clear icon empties the
        // box, which fires the TextWatcher and reloads with an empty keyword.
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
            default:
                break;
        }
    }
}
