/*
 * Hosts the enterprise merchant application form by adding the form fragment to
 * R.id.fragment_container, or reusing the one already there, and then pairing it with a new
 * presenter. The fragment gets the application item from the "key" extra and a position from the
 * "index" extra. The presenter is built on every onCreate, so a fragment restored by the fragment
 * manager is still connected to a live presenter.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapplyinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class EnterpriseApplyInfoActivity extends BaseActivity {



    /**
     * Puts only the "index" extra on the intent; onCreate reads it back with -1 as the default
     * when it is absent.
     */
    public static Intent getCallingIntent(Context context,int index){
        Intent intent=new Intent(context, EnterpriseApplyInfoActivity.class);
        intent.putExtra("index",index);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persoanlinfo_apply);

        EnterpriseApplyInfoFragment fragment= (EnterpriseApplyInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment==null){
            EnterpriseApplyInfoItem enterpriseApplyInfoItem= (EnterpriseApplyInfoItem) getIntent().getSerializableExtra("key");
            fragment=EnterpriseApplyInfoFragment.newInstance(enterpriseApplyInfoItem,getIntent().getIntExtra("index",-1));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment,R.id.fragment_container);
        }

        EnterpriseApplyInfoPresenter presenter=new EnterpriseApplyInfoPresenter(fragment, Injection.provideApplyBusinessPersonal(getApplicationContext()));
        fragment.setPresenter(presenter);
    }
}
