/*
 * Shows one discover article whose id comes from the fragment arguments. onViewCreated asks the
 * presenter for the detail. The presenter answers through renderDiscoverDetail, which fills the
 * header, product list and rich-text WebView and requests comments; those arrive in
 * renderComments. Scrolling fades the toolbar and status view from transparent to opaque over
 * endOffset pixels. When a comment screen returns RESULT_OK, the fragment reloads, restores the
 * saved scroll position and later reports RESULT_OK to its activity. setPresenter must run before
 * onViewCreated, because that method uses the presenter at once.
 */
package com.zenmelia.sgsbmall.view.discover.discoverdedail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.ProductItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.BottomSheetShareAdapter;
import com.zenmelia.sgsbmall.adapter.BottomSheetShareItem;
import com.zenmelia.sgsbmall.adapter.CommentAdapter;
import com.zenmelia.sgsbmall.adapter.DiscoverProductAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.StatusBarUtil;
import com.zenmelia.sgsbmall.widget.GradationScrollView;
import com.zenmelia.sgsbmall.widget.StatusView;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverDetailFragment extends BaseFragment implements DiscoverDetailContract.View, GradationScrollView.ScrollViewListener {
    private static final String TAG = DiscoverDetailFragment.class.getCanonicalName();
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_text)
    TextView toolbar_common_text;
    @BindView(R.id.status_view)
    StatusView statusView;

    @BindView(R.id.webview_discoverdetail)
    WebView webViewRichText;
    @BindView(R.id.imageview_discover)
    ImageView imageViewDiscover;
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.textview_like_count)
    TextView textViewLikeCount;
    @BindView(R.id.textview_publish_time)
    TextView textViewPublichTime;
    @BindView(R.id.recyclerview_product)
    RecyclerView recyclerViewProducts;
    @BindView(R.id.scrollview_content)
    GradationScrollView gradationScrollView;
    @BindView(R.id.textview_comment_count)
    TextView textViewCommentCount;
    @BindView(R.id.textview_comment_count_list)
    TextView textViewCommentCountList;
    @BindView(R.id.recyclerview_comments)
    RecyclerView recyclerViewComments;

    /**
     * Source list for the share grid, filled by initData; each item's type constant picks the
     * share method in showBootSheetDialog.
     */
    private List<BottomSheetShareItem> bootSheetItems = new ArrayList<>();
    private List<ProductItem> productItems = new ArrayList<>();
    private List<CommentItem> commentItems = new ArrayList<>();
    private DiscoverProductAdapter discoverProductAdapter;
    private CommentAdapter discoverCommentAdapter;
    private DiscoverDetailItem discoverDetailItem;
    private LoginUser loginUser;
    /**
     * True while the bars are not fully opaque; updateToolbarMenu reads it to decide whether the
     * toolbar title text is shown.
     */
    private boolean menuActionIsWhite = true;
    private String discoverId = "";
    /**
     * Scroll distance in pixels over which the bars fade in, computed in initView; zero until
     * then.
     */
    private int endOffset = 0;
    private DiscoverDetailContract.Presenter presenter;
    private Unbinder unbinder;
    /**
     * Set once a comment screen returns RESULT_OK; it makes renderComments restore curScrollPos
     * and makes back() report RESULT_OK.
     */
    private boolean needRefresh = false;
    private String path = "http://shop.example/sgsb/html5/pages/findShare.html?";
    /**
     * Scroll Y saved just before opening a comment screen, so renderComments can return to it
     * after a reload.
     */
    private int curScrollPos = 0;


    /**
     * Stores the id under "discover_id", the key that onCreateView reads back, so the fragment
     * should be built through this factory.
     */
    public static DiscoverDetailFragment newInstance(String discover) {
        DiscoverDetailFragment fragment = new DiscoverDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("discover_id", discover);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is never called and the share action would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_discoverdetail, container, false);
        // Binding must come before initToolbar, because initToolbar uses the bound toolbar and
        // status view.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        // getArguments() is only non-null when the fragment was built through newInstance.
        discoverId = getArguments().getString("discover_id");
        StatusBarUtil.setFullToStatusBar(getActivity());
        StatusBarUtil.setStatusBarFontIconDark(getActivity(), true);
        // Only on API 21 and 22 does the status view get a translucent grey background.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusView.setBackgroundColor(getResources().getColor(R.color.trans_grey_lighter));
        }
        // Starts transparent to match scroll position 0.
        setBarAlpha(0);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData loads the user and share items, and initView creates the
        // adapters that the presenter callbacks refresh, so both must run before the load request.
        initData();
        initView();
        presenter.loadDiscoverDetail(discoverId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_discover_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // Share is ignored until the detail has loaded, because every share method reads
                // title and image from discoverDetailItem.
                if (discoverDetailItem != null) {
                    showBootSheetDialog();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu from updateToolbarMenu, so the icon is set
        // again on every scroll event.
        menu.findItem(R.id.action_share).setIcon(R.drawable.ic_car_mdpi);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops presenter work each time the fragment pauses.
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Releases the bound view references; the null check covers the case where
            // onCreateView never ran.
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(DiscoverDetailContract.Presenter presenter) {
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
    public void renderDiscoverDetail(DiscoverDetailItem discoverDetailItem) {
        // Comments are requested first and arrive separately in renderComments, which also writes
        // them into discoverDetailItem.
        presenter.loadComments("1", discoverId);
        this.discoverDetailItem = discoverDetailItem;
        Picasso.with(getContext()).load(discoverDetailItem.getDiscover().getDetailImage()).placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into(imageViewDiscover);
        textViewTitle.setText(discoverDetailItem.getDiscover().getTitle());
        textViewLikeCount.setText(String.valueOf(discoverDetailItem.getDiscover().getLikeQty()));
        textViewCommentCount.setText(String.valueOf(discoverDetailItem.getDiscover().getCommentQty()));
        // %d needs an integer count, for example 12 gives "(12)".
        textViewCommentCountList.setText(String.format("(%d)", discoverDetailItem.getDiscover().getCommentQty()));
        // The like view shows as selected only when the status equals Constants.LIKE_STATUS;
        // textLikeCountCLick uses the same test to block a second like.
        textViewLikeCount.setSelected(discoverDetailItem.getDiscover().getLikeStatus() == Constants.LIKE_STATUS);
        textViewPublichTime.setText(discoverDetailItem.getDiscover().getReleaseTime());
        // Replaces the field with the item's own list before handing it to the adapter.
        productItems = discoverDetailItem.getProductItems();
        discoverProductAdapter.refresh(productItems);
        final String html = discoverDetailItem.getDiscover().getRichText();
        if (!StringUtils.isEmpty(html)) {
            // Loads the HTML with a null base URL; when the text is empty the WebView keeps
            // whatever it showed before.
            webViewRichText.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    /**
     * Needs discoverDetailItem to be set. If the detail holds no comment list, the previous
     * commentItems are shown again.
     */
    private void refreshComments() {
        if (discoverDetailItem.getDiscover().getCommentItems() != null) {
            commentItems = discoverDetailItem.getDiscover().getCommentItems();
        }
        discoverCommentAdapter.refresh(commentItems);
    }

    @Override
    public void likeSuccess() {
        // Updates the count locally instead of reloading, for example 7 becomes 8, and marks the
        // item liked so further clicks only show the toast.
        discoverDetailItem.getDiscover().setLikeQty(discoverDetailItem.getDiscover().getLikeQty() + 1);
        discoverDetailItem.getDiscover().setLikeStatus(Constants.LIKE_STATUS);
        textViewLikeCount.setText(String.valueOf(discoverDetailItem.getDiscover().getLikeQty()));
        textViewLikeCount.setSelected(true);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Three bands. At y <= 0 the bars are transparent. Up to endOffset they fade in, for
        // example endOffset 400 and y 100 gives 0.25, then round(63.75) = 64. Beyond endOffset
        // they are opaque and the title appears. When endOffset is 0, any positive y falls into
        // the last branch, so there is no division by zero.
        if (y <= 0) {
            setBarAlpha(0);
            menuActionIsWhite = true;
        } else if (y > 0 && y <= endOffset) {
            float pesent = (float) y / (float) endOffset;
            int alpha = Math.round(255 * pesent);
            setBarAlpha(alpha);
            menuActionIsWhite = true;
        } else {
            menuActionIsWhite = false;
            setBarAlpha(255);
        }
        updateToolbarMenu();
    }

    private void setBarAlpha(int alpha) {
        // mutate() gives each view its own drawable state, so the alpha change does not spread to
        // other users of the same background resource.
        statusView.getBackground().mutate().setAlpha(alpha);
        toolbar.getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public void initView() {
        final TextPaint paint = toolbar_common_text.getPaint();
        paint.setFakeBoldText(true);
        // Header image height minus toolbar and status bar heights, for example 600 - 168 - 72 =
        // 360 px. The bars become opaque just as the image's bottom edge reaches the toolbar's
        // bottom edge.
        endOffset = getContext().getResources().getDimensionPixelSize(R.dimen.head_detail_image_height) - getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_height) - StatusBarUtil.getStatusBarHeight(getActivity());
        gradationScrollView.setScrollViewListener(this);

        discoverProductAdapter = new DiscoverProductAdapter(recyclerViewProducts, productItems, R.layout.view_discover_product_item);
        // Vertical scrolling is disabled so the list lays out at full height inside the
        // GradationScrollView, which does all the scrolling and reports it to onScrollChanged.
        LinearLayoutManager linearLayoutManagerProduct = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerViewProducts.setLayoutManager(linearLayoutManagerProduct);
        recyclerViewProducts.setAdapter(discoverProductAdapter);

        LinearLayoutManager linearLayoutManagerComments = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Built over the commentItems field; refreshComments later passes in the list taken from
        // the detail item.
        discoverCommentAdapter = new CommentAdapter(recyclerViewComments, commentItems, R.layout.view_comment_item);
        // Adds a 0.5 divider between comment rows.
        recyclerViewComments.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        recyclerViewComments.setLayoutManager(linearLayoutManagerComments);
        recyclerViewComments.setAdapter(discoverCommentAdapter);
    }

    @Override
    public void initData() {
        // Reads the logged-in user from shared preferences. All three share methods call
        // loginUser.getTid(), so a missing user makes sharing throw.
        loginUser = (LoginUser) SPUtil.getObjectFromShare(getContext(), "key_userinfo");
        // Three share targets, one per type constant; the display strings and icons do not affect
        // dispatch.
        bootSheetItems.add(new BottomSheetShareItem(Constants.SHARE_WECHAT, "微信", "", R.mipmap.icon_wechat_pay));
        bootSheetItems.add(new BottomSheetShareItem(Constants.SHARE_WECHAT_COMMENT, "微信朋友圈", "", R.mipmap.icon_friends));
        bootSheetItems.add(new BottomSheetShareItem(Constants.SHARE_SINA, "微博", "", R.mipmap.icon_weibo));
    }

    @Override
    public void renderComments(List<CommentItem> datas) {
        // A null list is ignored. Otherwise the list is stored on the detail item first, because
        // refreshComments reads it from there.
        if (datas != null) {
            discoverDetailItem.getDiscover().setCommentItems(datas);
            refreshComments();
            if (needRefresh) {
                // Only after a comment screen returned OK: the scroll view jumps back to the
                // position saved before leaving, since reloading changes the content.
                gradationScrollView.scrollTo(0, curScrollPos);
            }
        }
    }

    @OnClick(R.id.textview_like_count)
    void textLikeCountCLick() {
        if (discoverDetailItem == null) {
            return;
        }
        // If the item is already liked, a toast is shown and no request is made. Otherwise the
        // presenter sends the like, and success comes back through likeSuccess.
        if (discoverDetailItem.getDiscover().getLikeStatus() == Constants.LIKE_STATUS) {
            showToast("你已经点过赞啦，不要重复点赞哦~");
        } else {
            presenter.likeFind(discoverId);
        }
    }

    @OnClick(R.id.textview_dash)
    void textviewDashClick() {
        // Opens the order screen for this discover id and closes the detail activity, so back does
        // not return here.
        navigator.navigateDiscoverConfirmOrder(getActivity(), discoverId);
        getActivity().finish();
    }

    @OnClick(R.id.textview_comment)
    void textViewCommentClick() {
        // Saves the scroll position before leaving; the writer's result comes back in
        // onActivityResult under REQUEST_WRITECOMMENT.
        curScrollPos = gradationScrollView.getScrollY();
        navigator.navigateCommentWrite(getActivity(), "1", discoverId, Constants.REQUEST_WRITECOMMENT);
    }

    @OnClick(R.id.button_comment_all)
    void buttonCommentAllClick() {
        curScrollPos = gradationScrollView.getScrollY();
        // Same as the write path, but the result comes back under REQUEST_COMMENTALL.
        navigator.navigateComment(getActivity(), "1", discoverId, Constants.REQUEST_COMMENTALL);
    }

    @OnClick(R.id.textview_comment_count)
    void textviewCommentCountClick() {
        // Unlike the other two comment entries, this does not save curScrollPos, so a later
        // restore uses the last saved value, or 0 if none was saved.
        navigator.navigateComment(getActivity(), "1", discoverId, Constants.REQUEST_COMMENTALL);
    }

    /**
     * Makes the toolbar the support action bar so the options menu is inflated into it. The
     * built-in title is turned off because the title is shown in toolbar_common_text.
     */
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.btn_back_mdpi);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        setBarAlpha(0);
    }

    private void updateToolbarMenu() {
        if (menuActionIsWhite) {
            toolbar.setNavigationIcon(R.drawable.btn_back_mdpi);
            // The title text is only shown once the bars are fully opaque.
            toolbar_common_text.setText("");
        } else {
            toolbar.setNavigationIcon(R.drawable.btn_back_mdpi);
            toolbar_common_text.setText("发现详情");
        }
        // Triggers onPrepareOptionsMenu, which sets the share icon again.
        getActivity().invalidateOptionsMenu();
    }

    private void back() {
        // The cast requires the fragment to be hosted by DiscoverDetailActivity.
        DiscoverDetailActivity activity = (DiscoverDetailActivity) getActivity();
        if (needRefresh) {
            // Tells the calling screen that comments changed while this screen was open.
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

    private void showBootSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_share, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_bottomsheet);
        TextView textViewCanecl = (TextView) view.findViewById(R.id.textview_bottomsheet_cancel);
        // Three columns, so the three share items fit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        final BottomSheetShareAdapter sheetShareAdapter = new BottomSheetShareAdapter(recyclerView, bootSheetItems, R.layout.bottomsheet_share_item);
        recyclerView.setAdapter(sheetShareAdapter);
        textViewCanecl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sheetShareAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Dispatches on the item type, and the dialog is dismissed after any click, even
                // for a type that matches no branch.
                BottomSheetShareItem shareItem = (BottomSheetShareItem) data;
                if(shareItem.getType() == Constants.SHARE_WECHAT) {
                    shareWeChat();
                } else if (shareItem.getType() == Constants.SHARE_WECHAT_COMMENT) {
                    shareWeChatMoments();
                } else if (shareItem.getType() == Constants.SHARE_SINA) {
                    shareSina();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Shares a webpage link to WeChat, using the item's title and detail image and a URL built
     * from path plus consumerId (the user's tid) and tid (the discover id). Requires both
     * discoverDetailItem and loginUser. The listener only logs the outcome.
     */
    private void shareWeChat() {
        Platform.ShareParams params = new Platform.ShareParams();
        BitmapFactory.decodeResource(getResources(), R.mipmap.login_logo);
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setText("");
        params.setTitle(discoverDetailItem.getDiscover().getTitle());
        params.setImageUrl(discoverDetailItem.getDiscover().getDetailImage());
        params.setUrl(path + "consumerId=" + loginUser.getTid() + "&tid=" + discoverId);

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i(TAG, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i(TAG, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i(TAG, "取消分享");
            }
        });
        wechat.share(params);
    }

    /**
     * Same parameters as shareWeChat, sent to the WeChat Moments platform.
     */
    private void shareWeChatMoments() {
        Platform.ShareParams params = new Platform.ShareParams();
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_app);
        params.setTitle(discoverDetailItem.getDiscover().getTitle());
        params.setText("");
        params.setImageUrl(discoverDetailItem.getDiscover().getDetailImage());
        params.setUrl(path + "consumerId=" + loginUser.getTid() + "&tid=" + discoverId);
        params.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i(TAG, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i(TAG, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i(TAG, "取消分享");
            }
        });
        wechat.share(params);
    }

    /**
     * Same parameters as shareWeChat, sent to the Sina Weibo platform.
     */
    private void shareSina() {
        Platform.ShareParams params = new Platform.ShareParams();
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_app);
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setText("");
        params.setTitle(discoverDetailItem.getDiscover().getTitle());
        params.setImageUrl(discoverDetailItem.getDiscover().getDetailImage());
        params.setUrl(path + "consumerId=" + loginUser.getTid() + "&tid=" + discoverId);
        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        sina.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i(TAG, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i(TAG, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i(TAG, "取消分享");
            }
        });
        sina.share(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Both comment request codes set needRefresh and reload the
        // detail and the comments, and renderComments then restores the scroll position.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_WRITECOMMENT:
                case Constants.REQUEST_COMMENTALL:
                    needRefresh = true;
                    presenter.loadDiscoverDetail(discoverId);
                    presenter.loadComments("1", discoverId);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
