/*
 * Shows the classroom home page: a banner of ads, up to three top classrooms and a list of
 * featured courses, all filled from one home-page request. onCreate binds the views, calls
 * loadData, which subscribes GetHomePageDataSubscriber to HttpMethods, and then sets the
 * listeners. onNext puts the image host in front of the relative image paths, then hands the data
 * to renderBannerList, initFeatureCourse and initClassRoomData. StateLayout switches between the
 * progress, content and error views, and its error action calls loadData again. Header icons, the
 * "more" links, the classroom slots, the course rows and a pull-up gesture each open another
 * screen.
 */
package com.zenmelia.sgsbmall.view.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lufficc.stateLayout.StateLayout;
import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.Advertisement;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.FabricCourseItem;
import com.zenmelia.malldomain.entity.HomePageData;
import com.zenmelia.malldomain.entity.TopClassRoomItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.FabricCourseClassRoomAdapter;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.CircleTransform;
import com.zenmelia.sgsbmall.util.PicassoImageLoader;
import com.zenmelia.sgsbmall.view.classroom.classroomlist.ClassRoomListActivity;
import com.zenmelia.sgsbmall.view.classroom.coursedetails.ClassRoomCourseDetailActivity;
import com.zenmelia.sgsbmall.view.classroom.courselist.ClassRoomCourseListActivity;
import com.zenmelia.sgsbmall.view.classroom.listHome.StoreClassRoomHomeActivity;
import com.zenmelia.sgsbmall.view.search.SearchActivity;
import com.zenmelia.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomHomeActivity extends BaseActivity {

    /**
     * Type code passed to getHomePageData so that the server returns the classroom home-page data
     * set instead of another page's data.
     */
    public static final String TYPE_ClASS_ROOM_HOME_PAGE = "3";

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_oper2)
    ImageView mIvRightOper2;
    @BindView(R.id.iv_right_oper1)
    ImageView mIvRightOper1;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;

    @BindView(R.id.tv_right_text)
    TextView tv_right_text;

    @BindView(R.id.pullSV)
    PullToRefreshScrollView mPullRefreshScrollView;

    @BindView(R.id.classroom_banner)
    Banner mClassroomBanner;

    @BindView(R.id.tv_classroom_more)
    TextView mTvClassroomMore;

    @BindView(R.id.iv_top1)
    CircleImageView mIvTop1;
    @BindView(R.id.tv_classroom_top1_name)
    TextView mTvClassroomTop1Name;
    @BindView(R.id.tv_classroom_top1_course_count)
    TextView mTvClassroomTop1CourseCount;
    @BindView(R.id.iv_top2)
    CircleImageView mIvTop2;
    @BindView(R.id.tv_classroom_top2_name)
    TextView mTvClassroomTop2Name;
    @BindView(R.id.tv_classroom_top2_course_count)
    TextView mTvClassroomTop2CourseCount;
    @BindView(R.id.iv_top3)
    CircleImageView mIvTop3;
    @BindView(R.id.tv_classroom_top3_name)
    TextView mTvClassroomTop3Name;
    @BindView(R.id.tv_classroom_top3_course_count)
    TextView mTvClassroomTop3CourseCount;
    @BindView(R.id.tv_feature_course_more)
    TextView mTvFeatureCourseMore;

    @BindView(R.id.recyclerview_fabric_course)
    RecyclerView recyclerViewFabricCourse;

    @BindView(R.id.rl_more_feature_course)
    RelativeLayout mRlMoreFeatureCourse;
    @BindView(R.id.tv_classroom)
    TextView mTvClassroom;
    @BindView(R.id.tv_feature_course)
    TextView mTvFeatureCourse;

    @BindView(R.id.Rel_iv_top1)
    RelativeLayout Rel_iv_top1;
    @BindView(R.id.Rel_iv_top2)
    RelativeLayout Rel_iv_top2;
    @BindView(R.id.Rel_iv_top3)
    RelativeLayout Rel_iv_top3;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * The home-page request that is still running, if any. onCompleted sets it to null, so
     * onDestroy only unsubscribes a request that has not finished.
     */
    private GetHomePageDataSubscriber getHomePageDataSubscriber;

    private FabricCourseClassRoomAdapter fabricCourseHomeAdapter;
    private Unbinder unbinder;
    /**
     * Starts empty, but onNext replaces it with the server's list, which may be null. The course
     * click listener reads whichever list is stored here at the time of the tap.
     */
    private List<FabricCourseItem> fabricCourseItems = new ArrayList<>();
    /**
     * Top classrooms from the server. initClassRoomData and the slot click listener both read this
     * field, and the listener checks its size before it indexes.
     */
    private List<TopClassRoomItem> mTopClassRoomItems;

    /**
     * Builds an explicit Intent for this screen and puts no extras on it.
     */
    public static final Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, ClassRoomHomeActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room_home);
        // Binding must run before initView and loadData, because both touch bound views such as
        // mLlOperate and stateLayout.
        unbinder = ButterKnife.bind(this);
        initView();
        loadData();
        initListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes only a live request, so no callback can reach views after the activity is
        // destroyed. The null check covers a request that has already completed and cleared the
        // field.
        if (getHomePageDataSubscriber != null && !getHomePageDataSubscriber.isUnsubscribed()) {
            getHomePageDataSubscriber.unsubscribe();
            getHomePageDataSubscriber = null;
        }
    }

    private void loadData() {
        // The progress view stays up until onNext shows the content or onError shows the error
        // view.
        stateLayout.showProgressView();
        // A new subscriber is made on each call, including retries from the error view, and it
        // replaces whatever the field held before.
        getHomePageDataSubscriber = new GetHomePageDataSubscriber();
        HttpMethods.getInstance().getHomePageData(TYPE_ClASS_ROOM_HOME_PAGE).subscribe(getHomePageDataSubscriber);
    }

    private void initView() {
        // Shows the right-side icon group (search and category) and hides the right-hand text, so
        // the header shows icons instead of text.
        mLlOperate.setVisibility(View.VISIBLE);
        tv_right_text.setVisibility(View.GONE);
    }

    /**
     * Inner class, so its callbacks update this activity's views and fields directly.
     */
    private class GetHomePageDataSubscriber extends DefaultSubscriber<HomePageData> {
        @Override
        public void onCompleted() {
            // Clearing the field tells onDestroy that there is nothing left to unsubscribe.
            getHomePageDataSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The error view's action, set in initListner, calls loadData. Tapping it retries the
            // whole request.
            stateLayout.showErrorView();
        }

        @Override
        public void onNext(HomePageData homePageData) {
            // The content view is shown before the sections are filled, and the sections are then
            // filled in place.
            stateLayout.showContentView();
            // A null ad list skips the banner entirely. renderBannerList also returns early on an
            // empty list.
            if (homePageData.getAdvertisementList() != null) {
                renderBannerList(homePageData.getAdvertisementList());
            }

            // Replaces the list field, so the adapter and the click listener set up in
            // initFeatureCourse both use this new list.
            fabricCourseItems = homePageData.getTopCourse();
            if (fabricCourseItems != null) {
                for (FabricCourseItem item : fabricCourseItems) {
                    // The server sends relative paths, so each thumbnail gets the image host in
                    // front: a path "c/1.jpg" becomes the host prefix followed by "c/1.jpg". This
                    // changes the item objects themselves.
                    item.setThumbnailImage("http://img.example:8090/" + item.getThumbnailImage());
                }
            }
            // Runs after the prefixing loop, so the adapter receives full image URLs. It runs even
            // when the list is null.
            initFeatureCourse();

            // No null check here; initClassRoomData handles a null list by skipping the slot
            // filling.
            mTopClassRoomItems = homePageData.getBusinessStudio();
            initClassRoomData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay follows the visible lifetime: it starts in onStart and stops in onStop, so the
        // banner does not cycle while the screen is hidden.
        mClassroomBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mClassroomBanner.stopAutoPlay();
    }

    private void initListner() {
        // Retry hook for the error view shown by onError.
        stateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();

            }
        });

        // Only a pull at the bottom of the content triggers the listener, so onPullDownToRefresh
        // stays empty.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Ends the refresh state at once, so the indicator is reset before the course list
                // screen opens. Nothing is reloaded here.
                mPullRefreshScrollView.onRefreshComplete();
                startActivity(ClassRoomCourseListActivity.newIntent(ClassRoomHomeActivity.this));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 轮播
     */
    public void renderBannerList(List<Advertisement> advertisementEntities) {
        // A null or empty list returns before the banner is touched, so it keeps whatever it
        // showed before.
        if (advertisementEntities == null || (advertisementEntities != null && advertisementEntities.size() == 0)) {
            return;
        }
        // Final so that the click listener can capture it. Banner position n maps to the nth ad in
        // server order.
        final List<CommonBannerItem> commonBannerItemList = new ArrayList<>();
        if (advertisementEntities != null) {
            for (Advertisement advertisement : advertisementEntities) {
                CommonBannerItem commonBannerItem = new CommonBannerItem();
                commonBannerItem.setType(advertisement.getType());
                // Image paths are relative, so the same image host prefix is put in front, as for
                // the course thumbnails.
                commonBannerItem.setPictureUrl("http://img.example:8090/" + advertisement.getImageUrl());
                commonBannerItem.setLinkAddress(advertisement.getLinkUrl());
                commonBannerItem.setGoodsId(advertisement.getGoodsId());
                commonBannerItem.setRichText(advertisement.getRichText());
                commonBannerItem.setTitle(advertisement.getTitle());
                commonBannerItemList.add(commonBannerItem);
            }
        }
        // The image loader receives each CommonBannerItem from setImages and must know how to pull
        // the picture URL out of it.
        mClassroomBanner.setImageLoader(new PicassoImageLoader());
        //设置图片集合
        mClassroomBanner.setImages(commonBannerItemList);
        //设置是否自动轮播（不设置则默认自动）
        mClassroomBanner.isAutoPlay(true);
        //设置轮播时间
        mClassroomBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mClassroomBanner.setIndicatorGravity(6);
        // 设置banner动画效果
        mClassroomBanner.setBannerAnimation(Transformer.Default);
        //必须在所有属性都设置完了后调用
        mClassroomBanner.start();
        // The listener is set after start() and reads commonBannerItemList at the position of the
        // page that was clicked.
        mClassroomBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                CommonBannerItem commonBannerItem = commonBannerItemList.get(position);
                // A goods id takes priority: if one is present, the product detail screen opens
                // and any link or rich text is ignored.
                if (!StringUtils.isEmpty(commonBannerItem.getGoodsId())) {
                    navigator.navigateProductDetail(ClassRoomHomeActivity.this, String.valueOf(commonBannerItem.getGoodsId()));
                } else {
                    // Without a goods id, a link opens a web view with a fixed ad-detail title and
                    // no rich text.
                    if (!StringUtils.isEmpty(commonBannerItem.getLinkAddress())) {
                        navigator.navigateWebView(ClassRoomHomeActivity.this, "", "广告详情", commonBannerItem.getLinkAddress(), "");
                    }
                    // This check is separate from the link check. If an ad has both a link and
                    // rich text, two web views open, the link first. An ad with neither does
                    // nothing.
                    if (!StringUtils.isEmpty(commonBannerItem.getRichText())) {
                        navigator.navigateWebView(ClassRoomHomeActivity.this, "", commonBannerItem.getTitle(), "", commonBannerItem.getRichText());
                    }
                }
            }
        });

    }

    /**
     * Fills the classroom slots according to the list size. With 1 to 3 entries, that many slots
     * are shown and filled in order. A size of 0 or more than 3 matches no case and leaves the
     * slots as they were, and a null list skips the switch. The click listener is attached in
     * every case.
     */
    private void initClassRoomData() {

        if (mTopClassRoomItems != null) {
            switch (mTopClassRoomItems.size()) {
                case 1://只有一个教室
                    Rel_iv_top1.setVisibility(View.VISIBLE);
                    // INVISIBLE, not GONE, keeps the space of the unused slots, so the first slot
                    // stays in its place.
                    Rel_iv_top2.setVisibility(View.INVISIBLE);
                    Rel_iv_top3.setVisibility(View.INVISIBLE);
                    mTvClassroomTop1Name.setText(mTopClassRoomItems.get(0).getShopName());
                    // The logo path is relative and gets the image host. The placeholder covers
                    // loading, and the error image covers a failed or invalid logo.
                    Picasso.with(this)
                            .load("http://img.example:8090/"+mTopClassRoomItems.get(0).getShopLogo())
                            .transform(new CircleTransform())
                            .resizeDimen(R.dimen.logo_size, R.dimen.logo_size)
                            .placeholder(R.drawable.ic_course_small_default)
                            .error(R.drawable.ic_course_small_default)
                            .into(mIvTop1);
                    // The course count is joined to a fixed suffix: a count of 5 is shown as
                    // "5个课程".
                    mTvClassroomTop1CourseCount.setText(mTopClassRoomItems.get(0).getCourseCount() + "个课程");

                    break;
                case 2://2个教室
                    Rel_iv_top1.setVisibility(View.VISIBLE);
                    Rel_iv_top2.setVisibility(View.VISIBLE);
                    Rel_iv_top3.setVisibility(View.INVISIBLE);
                    mTvClassroomTop1Name.setText(mTopClassRoomItems.get(0).getShopName());
                    Picasso.with(this)
                            .load("http://img.example:8090/"+mTopClassRoomItems.get(0).getShopLogo())
                            .transform(new CircleTransform())
                            .resizeDimen(R.dimen.logo_size, R.dimen.logo_size)
                            .placeholder(R.drawable.ic_course_small_default)
                            .error(R.drawable.ic_course_small_default)
                            .into(mIvTop1);
                    mTvClassroomTop1CourseCount.setText(mTopClassRoomItems.get(0).getCourseCount() + "个课程");

                    mTvClassroomTop2Name.setText(mTopClassRoomItems.get(1).getShopName());
                    Picasso.with(this)
                            .load("http://img.example:8090/"+mTopClassRoomItems.get(1).getShopLogo())
                            .transform(new CircleTransform())
                            .resizeDimen(R.dimen.logo_size, R.dimen.logo_size)
                            .placeholder(R.drawable.ic_course_small_default)
                            .error(R.drawable.ic_course_small_default)
                            .into(mIvTop2);
                    mTvClassroomTop2CourseCount.setText(mTopClassRoomItems.get(1).getCourseCount() + "个课程");


                    break;
                case 3://3个教室
                    Rel_iv_top1.setVisibility(View.VISIBLE);
                    Rel_iv_top2.setVisibility(View.VISIBLE);
                    Rel_iv_top3.setVisibility(View.VISIBLE);
                    mTvClassroomTop1Name.setText(mTopClassRoomItems.get(0).getShopName());
                    Picasso.with(this)
                            .load("http://img.example:8090/"+mTopClassRoomItems.get(0).getShopLogo())
                            .transform(new CircleTransform())
                            .resizeDimen(R.dimen.logo_size, R.dimen.logo_size)
                            .placeholder(R.drawable.ic_course_small_default)
                            .error(R.drawable.ic_course_small_default)
                            .into(mIvTop1);
                    mTvClassroomTop1CourseCount.setText(mTopClassRoomItems.get(0).getCourseCount() + "个课程");

                    mTvClassroomTop2Name.setText(mTopClassRoomItems.get(1).getShopName());
                    Picasso.with(this)
                            .load("http://img.example:8090/"+mTopClassRoomItems.get(1).getShopLogo())
                            .transform(new CircleTransform())
                            .resizeDimen(R.dimen.logo_size, R.dimen.logo_size)
                            .placeholder(R.drawable.ic_course_small_default)
                            .error(R.drawable.ic_course_small_default)
                            .into(mIvTop2);
                    mTvClassroomTop2CourseCount.setText(mTopClassRoomItems.get(1).getCourseCount() + "个课程");

                    mTvClassroomTop3Name.setText(mTopClassRoomItems.get(2).getShopName());
                    Picasso.with(this)
                            .load("http://img.example:8090/"+mTopClassRoomItems.get(2).getShopLogo())
                            .transform(new CircleTransform())
                            .resizeDimen(R.dimen.logo_size, R.dimen.logo_size)
                            .placeholder(R.drawable.ic_course_small_default)
                            .error(R.drawable.ic_course_small_default)
                            .into(mIvTop3);
                    mTvClassroomTop3CourseCount.setText(mTopClassRoomItems.get(2).getCourseCount() + "个课程");

                    break;

            }
        }
        // One listener for all three slots. It finds the slot from the clicked view's id.
        View.OnClickListener ontop = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view id gives the index: top1 is 0, top2 is 1, anything else is 2. For
                // example, tapping top2 while the list holds one entry gives index 1, the size
                // check 1 <= 1 is true, and the tap is ignored.
                int index = v.getId() == R.id.Rel_iv_top1 ? 0 : v.getId() == R.id.Rel_iv_top2 ? 1 : 2;
                if (mTopClassRoomItems == null || mTopClassRoomItems.size() <= index) return;
                // The switch indexes the list again by view id, with the same mapping as the index
                // above. It passes the classroom's id to the store classroom screen.
                switch (v.getId()) {

                    case R.id.Rel_iv_top2:

                        startActivity(StoreClassRoomHomeActivity.getCallingIntent(
                                ClassRoomHomeActivity.this,
                                mTopClassRoomItems.get(1).getId()));
                        break;
                    case R.id.Rel_iv_top1:
                        startActivity(StoreClassRoomHomeActivity.getCallingIntent(
                                ClassRoomHomeActivity.this,
                                mTopClassRoomItems.get(0).getId()));


                        break;
                    case R.id.Rel_iv_top3:
                        startActivity(StoreClassRoomHomeActivity.getCallingIntent(
                                ClassRoomHomeActivity.this,
                                mTopClassRoomItems.get(2).getId()));

                        break;
                    default:
                        break;

                }
            }
        };
        Rel_iv_top1.setOnClickListener(ontop);
        Rel_iv_top2.setOnClickListener(ontop);
        Rel_iv_top3.setOnClickListener(ontop);
    }

    /**
     * The ScrollView inside the pull-to-refresh wrapper. It is set in initFeatureCourse and used
     * there to scroll back to the top.
     */
    ScrollView gradationScrollView;

    /**
     * Builds a new adapter on each call, with a vertical LinearLayoutManager. The adapter is given
     * fabricCourseItems as it is at that moment.
     */
    private void initFeatureCourse() {

        fabricCourseHomeAdapter = new FabricCourseClassRoomAdapter(recyclerViewFabricCourse,fabricCourseItems, R.layout.view_home_full_fabriccourse_item);
        LinearLayoutManager linearLayoutManagerFabricCourse = new LinearLayoutManager(this);
        linearLayoutManagerFabricCourse.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewFabricCourse.setLayoutManager(linearLayoutManagerFabricCourse);
        // A divider is added each time this method runs, which includes each successful reload.
        recyclerViewFabricCourse.addItemDecoration(new DividerListItemDecoration(this, LinearLayoutManager.VERTICAL, 1.0F));
        recyclerViewFabricCourse.setAdapter(fabricCourseHomeAdapter);

        fabricCourseHomeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The position indexes fabricCourseItems, the same list given to the adapter, so a
                // row maps to its course item.
                String relationId = fabricCourseItems.get(position).getRelationId();
                // Course items without a relation id cannot open a detail screen, so a toast is
                // shown instead.
                if (TextUtils.isEmpty(relationId)) {
                    showToast("课程数据不正确 ,请查看后台课程数据");
                } else {
                    startActivity(ClassRoomCourseDetailActivity.getCallingIntent(ClassRoomHomeActivity.this, relationId));
                }
            }
        });

        gradationScrollView = mPullRefreshScrollView.getRefreshableView();
        // Scrolls back to the top once the list is filled, so the banner is in view first.
        gradationScrollView.smoothScrollTo(0, 0);
    }

    /**
     * ButterKnife sends clicks on these five views here, and the view id chooses the action.
     */
    @OnClick({R.id.iv_back, R.id.iv_right_oper2, R.id.iv_right_oper1, R.id.tv_classroom_more, R.id.tv_feature_course_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_oper1:
                // The search screen is opened with a constant that tells it the search started
                // from the classroom.
                startActivity(SearchActivity.getCallingIntent(ClassRoomHomeActivity.this, Constants.SEARCH_FROM_CLASS_ROOM));
                break;
            case R.id.iv_right_oper2:
                startActivity(ClassRoomCategoryActivity.newIntent(this));
                break;
            case R.id.tv_classroom_more:
                startActivity(ClassRoomListActivity.newIntent(this));
                break;
            case R.id.tv_feature_course_more:
                startActivity(ClassRoomCourseListActivity.newIntent(this));
                break;
        }
    }
}
