/*
 * Shows a text page fetched from the server. findIds sets up the title bar and sends a system-info
 * request, passing this activity as the callback. When the reply arrives, onTaskSuccess hands its
 * content to a FramentWebView.
 */
package com.zenmelia.sgsb.activity.about;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.AppInfoModel;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.widgets.FramentWebView;

/**
 * 估价标准
 */
public class GuJiaBiaoZhunActivity extends BaseProtocolActivity {

	public GuJiaBiaoZhunActivity() {
		super(R.layout.act_gojia);
	}

	@Override
	public void findIds() {
		initSystemBar("#fff09dc1");
		initTitle("估价标准");
		title.setBackground(R.drawable.im_default_title_back);
		title.setLeftIcon(R.drawable.im_default_title_left, null);
		ProtocolBill.getInstance().getSysInfo(this, this, "3");
	}

	@Override
	public void initViews() {

	}

	@Override
	public void onTaskSuccess(BaseModel result) {
		// Replies are told apart by their request code, so only the app-info reply is read as an
		// AppInfoModel; the cast below relies on that.
		if ("rq_getappinfo".equals(result.getRequest_code())) {

			AppInfoModel appInfoModel = (AppInfoModel) result.getResult();
			FramentWebView framentWebView=new FramentWebView(this,null);
	        framentWebView.loadData(appInfoModel.getContent());

		}
	}
}
