/*
 * An empty BaseFragment: initView and initData do nothing, and newInstance returns a plain new
 * instance.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import com.zenmelia.sgsbmall.base.BaseFragment;

public class MessageFragment extends BaseFragment {

    public MessageFragment() {
    }

    public static MessageFragment newInstance(String consumerId) {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
