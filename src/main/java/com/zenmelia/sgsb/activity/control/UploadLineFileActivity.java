/*
 * Lists files the user can upload to the device, on two tabs that switch between two list views.
 * Tapping upload on a row sends the file through ControlDeviceBill, which reports back to this
 * activity's uploadLineFileCallback. The tv_xhzj tab lists entries saved under "key_my_pic", sent
 * from the cache directory with type "01". The tv_frzj tab lists entries saved under
 * "key_line_file", sent from the line directory with type "00".
 */
package com.zenmelia.sgsb.activity.control;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.adapter.MyLineFileAdapter;
import com.zenmelia.sgsb.adapter.OnCustomListener;
import com.zenmelia.sgsb.adapter.UploadPhotoListAdapter;
import com.zenmelia.sgsb.controldevice.task.ControlDeviceBill;
import com.zenmelia.sgsb.controldevice.task.UploadLineFileCallBack;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.finals.ProjectConfig;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.io.File;
import java.util.ArrayList;

public class UploadLineFileActivity extends BaseActivity implements
		UploadLineFileCallBack, View.OnClickListener {


	private ListView lv_line_file, lv_xiuhua_file;
	private ArrayList<PicStoreListModel> listModels;
	private ArrayList<PicStoreListModel> listModelsFirst;
	private UploadPhotoListAdapter myPhotoListAdapter;
	private MyLineFileAdapter myLineFileAdapter;
	private TextView tv_xhzj, tv_frzj;

	public UploadLineFileActivity() {
		super(R.layout.act_upload_line_file);
	}

	@Override
	public void findIds() {
		initSystemBar("#fff09dc1");
		initTitle("文件上传");
		title.setBackground(R.drawable.im_default_title_back);
		title.setLeftIcon(R.drawable.im_default_title_left, null);
		lv_line_file = (ListView) findViewById(R.id.lv_xztk);
		tv_xhzj = (TextView) findViewById(R.id.tv_xhzj);
		tv_frzj = (TextView) findViewById(R.id.tv_frzj);
		lv_xiuhua_file = (ListView) findViewById(R.id.lv_xhzj);

	}

	@Override
	public void initViews() {

		tv_xhzj.setSelected(true);
		tv_xhzj.setOnClickListener(this);
		tv_frzj.setOnClickListener(this);

		listModels = new ArrayList<PicStoreListModel>();
		listModelsFirst = new ArrayList<PicStoreListModel>();
		// The adapters get the lists read here, and the row listeners look up file names in these
		// same lists by position.
		listModels = (ArrayList<PicStoreListModel>) SPUtil
				.getObjectFromShare("key_line_file");
		listModelsFirst = (ArrayList<PicStoreListModel>) SPUtil
				.getObjectFromShare("key_my_pic");
		myPhotoListAdapter = new UploadPhotoListAdapter(this, listModelsFirst);
		myLineFileAdapter = new MyLineFileAdapter(this, listModels);
		lv_xiuhua_file.setAdapter(myPhotoListAdapter);

		
		myPhotoListAdapter.setOnCustomListener(new OnCustomListener() {
			@Override
			public void onCustomerListener(View v, final int position) {
				switch (v.getId()) {
				case R.id.tv_upload:
					// The activity is passed twice, as the context and as the
					// UploadLineFileCallBack that receives the result.
					ControlDeviceBill
							.getInstance()
							.sendFileToDevice(
									UploadLineFileActivity.this,
									UploadLineFileActivity.this,
									ProjectConfig.DIR_CACHE
											+ File.separator
											+ listModelsFirst.get(position)
													.getZhdname(), "01");
					break;
				}

			}
		});
		lv_line_file.setAdapter(myLineFileAdapter);
		myLineFileAdapter.setOnCustomListener(new OnCustomListener() {
			@Override
			public void onCustomerListener(View v, final int position) {
					// This listener does not check which view was tapped, so any event the
					// line-file adapter reports starts an upload.
					ControlDeviceBill
							.getInstance()
							.sendFileToDevice(
									UploadLineFileActivity.this,
									UploadLineFileActivity.this,
									ProjectConfig.DIR_LINE
											+ File.separator
											+ listModels.get(position)
													.getZhdname(), "00");
			}
		});
	}

	@Override
	public void uploadLineFileCallback(boolean state) {
		// Only success is shown; a failed upload gives no message.
		if (state)
			showToast("上传文件成功");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Each tab shows its own list and hides the other, with the tab's selected state matching
		// the visible list.
		case R.id.tv_xhzj:
			tv_xhzj.setSelected(true);
			tv_frzj.setSelected(false);
			lv_xiuhua_file.setVisibility(View.VISIBLE);
			lv_line_file.setVisibility(View.GONE);
			break;
		case R.id.tv_frzj:
			tv_xhzj.setSelected(false);
			tv_frzj.setSelected(true);
			lv_xiuhua_file.setVisibility(View.GONE);
			lv_line_file.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

}
