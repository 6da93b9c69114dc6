package com.zenmelia.sgsbmall.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test help: the text a screen shows, all its TextViews joined. */
public final class ScreenText {
    private ScreenText() {
    }

    /**
     * Taps a view as a user would. A ButterKnife click listener lets one click through until the
     * main looper runs again; a test's looper ends with the test, so each tap opens the gate first.
     */
    public static void tap(View view) {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static String of(Activity activity) {
        return of(activity.getWindow().getDecorView());
    }

    /** Lays a view out on a 1080 x 4000 screen, as a frame would: the test looper draws none. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    public static String toast() {
        return of(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).trim();
    }

    public static String of(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
