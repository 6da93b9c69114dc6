/*
 * Opens the detail screen of one course. getCallingIntent puts the course id into an extra;
 * onCreate finds the detail fragment or adds a new one built from that id, then gives it a
 * presenter built from three Injection-provided objects. Activity results are passed on to the
 * fragment, and back presses go to the video player first.
 */
package com.zenmelia.sgsbmall.view.classroom.coursedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * 课程详情: hosts ClassRoomCourseDetailFragment for the course id in the "CourseId" extra.
 */
public class ClassRoomCourseDetailActivity extends AppCompatActivity {

    /**
     * Kept in a field so that onActivityResult can forward to the fragment.
     */
    private ClassRoomCourseDetailFragment classRoomCourseDetailFragment;

    public static Intent getCallingIntent(Context context, String courseId) {
        Intent intent = new Intent(context, ClassRoomCourseDetailActivity.class);
        intent.putExtra(ClassRoomCourseDetailFragment.COURSE_ID, courseId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // After recreation the fragment manager restores the fragment, so looking it up first
        // keeps a second copy from being added.
        classRoomCourseDetailFragment =
                (ClassRoomCourseDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (classRoomCourseDetailFragment == null) {
            classRoomCourseDetailFragment = ClassRoomCourseDetailFragment.newInstance(
                    getIntent().getStringExtra(ClassRoomCourseDetailFragment.COURSE_ID));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), classRoomCourseDetailFragment, R.id.fragment_container);
        }
        // This runs on every onCreate, so a restored fragment also gets a fresh presenter.
        classRoomCourseDetailFragment.setPresenter(new ClassRoomCourseDetailsPresenter(classRoomCourseDetailFragment,
                Injection.provideGetClassRoomCourseDetails(getApplicationContext()),
                Injection.provideGetComments(getApplicationContext()),
                Injection.provideGetLikeCourse(getApplicationContext())));
    }

    // The comment screens are started from the activity's context, so their results come here.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment is always set by then, because onCreate either finds it or creates it.
        classRoomCourseDetailFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A full-screen video closes first.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        // Reached only when the video player did not handle the back press.
        super.onBackPressed();
    }
}
