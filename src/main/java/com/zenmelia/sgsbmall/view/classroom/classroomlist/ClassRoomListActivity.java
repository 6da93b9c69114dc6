/*
 * Hosts the classroom list: it shows a back button and a fixed title, places a
 * ClassRoomListFragment in the fragment container and pairs it with a new ClassRoomListPresenter.
 * The optional keyword travels from newIntent through the intent extra into the fragment's
 * arguments.
 */
package com.zenmelia.sgsbmall.view.classroom.classroomlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class ClassRoomListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    /**
     * The keyword is stored under the key that initData reads back with getStringExtra.
     */
    public final static Intent newIntent(Context packageContext, String keyword) {
        Intent intent = new Intent(packageContext, ClassRoomListActivity.class);
        intent.putExtra("keyword", keyword);
        return intent;
    }

    /**
     * Without the extra, initData passes a null keyword to the fragment.
     */
    public final static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, ClassRoomListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        mTvTitle.setText("布艺工作室");
    }

    /**
     * After recreation the container already holds the restored fragment, so only a first launch
     * creates one; a fresh presenter is attached either way, and it must be set before the
     * fragment's view is created because onViewCreated starts a load through it.
     */
    protected void initData() {
        ClassRoomListFragment mClassRoomListFragment =
                (ClassRoomListFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_container);

        if (mClassRoomListFragment == null) {
            String keyword=getIntent().getStringExtra("keyword");
            // Create the fragment
            mClassRoomListFragment = ClassRoomListFragment.newInstance(keyword);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mClassRoomListFragment, R.id.fragment_container);
        }
        // Create the presenter
        ClassRoomListPresenter mClassRoomListPresenter = new ClassRoomListPresenter(mClassRoomListFragment, Injection.provideGetClassRoomByKeyWord(getApplicationContext()));
        mClassRoomListFragment.setPresenter(mClassRoomListPresenter);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound, so the switch has one case, and that case closes the
        // screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
