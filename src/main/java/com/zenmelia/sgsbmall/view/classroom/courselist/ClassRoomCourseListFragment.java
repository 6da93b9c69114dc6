/*
 * Shows a pull-to-refresh, paged list of class-room courses and opens a course's detail screen
 * when a row is tapped. The presenter loads the courses by keyword, sort type, category id and
 * store id. onCreate reads the construction arguments, onCreateView binds the views, and
 * onViewCreated wires the listeners and then starts an automatic refresh whose listener asks the
 * presenter for the first page. The presenter answers through the contract callbacks, which fill
 * or extend mStoreClassItems, end the refresh or load-more animation, and switch the state layout
 * between content, empty and error. Three header tabs either set the sort or open a category popup
 * filled by a separate GetCategory request, and each new choice reloads the first page with the
 * current filter fields.
 */
package com.zenmelia.sgsbmall.view.classroom.courselist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.zenmelia.malldata.repository.DataRepository;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetCategory;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CourseCategoryGridAdapter;
import com.zenmelia.sgsbmall.adapter.CourseListAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.view.classroom.coursedetails.ClassRoomCourseDetailActivity;

import java.util.LinkedList;
import java.util.List;

import rx.functions.Func1;

public class ClassRoomCourseListFragment extends BaseFragment implements ClassRoomCourseListContract.View {
    @BindView(R.id.tv_latest_course)
    TextView mTvLatestCourse;
    @BindView(R.id.tv_hottest_course)
    TextView mTvHottestCourse;
    @BindView(R.id.tv_all_course)
    TextView mTvAllCourse;
    @BindView(R.id.layout_course_select)
    LinearLayout mLayoutCourseSelect;
    @BindView(R.id.ll_latest_course)
    LinearLayout mLlLatestCourse;
    @BindView(R.id.ll_hottest_course)
    LinearLayout mLlHottestCourse;
    @BindView(R.id.ll_all_course)
    LinearLayout mLlAllCourse;
    @BindView(R.id.recyclerview_class_room)
    RecyclerView mRecyclerviewClassRoom;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private View rootView;
    private Unbinder unbinder;
    private ClassRoomCourseListContract.Presenter presenter;
    /**
     * Category request in flight, or null when none is running; onCompleted, onError and
     * onDestroyView clear it.
     */
    private GetProductCategorySubscriber getProductCategorySubscriber;
    private CourseListAdapter mCourseListAdapter;
    private String storeId = "";
    /**
     * Null until the first renderProducts call. After that it is both the list handed to the
     * adapter and the list the row click handler indexes into.
     */
    private List<StoreClassItem> mStoreClassItems;
    private String keyword = "";
    /**
     * "1" is set by the latest tab and "2" by the hottest tab; it is sent unchanged with every
     * load.
     */
    private String sortType = "1";
    /**
     * After onCreate this is never null, because every load path calls getId() on it.
     */
    private CategoryItem mCategoryItem = new CategoryItem();
    /**
     * Backing list of the popup grid, rebuilt from scratch on each category response.
     */
    private List<CategoryItem> mCategoryItems = new LinkedList<>();
    private PopupWindow popupWindowCategory;

    public ClassRoomCourseListFragment() {
    }

    public static ClassRoomCourseListFragment newInstance(String keyword) {
        ClassRoomCourseListFragment fragment = new ClassRoomCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the category is stored, so onCreate reads null for keyword and store id.
     */
    public static ClassRoomCourseListFragment newInstanceByCategory(CategoryItem categoryItem) {
        ClassRoomCourseListFragment fragment = new ClassRoomCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("course_category", categoryItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ClassRoomCourseListFragment newInstance(String keyword, CategoryItem categoryItem) {
        ClassRoomCourseListFragment fragment = new ClassRoomCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("keyword", keyword);
        bundle.putSerializable("course_category", categoryItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ClassRoomCourseListFragment newInstance(String keyword, String storeId) {
        ClassRoomCourseListFragment fragment = new ClassRoomCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("keyword", keyword);
        bundle.putSerializable("store_id", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No arguments are set, so the field defaults ("" keyword, "" store id, empty category) stay
     * in place.
     */
    public static ClassRoomCourseListFragment newInstance() {
        ClassRoomCourseListFragment fragment = new ClassRoomCourseListFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance() creates the fragment without arguments
        if (getArguments() != null) {
            // Bundle.getString returns null for an absent key. For example, newInstanceByCategory
            // leaves keyword and storeId null rather than at their "" defaults.
            keyword = getArguments().getString("keyword");
            mCategoryItem = (CategoryItem) getArguments().getSerializable("course_category");
            storeId = getArguments().getString("store_id");
        }
        // The keyword-only and store factories pass no category, and an empty item keeps the later
        // getId() calls from dereferencing null.
        if (mCategoryItem == null) {
            mCategoryItem = new CategoryItem();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_class_room_course_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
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
        // Like onDestroy, this uses presenter without a null check, so setPresenter must have run
        // before the fragment is shown.
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending category request before unbind nulls the bound views, so a late onNext
        // cannot build the popup over cleared fields.
        if (getProductCategorySubscriber != null) {
            getProductCategorySubscriber.unsubscribe();
            getProductCategorySubscriber = null;
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destory();
    }

    @Override
    public void renderProducts(List<StoreClassItem> datas) {
        // The first page replaces the list reference outright, then the adapter is refreshed with
        // it.
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        mStoreClassItems = datas;
        mCourseListAdapter.refresh(mStoreClassItems);
    }

    @Override
    public void renderMoreProducts(List<StoreClassItem> datas) {
        refreshLayout.finishLoadmore();
        // Appends the next page to the list last given to the adapter and read by the row click
        // handler, then redraws the whole adapter.
        mStoreClassItems.addAll(datas);
        mCourseListAdapter.notifyDataSetChanged();
    }

    /**
     * Public reload entry: swaps in a new keyword but keeps the current sort, category and store
     * filters, and requests page one.
     */
    public void loadCourse(String key) {
        keyword = key;
        presenter.loadCourse(keyword, sortType, mCategoryItem.getId(), storeId);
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
        // Blocks further load-more gestures until the next refresh turns them back on in the
        // refresh listener.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void setPresenter(ClassRoomCourseListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void initData() {
        // autoRefresh plays the refresh animation and fires the onRefresh listener set in
        // initView, so initView must run first, as onViewCreated does.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新时恢复“加载更多”的状态
                refreshlayout.setLoadmoreFinished(false);
                presenter.loadCourse(keyword, sortType, mCategoryItem.getId(),storeId);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends the same four filters as a refresh, so paging continues within
                // the current keyword, sort, category and store.
                presenter.loadMoreCourse(keyword, sortType, mCategoryItem.getId(),storeId);
            }
        });

        // The error and empty screens both retry through autoRefresh, so a retry takes the same
        // path as a pull-down.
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

        // Latest is marked selected by default. When a named category came in as an argument, the
        // category tab shows that name and is marked selected as well.
        mTvLatestCourse.setSelected(true);
        if (!TextUtils.isEmpty(mCategoryItem.getName())) {
            mTvAllCourse.setSelected(false);
            mTvAllCourse.setText(mCategoryItem.getName());
            mTvHottestCourse.setSelected(false);
            mTvAllCourse.setSelected(true);
        }
        mCourseListAdapter = new CourseListAdapter(mRecyclerviewClassRoom, mStoreClassItems);
        mRecyclerviewClassRoom.addItemDecoration(new DividerListItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL, 0.5f));
        mRecyclerviewClassRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        mCourseListAdapter.setOnItemClickListener(new CourseListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(StoreClassItem item, int position) {
                // The course id is read from mStoreClassItems at the clicked position, not from
                // the item argument.
                startActivity(ClassRoomCourseDetailActivity.getCallingIntent(getContext(),mStoreClassItems.get(position).getId()));
            }
        });
        mRecyclerviewClassRoom.setAdapter(mCourseListAdapter);


    }

    /**
     * Each tab's container and its label route here. The two sort tabs reload right away, while
     * the category tab first fetches categories.
     */
    @OnClick({R.id.ll_latest_course, R.id.ll_hottest_course, R.id.ll_all_course, R.id.tv_all_course, R.id.tv_latest_course, R.id.tv_hottest_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_latest_course:
            case R.id.tv_latest_course:
                mTvLatestCourse.setSelected(true);
                if (mTvLatestCourse.isSelected()) {
                    mTvHottestCourse.setSelected(false);
                }
                if (mTvAllCourse.isSelected()) {
                    mTvAllCourse.setSelected(false);
                }
                // Changing the sort reloads the first page using the current category.
                sortType = "1";
                presenter.loadCourse(keyword, sortType, mCategoryItem.getId(), storeId);
                break;
            case R.id.ll_hottest_course:
            case R.id.tv_hottest_course:
                mTvHottestCourse.setSelected(true);
                mTvLatestCourse.setSelected(false);
                mTvAllCourse.setSelected(false);
                // Same reload as the latest tab, with the hottest sort value.
                sortType = "2";
                presenter.loadCourse(keyword, sortType, mCategoryItem.getId(), storeId);
                break;
            case R.id.ll_all_course:
            case R.id.tv_all_course:
                mTvAllCourse.setSelected(true);
                mTvHottestCourse.setSelected(false);
                mTvLatestCourse.setSelected(false);
                // Only the tab state changes here; the list reloads later, when a category is
                // picked in the popup.
                getCourseCategory();
                break;
        }
    }


    private void getCourseCategory() {
        // Each tap overwrites the field with a fresh subscriber, which is the one onDestroyView
        // can cancel.
        getProductCategorySubscriber = new GetProductCategorySubscriber();
        GetCategory getCategory = new GetCategory(DataRepository.getInstance(getContext()));
        // The request uses fixed parameters.
        getCategory.initParams("0", "100", "2").execute()
                .map(new Func1<List<CategoryItem>, List<CategoryItem>>() {
                    @Override
                    public List<CategoryItem> call(List<CategoryItem> categoryItems) {
                        // Pads an even-sized list with a placeholder named "A" so its count is
                        // odd. With the entry prepended in onNext, the grid total is then even.
                        // Trace: 4 categories become 5, then 6 cells; an empty list becomes 1,
                        // then 2 cells.
                        int size = categoryItems.size();
                        if (size % 2 != 1) {
                            CategoryItem categoryItem = new CategoryItem();
                            categoryItem.setName("A");
                            categoryItems.add(categoryItem);
                        }
                        return categoryItems;
                    }
                }).subscribe(getProductCategorySubscriber);
    }

    private void showPopupWindowCategory() {

        // Forces the category tab on as the popup opens, matching the state set in onViewClicked.
        mTvAllCourse.setSelected(true);
        mTvHottestCourse.setSelected(false);
        mTvLatestCourse.setSelected(false);
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.popup_class_room_category, null);
        GridView gridView = (GridView) view.findViewById(R.id.grid);
        CourseCategoryGridAdapter adapter = new CourseCategoryGridAdapter(getContext(), mCategoryItems);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prepended 全部 entry, which carries only a name, so picking it
                // makes mCategoryItem that name-only item.
                CategoryItem courseCategoryItems = mCategoryItems.get(position);
                mTvAllCourse.setText(courseCategoryItems.getName());
                mTvAllCourse.setSelected(false);
                mTvAllCourse.setTextColor(getResources().getColor(R.color.text_red));
                // The popup is dismissed before the reload so the list request runs with the popup
                // closed.
                popupWindowCategory.dismiss();
                mCategoryItem = courseCategoryItems;
                presenter.loadCourse(keyword, sortType, mCategoryItem.getId(), storeId);
            }
        });

        // The focusable flag makes the popup take input while open.
        popupWindowCategory = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowCategory.setOutsideTouchable(false);
        // Flips the category tab's selected state on every touch the popup sees. Returning false
        // leaves the touch unconsumed, so the grid still gets its clicks.
        popupWindowCategory.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mTvAllCourse.isSelected()) {
                    mTvAllCourse.setSelected(false);
                } else {
                    mTvAllCourse.setSelected(true);
                }
                return false;
            }
        });
        popupWindowCategory.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_white));
        // Drops the popup just below the row holding the three tabs.
        popupWindowCategory.showAsDropDown(mLayoutCourseSelect);
    }

    /**
     * Handles the category response on the fragment's own fields, so it must not outlive the
     * views; see onDestroyView.
     */
    private class GetProductCategorySubscriber extends DefaultSubscriber<List<CategoryItem>> {
        @Override
        public void onCompleted() {
            getProductCategorySubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            showToast(e.getMessage());
            getProductCategorySubscriber = null;
        }

        @Override
        public void onNext(List<CategoryItem> categoryItems) {
            // Rebuilds the grid list: a name-only 全部 entry first, then the server categories. Four
            // categories padded to five give six cells.
            mCategoryItems.clear();
            CategoryItem categoryItem = new CategoryItem();
            categoryItem.setName("全部");
            mCategoryItems.add(categoryItem);
            // Because the map step pads even an empty list to one item, a response that got
            // through it always opens the popup here.
            if (categoryItems != null && categoryItems.size() > 0) {
                mCategoryItems.addAll(categoryItems);
                showPopupWindowCategory();
            }

        }
    }

}
