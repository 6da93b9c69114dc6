/*
 * Hosts the ID-card info fragment in the activity's fragment container. getCallingIntent puts the
 * Serializable item under "key" and an index under "index". createFragment2 reuses a fragment
 * already in the container or builds a new one from those extras. In both cases it attaches a
 * fresh presenter, because a presenter is not carried over with a restored fragment.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoiccard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.PersonApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class StudioIdcardApplyInfoActivity extends SingleFragmentActivity {

    public static Intent getCallingIntent(Context context, PersonApplyInfoItem personApplyInfoItem, int index) {
        Intent intent = new Intent(context, StudioIdcardApplyInfoActivity.class);
        intent.putExtra("key", personApplyInfoItem);
        intent.putExtra("index", index);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createFragment2() {
        // A non-null result means the fragment survived activity recreation and must not be added
        // a second time.
        StudioIdcardApplyInfoFragment fragment = (StudioIdcardApplyInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            PersonApplyInfoItem item = (PersonApplyInfoItem) getIntent().getSerializableExtra("key");
            // -1 stands in when the intent has no index. That value is still forwarded to the
            // fragment's arguments.
            int index = getIntent().getIntExtra("index", -1);
            fragment = StudioIdcardApplyInfoFragment.newInstance(item, index);
            StudioIdcardApplyInfoPresenter presenter = new StudioIdcardApplyInfoPresenter(fragment,
                    Injection.provideApplyBusinessPersonal(getApplicationContext()));
            fragment.setPresenter(presenter);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        } else {
            // The restored fragment lost its presenter reference, so it is wired to a new one
            // here.
            StudioIdcardApplyInfoPresenter presenter = new StudioIdcardApplyInfoPresenter(fragment,
                    Injection.provideApplyBusinessPersonal(getApplicationContext()));
            fragment.setPresenter(presenter);
        }
    }
}
