/*
 * Shows a searchable list of stores. Pull-to-refresh and load-more gestures call the presenter
 * with the current keyword, and the presenter answers through the ShopSearchContract.View
 * callbacks, which fill the adapter or switch the state layout between content, empty and error
 * views. The keyword field is seeded from the fragment arguments in onViewCreated and replaced
 * when the user submits a search or clears the box. The presenter must be set through setPresenter
 * before the refresh listener fires or onStop runs, because both call it without a null check.
 */
package com.zenmelia.sgsbmall.view.store.storesearch;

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
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.StoreListAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreSearchFragment extends BaseFragment implements ShopSearchContract.View {
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.edittext_search)
    EditText editTextSearch;
    @BindView(R.id.imageview_search_close)
    ImageView imageViewSearchClose;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview_store)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    private StoreListAdapter storeListAdapter;
    /**
     * Backing list for the adapter; a first page replaces this reference and later pages are
     * appended to whichever list it holds.
     */
    private List<StoreItem> storeItemList = new ArrayList<>();

    private ShopSearchContract.Presenter presenter;

    private String keyword = "";

    /**
     * Stores the keyword in the arguments so a fragment recreated by the system gets it back in
     * onViewCreated.
     */
    public static StoreSearchFragment newInstance(String keyword) {
        StoreSearchFragment fragment = new StoreSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_storesearch, container, false);
        // Binding must come before initToolbar, which uses the bound toolbar field.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Overrides the "" default; stays "" if the arguments carry no keyword.
        keyword = getArguments().getString("keyword", "");

        initView();
        initData();
    }


    /**
     * presenter.stop cancels the running request, so no callback would arrive to end a refresh or
     * load-more animation; they are ended here first so neither stays spinning.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadmore();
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
    public void setPresenter(ShopSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void renderLoadStores(List<StoreItem> datas) {
        stateLayout.showContentView();
        smartRefreshLayout.finishRefresh();
        // The list from the presenter becomes the backing list, so a later renderLoadMoreStores
        // appends to it.
        storeItemList = datas;
        storeListAdapter.refresh(storeItemList);
    }

    @Override
    public void renderLoadMoreStores(List<StoreItem> datas) {
        smartRefreshLayout.finishLoadmore();
        // Appends in place and redraws the whole list, so the adapter must still be showing this
        // same list object.
        storeItemList.addAll(datas);
        storeListAdapter.notifyDataSetChanged();
    }

    /**
     * Only the refresh is ended here; a failed load-more page is reported through finishLoadMore
     * instead.
     */
    @Override
    public void unknowerror() {
        smartRefreshLayout.finishRefresh();
        stateLayout.showErrorView();
    }

    @Override
    public void noData() {
        smartRefreshLayout.finishRefresh();

        stateLayout.showEmptyView();
    }

    @Override
    public void noMoreData() {
        // Marks the list as ended so further load-more gestures stop; a new refresh clears the
        // flag again.
        smartRefreshLayout.setLoadmoreFinished(true);

    }

    @Override
    public void finishLoadMore() {

        smartRefreshLayout.finishLoadmore();

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A new search starts from the first page, so the end-of-list flag left by an
                // earlier search is cleared before loading.
                smartRefreshLayout.setLoadmoreFinished(false);
                presenter.loadStores(keyword);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreStores(keyword);
            }
        });

        // Tapping the empty or error view starts the same refresh a pull gesture would, with the
        // current keyword.
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartRefreshLayout.autoRefresh();
            }
        });
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartRefreshLayout.autoRefresh();
            }
        });

        editTextSearch.setText(keyword);
        // Puts the cursor after the prefilled keyword, for example at index 5 for "shoes".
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
                // The clear button is shown only while the box holds text, so an empty box hides
                // it.
                if (StringUtils.isEmpty(s.toString())) {
                    imageViewSearchClose.setVisibility(View.GONE);
                } else {
                    imageViewSearchClose.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clearing resets the stored keyword as well as the box, so the refresh that follows
        // searches with an empty keyword.
        imageViewSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = "";
                editTextSearch.setText(keyword);
                smartRefreshLayout.autoRefresh();
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is taken only on the search action and trimmed, so "  tea " is
                    // sent as "tea"; typing alone changes nothing until then.
                    keyword = editTextSearch.getText().toString().trim();
                    smartRefreshLayout.autoRefresh();
                }
                // Returning false leaves the action unconsumed, so the editor still performs its
                // default handling.
                return false;
            }
        });

        // Starts the first load on opening the screen, using the keyword from the arguments.
        smartRefreshLayout.autoRefresh();

        // The adapter starts on the empty storeItemList and is replaced through refresh when the
        // first page arrives.
        storeListAdapter = new StoreListAdapter(recyclerView, storeItemList, R.layout.view_store_list_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        //添加分割线
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, 1.0F));
        recyclerView.setAdapter(storeListAdapter);

        storeListAdapter.setStoreListListener(new StoreListAdapter.StoreListListener() {
            @Override
            public void jumpStore(StoreItem item) {

                // Opens the tapped store's home screen with the store's business id and type.
                navigator.navigateStoreHome(getActivity(), item.getBusinessId(), item.getType());
            }
        });

    }

    /**
     * Installs the bound toolbar as the action bar with its title hidden and makes the back icon
     * finish the hosting activity; the cast assumes the host is an AppCompatActivity.
     */
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Bound by the generated binding class to clicks on the search box.
     */
    @OnClick(R.id.edittext_search)
    public void search() {
        getActivity().finish();
    }
}
