/*
 * Lists the user's zhuanban records page by page, filtered by status, and lets each row download
 * its ZHD file into the cache directory. refreshEvent and loadMoreEvent call
 * ProtocolBill.getZbList with page and status. onTaskSuccess passes rq_getzblist results to
 * RefreshListView and removes a row on rq_cancelzb. The filter panel ll_select is toggled by the
 * title, the arrow check box and the back key, and show tracks its state. Downloads run through
 * FileDownloadUtils, whose callback renames the .tmp file and records the row in the "key_my_zb"
 * shared-preference list, which the download tap reads to decide whether to fetch again.
 */
package com.zenmelia.sgsb.activity.zhuanban;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.adapter.ZbListAdapter;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.sgsb.utils.FileDownloadUtils;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.finals.ProjectConfig;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.widgets.RefreshListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyZhuanBanActivity extends BaseProtocolActivity implements View.OnClickListener, RefreshListView.PullEvent, AdapterView.OnItemClickListener, FileDownloadUtils.FileDownCallBack {

	private TextView tv_title, tv_right;
	private ImageView im_left;
	private CheckBox cb_show;
	private LinearLayout ll_select;
	private RelativeLayout rl_total, rl_status1, rl_status2, rl_status3, rl_status4, rl_status5;
	private ImageView im_total, im_status1, im_status2, im_status3, im_status4, im_status5;
	private RefreshListView refreshListView;
	private ZbListAdapter adapter;
	/**
	 * listdata is the list given to both the adapter and RefreshListView. listModels holds the
	 * saved "key_my_zb" entries.
	 */
	private List<ZbListModel> listdata,listModels;
	/**
	 * Reset to 1 by refreshEvent and raised by loadMoreEvent; onTaskSuccess uses it to choose
	 * between replacing and appending.
	 */
	private int page;
	/**
	 * An empty string means all records, and "1" to "5" match the five filter rows handled in
	 * onClick and setCheck.
	 */
	private String status = "", type;
	private UserModel user;
	/**
	 * zhd name of the row last tapped for download; FileDownCallBack uses it to build the .tmp and
	 * final file paths.
	 */
	private String zipname;
	/**
	 * sameZbCount and sameZbIndex are scratch values for FileDownCallBack. matchCount serves the
	 * download-tap check and is zeroed after each tap.
	 */
	private int sameZbCount = 0, sameZbIndex = 0, matchCount = 0;
	/**
	 * Index of the row last tapped for download; the callback reads listdata at this index when
	 * the download finishes.
	 */
	private int position;
	private File tempFile;
	/**
	 * Mirrors whether ll_select is open; the cb_show branch decides by this flag, not by
	 * visibility.
	 */
	private boolean show = false;

	public MyZhuanBanActivity() {
		super(R.layout.act_myzhuanban);
	}
	
	@Override
	public void getIntentData() {
		// The launching Intent must carry extras, or getExtras() returns null here.
		type = (String) getIntent().getExtras().getSerializable("data");
	}

	@Override
	public void findIds() {
		initSystemBar("#fff09dc1"); // 状态栏着色
		im_left = (ImageView) findViewById(R.id.im_left); // 标题的图片组件
		tv_title = (TextView) findViewById(R.id.tv_title); // 标题
		cb_show = (CheckBox) findViewById(R.id.cb_show); //右边箭头
		tv_right = (TextView) findViewById(R.id.tv_right); //申请
		ll_select = (LinearLayout) findViewById(R.id.ll_select); //下拉框
		rl_total = (RelativeLayout) findViewById(R.id.rl_total);
		im_total = (ImageView) findViewById(R.id.im_total);
		rl_status1 = (RelativeLayout) findViewById(R.id.rl_status1);
		im_status1 = (ImageView) findViewById(R.id.im_status1);
		rl_status2 = (RelativeLayout) findViewById(R.id.rl_status2);
		im_status2 = (ImageView) findViewById(R.id.im_status2);
		rl_status3 = (RelativeLayout) findViewById(R.id.rl_status3);
		im_status3 = (ImageView) findViewById(R.id.im_status3);
		rl_status4 = (RelativeLayout) findViewById(R.id.rl_status4);
		im_status4 = (ImageView) findViewById(R.id.im_status4);
		rl_status5 = (RelativeLayout) findViewById(R.id.rl_status5);
		im_status5 = (ImageView) findViewById(R.id.im_status5);
		
		user = (UserModel) SPUtil.getObjectFromShare("key_userinfos");
	}

	@Override
	public void initViews() {
		im_left.setOnClickListener(this);
		tv_title.setOnClickListener(this);
		tv_right.setOnClickListener(this);
		rl_total.setOnClickListener(this);
		rl_status1.setOnClickListener(this);
		rl_status2.setOnClickListener(this);
		rl_status3.setOnClickListener(this);
		rl_status4.setOnClickListener(this);
		rl_status5.setOnClickListener(this);
		cb_show.setOnClickListener(this);

		listModels = new ArrayList<ZbListModel>();
		listdata = new ArrayList<ZbListModel>();
		adapter = new ZbListAdapter(this,this,listdata,user);
		
		adapter.setOnCustomListener(new ZbListAdapter.OnCustomListener() {
			@Override
			public void onCustomerListener(View view, int index) {
				// Reloads the saved list on every tap so downloads recorded earlier are counted.
				// It is null when nothing has been saved yet.
				listModels = (List<ZbListModel>) SPUtil.getObjectFromShare("key_my_zb");
				if (listModels == null) {
					listModels = new ArrayList<ZbListModel>();
				}
				position = index;
				zipname = listdata.get(index).getZhdname();
				// Only the last path segment of the name is used, so the file always sits directly
				// in DIR_CACHE.
				File file = new File(ProjectConfig.DIR_CACHE + File.separator + localFileName(zipname));
        		for(int i=0;i<listModels.size();i++){
        			if(listModels.get(i).getZhdname().equals(zipname)){
        				matchCount++;
        			}
        		}
				 // Skips the download only when the file exists and exactly one saved entry has
				 // this zhd name. For example, an existing file with zero or two matching entries
				 // is downloaded again.
				 if(file.exists() && matchCount==1){
			        	showToast("图案已下载");
			        }else{
			        	// The remote URL is IMAGE_URL followed by the row's zhdurl; the local name
			        	// is stripped the same way as above.
			        	download(IMAGE_URL+listdata.get(index).getZhdurl(),localFileName(listdata.get(index).getZhdname()));
			        }
				// matchCount is a field, so it must be zeroed or the next tap would add to this
				// count.
				matchCount = 0;
			}
		});
		
		refreshListView = new RefreshListView(this, this, listdata, adapter, this);
		refreshListView.getListview().setDivider(null);
		
		tv_title.setText("我的转版-全部");
		refreshEvent();
	}
	
	/**
	 * Keeps only the final path segment, so "a/b/c.zhd" becomes "c.zhd". A null name stays null.
	 */
	private static String localFileName(String name) {
		return name == null ? null : new File(name).getName();
	}

	public void download(String zipurl, final String zipname){
		// The download starts only on "是"; the task gets a progress dialog and reports back
		// through FileDownCallBack.
		DialogUtil.getAlertDialog(this, "下载ZHD文件", "是否进行下载?", "是", "否", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				FileDownloadUtils zipDownTask = new FileDownloadUtils(zipurl, zipname, MyZhuanBanActivity.this,
						DialogUtil.getProgressDialog(MyZhuanBanActivity.this, "文件下载中..."));
				zipDownTask.execute();
			}
		}, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).show();;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every return to this screen reloads page 1 with the current filter, for example after
		// ApplyZhuanBanActivity.
		refreshEvent();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.im_left:
			finish();
			break;
		case R.id.tv_title: // 点击标题要隐藏或者出现箭头
			// Opening the panel also runs setCheck so the marker matches the current filter.
			if (ll_select.getVisibility() == View.GONE) {
				ll_select.setVisibility(View.VISIBLE);
				cb_show.setChecked(true);
				setCheck(status);
				show = true;
			}else if(ll_select.getVisibility() == View.VISIBLE){
				ll_select.setVisibility(View.GONE);
				cb_show.setChecked(false);
				show = false;
			}
			break;
		case R.id.tv_right:
			startActivity(ApplyZhuanBanActivity.class);
			break;
		// Each filter row only sets status and refreshes. The panel closes and the title updates
		// when the list response arrives in onTaskSuccess.
		case R.id.rl_total:
			status ="";
			refreshEvent();
			break;
		case R.id.rl_status1:
			status = "1";
			refreshEvent();
			break;
		case R.id.rl_status2:
			status = "2";
			refreshEvent();
			break;
		case R.id.rl_status3:
			status = "3";
			refreshEvent();
			break;
		case R.id.rl_status4:
			status = "4";
			refreshEvent();
			break;
		case R.id.rl_status5:
			status = "5";
			refreshEvent();
			break;
		case R.id.cb_show:
			if(!show){
				ll_select.setVisibility(View.VISIBLE);
				cb_show.setChecked(true);
				setCheck(status);
				show = true;
			}else{
				ll_select.setVisibility(View.GONE);
				cb_show.setChecked(false);
				show = false;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onTaskSuccess(BaseModel result) {
		if ("rq_getzblist".equals(result.getRequest_code())) {
			@SuppressWarnings("unchecked")
			ArrayList<ZbListModel> tempdata = (ArrayList<ZbListModel>) result.getResult();
			// Any list response closes the panel and syncs the title and marker with status.
			ll_select.setVisibility(View.GONE);
			setCheck(status);
			cb_show.setChecked(false);
			show = false;
			// Page 1 replaces the list and later pages append to it.
			if (page == 1) {
				refreshListView.initListView(tempdata);
			} else {
				refreshListView.loadMoreList(tempdata);
			}
		} else if ("rq_cancelzb".equals(result.getRequest_code())) {
			showToast("取消转版成功");
			// Relies on adapter.getFlag() holding the index of the row whose cancel was sent.
			listdata.remove(adapter.getFlag());
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void refreshEvent() {
		page = 1;
		ProtocolBill.getInstance().getZbList(this, this, user.getUserid(), status, page);
	}

	@Override
	public void loadMoreEvent() {
		// The page is raised before the request is sent, so the response sees the new value in
		// onTaskSuccess.
		page++;
		ProtocolBill.getInstance().getZbList(this, this, user.getUserid(), status, page);
	}

	@Override
	public void onBackPressed() {
		// Back closes an open filter panel first, and leaves only when the panel is hidden.
		if(ll_select.isShown()){
			ll_select.setVisibility(View.GONE);
			cb_show.setChecked(false);
			show = false;
		}else {
			finish();
		}
	}

	/**
	 * Hides all six markers, then shows the one for status and sets the matching title. A status
	 * outside "" to "5" leaves every marker hidden and the title unchanged.
	 */
	private void setCheck(String status) {
		im_total.setVisibility(View.GONE);
		im_status1.setVisibility(View.GONE);
		im_status2.setVisibility(View.GONE);
		im_status3.setVisibility(View.GONE);
		im_status4.setVisibility(View.GONE);
		im_status5.setVisibility(View.GONE);
		if (status.equals("")) {
			tv_title.setText("我的转版-全部");
			im_total.setVisibility(View.VISIBLE);
		} else if (status.equals("1")) {
			tv_title.setText("我的转版-已申请");
			im_status1.setVisibility(View.VISIBLE);
		} else if (status.equals("2")) {
			tv_title.setText("我的转版-已估价");
			im_status2.setVisibility(View.VISIBLE);
		} else if (status.equals("3")) {
			tv_title.setText("我的转版-已支付");
			im_status3.setVisibility(View.VISIBLE);
		} else if (status.equals("4")) {
			tv_title.setText("我的转版-已上传");
			im_status4.setVisibility(View.VISIBLE);
		} else if (status.equals("5")) {
			tv_title.setText("我的转版-无法估价");
			im_status5.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void FileDownCallBack(Integer result) {
		// The .tmp file sits beside the final cache file under the same stripped name.
		tempFile = new File(DIR_CACHE + File.separator + localFileName(zipname) + ".tmp");
        // 0 means failure and 2 means nothing to download; the record is saved only for 1.
        if(result==0){
        	showToast("下载失败");
        }else if(result==2){
        	showToast("没有图片可下载");
         }else if(result==1){//下载成功
        	showToast("下载成功");
        	// On success the .tmp file is renamed to the final name, which is the file the
        	// download tap checks for.
        	if(tempFile.exists()){
				File file = new File(DIR_CACHE + File.separator + localFileName(zipname));
				tempFile.renameTo(file);//重命名
			}
        	ZbListModel model = listdata.get(position);
        	// listModels was loaded by the last download tap, so this updates that same saved
        	// list.
        	if(listModels.size()==0){
        		listModels.add(model);
        		SPUtil.saveObjectToShare("key_my_zb", listModels);
        	}else{
        		sameZbCount = 0;
        		// Counts saved entries with the same zbid and remembers the index of the last
        		// match.
        		for(int i=0;i<listModels.size();i++){
        			if(model.getZbid().equals(listModels.get(i).getZbid())){
        				sameZbCount++;
        				sameZbIndex = i;
        			}
        		}
        		if(sameZbCount==0){
        			listModels.add(model);
        			SPUtil.saveObjectToShare("key_my_zb", listModels);
        		}else if(sameZbCount==1){
        			listModels.remove(sameZbIndex);
        			listModels.add(model);
        			SPUtil.saveObjectToShare("key_my_zb", listModels);
        		}
        	}
			}
	}
}
