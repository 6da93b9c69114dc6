/*
 * Hosts the course list screen. It reads an optional CategoryItem from the launching intent and
 * places a list fragment in the container. An existing fragment, such as one restored by the
 * fragment manager, is reused; otherwise a new one is created for the category and paired with a
 * presenter backed by the keyword course search use case. The back button closes the screen.
 */
package com.zenmelia.sgsbmall.view.classroom.courselist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class ClassRoomCourseListActivity extends BaseActivity {

    ClassRoomCourseListPresenter mCourseListPresenter;

    private CategoryItem category;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     * Launches without a category, so the "course_category" extra is absent and category is null
     * in initData.
     */
    public static final Intent newIntent(Context packageContext) {
        return new Intent(packageContext, ClassRoomCourseListActivity.class);
    }

    public static final Intent newIntent(Context packageContext, CategoryItem categoryItem) {
        Intent intent = new Intent(packageContext, ClassRoomCourseListActivity.class);
        // This key must match the one that initData reads with getSerializableExtra.
        intent.putExtra("course_category", categoryItem);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room_course_list);
        // Views are bound before initView and initData run, so mIvBack is already set when they
        // use the layout.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {

    }

    protected void initData() {
        category = (CategoryItem) getIntent().getSerializableExtra("course_category");
        ClassRoomCourseListFragment classRoomCourseListFragment = (ClassRoomCourseListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A presenter is created only together with a new fragment. When a fragment is found,
        // mCourseListPresenter stays null.
        if (classRoomCourseListFragment == null) {
            classRoomCourseListFragment = initCourseListFragemt(category);
        }
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),classRoomCourseListFragment,R.id.fragment_container);
    }

    private ClassRoomCourseListFragment initCourseListFragemt(CategoryItem category) {
        ClassRoomCourseListFragment classRoomCourseListFragment = ClassRoomCourseListFragment.newInstanceByCategory(category);
        // The fragment acts as the presenter's view, and the search use case is built from the
        // application context rather than the activity.
        mCourseListPresenter = new ClassRoomCourseListPresenter(classRoomCourseListFragment, Injection.provideGetClassRoomCourseByKeyWord(getApplicationContext()));
        classRoomCourseListFragment.setPresenter(mCourseListPresenter);
        return classRoomCourseListFragment;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
