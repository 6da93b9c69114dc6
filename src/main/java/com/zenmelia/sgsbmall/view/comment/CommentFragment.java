/*
 * Shows a pull-to-refresh, load-more list of comments for one item. It switches among content,
 * empty and error views as the presenter calls the CommentContract.View methods. A refresh clears
 * the end-of-list flag and asks for the first page, and reaching the end asks for the next.
 * Tapping the comment text opens the write screen, and a RESULT_OK from it sets addComment and
 * reloads. Leaving through the toolbar arrow or the back key then passes RESULT_OK on to the
 * activity's caller.
 */
package com.zenmelia.sgsbmall.view.comment;

import android.app.Activity;
import android.content.Intent;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.FadeViewAnimProvider;
import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CommentAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment implements CommentContract.View {


    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview_comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.textview_comment)
    TextView textView;

    private CommentContract.Presenter presenter;
    private CommentAdapter discoverCommentAdapter;
    private Unbinder unbinder;

    /**
     * Set when the write screen returns RESULT_OK and never cleared. On exit it decides whether
     * the activity finishes with RESULT_OK.
     */
    public boolean addComment = false;

    /**
     * Starts empty and is given to the adapter. renderData swaps in the first page's list, and
     * renderMoreData appends to whichever list is current.
     */
    private List<CommentItem> discoverComments = new ArrayList<>();


    private String id = "";

    public CommentFragment() {

    }

    /**
     * Uses the same keys the activity reads from its intent, and onCreateView reads them back from
     * the arguments.
     */
    public static CommentFragment newInstance(String type,String id) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("comment_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String commentType = "";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dicover_comment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The arguments must hold "comment_type", because initToolbar here and initView later both
        // call equals on it.
        commentType = getArguments().getString("comment_type");
        id = getArguments().getString("item_id");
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
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any refresh or load-more indicator still running before the presenter drops its
        // in-flight request.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadmore();
            }
        }
        // The presenter must already be set, which CommentActivity does in its onCreate.
        presenter.stop();
    }



    @Override
    public void setPresenter(CommentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void renderData(List<CommentItem> discoverComments) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        // Keeps the presenter's list as the current one, so later renderMoreData calls append to
        // it.
        this.discoverComments = discoverComments;
        discoverCommentAdapter.refresh(this.discoverComments);
    }

    @Override
    public void renderMoreData(List<CommentItem> discoverComments) {
        refreshLayout.finishLoadmore();
        // An empty page appends nothing; the presenter then follows with noMoreData.
        this.discoverComments.addAll(discoverComments);
        discoverCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreData() {
        // Stays set until the next reload from the first page clears it.
        refreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void noData() {
        // Only first-page loads lead here, so the refresh indicator is the one to end.
        refreshLayout.finishRefresh();
        stateLayout.showEmptyView();


    }

    @Override
    public void unknownError() {
        refreshLayout.finishRefresh();
        stateLayout.showErrorView();

    }
    @OnClick(R.id.textview_comment)
    void buttonCommentClick(){
        // The same request code REQUEST_WRITECOMMENT is matched in onActivityResult.
        navigator.navigateCommentWrite(getActivity(), commentType,id, Constants.REQUEST_WRITECOMMENT);
    }

    @Override
    public void initData() {
        // autoRefresh fires the OnRefreshListener set in initView, so initView must run first. The
        // first page then loads through the same path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the end-of-list flag set by noMoreData, so load-more works again once
                // page 0 is reloaded.
                refreshlayout.setLoadmoreFinished(false);
                presenter.loadData(commentType,id);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData(commentType,id);
            }
        });
        // Both the empty view and the error view retry by starting a full refresh from page 0.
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
        // Types "3" and "1" each get their own prompt; any other type keeps the text from the
        // layout.
        if(commentType.equals("3")){
            textView.setText("留个脚印吧");
        }else if(commentType.equals("1")){
            textView.setText("评论一下吧");
        }
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(getContext()));
        discoverCommentAdapter = new CommentAdapter(recyclerViewComment, discoverComments, R.layout.view_comment_item);
        recyclerViewComment.setAdapter(discoverCommentAdapter);
    }
    private void initToolbar(){
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Same exit rule as onBackpress: RESULT_OK only after a comment was written here.
                if(addComment){
                    getActivity().setResult(Activity.RESULT_OK);
                }
                getActivity().finish();
            }
        });
        // Only type "1" gets the second title; every other type, including "3", gets the first.
        if(!commentType.equals("1")){
            toolbarTitle.setText("评 论");
        }else{
            toolbarTitle.setText("评 价");
        }
    }
    /**
     * Casts the host to CommentActivity, so this only works inside that activity, which calls it
     * from onBackPressed.
     */
    public void onBackpress() {
        CommentActivity commentActivity = (CommentActivity) getActivity();
        if(addComment){
            commentActivity.setResult(Activity.RESULT_OK);
        }
        commentActivity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_WRITECOMMENT:
                    addComment = true;
                    // Clears the end-of-list flag and reloads from page 0 so the new comment
                    // shows. Unlike a pull, this call does not start the refresh indicator itself.
                    refreshLayout.setLoadmoreFinished(false);
                    presenter.loadData(commentType, id);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
