/*
 * Opens the course photo screen: getCallingIntent packs the item list into the launch intent under
 * STUDIO_COURSE_ITEMS_KEY, and createFragment2 places a StudioCourseApplyInfoFragment built from
 * that list in R.id.fragment_container. Whichever fragment ends up there gets a new presenter
 * wired with the photo-upload and publish use cases from Injection.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfocourse;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.malldomain.entity.StudioCourseApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

import java.io.Serializable;
import java.util.List;

public class StudioCourseApplyInfoActivity extends SingleFragmentActivity {
    public static final String STUDIO_COURSE_ITEMS_KEY = "items_key";

    public static Intent getCallingIntent(Context context, List<StudioCourseApplyInfoItem> items) {
        Intent intent = new Intent(context, StudioCourseApplyInfoActivity.class);
        // The cast needs a List implementation that is Serializable, as ArrayList is; any other
        // list throws ClassCastException here.
        intent.putExtra(STUDIO_COURSE_ITEMS_KEY, (Serializable) items);
        return intent;
    }

    @Override
    protected void createFragment2() {
        StudioCourseApplyInfoFragment fragment = (StudioCourseApplyInfoFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A fragment already in the container was restored by the FragmentManager, so only a new
        // presenter is attached. The presenter is not part of the fragment's saved state, which is
        // why both branches set one.
        if (fragment == null) {
            List<StudioCourseApplyInfoItem> items = (List<StudioCourseApplyInfoItem>)
                    getIntent().getSerializableExtra(STUDIO_COURSE_ITEMS_KEY);
            fragment = StudioCourseApplyInfoFragment.newInstance(items);

            // Create the presenter
            StudioCourseApplyInfoPresenter presenter = new StudioCourseApplyInfoPresenter
                    (fragment, Injection.providePhotoUpload(getApplicationContext()),
                            Injection.providePublishShowCircleWork(getApplicationContext()));
            fragment.setPresenter(presenter);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment,
                    R.id.fragment_container);
        } else {
            // Reuse the existing fragment with a new presenter
            StudioCourseApplyInfoPresenter presenter = new StudioCourseApplyInfoPresenter
                    (fragment, Injection.providePhotoUpload(getApplicationContext()),
                            Injection.providePublishShowCircleWork(getApplicationContext()));
            fragment.setPresenter(presenter);
        }
    }
}
