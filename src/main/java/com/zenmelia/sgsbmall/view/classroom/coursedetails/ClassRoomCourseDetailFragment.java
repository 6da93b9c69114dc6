/*
 * Shows one course's details and controls its like, comment and video actions. onCreateView reads
 * the course id from the arguments. onViewCreated builds the comment list and asks the presenter
 * to load the course. The presenter answers through the View callbacks, and showCourseDetails
 * keeps the returned item in mStoreClassItem. Every click handler and the like counter read that
 * item, so they do nothing until a load has succeeded. The presenter has to be injected through
 * setPresenter before the view is created, because it is used without null checks.
 */
package com.zenmelia.sgsbmall.view.classroom.coursedetails;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CommentAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.CircleTransform;
import com.zenmelia.sgsbmall.view.classroom.listHome.StoreClassRoomHomeActivity;
import com.zenmelia.sgsbmall.widget.JCVideoPlayerStandardMall;
import com.zenmelia.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class ClassRoomCourseDetailFragment extends BaseFragment implements ClassRoomCourseDetailsContract.View {

    /**
     * 课程id
     */
    public static final String COURSE_ID = "CourseId";

    /**
     * Builds the fragment with the course id in its arguments. The id is stored with
     * putSerializable and read back with getString in onCreateView, which works because the value
     * is a String.
     */
    public static ClassRoomCourseDetailFragment newInstance(String CourseId) {
        ClassRoomCourseDetailFragment fragment = new ClassRoomCourseDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(COURSE_ID, CourseId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returned by ButterKnife.bind. It is kept so the view bindings can be cleared in
     * onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.textview_like_count)
    TextView textViewLikeCount;//赞
    @BindView(R.id.textview_comment_capion)
    TextView textViewCommentCapion;//评论caption
    @BindView(R.id.iv_comment)
    ImageView iv_comment;//评论ICON
    @BindView(R.id.recyclerview_comment)
    RecyclerView recyclerViewComment;//评论
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_course_intro)
    TextView mTvCourseIntro;
    @BindView(R.id.tv_auth_intro)
    TextView mTvAuthIntro;
    @BindView(R.id.iv_course_logo)
    CircleImageView mIvCourseLogo;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.webview_details)
    WebView mWebView;
    @BindView(R.id.layout_comment_all)
    LinearLayout mLayoutCommentAll;
    @BindView(R.id.iv_course_top)
    ImageView mIvCourseTop;
    @BindView(R.id.videoplayer_standard)
    JCVideoPlayerStandardMall jcVideoPlayerStandard;

    /**
     * Set by setPresenter from outside this class. No lifecycle method here creates it.
     */
    private ClassRoomCourseDetailsContract.Presenter presenter;
    private String mCourseId;//课程id
    private CommentAdapter commentAdapter;
    /**
     * Backs the comment adapter. refreshComments replaces it with at most two items.
     */
    private List<CommentItem> commentItems = new ArrayList<>();
    /**
     * Null until the first successful showCourseDetails. The click handlers check it before doing
     * anything.
     */
    private StoreClassItem mStoreClassItem;
    @BindView(R.id.divider_horizontal_one)
    View mDividerHorizontalOne;
    @BindView(R.id.ll_like)
    RelativeLayout mLlLike;
    @BindView(R.id.ll_comment)
    RelativeLayout mLlComment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // Binding has to happen before initToolbar, which uses the toolbar and toolbarTitle fields
        // filled in here.
        unbinder = ButterKnife.bind(this, root);
        mCourseId = getArguments().getString(COURSE_ID);
        initToolbar();
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before the first load so that commentAdapter exists before any
        // renderComments callback can reach refreshComments.
        initView();
        presenter.loadCourseDetails(mCourseId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Lets the presenter stop any loading it has in progress when the fragment is no longer
        // visible.
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second call harmless. The binding's unbind throws
        // IllegalStateException if it is called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A static call, so any video still playing is stopped when the fragment leaves the
        // foreground, not just this fragment's player.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void setPresenter(ClassRoomCourseDetailsContract.Presenter presenter) {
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
    public void showCourseDetails(StoreClassItem storeClassItem) {
        // A null item is ignored, so the old mStoreClassItem and the views it filled stay as they
        // were.
        if (storeClassItem != null) {
            mStoreClassItem = storeClassItem;
            toolbarTitle.setText(mStoreClassItem.getTitle());
            toolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
            // The item holds a relative image path, which is joined to the fixed server prefix.
            // The same default drawable is shown while loading and on failure.
            Picasso.with(getContext()).load("http://www.mall.example:8090/" + mStoreClassItem.getTopImageUrl()).placeholder(R.drawable.ic_course_top_default).error(R.drawable.ic_course_top_default).fit().into(mIvCourseTop);
            //课程标题
            mTvCourseTitle.setText(mStoreClassItem.getTitle());
            //课程介绍
            mTvCourseIntro.setText(mStoreClassItem.getCourseIntro());
            //作者介绍
            mTvAuthIntro.setText(mStoreClassItem.getAuthorIntro());
            //视频
            initPlayer(mStoreClassItem.getVideoUrl(), mStoreClassItem.getTitle(), mStoreClassItem.getTopImageUrl());
            //门店名称
            mTvStoreName.setText(mStoreClassItem.getShopName());
            //发布日期
            mTvDate.setText(mStoreClassItem.getReleaseTime());
            //门店头像
            Picasso.with(getContext()).load("http://www.mall.example:8090/" + mStoreClassItem.getShopLogo()).transform(new CircleTransform()).placeholder(R.mipmap.default_logo).error(R.mipmap.default_logo).fit().into(mIvCourseLogo);
            //富文本编辑的课程内容
            if (!StringUtils.isEmpty(mStoreClassItem.getRichText())) {
                // The base URL is null, so the rich text is shown as plain HTML with nothing for
                // relative links to resolve against. It is loaded only when the text is not empty.
                mWebView.loadDataWithBaseURL(null, mStoreClassItem.getRichText(), "text/html", "UTF-8", null);
            }
            //点赞
            textViewLikeCount.setText("" + mStoreClassItem.getLikeCount());
            //评论
            textViewCommentCapion.setText("评论 (" + mStoreClassItem.getCommentQty() + ")");
            // The like count is marked selected only when the item reports the liked status. This
            // line never clears that state.
            if (mStoreClassItem.getIsLike() == Constants.LIKE_STATUS) {
                textViewLikeCount.setSelected(true);
            }
        }
    }

    @Override
    public void showLoadCourseFail(String msg) {

    }

    @Override
    public void likeSuccess() {
        showToast("点赞成功");
        // Updates the count locally instead of reloading the course. For example, 7 becomes 8, and
        // the item is marked liked so that textviewLikeCountClick refuses any further like.
        int likeCount = mStoreClassItem.getLikeCount();
        likeCount++;
        mStoreClassItem.setLikeCount(likeCount);
        mStoreClassItem.setIsLike(Constants.LIKE_STATUS);
        textViewLikeCount.setText(String.valueOf(mStoreClassItem.getLikeCount()));
        textViewLikeCount.setSelected(true);
    }

    @Override
    public void renderComments(List<CommentItem> CommentItems) {
        refreshComments(CommentItems);
    }

    @Override
    public void showError() {
        stateLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        stateLayout.showProgressView();
    }

    @Override
    public void showContent() {
        stateLayout.showContentView();
    }

    @Override
    public void initData() {

    }

    private void refreshComments(List<CommentItem> commentItems) {
        // Keeps the first two comments at most. Five items become a view of items 0 and 1, and one
        // item is kept as is. A null list keeps the previous list, and the adapter is still
        // refreshed with it.
        if (commentItems != null && commentItems.size() > 2) {  // 最多显示2条
            this.commentItems = commentItems.subList(0, 2);
        } else {
            if (commentItems != null) {
                this.commentItems = commentItems;
            }
        }
        commentAdapter.refresh(this.commentItems);
    }

    @Override
    public void initView() {
        // Tapping the error view retries the same course load that onViewCreated started.
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCourseDetails(mCourseId);
            }
        });
        //初始化评论栏目信息
        LinearLayoutManager linearLayoutManagerComment = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // The adapter is created with the current commentItems list. refreshComments later passes
        // it replacement lists through refresh.
        commentAdapter = new CommentAdapter(recyclerViewComment, this.commentItems, R.layout.view_comment_item);
        recyclerViewComment.setLayoutManager(linearLayoutManagerComment);
        recyclerViewComment.setAdapter(commentAdapter);
    }

    @OnClick(R.id.ll_like)
    void textviewLikeCountClick() {
        // Until the course has loaded, the tap is ignored. After that, an item already liked only
        // shows a message, and otherwise the presenter is asked to like it by the item's id.
        if (mStoreClassItem != null) {
            if (mStoreClassItem.getIsLike() == Constants.LIKE_STATUS) {
                showMessage("你已经点过赞啦，不要重复点赞哦~");
            } else {
                presenter.like(mStoreClassItem.getId());
            }
        }
    }

    @OnClick(R.id.iv_course_logo)
    void buttonGoStore() {
        // The store id is turned into a string to build the store classroom screen's intent.
        if (mStoreClassItem != null)
            getActivity().startActivity(StoreClassRoomHomeActivity.getCallingIntent(getContext(), "" + mStoreClassItem.getStoreId()));
    }

    @OnClick(R.id.ll_comment)
    void buttonCommentClick() {
        if (mStoreClassItem != null) {
            // Opens the comment editor for this course with the module type "4", the same value
            // onActivityResult passes to loadComments. The request code lets onActivityResult
            // reload the page when the editor returns.
            navigator.navigateCommentWrite(getContext(), "4", mStoreClassItem.getId(), Constants.REQUEST_WRITECOMMENT);
        }
    }

    @OnClick(R.id.layout_comment_all)
    void buttonCommentAllClick() {
        if (mStoreClassItem != null) {
            // Opens the full comment and reply screen with the same "4" module type and an empty
            // fourth argument. The REQUEST_COMMENTALL code also triggers a reload when that screen
            // returns.
            navigator.navigateCommentReply(getActivity(), "4", mStoreClassItem.getId(), "", Constants.REQUEST_COMMENTALL);
        }
    }


    private void initToolbar() {
        // The host activity has to be an AppCompatActivity, or this cast fails. The action bar's
        // own title is hidden so that toolbarTitle shows the title, and the back icon finishes the
        // activity.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        toolbarTitle.setText("课程详情");
    }

    private void initPlayer(String videoUrl, String title, String defalutImageUrl) {
        // These orientation settings are static on JCVideoPlayer, so they apply to every player in
        // the app, not just this one.
        JCVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JCVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//竖屏
        // The video path and the thumbnail path are both relative and get the same server prefix
        // as the images in showCourseDetails.
        jcVideoPlayerStandard.setUp("http://www.mall.example:8090/" + videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, title);
        Picasso.with(getContext()).load("http://www.mall.example:8090/" + defalutImageUrl).fit().into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.thumbImageView.setImageResource(R.mipmap.home_vedio);
        jcVideoPlayerStandard.resetProgressAndTime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results marked RESULT_OK are handled. Both comment request codes reload the course,
        // which refreshes the like and comment counts, and the comment list. super is called only
        // inside this branch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_WRITECOMMENT:
                case Constants.REQUEST_COMMENTALL:
                    // 刷新评论
                    presenter.loadCourseDetails(mStoreClassItem.getId());
                    presenter.loadComments("4", mStoreClassItem.getId());
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
