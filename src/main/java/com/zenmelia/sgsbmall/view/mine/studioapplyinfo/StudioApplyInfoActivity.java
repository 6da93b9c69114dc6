/*
 * Hosts the studio application form. A caller builds the launch intent with getCallingIntent,
 * which stores an index. onCreate then reuses the form fragment already in the container or adds a
 * new one. Each time it runs, it builds a fresh presenter and attaches it to that fragment.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.StudioApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class StudioApplyInfoActivity extends BaseActivity{

    /**
     * Only "index" is stored here, so an activity started through this intent has no "key" item,
     * and the fragment falls back to a blank application item.
     */
    public static Intent getCallingIntent(Context context, int index){
        Intent intent = new Intent(context, StudioApplyInfoActivity.class);
        intent.putExtra("index", index);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persoanlinfo_apply);
        StudioApplyInfoFragment fragment = (StudioApplyInfoFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation. A missing "index" extra becomes -1.
        if(fragment == null){
            fragment = StudioApplyInfoFragment.newInstance((StudioApplyInfoItem)getIntent().getSerializableExtra("key")
                    , getIntent().getIntExtra("index", -1));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }

        // This runs on every onCreate, including when the fragment was restored, so the fragment
        // always has a live presenter before the user can submit.
        StudioApplyInfoPresenter presenter = new StudioApplyInfoPresenter(fragment, Injection.provideApplyBusinessPersonal(getApplicationContext()));
        fragment.setPresenter(presenter);
    }
}
