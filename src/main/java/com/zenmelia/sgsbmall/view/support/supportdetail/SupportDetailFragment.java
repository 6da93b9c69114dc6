/*
 * Shows one tech-support article. onViewCreated reads the id and the QR-code string from the
 * arguments, and initData asks the presenter for the detail. The presenter answers through
 * renderSupport, which sets up the video, the thumbnail, the HTML body, the titles and a comment
 * preview of at most two items. renderComments later replaces those comments. The two comment
 * buttons open other screens, and onActivityResult reloads the data when they return OK. onPause
 * stops the presenter's requests and releases all videos. The presenter must be set before the
 * view is created.
 */
package com.zenmelia.sgsbmall.view.support.supportdetail;

import android.app.Activity;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CommentAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.widget.GradationScrollView;
import com.zenmelia.sgsbmall.widget.JCVideoPlayerStandardMall;
import com.zenmelia.util.StringUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 技术支持详情页
 */
public class SupportDetailFragment extends BaseFragment implements SupportDetailContract.View {
    /**
     * Set through setPresenter. onViewCreated, onPause and onActivityResult use it with no null
     * check.
     */
    private SupportDetailContract.Presenter presenter;

    private Unbinder unbinder;
    @BindView(R.id.scrollview)
    GradationScrollView scrollView;          // 滑动控件
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;                         // 导航条
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;                   // 导航标题
    @BindView(R.id.textview_title)
    TextView textViewTitle;                  // 文章标题
    @BindView(R.id.textview_release_time)
    TextView textViewReleaseTime;            // 发布时间
    @BindView(R.id.textview_comment_count)
    TextView textViewCommentCount;           // 评论总数
    @BindView(R.id.textview_comment_capion)
    TextView textViewCommentCapion;          // 评论总数标头
    @BindView(R.id.videoplayer_vedio)
    JCVideoPlayerStandardMall videoplayer;     // 视频播放器
    @BindView(R.id.imageview_richtext)
    WebView webview;                         // 显示文章
    @BindView(R.id.recyclerview_comment)
    RecyclerView recyclerView;               // 评论列表
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.layout_comment)
    LinearLayout layoutComment;

    /**
     * Holds the comments shown in the preview. refershComments replaces it with at most two items
     * taken from supportItem.
     */
    private List<CommentItem> commentItems = new ArrayList<>();
    /**
     * Holds the last article passed to renderSupport. The comment buttons, renderComments and
     * onActivityResult all read it, so they depend on an article having been rendered.
     */
    private TechSupportItem supportItem;
    private CommentAdapter commentAdapter;
    /**
     * Both identifiers start empty and are read from the arguments in onViewCreated. In initData
     * the id takes priority.
     */
    private String qrCode = "";
    private String id = "";

    public SupportDetailFragment() {
    }


    /**
     * The keys "id" and "qrcode" must match the ones read back in onViewCreated. Keeping them in
     * the arguments Bundle lets the framework hand them back when it recreates the fragment.
     */
    public static SupportDetailFragment newInstance(String id, String qrCode) {
        SupportDetailFragment fragment = new SupportDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("qrcode", qrCode);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tech_support_detail, container,
                false);
        // Fills the @BindView fields and wires the @OnClick handlers. initToolbar needs toolbar
        // and toolbarTitle to be bound first.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData runs right after this and calls the presenter, so setPresenter must already
        // have been called.
        qrCode = getArguments().getString("qrcode");
        id = getArguments().getString("id");
        initView();
        initData();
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
    public void onPause() {
        super.onPause();
        // Unsubscribing the pending detail and comment requests keeps their callbacks from
        // reaching this view while it is paused.
        presenter.stop();
        JCVideoPlayer.releaseAllVideos();          // 清除视频数据
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // presenter 相关方法

    @Override
    public void setPresenter(SupportDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    @Override
    public Context getApplicationContext() {
        return this.getActivity().getApplicationContext();
    }

    @Override
    public void showNoData() {
        stateLayout.showEmptyView();
    }

    @Override
    public void showErrorView() {
        stateLayout.showErrorView();
    }

    @Override
    public void renderSupport(TechSupportItem techSupportItem) {
        supportItem = techSupportItem;

        // 加载视频
        if (!StringUtils.isEmpty(supportItem.getVideoUrl())) {
            videoplayer.setClickEnable(true);
            String vedioUrl = "http://www.mall-media.example:8090/" + supportItem.getVideoUrl();
            // These orientation values are static fields of JCVideoPlayer, so they apply to every
            // player, not only to this one.
            JCVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            JCVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            videoplayer.setUp(vedioUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, supportItem.getTitle());
            videoplayer.resetProgressAndTime();
            // Clearing the saved progress for this URL makes playback start from the beginning
            // instead of resuming.
            JCVideoPlayer.clearSavedProgress(getContext(), vedioUrl);
        }

        // 显示图片
        Picasso.with(getContext()).load(TextUtils.isEmpty(supportItem.getThumbnailUrl()) ? null : supportItem.getThumbnailUrl())
                .fit()
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .into(videoplayer.thumbImageView);

        // 显示文章内容
        if (!TextUtils.isEmpty(supportItem.getRichText())) {
            // Wraps the body in a style block that scales images to full width and adds 15px side
            // and top margins with word wrapping. With no rich text, the web view is not loaded.
            String html = "<html>" +
                    "<header>" +
                    "<style type=\"text/css\"> " +
                    "img {width:100%;height:auto;}" +
                    "body {margin-right:15px;margin-left:15px;margin-top:15px;word-wrap:break-word;}" +
                    "</style>" +
                    "</header>" +
                    supportItem.getRichText() +
                    "</html>";
            webview.setHorizontalFadingEdgeEnabled(false);
            webview.setVerticalScrollBarEnabled(false);
            webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }

        // 设置其他数据
        textViewTitle.setText(supportItem.getTitle());
        textViewReleaseTime.setText(supportItem.getReleaseTime());
        textViewCommentCount.setText(supportItem.getCommentQty());
        textViewCommentCapion.setText(String.format("评论 (%s)", supportItem.getCommentQty()));

        // Vertical scrolling is turned off for the comment list, so the list does not scroll
        // vertically by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A new adapter is made on every render, and refershComments then gives it the trimmed
        // list.
        commentAdapter = new CommentAdapter(recyclerView, commentItems, R.layout.view_comment_item);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(commentAdapter);
        refershComments();
    }


    /**
     * Keeps at most the first two comments. With five comments, subList(0, 2) keeps items 0 and 1
     * as a view of the article's list. With two or fewer, the list is used as it is. It also
     * rewrites both count labels from getCommentQty.
     */
    private void refershComments() {
        if (supportItem.getComments() != null && supportItem.getComments().size() > 2) {
            commentItems = supportItem.getComments().subList(0, 2);
        } else {
            commentItems = supportItem.getComments();
        }
        textViewCommentCount.setText(supportItem.getCommentQty());
        textViewCommentCapion.setText("评论 (" + supportItem.getCommentQty() + ")");
        commentAdapter.refresh(commentItems);
    }

    @Override
    public void renderComments(List<CommentItem> datas) {
        // The new comments are stored on the article that renderSupport kept, so renderSupport
        // must have run first. The preview then trims them to two.
        supportItem.setComments(datas);
        refershComments();
    }


    @OnClick(R.id.layout_comment_all)
    void buttonCommentAllClick() {
        // "3" is the comment type used for support articles here. Request code REQUEST_COMMENTALL
        // triggers a reload in onActivityResult.
        navigator.navigateComment(getActivity(), "3", String.valueOf(supportItem.getId()), Constants.REQUEST_COMMENTALL);
    }


    @OnClick(R.id.textview_comment)
    void buttonCommentClick() {
        // Request code REQUEST_WRITECOMMENT makes onActivityResult reload the data and scroll toward
        // the comment block.
        navigator.navigateCommentWrite(getActivity(), "3", String.valueOf(supportItem.getId()), Constants.REQUEST_WRITECOMMENT);
    }

    // BaseFragment 相关方法

    @Override
    public void initView() {
        videoplayer.setClickEnable(false);
    }

    @Override
    public void initData() {
        // 加载文章
        if (!StringUtils.isEmpty(id)) {
            presenter.loadSupportDetail(id);
        } else {
            presenter.loadSupportDetail(qrCode);
        }
    }


    // 其他自定义方法
    private void initToolbar() {
        // The cast requires the host to be an AppCompatActivity. The action bar's own title is
        // hidden so that only toolbarTitle shows.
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
        toolbarTitle.setText("技术支持详情");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, and in that case the superclass method is not
        // called either.
        if (resultCode == Activity.RESULT_OK) {
            int y;
            switch (requestCode) {
                case Constants.REQUEST_WRITECOMMENT:
                    // After a comment is written, both the article and its comments are fetched
                    // again.
                    presenter.loadSupportDetail(supportItem.getId());
                    presenter.loadComments("3", supportItem.getId());

                    int[] location = new int[2];
                    int[] scrollLocation = new int[2];
                    layoutComment.getLocationOnScreen(location);
                    scrollView.getLocationOnScreen(scrollLocation);
                    // Turns the comment block's screen position into a scroll offset. For example,
                    // with the block at screen y 900, the scroll view at 200 and a current scroll
                    // of 300, y = 900 - 200 + 300 = 1000.
                    y = location[1] - scrollLocation[1] + scrollView.getScrollY();
                    // The scroll is posted to run 300 ms later instead of at once. y is measured
                    // before the reloaded data arrives.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, y);
                        }
                    }, 300);

                    break;

                case Constants.REQUEST_COMMENTALL:
                    presenter.loadSupportDetail(supportItem.getId());
                    presenter.loadComments("3", supportItem.getId());
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
