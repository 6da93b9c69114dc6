/*
 * Hosts the message screen: a toolbar whose back icon finishes the activity, and a tab bar with
 * one MessageFragment per message type. The types and the titles from R.array.message_types are
 * paired by index, so that array needs at least three titles in the same order as the types.
 * CommonTabLayout switches between the fragments inside fl_container as the selected tab changes.
 */
package com.zenmelia.sgsbmall.view.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.TabEntity;
import com.zenmelia.sgsbmall.base.BaseActivity;

import java.util.ArrayList;

/**
 * 消息：系统消息、交易消息、关注店铺的消息，各一页。从首页的铃铛或推送打开。
 */
public class MessageActivity extends BaseActivity {

    /**
     * Plain entry point, with no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }

    /** From a push: the push's extras travel along. */
    public static Intent getCallingIntent(Context context, Bundle bundle) {
        // A null bundle gives the same intent as the plain entry point.
        Intent intent = getCallingIntent(context);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_common);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the layout's own title view shows the caption.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.toolbar_common_title)).setText(R.string.message_caption);

        String[] types = {MessagePresenter.TYPE_SYSTEM, MessagePresenter.TYPE_ORDER, MessagePresenter.TYPE_SHOP};
        String[] titles = getResources().getStringArray(R.array.message_types);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            // Each fragment receives its type as an argument and builds its own presenter from it.
            MessageFragment fragment = MessageFragment.newInstance(types[i]);
            fragments.add(fragment);
            tabs.add(new TabEntity(titles[i], 0, 0, types[i]));
        }
        ((CommonTabLayout) findViewById(R.id.commontablayout)).setTabData(tabs, this, R.id.fl_container, fragments);
    }
}
