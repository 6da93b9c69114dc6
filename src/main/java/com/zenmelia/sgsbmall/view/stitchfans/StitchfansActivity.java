package com.zenmelia.sgsbmall.view.stitchfans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ImageTextItem;
import com.zenmelia.sgsbmall.adapter.TabEntity;
import com.zenmelia.sgsbmall.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 秀粉圈：全部作品和关注的人的作品两页；工具栏可发布作品。
 */
public class StitchfansActivity extends BaseActivity {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView textViewTitle;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.commontablayout)
    CommonTabLayout commonTabLayout;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, StitchfansActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stitchfans);
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText(R.string.stitchfans_caption);
    }

    private void initView() {
        // The presenter reads "follow" as the followed users' works and any other type as all.
        List<ImageTextItem> imageTextItems = new ArrayList<>();
        imageTextItems.add(new ImageTextItem(-1, getString(R.string.stitchfans_all), "all"));
        imageTextItems.add(new ImageTextItem(-1, getString(R.string.stitchfans_follow), "follow"));

        List<Fragment> fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        String[] types = {"all", "follow"};
        for (int i = 0; i < types.length; i++) {
            // Each page makes its own presenter.
            fragments.add(StitchfansFragment.newInstance(types[i]));
            tabEntities.add(new TabEntity(imageTextItems.get(i).getText(), 0, 0, types[i]));
        }

        viewPager.setAdapter(new StitchfansFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, imageTextItems, this));
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_stitchfans, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_publish_work) {
            navigator.navigatePublishwork(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
