/*
 * Adds a fragment to an activity's container view through the activity's fragment manager in a
 * single transaction.
 */
package com.zenmelia.sgsbmall.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {

    /**
     * Adds fragment to the container frameId of the activity that owns fragmentManager.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit() schedules the transaction rather than running it at once, so the fragment is
        // not attached yet when this returns; commit() throws IllegalStateException if the
        // activity has already saved its state.
        transaction.commit();
    }
}
