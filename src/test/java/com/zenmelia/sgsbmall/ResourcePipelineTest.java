/*
 * Checks that the app's generated R class and the appcompat R class resolve against the app's
 * resource package under Robolectric.
 */
package com.zenmelia.sgsbmall;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcePipelineTest {

    @Test
    public void generatedRReadsTheAppsResourcePackage() {
        Context context = RuntimeEnvironment.getApplication();
        // The package name and the launcher label must match the app's own R.string.app_name.
        assertEquals("com.zenmelia.sgsbmall", context.getPackageName());
        assertEquals(context.getString(R.string.app_name),
                context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
        assertEquals(android.support.v7.appcompat.R.attr.colorPrimary > 0, true);
    }
}
