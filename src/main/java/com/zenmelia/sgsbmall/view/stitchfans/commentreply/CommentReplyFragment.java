/*
 * Shows a paged list of comments for one item and lets the viewer post replies. Pull-to-refresh
 * and the empty/error retry actions call the presenter's loadData, and scrolling to the end calls
 * loadMoreData. The presenter answers through the view callbacks, which update the refresh layout,
 * state layout and adapter. A publish tap records the row position so replySuccess can replace
 * that row. A successful reply or written comment sets addComment, which makes both exit paths
 * return RESULT_OK. setPresenter must run before the first refresh fires, since the listeners call
 * the presenter directly.
 */
package com.zenmelia.sgsbmall.view.stitchfans.commentreply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CommentReplyUseAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.KeyboardUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyFragment extends BaseFragment implements CommentReplyContract.View {

    private CommentReplyContract.Presenter presenter;
    private Unbinder unbinder;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.textview_comment)
    TextView textViewComment;

    private CommentReplyUseAdapter commentReplyAdapter;
    /**
     * Indexed by adapter position in the reply listener; renderData swaps it for the new first
     * page and renderMoreData appends to it.
     */
    private List<CommentItem> commentItems = new ArrayList<>();
    private View rootView;
    private String commentType = "";
    private String id = "";
    private String consumerId;
    private String publishUserId;
    /**
     * Row of the last publish tap; -1 means no reply has been sent yet, so replySuccess ignores
     * results until a tap sets it.
     */
    private int currentPosition = -1;
    /**
     * Set once a reply or a new comment succeeds and checked on exit to decide whether to set
     * RESULT_OK.
     */
    private boolean addComment = false;

    /**
     * Stores the three values in the arguments bundle under the same keys the activity reads, so
     * fragment recreation keeps them.
     */
    public static CommentReplyFragment newInstance(String type, String id, String publishUserId) {
        CommentReplyFragment fragment = new CommentReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("comment_type", type);
        bundle.putString("publish_userid", publishUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_comment_reply, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Read before initToolbar runs because the toolbar title depends on commentType.
        commentType = getArguments().getString("comment_type");
        id = getArguments().getString("item_id");
        publishUserId = getArguments().getString("publish_userid");

        initToolbar();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // Fires the refresh listener set in initView, so the first page loads through the same
        // path as pull-to-refresh.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Indicators still running are closed here because presenter.stop unsubscribes, and no
        // view callback will then arrive to close them.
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(CommentReplyContract.Presenter presenter) {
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

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void renderData(List<CommentItem> datas) {
        stateLayout.showContentView();
        refreshLayout.finishRefresh();
        // Takes the delivered list by reference rather than copying it, so later renderMoreData
        // appends go into that same list.
        commentItems = datas;
        commentReplyAdapter.refresh(datas);
    }

    @Override
    public void renderMoreData(List<CommentItem> datas) {
        refreshLayout.finishLoadmore();
        commentItems.addAll(datas);
        commentReplyAdapter.addData(datas);
    }

    @Override
    public void replySuccess(CommentItem commentItem) {
        // Example: after a publish tap on row 3, currentPosition is 3 and the returned item
        // replaces row 3 in place; only that row is redrawn.
        if(currentPosition != -1) {
            addComment = true;
            commentItems.set(currentPosition, commentItem);
            commentReplyAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void noMoreData() {
        // Disables load-more until a refresh or a written-comment reload re-enables it with
        // setLoadmoreFinished(false).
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
    public void initData() {

    }


    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more, which noMoreData may have turned off after an earlier
                // short page.
                refreshlayout.setLoadmoreFinished(false);
                presenter.loadData(commentType, id);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData(commentType, id);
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

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), DividerItemDecoration.VERTICAL, 0.5f));

        commentReplyAdapter = new CommentReplyUseAdapter(recyclerView, commentItems);
        // Expects a logged-in user object stored under "key_userinfo"; its id is sent with every
        // reply.
        final LoginUser loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
        consumerId = loginUser.getTid();
        // Replying is enabled only when the current user's id equals the item's publisher id.
        commentReplyAdapter.setCanReply(consumerId.equals(publishUserId), consumerId);
        commentReplyAdapter.setCommentReplyListener(new CommentReplyUseAdapter.CommentReplyListener() {
            @Override
            public void replyContentChanged(int position, String inputContent) {
                // Edits are written straight into the list item, so the typed text stays with that
                // row's data.
                CommentItem commentItem = commentItems.get(position);
                commentItem.setReplyContent(inputContent);
            }

            @Override
            public void publishOnClickListener(int position, String inputContent) {
                // Recorded before the request so replySuccess knows which row to replace; a later
                // tap overwrites it.
                currentPosition = position;
                presenter.replyComment(commentItems.get(position).getId(), inputContent, consumerId);
            }
        });

        recyclerView.setAdapter(commentReplyAdapter);
    }

    @OnClick(R.id.textview_comment)
    void textviewCommentClick() {
        // Type "4" is passed through unchanged; every other type opens the writer with "2".
        // Request code REQUEST_WRITECOMMENT must match onActivityResult.
        if (commentType.equals("4")) {
            navigator.navigateCommentWrite(getActivity(), commentType, id, Constants.REQUEST_WRITECOMMENT);
        } else {
            navigator.navigateCommentWrite(getActivity(), "2", id, Constants.REQUEST_WRITECOMMENT);
        }
    }

    private void initToolbar() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        // Mirrors the back-key path in onKeyDown: hide the keyboard, set RESULT_OK only if
        // something was added, then finish.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(rootView);
                if (addComment) {
                    activity.setResult(Activity.RESULT_OK);
                }
                activity.finish();
            }
        });

        // Sets the default title, switched for type "4", the same type that textviewCommentClick
        // passes through unchanged.
        toolbarTitle.setText("留言");
        if (commentType.equals("4")) {
            toolbarTitle.setText("评论");
        }
    }


    /**
     * Called by the activity for the back key, which the activity consumes; the finishing happens
     * here.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtil.hideKeyboard(rootView);
            if (addComment) {
                getActivity().setResult(Activity.RESULT_OK);
            }
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful write triggers work: addComment is set for the exit result, load-more
        // is re-enabled and the first page is fetched again.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_WRITECOMMENT:
                    addComment = true;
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
