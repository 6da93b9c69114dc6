/*
 * Shows a product's images full screen in a swipeable pager with a row of dot indicators below it.
 * onCreate reads an ImageItem from the intent extra "product" and builds one dot and one
 * ProductDetailImageFragment for each image URL. It then opens the pager at the item's stored
 * position. A page-change listener keeps currentPage and the dots in step: the old page's dot
 * returns to the purple style and the new page's dot turns white. The launching code must add the
 * ImageItem under "product", since getCallingIntent adds no extras.
 */
package com.zenmelia.sgsbmall.view.store.productdetailimages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.malldomain.entity.ImageItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.MTouchViewPager;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailImagesActivity extends AppCompatActivity {

    private Unbinder unbinder;
    @BindView(R.id.viewpager_images)
    MTouchViewPager viewPagerImages;
    @BindView(R.id.layout_tips)
    LinearLayout linearLayoutTips;


    private List<String> imagesUrl = new ArrayList<>();
    // ViewPager当前选中的页面
    private int currentPage = 0;
    /**
     * Holds one dot per image, indexed like the pager pages, and is sized in onCreate.
     */
    private ImageView[] tips;
    private ImageItem goodsItem;

    /**
     * Static Methods
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ProductDetailImagesActivity.class);
        return intent;
    }

    /*======================================================================*/

    /**
     * Overrides
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_product_detail_images);

        unbinder = ButterKnife.bind(ProductDetailImagesActivity.this);


        // A missing extra gives null here, and the next line would then throw.
        goodsItem = (ImageItem) getIntent().getSerializableExtra("product");
        imagesUrl = goodsItem.getImages();
        currentPage = goodsItem.getPosition();

        // 初始化页卡提示
        tips = new ImageView[imagesUrl.size()];
        for (int i = 0; i < tips.length; i++) {

            ImageView imageView = new ImageView(this);
            tips[i] = imageView;
            // Only the starting page's dot is white; with three images and position 1, the dots
            // are purple, white, purple.
            if (i == currentPage) {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.circle_white));
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.circle_purple_white));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));

            // Margins are raw pixels, so neighbouring dots sit 8 pixels apart on any screen
            // density.
            params.leftMargin = 4;
            params.rightMargin = 4;
            linearLayoutTips.addView(imageView, params);
        }

        // Fragments are created up front for every image and handed to the adapter as a fixed
        // list.
        List<Fragment> fragmentList = new ArrayList<>();

        for (int i = 0; i < imagesUrl.size(); i++) {
            fragmentList.add(ProductDetailImageFragment.newInstance(imagesUrl.get(i)));
        }

        ScreenSlidePagerAdapter screenSlidePagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPagerImages.setAdapter(screenSlidePagerAdapter);

        viewPagerImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Order matters: the old dot is reset before currentPage is overwritten, or the
                // previous page would stay highlighted.
                tips[currentPage].setImageDrawable(getResources().getDrawable(R.drawable.circle_purple_white));
                currentPage = position;
                tips[currentPage].setImageDrawable(getResources().getDrawable(R.drawable.circle_white));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps to the stored position. The dots already reflect it, so any resulting
        // onPageSelected call only re-applies the same styles.
        viewPagerImages.setCurrentItem(currentPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*======================================================================*/

    /**
     * Inner Classes
     */
    class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds the pre-built fragments. FragmentStatePagerAdapter calls getItem only for pages it
         * must create, and it may save and destroy off-screen ones.
         */
        List<Fragment> fragments = new ArrayList<>();

        public ScreenSlidePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null when the list is empty, but getCount is then 0, so the pager has no
            // pages to request.
            return fragments.size() == 0 ? null : fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
