/*
 * Shows a single help entry passed in the launching intent. Its title goes on the title bar and
 * its content is loaded into a FramentWebView.
 */
package com.zenmelia.sgsb.activity.about;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.model.HelpDetailModel;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.widgets.FramentWebView;

/**
 * 帮助内容
 */
public class HelpDetailActivity extends BaseActivity {
    private HelpDetailModel model;

    public HelpDetailActivity() {
        super(R.layout.act_aboutus);
    }

    @Override
    public void getIntentData() {
        // Expects a serialized HelpDetailModel under the key "data". findIds and initViews both
        // read model, so it must be set before they run.
        model = (HelpDetailModel) getIntent().getExtras().getSerializable("data");
    }

    @Override
    public void findIds() {
        initSystemBar("#fff09dc1");
        initTitle(model.getTitle());
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, null);
    }

    @Override
    public void initViews() {
        FramentWebView web = new FramentWebView(this, null);
        web.loadData(model.getContent());
    }

}
