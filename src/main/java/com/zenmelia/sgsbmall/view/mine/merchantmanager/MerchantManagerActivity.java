/*
 * Hosts the merchant management screen, where a CommonTabLayout with four tabs swaps fragments
 * inside R.id.fl_container. onCreate binds views, reads store_type and store_id from the launching
 * intent and fills tabEntities from the parallel title and icon arrays. It then gives those
 * entities, together with a matching fragment list, to the tab layout. The back key steps back to
 * the first tab before it leaves the screen, and callers can switch tabs by index through
 * replaceFragment.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenmelia.malldata.entity.mapper.ActionTypeEntity;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ImageTextItem;
import com.zenmelia.sgsbmall.adapter.TabEntity;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOK;
import com.zenmelia.sgsbmall.view.mine.RevenueManagement.RevenueManagementFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchantManagerActivity extends BaseActivity {
    ActionTypeEntity atype;

    @BindView(R.id.commontablayout)
    CommonTabLayout commonTabLayout;
    private Unbinder unbinder;

    private int prePosition = 0;

    /**
     * initData reads titles and both icon arrays by the same index, so tab i uses element i of
     * each. The icon arrays must be at least as long as titles, and all three must line up with
     * the fragment order in initView.
     */
    private int[] tabIconSelectIds = new int[]{
            R.mipmap.icon_shangping_sel, R.mipmap.icon_shangjia_sel,
            R.mipmap.icon_shangping_sel, R.drawable.ic_shouyi_s1x};
    private int[] tabIconUnSelectIds = new int[]{
            R.mipmap.icon_shangping_nor, R.mipmap.icon_shangjia_nor,
            R.mipmap.icon_shangping_nor, R.drawable.ic_shouyi_n1x};
    private String[] titles = {"首页", "商品", "魔方", "收益"};

    private List<ImageTextItem> imageTextItems = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Both come from intent extras and are null when the extra is absent; they are handed
     * unchanged to each GoodsManagerFragment.
     */
    private String storeId;
    private String storeType;
    private MerchantHomeFragment merchantHomeFragment;

    /**
     * The returned intent carries neither store_type nor store_id, so a caller has to add those
     * extras or both store fields stay null.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MerchantManagerActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantmanager);
        unbinder = ButterKnife.bind(this);

        storeType = getIntent().getStringExtra("store_type");
        storeId = getIntent().getStringExtra("store_id");
        // initData runs first because initView hands tabEntities to setTabData, and by then the
        // list must already hold one entry per fragment.
        initData();
        initView();

    }

    private void initView() {

        imageTextItems.add(new ImageTextItem(-1, "首页", ""));
        imageTextItems.add(new ImageTextItem(-1, "商品", ""));
        imageTextItems.add(new ImageTextItem(-1, "魔方", ""));
        imageTextItems.add(new ImageTextItem(-1, "收益", ""));

        merchantHomeFragment = MerchantHomeFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<>();

        // Index 0 is also kept in merchantHomeFragment. Indexes 1 and 2 both get a
        // GoodsManagerFragment built from the same store values, and index 3 gets the revenue
        // fragment.
        fragments.add(merchantHomeFragment);
        fragments.add(GoodsManagerFragment.newInstance(storeType, storeId));
        fragments.add(GoodsManagerFragment.newInstance(storeType, storeId));
        fragments.add(RevenueManagementFragment.newInstance());

        // The activity is passed so the tab layout can place the fragment of the selected index
        // into fl_container.
        commonTabLayout.setTabData(tabEntities, this, R.id.fl_container, fragments);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Valid positions are 0 to 3 for the four tabs built in initView.
     */
    public void replaceFragment(int position){
        commonTabLayout.setCurrentTab(position);
    }

    private void initData() {

        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], tabIconSelectIds[i], tabIconUnSelectIds[i], ""));
        }
    }

    private void showConfirmDialog(String title, String content) {
        DialogUtil.showConfirmDialog(MerchantManagerActivity.this, title, content, new IOK() {
            @Override
            public void onOk() {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (commonTabLayout.getCurrentTab() != 0) {
                commonTabLayout.setCurrentTab(0);
            } else {
                atype.action_type = "user";
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are examined; any other result code goes straight to super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A RESULT_OK for request REQUEST_RETURN_BUYER is passed on to the caller and this
                // screen closes.
                case Constants.REQUEST_RETURN_BUYER:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

}
