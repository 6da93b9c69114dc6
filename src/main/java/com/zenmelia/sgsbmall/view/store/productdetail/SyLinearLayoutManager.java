package com.zenmelia.sgsbmall.view.store.productdetail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The list manager of the search type drop-down.
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
