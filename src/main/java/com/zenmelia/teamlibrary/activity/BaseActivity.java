/*
 * Builds every screen the same way. onCreate removes the window title, registers the activity in a
 * static list, reads intent data, inflates the subclass layout into a vertical LinearLayout used
 * as the content view, and then lets the subclass look up and set up its views. Because the root
 * is a LinearLayout, initTitle can insert a title bar above the layout afterwards. The static list
 * lets finishAllExt close other screens; each entry leaves it in onDestroy.
 */
package com.zenmelia.teamlibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zenmelia.teamlibrary.finals.ProjectConfig;
import com.zenmelia.teamlibrary.widgets.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base screen of the library. The subclass gives its layout; getIntentData, findIds and
 * initViews run in that order once the layout is set. initTitle puts a title bar above it.
 */
public abstract class BaseActivity extends Activity implements ProjectConfig {

    /**
     * Holds every created BaseActivity until its onDestroy; shared by all screens.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<Activity>();

    private final int layoutRes;
    private LinearLayout root;
    protected TitleBar title;
    protected LayoutInflater mLayoutInflater;
    protected ImageLoader imageLoader;
    protected DisplayImageOptions options;

    public BaseActivity(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ACTIVITIES.add(this);
        mLayoutInflater = LayoutInflater.from(this);
        imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder().cacheInMemory(true).build();
        // Runs before the layout exists, so subclasses may only read the intent here, not touch
        // views.
        getIntentData();
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mLayoutInflater.inflate(layoutRes, root, true);
        setContentView(root);
        findIds();
        initViews();
    }

    @Override
    protected void onDestroy() {
        ACTIVITIES.remove(this);
        super.onDestroy();
    }

    public void getIntentData() {
    }

    public abstract void findIds();

    public abstract void initViews();

    public void initSystemBar(String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour can only be set from Lollipop on; color is a string
            // Color.parseColor accepts, such as "#RRGGBB".
            getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }

    /**
     * Needs root, so call it from findIds, initViews or later; the bar is 48 dp high, for example
     * 144 px at density 3.
     */
    public void initTitle(String text) {
        title = new TitleBar(this, text);
        root.addView(title, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows an image of the server; url is the path below IMAGE_URL.
     */
    public void loadWebImage(ImageView view, String url) {
        imageLoader.displayImage(IMAGE_URL + url, view, options);
    }

    public void loadWebImage(ImageView view, String url, ImageLoadingListener listener) {
        imageLoader.displayImage(IMAGE_URL + url, view, options, listener);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * data goes along as the Serializable extra "data".
     */
    public void startActivity(Class<?> cls, Object data) {
        // data must be Serializable or null, else the cast throws ClassCastException.
        startActivity(new Intent(this, cls).putExtra("data", (Serializable) data));
    }

    public void startActivityForResult(Class<?> cls, Object data, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtra("data", (Serializable) data), requestCode);
    }

    /**
     * Closes every open screen but those of the given class.
     */
    public void finishAllExt(Class<?> cls) {
        // Exact class match: subclasses of cls are closed as well, and the calling screen itself
        // is closed unless it is of class cls.
        for (Activity activity : new ArrayList<Activity>(ACTIVITIES)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
