/*
 * Hosts a course list fragment under a search box, taking keyword, category id and store id from
 * the intent built by one of the static factories. On first creation it builds the fragment, puts
 * the category into the fragment's arguments as a CategoryItem, creates a presenter over the
 * keyword use case and links the presenter and the fragment to each other. The text box triggers a
 * reload only when it is emptied. Tapping the box or the back icon closes the screen.
 */
package com.zenmelia.sgsbmall.view.classroom.courselist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class ClassRoomCourseSearchListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    private String keyword = "";
    private String categoryId = "";
    private String storeId = "";

    ClassRoomCourseListFragment classRoomCourseListFragment;
    ClassRoomCourseListPresenter mCourseListPresenter;

    /**
     * Filters by category only; the keyword and store extras are absent and read back as null in
     * onCreate.
     */
    public static final Intent newInstanceByCategory(Context packageContext, String category) {
        Intent intent = new Intent(packageContext, ClassRoomCourseSearchListActivity.class);
        intent.putExtra("course_category", category);
        return intent;
    }

    public static final Intent newInstanceByKeyWord(Context packageContext, String keyword) {
        Intent intent = new Intent(packageContext, ClassRoomCourseSearchListActivity.class);
        intent.putExtra("keyword", keyword);
        return intent;
    }

    /**
     * Also carries a store id, which the presenter passes on as the store filter.
     */
    public static final Intent newInstanceByKeyWord(Context packageContext, String keyword, String storeId) {
        Intent intent = new Intent(packageContext, ClassRoomCourseSearchListActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("store_id", storeId);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_class_room_course_search_list);
        ButterKnife.bind(this);
        // A missing extra returns null and replaces the "" defaults.
        keyword = getIntent().getStringExtra("keyword");
        categoryId = getIntent().getStringExtra("course_category");
        storeId = getIntent().getStringExtra("store_id");

        initView();
        initData();

    }

    protected void initView() {
        mEdtSearch.setText(keyword);
        // The clear icon is shown only when a keyword came in with the intent; after that the
        // watcher keeps its visibility in step with the text.
        if (!TextUtils.isEmpty(keyword)) {
            mIvClear.setVisibility(View.VISIBLE);
        }

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty case reloads: clearing the box resets the keyword to "" and asks
                // the fragment to load again. Typing new text only shows the clear icon and does
                // not search.
                int count = s.length();
                if (count == 0) {
                    mIvClear.setVisibility(View.GONE);
                    keyword = "";
                    classRoomCourseListFragment.loadCourse(keyword);
                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    protected void initData() {
        // After recreation the fragment manager may already hold the fragment, and that instance
        // is reused instead of being rebuilt.
        classRoomCourseListFragment = (ClassRoomCourseListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (classRoomCourseListFragment == null) {
            classRoomCourseListFragment = initCourseListFragemt(keyword, categoryId, storeId);
        }
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), classRoomCourseListFragment, R.id.fragment_container);
    }


    private ClassRoomCourseListFragment initCourseListFragemt(String keyword, String categoryId, String storeId) {
        // newInstance takes only keyword and store id, so the category id is added to the
        // arguments afterwards, under the same key the intent uses.
        classRoomCourseListFragment = ClassRoomCourseListFragment.newInstance(keyword, storeId);
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.setId(categoryId);
        classRoomCourseListFragment.getArguments().putSerializable("course_category", categoryItem);
        // The fragment is the presenter's view, and setPresenter gives the fragment the presenter
        // it calls, so each side holds the other.
        mCourseListPresenter =
                new ClassRoomCourseListPresenter(classRoomCourseListFragment, Injection.provideGetClassRoomCourseByKeyWord(getApplicationContext()));
        classRoomCourseListFragment.setPresenter(mCourseListPresenter);
        return classRoomCourseListFragment;
    }

    @OnClick({R.id.iv_back, R.id.edt_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping the search box closes this screen instead of editing the query in place.
            case R.id.edt_search:
                finish();
                break;
            case R.id.iv_clear:
                // Emptying the text fires afterTextChanged, which hides this icon and reloads with
                // an empty keyword.
                mEdtSearch.setText("");
                break;
        }
    }
}
