/*
 * Lists the videos that belong to one order. newIntent puts the order id into an extra; when
 * SingleFragmentActivity.onCreate calls createFragment2, the list fragment is found or created
 * from that id, and a presenter is attached with the Injection-provided video source.
 */
package com.zenmelia.sgsbmall.view.classroom.goodsvideo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * The videos bought with one sub-order: hosts ClassRoomGoodsVideoListFragment in
 * R.id.fragment_container and attaches its presenter.
 */
public class ClassRoomGoodsVideoListActivity extends SingleFragmentActivity {

    /**
     * The fragment's ORDER_ID constant serves as the extra key, so activity and fragment agree on
     * the name.
     */
    public static Intent newIntent(Context context, String orderId) {
        Intent intent = new Intent(context, ClassRoomGoodsVideoListActivity.class);
        intent.putExtra(ClassRoomGoodsVideoListFragment.ORDER_ID, orderId);
        return intent;
    }

    @Override
    protected void createFragment2() {
        FragmentManager fm = getSupportFragmentManager();
        // A fragment restored after recreation is reused, so no second one is added.
        ClassRoomGoodsVideoListFragment fragment =
                (ClassRoomGoodsVideoListFragment) fm.findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = ClassRoomGoodsVideoListFragment.newInstance(
                    getIntent().getStringExtra(ClassRoomGoodsVideoListFragment.ORDER_ID));
            ActivityUtils.addFragmentToActivity(fm, fragment, R.id.fragment_container);
        }
        // The presenter is built again on each onCreate, so a restored fragment gets one too.
        fragment.setPresenter(new ClassRoomGoodsVideoListPresenter(fragment,
                Injection.provideGetClassRoomGoodsVedioByOrderId(getApplicationContext())));
    }
}
