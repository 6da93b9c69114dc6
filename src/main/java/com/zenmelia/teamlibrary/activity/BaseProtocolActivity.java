/*
 * Gives the request callbacks empty defaults so a screen overrides only those it needs;
 * onTaskFinished receives the request code that BaseAsyncTask passes after success or failure.
 */
package com.zenmelia.teamlibrary.activity;

import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.net.ProcotolCallBack;

/**
 * Screen that sends requests; subclasses override the answers they handle.
 */
public abstract class BaseProtocolActivity extends BaseActivity implements ProcotolCallBack {

    public BaseProtocolActivity(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void onTaskSuccess(BaseModel baseModel) {
    }

    @Override
    public void onTaskFail(BaseModel baseModel) {
    }

    @Override
    public void onTaskFinished(String needReloadFlag) {
    }
}
