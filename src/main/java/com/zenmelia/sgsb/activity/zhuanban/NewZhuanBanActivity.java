/*
 * Lists the signed-in user's zhuanban records page by page and returns the tapped one to the
 * caller in the "endDate" extra. findIds builds a result map marked "empty"="0" and sets it as the
 * result straight away, so leaving without choosing still returns RESULT_OK with that marker.
 * initViews wires the pull-to-refresh list and requests page 1. onTaskSuccess replaces the rows
 * for page 1 and appends them for any later page. Tapping a row sets "empty"="1" plus the chosen
 * "model", then finishes.
 */
package com.zenmelia.sgsb.activity.zhuanban;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.activity.sellpic.SellPicActivity;
import com.zenmelia.sgsb.adapter.NewZBListAdapter;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.widgets.RefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择我的转版，选中结果通过 "endDate" 返回
 */
public class NewZhuanBanActivity extends BaseProtocolActivity implements
		AdapterView.OnItemClickListener, RefreshListView.PullEvent {

	private RefreshListView refreshListView;
	/**
	 * Page last requested. refreshEvent sets it to 1 and loadMoreEvent adds one, so after a
	 * refresh and two load-mores it is 3.
	 */
	private int page = 0;
	private List<ZbListModel> listdata;
	private NewZBListAdapter adapter;
	private UserModel user;
	private String type;
	private Intent intent;
	private Map<String, Object> map;

	public NewZhuanBanActivity() {
		super(R.layout.act_newzb);
	}

	@Override
	public void getIntentData() {
		type = (String) getIntent().getExtras().getSerializable(
				"data");
	}

	@Override
	public void findIds() {
		initTitle("选择我的转版");
		title.setBackground(R.drawable.im_default_title_back);
		title.setLeftIcon(R.drawable.im_default_title_left, null);
		listdata = new ArrayList<ZbListModel>();
		map = new HashMap<String, Object>();
		intent = new Intent(this, SellPicActivity.class);
		map.put("empty", "0");
		intent.putExtra("endDate", (Serializable) map);
		setResult(RESULT_OK, intent);
		// The user must be loaded here before refreshEvent or loadMoreEvent read its id.
		user = (UserModel) SPUtil.getObjectFromShare("key_userinfos");
	}

	@Override
	public void initViews() {
		adapter = new NewZBListAdapter(this, listdata);
		refreshListView = new RefreshListView(this, this, listdata, adapter,
				this);
		refreshListView.getListview().setDivider(null);
		refreshEvent();
	}

	@Override
	public void onTaskSuccess(BaseModel result) {
		if ("rq_getzblist".equals(result.getRequest_code())) {
			ArrayList<ZbListModel> tempdata = (ArrayList<ZbListModel>) result
					.getResult();
			// Only page 1 replaces the rows; any later page is appended. After a refresh and one
			// load-more, the list holds pages 1 and 2.
			if (1 == page) {
				refreshListView.initListView(tempdata);
			} else {
				refreshListView.loadMoreList(tempdata);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i,
			long l) {
		// The map and intent built in findIds are updated in place, so the "0" marker is
		// overwritten rather than kept alongside the choice.
		map.put("empty", "1");
		map.put("model", listdata.get(i));
		intent.putExtra("endDate", (Serializable) map);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void refreshEvent() {
		page = 1;
		ProtocolBill.getInstance().getZbList(this, this, user.getUserid(), "3",
				page);
	}

	@Override
	public void loadMoreEvent() {
		page++;
		ProtocolBill.getInstance().getZbList(this, this, user.getUserid(), "3",
				page);
	}

}
