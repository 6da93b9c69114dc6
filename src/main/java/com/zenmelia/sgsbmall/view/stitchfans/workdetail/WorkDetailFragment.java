/*
 * Shows one show-circle work: its author, like and comment counts, detail images and the first
 * comments. It also lets the user follow the author, like the work or open the comment screens.
 * The item arrives as a serialized argument through newInstance, and onCreateView asks the
 * presenter to load full details. The presenter's update callback replaces the item and rebuilds
 * every widget through initView. Like and follow success callbacks adjust the local item and
 * widgets directly, while returning from a comment screen with RESULT_OK reloads both details and
 * comments.
 */
package com.zenmelia.sgsbmall.view.stitchfans.workdetail;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.ShowCircleDetailItem;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CommentAdapter;
import com.zenmelia.sgsbmall.adapter.WorkDetailAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailFragment extends BaseFragment implements WorkDetailContract.View {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.avatarview_user)
    AvatarView avatarViewUser;
    @BindView(R.id.textview_consumer_name)
    TextView textViewConsumerName;
    @BindView(R.id.imageview_follow)
    ImageView imageViewFollow;
    @BindView(R.id.textview_like_count)
    TextView textViewLikeCount;
    @BindView(R.id.textview_comment_count)
    TextView textViewCommentCount;
    @BindView(R.id.textview_publish_time)
    TextView textViewPublishTime;
    @BindView(R.id.textview_comment_capion)
    TextView textViewCommentCapion;
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.recyclerview_work)
    RecyclerView recyclerViewWork;
    @BindView(R.id.recyclerview_comment)
    RecyclerView recyclerViewComment;

    private Unbinder unbinder;
    private WorkDetailContract.Presenter presenter;
    private LinearLayoutManager linearLayoutManagerWork;
    private WorkDetailAdapter workDetailAdapter;
    private CommentAdapter commentAdapter;

    /**
     * Starts as an empty item and is replaced by the argument in onCreateView and later by update.
     * Every click handler and callback reads from it.
     */
    private ShowCircleItem showCircleItem = new ShowCircleItem();
    /**
     * The comments actually handed to commentAdapter: at most two entries taken from
     * showCircleItem.
     */
    private List<CommentItem> commentItems = new ArrayList<>();
    private List<ShowCircleDetailItem> showCircleDetailItems = new ArrayList<>();

    /**
     * The item is stored in the Bundle under "showcircle_item" and read back under the same key in
     * onCreateView.
     */
    public static WorkDetailFragment newInstance(ShowCircleItem showCircleItem) {
        WorkDetailFragment fragment = new WorkDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("showcircle_item", showCircleItem);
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
        View view = inflater.inflate(R.layout.fragment_work_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This expects the fragment to have been created through newInstance, so that the
        // arguments exist and hold this key.
        showCircleItem = (ShowCircleItem)getArguments().getSerializable("showcircle_item");
        initToolbar();
        // presenter must already be set through setPresenter. The widgets are filled later, when
        // the presenter calls update, not from this argument.
        presenter.loadDetails(showCircleItem.getId());
        // Users cannot follow themselves
        LoginUser loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
        // The follow icon is hidden only when a stored login user exists and its tid equals the
        // item's userId. With no stored login, the icon stays visible.
        if(loginUser!=null&&loginUser.getTid().equals(showCircleItem.getUserId())){
            imageViewFollow.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter.destory() is called before unbind(), which nulls every @BindView field.
        presenter.destory();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setPresenter(WorkDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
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
    public void followSuccess() {
        // buttonFollowClick reads this selected state to choose between follow and unfollow.
        imageViewFollow.setSelected(true);
        showMessage("已关注");
    }

    @Override
    public void unFollowSuccess() {
        imageViewFollow.setSelected(false);
        showMessage("取消关注");
    }

    @Override
    public void likeSuccess() {
        // The count is updated locally instead of being reloaded. For example, 7 becomes 8 and the
        // like status is set to LIKE_STATUS.
        int count = showCircleItem.getLikeCount();
        count++;
        showCircleItem.setLikeCount(count);
        showCircleItem.setLikeStatus(Constants.LIKE_STATUS);
        textViewLikeCount.setText(String.valueOf(showCircleItem.getLikeCount()));
        // The selected state only drives the liked look. textviewLikeCountClick reads
        // showCircleItem.isLike() instead.
        textViewLikeCount.setSelected(true);
    }

    @Override
    public void unLikeSuccess() {

    }

    @Override
    public void renderComments(List<CommentItem> datas) {
        // The full list is stored on the item, and refreshComments trims what is displayed.
        showCircleItem.setComments(datas);
        refreshComments();
    }


    @Override
    public void update(ShowCircleItem showCircleItem) {
        // Replacing the item makes counts, like state and follow state come from the loaded
        // details. initView then rebuilds both adapters.
        this.showCircleItem=showCircleItem;
        initView();
    }
    // Shows at most the first two comments
    private void refreshComments(){
        // For 5 comments, commentItems becomes subList(0,2), a view backed by the item's list.
        // When comments are null, commentItems keeps its previous value.
        if(showCircleItem.getComments()!=null&&showCircleItem.getComments().size()>2){
            commentItems = showCircleItem.getComments().subList(0,2);
        }else if(showCircleItem.getComments()!=null){
            commentItems = showCircleItem.getComments();
        }

        // Both labels use getCommentCount() rather than the list size, so the caption can show 5
        // while only two rows appear.
        textViewCommentCount.setText(String.valueOf(showCircleItem.getCommentCount()));
        textViewCommentCapion.setText("留言板 (" + showCircleItem.getCommentCount() + ")");

        // commentAdapter is created in initView, so this line needs initView, and therefore
        // update, to have run at least once.
        commentAdapter.refresh(commentItems);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The avatar path from the item is appended to a fixed server base. The placeholder and
        // the error case both show the default head image.
        Glide.with(getContext()).load("http://shop.example:8090/" + showCircleItem.getIcon()).placeholder(R.mipmap.comment_head_default).error(R.mipmap.comment_head_default).into(avatarViewUser);
        textViewConsumerName.setText(showCircleItem.getNickName());
        textViewLikeCount.setText(String.valueOf(showCircleItem.getLikeCount()));
        textViewLikeCount.setSelected(showCircleItem.isLike());
        textViewPublishTime.setText(showCircleItem.getReleaseTime());
        textViewTitle.setText(showCircleItem.getTitle());
        textViewCommentCount.setText(String.valueOf(showCircleItem.getCommentCount()));
        textViewCommentCapion.setText("留言板 (" + showCircleItem.getCommentCount() + ")");
        imageViewFollow.setSelected(showCircleItem.isFollow());
        // The detail list is handed straight to a new WorkDetailAdapter each time initView runs.
        showCircleDetailItems = showCircleItem.getDetailItems();
        // Scrolling is turned off in both directions, so this list never scrolls on its own.
        linearLayoutManagerWork = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        workDetailAdapter = new WorkDetailAdapter(recyclerViewWork, showCircleDetailItems, R.layout.view_stitchfans_detail_item);
        recyclerViewWork.setLayoutManager(linearLayoutManagerWork);
        recyclerViewWork.setAdapter(workDetailAdapter);
        // Same non-scrolling setup, used for the comment list.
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
        // The adapter is built with the current commentItems, and refreshComments then recomputes
        // and pushes the trimmed list.
        commentAdapter = new CommentAdapter(recyclerViewComment, commentItems, R.layout.view_comment_item);
        recyclerViewComment.setLayoutManager(linearLayoutManagerComment);
        recyclerViewComment.setAdapter(commentAdapter);

        refreshComments();


    }

    @OnClick(R.id.imageview_follow)
    void buttonFollowClick() {
        // A selected icon means the user already follows the author, so a click unfollows.
        // Otherwise the click follows.
        if (imageViewFollow.isSelected()) {
            presenter.unFollow(showCircleItem.getUserId());
        } else {
            presenter.follow(showCircleItem.getUserId());
        }
    }

    @OnClick(R.id.textview_like_count)
    void textviewLikeCountClick() {
        // A repeat like is blocked locally with a message instead of a presenter call. No unlike
        // path is offered from this view.
        if (showCircleItem.isLike()) {
            showMessage("你已经点过赞啦，不要重复点赞哦~");
        } else {
            presenter.like(showCircleItem.getId());
        }
    }

    @OnClick(R.id.textview_comment)
    void buttonCommentClick() {
        // Request code REQUEST_WRITECOMMENT is matched in onActivityResult. "2" is the same typeId
        // passed to loadComments.
        navigator.navigateCommentWrite(getContext(),"2", showCircleItem.getId(),Constants.REQUEST_WRITECOMMENT);
    }

    @OnClick(R.id.layout_comment_all)
    void buttonCommentAllClick() {
        // Also passes the author's userId. Returning with REQUEST_COMMENTALL triggers the same
        // reload as writing a comment.
        navigator.navigateCommentReply(getActivity(),"2", showCircleItem.getId(),showCircleItem.getUserId(),Constants.REQUEST_COMMENTALL);
    }

    /**
     * Installs the fragment's toolbar as the host's action bar, so the host must be an
     * AppCompatActivity. The back icon finishes the whole activity.
     */
    private void initToolbar() {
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
        toolbarTitle.setText("内容详情");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, and super.onActivityResult runs only in that case.
        if (resultCode== Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_WRITECOMMENT:
                case Constants.REQUEST_COMMENTALL:
                    // Details and comments are reloaded as two separate presenter calls. "2"
                    // matches the typeId used when opening the comment screens.
                    presenter.loadDetails(showCircleItem.getId());
                    presenter.loadComments("2",showCircleItem.getId());
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
