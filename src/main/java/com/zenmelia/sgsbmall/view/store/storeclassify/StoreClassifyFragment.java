/*
 * Shows the category screen as two lists: a vertical list of top-level categories and a two-column
 * grid with the selected category's children. Once its view exists, it asks the presenter for
 * top-level categories. renderCategory marks the first one selected and requests its children, and
 * tapping another category repeats that selection and request. Tapping a child opens the product
 * list for that parent and child. onStop cancels through the presenter and sets stopped, and
 * onStart uses that flag to reload when no categories had arrived.
 */
package com.zenmelia.sgsbmall.view.store.storeclassify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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

import com.lufficc.stateLayout.FadeViewAnimProvider;
import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ClassifyContentAdapter;
import com.zenmelia.sgsbmall.adapter.ClassifyTextAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class StoreClassifyFragment extends BaseFragment implements StoreClassifyContract.View, SwipeMenuRecyclerView.LoadMoreListener {

    private StoreClassifyContract.Presenter presenter;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview_classify)
    RecyclerView recyclerViewClassify;
    @BindView(R.id.recyclerview_classify_content)
    RecyclerView recyclerViewClassifyContent;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private ClassifyTextAdapter classifyTextAdapter;
    private ClassifyContentAdapter classifyContentAdapter;

    /**
     * Starts empty so the adapters built in initView have a list before any data arrives;
     * renderCategory and renderCategoryChild replace these references with the presenter's lists.
     */
    private List<CategoryItem> categoryItemList = new ArrayList<>();
    private List<CategoryItem> categoryItemListChild = new ArrayList<>();

    private Unbinder unbinder;

    /**
     * Set by onStop and cleared in onViewCreated and onStart; it tells onStart whether the view
     * came back from a stop rather than being newly created.
     */
    private boolean stopped;

    public static StoreClassifyFragment newInstance() {
        return new StoreClassifyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_store_classify, container, false);
        // Binding must come before initToolbar and initView, which use the bound toolbar, lists
        // and state layout.
        unbinder = ButterKnife.bind(this, root);
        initToolbar();
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapters are created before initData so that a result from the presenter finds them
        // ready.
        initView();
        initData();
        stopped = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the top-level categories if a stop cancelled the request before they arrived.
        if (stopped && (categoryItemList == null || categoryItemList.isEmpty())) {
            initData();
        }
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the presenter cancels the top-level category request; the subcategory request
        // is cancelled only in onDestroy, through destory.
        presenter.stop();
        stopped = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destory();
    }

    @Override
    public void setPresenter(StoreClassifyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void renderCategory(List<CategoryItem> categoryItems) {
        categoryItemList = categoryItems;
        // The adapter is refreshed even with a null or empty list; only a non-empty list selects
        // an item and loads its children.
        classifyTextAdapter.refresh(categoryItemList);

        if (categoryItemList != null && categoryItemList.size() > 0) {
            //默认选择项
            setSelectClassify(0);
            //加载二级分类
            presenter.loadCategorysChild(categoryItemList.get(0).getId());
        }
    }

    @Override
    public void renderCategoryChild(List<CategoryItem> categoryItems) {
        // Content is shown before the adapter refresh, so an empty child list appears as an empty
        // grid rather than as the empty state.
        stateLayout.showContentView();
        categoryItemListChild = categoryItems;
        classifyContentAdapter.refresh(categoryItemListChild);
    }

    @Override
    public void loading() {
        stateLayout.showProgressView();
    }

    @Override
    public void noData() {
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownError() {
        stateLayout.showErrorView();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initData() {
        presenter.loadCategorys();
    }

    @Override
    public void initView() {
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        classifyTextAdapter = new ClassifyTextAdapter(recyclerViewClassify, categoryItemList, R.layout.view_classify_text_item);
        recyclerViewClassify.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewClassify.setAdapter(classifyTextAdapter);
        classifyTextAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                CategoryItem categoryItem = (CategoryItem) data;
                setSelectClassify(position);
                presenter.loadCategorysChild(categoryItem.getId());
            }
        });

        classifyContentAdapter = new ClassifyContentAdapter(recyclerViewClassifyContent, categoryItemListChild, R.layout.view_classify_content_item);
        recyclerViewClassifyContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewClassifyContent.setAdapter(classifyContentAdapter);
        classifyContentAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                CategoryItem categoryItem = (CategoryItem) data;
                // Passes the parent id, the child id and an empty third argument to the product
                // list screen.
                navigator.navigateProductList(getActivity(), categoryItem.getParentId(), categoryItem.getId(), "");
            }
        });
    }

    /**
     * 选择
     *
     * @param position
     */
    private void setSelectClassify(int position) {
        // Stays 0 when no item is selected yet, so on the first selection position 0 is also
        // refreshed as the old item.
        int oldPosition = 0;
        // Clears every selected flag rather than stopping at the first one, so only the new item
        // stays selected afterwards.
        for (int i = 0; i < categoryItemList.size(); i++) {
            if (categoryItemList.get(i).isSelect()) {
                oldPosition = i;
                categoryItemList.get(i).setSelect(false);
            }
        }
        categoryItemList.get(position).setSelect(true);
        // Both the new row and the old row are rebound, so the highlight moves without refreshing
        // the whole list.
        classifyTextAdapter.notifyItemChanged(position);
        classifyTextAdapter.notifyItemChanged(oldPosition);
    }

    private void initToolbar(){
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // Requires the host to be an AppCompatActivity, because the cast throws otherwise; the
        // default title is turned off so that the bound title view is shown instead.
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon closes the host activity rather than popping the fragment.
                getActivity().finish();
            }
        });
        toolbarTitle.setText("选择分类");
    }
}
