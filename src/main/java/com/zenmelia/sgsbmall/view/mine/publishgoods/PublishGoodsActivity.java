/*
 * Hosts the goods-publishing screen. It inflates the layout and makes sure one
 * PublishGoodsFragment sits in the fragment container. It then wires a PublishGoodsPresenter,
 * built from the injected category, sub-category and publish use cases, to that fragment.
 */
package com.zenmelia.sgsbmall.view.mine.publishgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class PublishGoodsActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context){
        Intent intent = new Intent(context,PublishGoodsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_goods);

        // After a recreation the fragment manager already holds the restored fragment, so that
        // fragment is reused instead of adding a second one.
        PublishGoodsFragment publishGoodsFragment = (PublishGoodsFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (publishGoodsFragment == null){
            publishGoodsFragment = PublishGoodsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),publishGoodsFragment,R.id.fragment_container);
        }
        // A new presenter is built on every onCreate, recreations included, and handed to
        // whichever fragment is present; the fragment serves as the view.
        PublishGoodsPresenter presenter = new PublishGoodsPresenter(
                publishGoodsFragment, Injection.provideGetCategory(getApplicationContext())
        ,Injection.provideGetSubCategory(getApplicationContext())
        ,Injection.providePublishGoods(getApplicationContext()));
        publishGoodsFragment.setPresenter(presenter);

    }
}
