package com.zenmelia.sgsbmall.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;

/**
 * A screen that hosts one fragment in R.id.fragment_container; the subclass adds it (and its
 * presenter) in createFragment2().
 */
public abstract class SingleFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        createFragment2();
    }

    protected abstract void createFragment2();
}
