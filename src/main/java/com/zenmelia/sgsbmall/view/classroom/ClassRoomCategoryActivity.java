/*
 * Shows a grid of course categories headed by an extra "全部" entry and opens the course list for
 * whichever cell is tapped. onCreate binds the views and then calls initData, which starts a
 * category request. A map step sets the count parity, and the subscriber's onNext rebuilds the
 * list and installs a new adapter. The subscriber field is shared between initData, the
 * subscriber's own callbacks and onDestroy, so an unfinished request is unsubscribed when the
 * screen is destroyed.
 */
package com.zenmelia.sgsbmall.view.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.malldata.repository.DataRepository;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetCategory;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CourseCategoryGridAdapter;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.view.classroom.courselist.ClassRoomCourseListActivity;

import java.util.LinkedList;
import java.util.List;

import rx.functions.Func1;

public class ClassRoomCategoryActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.grid)
    GridView mGrid;
    private String categoryId = "";
    private List<CategoryItem> mCategoryItems = new LinkedList<>();

    /**
     * Builds an intent without the "course_category" extra, so onCreate reads null into
     * categoryId.
     */
    public static final Intent newIntent(Context context) {
        Intent intent = new Intent(context, ClassRoomCategoryActivity.class);
        return intent;
    }

    /**
     * Stores the category under the "course_category" key, the same key onCreate reads back.
     */
    public static final Intent newIntent(Context packageContext, String category) {
        Intent intent = new Intent(packageContext, ClassRoomCategoryActivity.class);
        intent.putExtra("course_category", category);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room_category);
        ButterKnife.bind(this);
        mTvTitle.setText("选择分类");
        // Replaces the empty-string default with null when the launching intent carries no extra.
        categoryId = getIntent().getStringExtra("course_category");
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscriber clears this field itself on completion or error, so the null check guards
        // against a request that already finished.
        if (getProductCategorySubscriber != null && !getProductCategorySubscriber.isUnsubscribed()) {
            getProductCategorySubscriber.unsubscribe();
            getProductCategorySubscriber = null;
        }
    }

    private void initData() {
        getProductCategorySubscriber = new GetProductCategorySubscriber();
        final GetCategory getCategory = new GetCategory(DataRepository.getInstance(this));
        getCategory.initParams("0", "100", "2")
                .execute()
                .map(new Func1<List<CategoryItem>, List<CategoryItem>>() {
                    @Override
                    public List<CategoryItem> call(List<CategoryItem> categoryItems) {
                        // Pad to an even count so the grid, with the extra "all" entry, has full rows
                        int size = categoryItems.size();
                        if (size % 2 != 1) {
                            CategoryItem categoryItem = new CategoryItem();
                            categoryItem.setName("A");
                            categoryItems.add(categoryItem);
                        }
                        return categoryItems;
                    }
                })
                .subscribe(getProductCategorySubscriber);
    }

    /**
     * Set by initData and reset to null by the subscriber's callbacks and by onDestroy, which uses
     * it to tell whether a request is still running.
     */
    GetProductCategorySubscriber getProductCategorySubscriber;

    /**
     * Called on each successful onNext, so every load installs a fresh adapter over the current
     * mCategoryItems.
     */
    private void initGridView() {
        CourseCategoryGridAdapter adapter = new CourseCategoryGridAdapter(this, mCategoryItems);
        mGrid.setAdapter(adapter);
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mCategoryItems directly: position 0 is the "全部" entry with a
                // null type, and later positions are the loaded categories in order, including any
                // "A" placeholder.
                CategoryItem categoryItem = mCategoryItems.get(position);
                startActivity(ClassRoomCourseListActivity.newIntent(ClassRoomCategoryActivity.this, categoryItem));
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked2() {
        finish();
    }

    private class GetProductCategorySubscriber extends DefaultSubscriber<List<CategoryItem>> {
        @Override
        public void onCompleted() {
            getProductCategorySubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The error message is shown to the user as a toast; the field is then cleared so
            // onDestroy does not try to unsubscribe.
            showToast(e.getMessage());
            getProductCategorySubscriber = null;
        }

        @Override
        public void onNext(List<CategoryItem> categoryItems) {
            // A null or empty result leaves the previous list and grid unchanged.
            if (categoryItems != null && categoryItems.size() > 0) {
                mCategoryItems.clear();
                // The "全部" entry is always placed first, ahead of the loaded categories.
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.setName("全部");
                categoryItem.setType(null);
                mCategoryItems.add(categoryItem);
                mCategoryItems.addAll(categoryItems);
                initGridView();
            }
        }
    }
}
