/*
 * Shows a store's courses in a pull-to-refresh, load-more list and acts as the view for a
 * presenter that the hosting activity injects through setPresenter. Pulling down, retrying from
 * the error view or becoming visible calls loadCourse for page zero, and reaching the end calls
 * loadMoreCourse. The presenter's callbacks then replace or append items, or switch to the empty
 * or error state. The store ID travels in the arguments bundle from newInstance to onCreate, and
 * isInitView lets visibility-driven refreshes run only while views are bound.
 */
package com.zenmelia.sgsbmall.view.classroom.listHome;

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
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CourseListAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.view.classroom.coursedetails.ClassRoomCourseDetailActivity;

import java.util.List;

public class ClassRoomCourseHomeListFragment extends BaseFragment implements ClassRoomCourseHomeListContract.View{

    private ClassRoomCourseHomeListContract.Presenter presenter;
    private Unbinder unbinder;
    private CourseListAdapter mCourseListAdapter;
    private List<StoreClassItem> mStoreClassItems;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recyclerview_class_room)
    RecyclerView mRecyclerviewClassRoom;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private View rootView;
    private String storeId = "";
    /**
     * True only between onViewCreated and onDestroyView; setUserVisibleHint can arrive while no
     * view exists, and this flag keeps it away from the unbound refresh layout.
     */
    private boolean isInitView = false;

    /**
     * The ID is stored under "store_id" and read back as a String in onCreate, so other callers
     * must use the same key.
     */
    public static ClassRoomCourseHomeListFragment newInstance(String storeId) {
        ClassRoomCourseHomeListFragment classRoomCourseFragment = new ClassRoomCourseHomeListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("store_id", storeId);
        classRoomCourseFragment.setArguments(bundle);
        return classRoomCourseFragment;
    }

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_class_room_course_no_tabs_list, container, false);
        // Fills the three @BindView fields; the unbinder is kept so onDestroyView can clear them
        // again.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initView so a visibility change from here on may trigger a refresh.
        isInitView = true;
        initView();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getArguments().getString("store_id");
    }

    @Override
    public void initView() {
        // The item list is still null at this point; real data reaches the adapter through refresh
        // in renderProducts.
        mCourseListAdapter = new CourseListAdapter(mRecyclerviewClassRoom, mStoreClassItems);
        mRecyclerviewClassRoom.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        mRecyclerviewClassRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        mCourseListAdapter.setOnItemClickListener(new CourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StoreClassItem classroomItem, int position) {
                // Looks the item up by position in the fragment's own list, which is the list last
                // passed to the adapter plus any appended pages.
                startActivity(ClassRoomCourseDetailActivity.getCallingIntent(getContext(),mStoreClassItems.get(position).getId()));
            }
        });
        mRecyclerviewClassRoom.setAdapter(mCourseListAdapter);

        // Tapping the error view retries from the first page.
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCourse(storeId);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears an earlier noMoreData so load-more works again after a fresh first page.
                refreshLayout.setLoadmoreFinished(false);
                presenter.loadCourse(storeId);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreCourse(storeId);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isInitView){
            // Guarded by isInitView because a pager may report visibility before onCreateView has
            // bound refreshLayout.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, but only for the tab the user currently sees.
        if (getUserVisibleHint()){
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Asks the presenter to drop its pending request, then ends any refresh or load-more
        // animation still running so it does not keep spinning.
        presenter.stop();
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()){
                refreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding so a later visibility change does not call autoRefresh on a
        // null layout.
        isInitView = false;
        unbinder.unbind();
    }


    @Override
    public void renderProducts(List<StoreClassItem> datas) {
        stateLayout.showContentView();
        // Replaces rather than appends, so a page-zero result discards all earlier pages.
        mStoreClassItems = datas;
        mCourseListAdapter.refresh(mStoreClassItems);
        refreshLayout.finishRefresh();
    }

    @Override
    public void renderMoreProducts(List<StoreClassItem> datas) {
        // Appends to the list last given to the adapter through refresh, then redraws the whole
        // list.
        mStoreClassItems.addAll(datas);
        mCourseListAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void noData() {
        // Ends whichever of refresh or load-more is running before covering the list with the
        // empty view.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadmore();
        stateLayout.showEmptyView();
    }

    @Override
    public void unknownerror() {
        // As in noData, stops any running animation; the error view's action then retries with
        // loadCourse.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadmore();
        stateLayout.showErrorView();
    }

    /**
     * Blocks further load-more until the next pull-to-refresh clears this flag again.
     */
    @Override
    public void noMoreData() {
        //是否加载完成
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void setPresenter(ClassRoomCourseHomeListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

}
