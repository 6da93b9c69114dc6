/*
 * Runs the app's main screen, a five-tab bottom bar whose tabs swap five fragments into one
 * container. onCreate finishes any open splash or login screen, builds the tab entries and the
 * fragments in matching order, then checks the launch extras for a push message to open. Pressing
 * back returns to the first tab before the activity can close, and the video player gets a chance
 * to take the press. Activity results go to the home or discover fragment by request code, and one
 * code sets a flag that onResume reads to switch tabs.
 */
package com.zenmelia.sgsbmall.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.TabEntity;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.view.login.LoginActivity;
import com.zenmelia.sgsbmall.view.main.cart.CartFragment;
import com.zenmelia.sgsbmall.view.main.discover.DiscoverFragment;
import com.zenmelia.sgsbmall.view.main.home.HomeFragment;
import com.zenmelia.sgsbmall.view.main.personal.PersonalFragment;
import com.zenmelia.sgsbmall.view.main.store.StoreFragment;
import com.zenmelia.sgsbmall.view.message.MessageActivity;
import com.zenmelia.sgsbmall.view.splash.SplashActivity;
import com.zenmelia.teamlibrary.CustomActivityManager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    @BindView(R.id.commontablayout)
    CommonTabLayout commonTabLayout;

    CustomActivityManager customActivityManager = new CustomActivityManager();

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }

    private Unbinder unbinder;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private HomeFragment homeFragment;
    private DiscoverFragment discoverFragment;
    private CartFragment cartFragment;
    /**
     * This is the tab shown after a REQUEST_BACK_HOME result. Nothing here changes it from 0, so
     * that return lands on the first tab.
     */
    private int backPosition = 0;
    /**
     * onActivityResult sets this and onResume clears it, so the switch happens once per result.
     */
    boolean backFromPersonal = false;
    /**
     * These two icon arrays and titles are read by the same index, so they must keep the same
     * length and order as the fragments list.
     */
    private int[] tabIconSelectIds = new int[]{R.mipmap.bottom_icon_home_sel, R.mipmap.bottom_icon_store_sel,
            R.mipmap.bottom_icon_find_sel, R.mipmap.bottom_icon_cart_sel, R.mipmap.bottom_icon_personal_sel};
    private int[] tabIconUnSelectIds = new int[]{R.mipmap.bottom_icon_home_nor, R.mipmap.bottom_icon_store_nor,
            R.mipmap.bottom_icon_find_nor, R.mipmap.bottom_icon_cart_nor, R.mipmap.bottom_icon_personal_nor};

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private String[] titles = {"首页", "商城", "发现", "购物车", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Finishing these screens removes them from the back stack, so backing out of the main
        // screen leaves the app.
        if (SplashActivity.instance != null) {
            SplashActivity.instance.finish();
        }
        if (LoginActivity.instance != null) {
            LoginActivity.instance.finish();
        }
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {

        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], tabIconSelectIds[i], tabIconUnSelectIds[i], ""));
        }

        fragments.clear();

        // Home, discover and cart are kept in fields so onActivityResult can pass results to the
        // first two.
        cartFragment = CartFragment.newInstance("home");
        homeFragment = HomeFragment.newInstance();
        discoverFragment = DiscoverFragment.newInstance();
        fragments.add(homeFragment);
        fragments.add(StoreFragment.newInstance());
        fragments.add(discoverFragment);
        fragments.add(cartFragment);
        fragments.add(PersonalFragment.newInstance());

        // Tab i is bound to fragments.get(i) in the fl_container view, so tab indexes here match
        // the list order above.
        commonTabLayout.setTabData(tabEntities, this, R.id.fl_container, fragments);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only a non-empty value under this push key opens MessageActivity, which gets the
            // whole extras bundle and opens on top of the main screen.
            String pushMsgKey = getIntent().getExtras().getString("cn.jpush.android.EXTRA");
            if (!TextUtils.isEmpty(pushMsgKey)) {
                startActivity(MessageActivity.getCallingIntent(this, getIntent().getExtras()));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (backFromPersonal) {
            backFromPersonal = false;
            commonTabLayout.setCurrentTab(backPosition);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the video player does not handle the press
        // itself.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 监控/拦截/屏蔽返回键
                // For example, on the cart tab (index 3) the first back press switches to tab 0
                // and is consumed. A second press reaches the default handling.
                if (commonTabLayout.getCurrentTab() != 0) {
                    commonTabLayout.setCurrentTab(0);
                    return true;
                }

                break;

            default:
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showPosition(int position) {
        commonTabLayout.setCurrentTab(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only RESULT_OK results are acted on. Codes REQUEST_BACK_DISCOVER and REQUEST_CODE_SCAN are
     * passed by hand to the discover and home fragments before the default dispatch runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_BACK_HOME:
                    backFromPersonal = true;
                    break;
                case Constants.REQUEST_BACK_DISCOVER:
                    discoverFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case Constants.REQUEST_CODE_SCAN:
                    homeFragment.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
        // The parent dispatch still runs for every result code, including the ones handed to
        // fragments above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
