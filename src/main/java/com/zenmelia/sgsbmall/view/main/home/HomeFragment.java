/*
 * Shows the home screen: a banner carousel, a grid of navigation modules, a notice ticker, a
 * discover grid, a looping fabric-course strip and a featured video. The HomePresenter built in
 * onViewCreated fetches the data and calls the render methods, which replace the backing lists and
 * refresh each adapter. Pull-to-refresh, the state layout's retry actions and re-showing the
 * fragment all call presenter.loadData. The Wi-Fi SSID read at view creation is handed to the
 * device-control screen. Scan results arrive in onActivityResult and open either a support detail
 * page or a web view.
 */
package com.zenmelia.sgsbmall.view.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.ChoicenessItem;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.FabricCourseItem;
import com.zenmelia.malldomain.entity.NoticeNewItem;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsb.activity.control.ControlDeviceActivity;
import com.zenmelia.sgsb.activity.picstore.PicStoreActivity;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CommonModuleAdapter;
import com.zenmelia.sgsbmall.adapter.CommonModuleItem;
import com.zenmelia.sgsbmall.adapter.DiscoverHomeAdapter;
import com.zenmelia.sgsbmall.adapter.FabricCourseHomeAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.PicassoImageLoader;
import com.zenmelia.sgsbmall.util.ScreenUtil;
import com.zenmelia.sgsbmall.view.classroom.ClassRoomHomeActivity;
import com.zenmelia.sgsbmall.view.classroom.coursedetails.ClassRoomCourseDetailActivity;
import com.zenmelia.sgsbmall.view.main.MainActivity;
import com.zenmelia.sgsbmall.widget.JCVideoPlayerStandardMall;
import com.zenmelia.sgsbmall.widget.NoticeNewView;
import com.zenmelia.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.zero.zxing.ZxingUtil;

public class  HomeFragment extends BaseFragment implements HomeContract.View {
    /**
     * Plain factory; nothing is put into arguments, so the fragment needs no saved state to be
     * rebuilt.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    /**
     * Assigned in onViewCreated, not through setPresenter; every listener and onHiddenChanged that
     * calls it relies on that having run first.
     */
    private HomeContract.Presenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.banner_home)
    Banner bannerHome;


    @BindView(R.id.recyclerview_modlue)
    RecyclerView recyclerViewModule;

    @BindView(R.id.recyclerview_home_discover)
    RecyclerView recyclerViewHomeDiscover;

    @BindView(R.id.noticenewview)
    NoticeNewView noticeNewView;

    @BindView(R.id.recyclerview_fabric_course)
    RecyclerView recyclerViewFabricCourse;

    @BindView(R.id.videoplayer_standard)
    JCVideoPlayerStandardMall jcVideoPlayerStandard;

    @BindView(R.id.rl_course_default)
    RelativeLayout ivCourseDefault;

    @BindView(R.id.imagebutton_scan)
    ImageButton imageButtonScan;

    @BindView(R.id.imagebutton_message)
    ImageButton imageButtonMessage;

    @BindView(R.id.imageview_new_message)
    ImageView imageNewMessage;

    private View rootView;

    //listdata
    private List<CommonBannerItem> bannerItems = new ArrayList<>();
    //nav module
    private List<CommonModuleItem> commonModuleItems = new ArrayList<>();
    private CommonModuleAdapter commonModuleAdapter;

    private boolean isInit = false;

    private DiscoverHomeAdapter discoverHomeAdapter;
    private List<DiscoverItem> discoverIntroItems = new ArrayList<>();

    private FabricCourseHomeAdapter fabricCourseHomeAdapter;
    private List<FabricCourseItem> fabricCourseItems = new ArrayList<>();

    private WifiManager wifiManager;

    /**
     * SSID of the Wi-Fi connection at the moment the view was created; it is not re-read later, so
     * device control always gets that snapshot.
     */
    private String mssid;
    /**
     * Cast from the host in onAttach, so the fragment must be hosted by MainActivity or the cast
     * throws; used to switch tabs and to measure the screen.
     */
    private MainActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binds the @BindView fields and @OnClick methods to the inflated root; the fields are
        // null until this runs.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInit = true;

        // Views are set up before the presenter exists; the listeners read the presenter field
        // only when fired, which is after the assignment below.
        initView();
        initData();

        // Uses this fragment's own getApplicationContext override to reach the Wi-Fi service.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // The SSID is kept exactly as WifiManager returns it, without stripping quotes.
        mssid = wifiManager.getConnectionInfo().getSSID();

        // Passing this view in wires the presenter's callbacks; the data source comes from
        // Injection and is built on the application context.
        presenter = new HomePresenter(this, Injection.provideGetHomePageData(getContext().getApplicationContext()));
    }

    @Override
    public void initView() {

        // Only pull-down refresh is used; the home page has no paging.
        refreshLayout.setEnableLoadmore(false);

        // A pull reloads every section; showContentView ends the refresh animation once the
        // presenter reports back.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadData();
            }
        });


        // Tapping the empty or error placeholder retries the same full load.
        stateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadData();
            }
        });

        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadData();
            }
        });


        // The video stays non-clickable until renderChoiceness gets a playable URL.
        jcVideoPlayerStandard.setClickEnable(false);

        // Four columns with scrolling disabled in both directions, so the module grid never
        // scrolls by itself.
        GridLayoutManager gridLayoutManagerModule = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The adapter starts on the empty list; renderModuleItem later passes each new list
        // through refresh.
        commonModuleAdapter = new CommonModuleAdapter(recyclerViewModule, commonModuleItems, R.layout.view_module_home);
        recyclerViewModule.setLayoutManager(gridLayoutManagerModule);
        recyclerViewModule.setAdapter(commonModuleAdapter);
        commonModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Routes by the item's type string: DISCOVER and SHOP switch MainActivity to tab 2
                // and tab 1, and the other known types open screens. An unmatched type does
                // nothing, and a null type makes equals throw.
                CommonModuleItem item = (CommonModuleItem) data;
                if (item.getType().equals("DISCOVER")) {
                    activity.showPosition(2);
                } else if (item.getType().equals("XIUFENQUAN")) {
                    navigator.navigateStitchfans(getActivity());
                } else if (item.getType().equals("SHOP")) {
                    activity.showPosition(1);
                } else if (item.getType().equals("COURSE")) {
                    startActivity(ClassRoomHomeActivity.newIntent(getContext()));
                } else if (item.getType().equals("SUPPORT")) {
                    navigator.navigateSupport(getActivity());
                } else if (item.getType().equals("INFORMATION")) {
                    navigator.navigateInformation(getActivity());
                } else if (item.getType().equals("CONTROL")) {
                    // Passes the SSID snapshot taken in onViewCreated.
                    startActivity(ControlDeviceActivity.newIntent(getContext(), mssid));
                } else if (item.getType().equals("TUKU")) {
                    startActivity(PicStoreActivity.newIntent(getContext()));
                }
            }
        });


        // Two columns, again with scrolling disabled in both directions.
        GridLayoutManager gridLayoutManagerDiscover = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        discoverHomeAdapter = new DiscoverHomeAdapter(recyclerViewHomeDiscover, discoverIntroItems,
                R.layout.view_home_discover_item);
        recyclerViewHomeDiscover.setLayoutManager(gridLayoutManagerDiscover);
        recyclerViewHomeDiscover.setAdapter(discoverHomeAdapter);
        discoverHomeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                DiscoverItem discoverItem = (DiscoverItem) data;
                // The detail screen is keyed by the item's relation id, passed as a string.
                navigator.navigateDiscoverDetail(getActivity(), String.valueOf(discoverItem.getRelationId()));

            }
        });


        fabricCourseHomeAdapter = new FabricCourseHomeAdapter(recyclerViewFabricCourse, fabricCourseItems, R.layout.view_home_fabriccourse_item);
        // PagerSnapHelper settles each fling on a single item centred in the strip.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewFabricCourse);
        // Horizontal strip that never scrolls vertically.
        recyclerViewFabricCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewFabricCourse.setAdapter(fabricCourseHomeAdapter);
        fabricCourseHomeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Reads fabricCourseItems, which renderFabricCourse replaces with the repeated
                // list, so position indexes the same list the adapter shows. Items with an empty
                // relation id ignore the tap.
                if (!TextUtils.isEmpty(fabricCourseItems.get(position).getRelationId())) {
                    startActivity(ClassRoomCourseDetailActivity.getCallingIntent(getContext(),
                            "" + fabricCourseItems.get(position).getRelationId()));
                }
            }
        });


        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadData();
            }
        });

    }

    @Override
    public void initData() {


    }

    private void initToolbar() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner auto-plays only between onStart and onStop, so it does not page while the
        // fragment is off screen.
        bannerHome.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerHome.stopAutoPlay();
    }

    /**
     * Called when the host shows or hides this fragment. Showing reloads all data and shows the
     * player again. Hiding removes the player from layout, releases any playing video and tells
     * the presenter to stop.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.loadData();
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        } else {
            //设置播放器
            jcVideoPlayerStandard.setVisibility(View.GONE);
            JCVideoPlayer.releaseAllVideos();
            presenter.stop();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result is handled; any other result code skips straight to super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_SCAN:
                    // The scanner marks a decoded result with code 1; any other value, including
                    // the default -1 when the extra is absent, asks the user to scan again.
                    if (data.getIntExtra("code", -1) == 1) {
                        final String content = data.getStringExtra("content");
                        // Empty scan content stops here with a "no content" toast and no network
                        // call.
                        if (TextUtils.isEmpty(content)) {
                            showToast("无内容");
                            return;
                        }

                        // The scanned text is first looked up as a tech-support id; the outcome of
                        // that request picks the destination.
                        HttpMethods.getInstance().getTechSupportDetails(content)
                                .subscribe(new DefaultSubscriber<TechSupportItem>() {
                                    @Override
                                    public void onNext(TechSupportItem techSupportItem) {
                                        // A null item leaves the user on the home screen.
                                        if (techSupportItem == null)
                                            return;
                                        // The reply arrives asynchronously, so navigation only
                                        // runs while the host activity is still present and not
                                        // finishing.
                                        if (!StringUtils.isEmpty(content)
                                                && getActivity() != null
                                                && !getActivity().isFinishing()) {
                                            navigator.navigateSupportDetail(getActivity(), "", content);
                                        }
                                        return;
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On any lookup error, the scanned text is shown in a web
                                        // view instead, under the same activity checks.
                                        if (!TextUtils.isEmpty(content) && getActivity() != null && !getActivity().isFinishing()) {
                                            // Text not starting with http goes in the last
                                            // argument, the slot banners use for rich text; URLs
                                            // go in the fourth, the banner link slot. Any https
                                            // text also starts with http, so the first test alone
                                            // decides.
                                            if (!content.startsWith("http") && !content.startsWith("https")) {
                                                navigator.navigateWebView(getContext(), "", "", "", content);
                                            } else {
                                                navigator.navigateWebView(getContext(), "", "", content, "");
                                            }
                                        }
                                    }
                                });

                    } else {
                        showToast("请重新扫码");
                    }
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void renderBannerList(final List<CommonBannerItem> bannerItems) {
        // A null or empty list leaves the previous banner untouched.
        if (bannerItems != null && bannerItems.size() != 0) {
            this.bannerItems = bannerItems;
            bannerHome.setImageLoader(new PicassoImageLoader());
            bannerHome.setImages(this.bannerItems);
            bannerHome.isAutoPlay(true);
            // Pages change every 3000 ms.
            bannerHome.setDelayTime(3000);
            bannerHome.setIndicatorGravity(6);
            bannerHome.setBannerAnimation(Transformer.Default);
            bannerHome.start();
            bannerHome.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Reads the list given to this call, so a click maps to the latest banner set.
                    // A goods id opens the product page; failing that, a link address opens as a
                    // URL. Failing both, rich text opens in a web view with the tid, and an item
                    // with none of these ignores the click.
                    CommonBannerItem commonBannerItem = bannerItems.get(position);
                    if (!StringUtils.isEmpty(
                            commonBannerItem.getGoodsId())) {
                        navigator.navigateProductDetail(getActivity(), commonBannerItem.getGoodsId());
                    } else if (!StringUtils.isEmpty(commonBannerItem.getLinkAddress())) {
                        navigator.navigateWebView(getActivity(),
                                "", commonBannerItem.getTitle(), commonBannerItem.getLinkAddress(), "");
                    } else if (!StringUtils.isEmpty(commonBannerItem.getRichText())) {
                        navigator.navigateWebView(getActivity(),
                                commonBannerItem.getTid(), commonBannerItem.getTitle(), "", commonBannerItem.getRichText());
                    }
                }
            });
        }
    }

    @Override
    public void renderModuleItem(List<CommonModuleItem> datas) {
        // The field now points at the presenter's list, and the adapter is refreshed with that
        // same list.
        commonModuleItems = datas;
        commonModuleAdapter.refresh(commonModuleItems);

    }

    @Override
    public void renderNoticeNews(List<NoticeNewItem> datas) {
        // Ticker item clicks get an empty handler, so tapping a notice does nothing.
        noticeNewView.initData(datas, new NoticeNewView.NoticeNewListener() {
            @Override
            public void onItemClickListener(NoticeNewItem item) {

            }
        });

    }

    @Override
    public Context getApplicationContext() {
        // Requires the fragment to be attached, since getContext returns null otherwise.
        return getContext().getApplicationContext();
    }

    @Override
    public void renderDicsover(List<DiscoverItem> datas) {
        discoverIntroItems.clear();
        discoverIntroItems = datas;
        discoverHomeAdapter.refresh(discoverIntroItems);
    }

    @Override
    public void renderFabricCourse(List<FabricCourseItem> datas) {
        // Renders nothing once the host activity is gone or finishing, since the layout math below
        // depends on it.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        this.fabricCourseItems = datas;
        // A null or empty list shows the default course placeholder in place of the strip.
        if (fabricCourseItems == null || fabricCourseItems.size() == 0) {
            ivCourseDefault.setVisibility(View.VISIBLE);
            recyclerViewFabricCourse.setVisibility(View.GONE);
        } else {
            ivCourseDefault.setVisibility(View.GONE);
            recyclerViewFabricCourse.setVisibility(View.VISIBLE);

            // Repeat the items so the horizontal list can be scrolled as if endless, starting in the middle
            int actualItemNum = fabricCourseItems.size();
            fabricCourseItems = new LinkedList<>();
            // With 3 courses the list holds 600 entries, with i % 3 cycling 0, 1, 2; the same item
            // objects are shared, not copied.
            for (int i = 0; i < actualItemNum * 200; i++) {
                fabricCourseItems.add(datas.get(i % actualItemNum));
            }
            fabricCourseHomeAdapter.refresh(fabricCourseItems);

            // Scrolls to index actualItemNum*100, the first item of the middle copy: with 3
            // courses that is 300, leaving 300 entries on each side. The offset centres a 300dp
            // item: at density 3 on a 1080px screen, it is (1080-900)/2 = 90px.
            int screenWidth = ScreenUtil.getScreenWidth(activity);
            int itemWidth = ScreenUtil.dip2px(activity, 300.0F);
            ((LinearLayoutManager) recyclerViewFabricCourse.getLayoutManager()).
                    scrollToPositionWithOffset(actualItemNum * 100, (screenWidth - itemWidth) / 2);
        }

    }

    @Override
    public void renderChoiceness(ChoicenessItem data) {
        // These are static player settings: full screen goes landscape and normal goes portrait,
        // for every JCVideoPlayer.
        JCVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JCVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        // No data or an empty video URL gives an empty, non-clickable player with the default
        // thumbnail. Otherwise the URL and title are set and the remote thumbnail loads, falling
        // back to the default image on error.
        if (data == null || StringUtils.isEmpty(data.getVedioUrl())) {
            jcVideoPlayerStandard.setClickEnable(false);
            jcVideoPlayerStandard.setUp("", JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            Picasso.with(getContext()).load(R.mipmap.video_morentu).fit().placeholder(R.mipmap.video_morentu)
                    .error(R.mipmap.video_morentu).into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.resetProgressAndTime();
        } else {
            jcVideoPlayerStandard.setClickEnable(true);
            jcVideoPlayerStandard.setUp(data.getVedioUrl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, data.getTitle());
            Picasso.with(getContext()).load(data.getThumbnailImage()).fit().placeholder(R.mipmap.video_morentu)
                    .error(R.mipmap.video_morentu).into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.resetProgressAndTime();
        }

    }

    @Override
    public void loading() {
        // Shows the progress view in place of the content.
        stateLayout.showProgressView();
    }

    @Override
    public void noData() {
        stateLayout.showContentView();
    }

    @Override
    public void unknownError() {
        // On an unknown error, the content stays visible and the player falls back to the same
        // empty, non-clickable state as when no video is given.
        stateLayout.showContentView();

        jcVideoPlayerStandard.setClickEnable(false);
        jcVideoPlayerStandard.setUp("", JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        Picasso.with(getContext()).load(R.mipmap.video_morentu).fit().placeholder(R.mipmap.video_morentu)
                .error(R.mipmap.video_morentu).into(jcVideoPlayerStandard.thumbImageView);


    }

    @Override
    public void showContentView() {
        // Ends a running pull-to-refresh before the content is shown.
        refreshLayout.finishRefresh();
        stateLayout.showContentView();
    }

    @Override
    public void renderUnReadMessageCount(int unReadMessageCount) {
        // Any positive count shows the marker; zero or less hides it with INVISIBLE, so its space
        // in the layout is kept.
        if (unReadMessageCount > 0) {
            imageNewMessage.setVisibility(View.VISIBLE);
        } else {
            imageNewMessage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the fragment pauses, such as when another activity opens on top.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the notice view's resources when the fragment itself is destroyed.
        noticeNewView.releaseResource();
    }

    @OnClick(R.id.edittext_search)
    void editTextSearchClick() {
        // Constants.SEARCH_FROM_HOME tells the search screen it was opened from here.
        navigator.navigateSearch(getActivity(),Constants.SEARCH_FROM_HOME);
    }

    @OnClick(R.id.imagebutton_scan)
    void imagebuttonScanClick() {
        // Starts the scanner for a result; the decoded text comes back in onActivityResult under
        // REQUEST_CODE_SCAN.
        ZxingUtil.getInstance().decode(getActivity(), Constants.REQUEST_CODE_SCAN);
    }

    @OnClick(R.id.imagebutton_message)
    void imagebuttonMessageClick() {
        // Opens the message list; the unread marker changes only through renderUnReadMessageCount.
        navigator.navigateMessage(getActivity());
    }


}
