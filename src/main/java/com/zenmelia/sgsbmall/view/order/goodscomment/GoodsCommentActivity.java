/*
 * Hosts GoodsCommentFragment in the single fragment container and builds it from the "suborder_id"
 * extra. If a fragment already sits in the container, as after the activity is recreated, it is
 * reused rather than added again. In both cases a new GoodsCommentPresenter is created and set on
 * the fragment, since the fragment keeps its presenter only in a plain field.
 */
package com.zenmelia.sgsbmall.view.order.goodscomment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.zenmelia.malldomain.entity.SubOrderDetailItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

import java.io.Serializable;
import java.util.List;

public class GoodsCommentActivity extends SingleFragmentActivity {


    public static final String KEY_COMMENT = "key_comment";

    public static final Intent newIntent(Context context, String subOrderId){
        Intent intent = new Intent(context,GoodsCommentActivity.class);
        intent.putExtra("suborder_id",subOrderId);
        return intent;
    }

    /**
     * Stores the list as a Serializable under KEY_COMMENT. createFragment2 reads only the
     * "suborder_id" extra.
     */
    public static final Intent newIntent(Context context, List<SubOrderDetailItem> items){
        Intent intent = new Intent(context,GoodsCommentActivity.class);
        intent.putExtra(KEY_COMMENT,(Serializable)items);
        return intent;
    }


    @Override
    protected void createFragment2() {
        FragmentManager fm = getSupportFragmentManager();
        // Looking up by container id first keeps a fragment that the FragmentManager restored from
        // being added a second time.
        GoodsCommentFragment goodsCommentFragment = (GoodsCommentFragment) fm.findFragmentById(R.id.fragment_container);

        String subOrderId = null;
        if (goodsCommentFragment == null) {
            subOrderId = getIntent().getStringExtra("suborder_id");
            goodsCommentFragment = GoodsCommentFragment.newGoodsCommentFragment(subOrderId);

            GoodsCommentContract.Presenter presenter = new GoodsCommentPresenter(goodsCommentFragment);
            goodsCommentFragment.setPresenter(presenter);

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), goodsCommentFragment, R.id.fragment_container);
        } else {
            GoodsCommentContract.Presenter presenter = new GoodsCommentPresenter(goodsCommentFragment);
            goodsCommentFragment.setPresenter(presenter);
        }
    }
}
