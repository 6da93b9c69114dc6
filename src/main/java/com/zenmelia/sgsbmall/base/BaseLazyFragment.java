package com.zenmelia.sgsbmall.base;

/**
 * A fragment in a ViewPager that learns when its page is shown or hidden.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected abstract void onVisible();

    protected abstract void onInvisible();
}
