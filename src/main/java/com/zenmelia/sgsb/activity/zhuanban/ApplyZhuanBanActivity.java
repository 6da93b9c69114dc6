/*
 * Collects a picture plus a name, width, height and remark, and submits them through
 * ProtocolBill.applyZb for the user read from shared preferences. When the screen starts,
 * initViews opens a statement dialog. Its confirm button closes the dialog only once both check
 * boxes are ticked, and its cancel button finishes the activity. Tapping the picture offers camera
 * or album. The chosen file name is kept in filename, which check requires to be non-empty and
 * which onActivityResult turns into a full path when the pick or crop comes back. A successful
 * rq_applyzb response shows a toast and closes the screen.
 */
package com.zenmelia.sgsb.activity.zhuanban;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.activity.about.GuJiaBiaoZhunActivity;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsb.utils.ImageUtils;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.finals.ProjectConfig;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.utils.StringUtil;

import java.io.File;

public class ApplyZhuanBanActivity extends BaseProtocolActivity {
		
	private ImageView im_select_pic;
	private EditText et_tamc,et_tacc_width,et_tacc_height,et_beizhu;
	private Button bt_confim;
	private LayoutInflater mLayoutInflater;
	private UserModel user;
	private TextView tv_gjbz;
	private Button bt_confirm, bt_cancel;
	private Dialog dialog,picDialog;
	private CheckBox cb_know, cb_receive;
	private String [] items={"拍照选择", "从相册选择"};
	/**
	 * A bare timestamped ".jpg" name while a pick is in progress, then the directory-prefixed path
	 * once PHOTO_PICKED_WITH_DATA succeeds; empty means no picture chosen or the last pick was
	 * cancelled.
	 */
	private String filename = "";
	/**
	 * Output target for the camera, album or crop intent; onActivityResult shows the picture only
	 * when this is non-null.
	 */
	private Uri imageUri = null;
	
	public ApplyZhuanBanActivity() {
		super(R.layout.act_applyzb);
	}
	
	@Override
	public void findIds() {
		initSystemBar("#fff09dc1");
		initTitle("申请转版");
		title.setBackground(R.drawable.im_default_title_back);
		title.setLeftIcon(R.drawable.im_default_title_left,null);
		im_select_pic = (ImageView) findViewById(R.id.im_select_pic);
		et_tamc = (EditText) findViewById(R.id.et_tamc);
		et_tacc_width = (EditText) findViewById(R.id.et_tacc_width);
		et_tacc_height = (EditText) findViewById(R.id.et_tacc_height);
		et_beizhu = (EditText) findViewById(R.id.et_beizhu);
		bt_confim = (Button) findViewById(R.id.bt_confim);
		mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		
		// The submit handler calls user.getUserid(), so this object must be present in shared
		// preferences.
		user = (UserModel) SPUtil.getObjectFromShare("key_userinfos");
	}
	
	@Override
	public void initViews() {
		
		// The statement dialog is shown before any input, so the form is usable only after agree()
		// passes or the user backs out.
		showDialog();
		
		im_select_pic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPicDialog();
			}
		});
		
		bt_confim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(check()){
					// By now filename has passed check(), so it is non-empty and, after a
					// completed pick, holds the full path.
					ProtocolBill.getInstance().applyZb(ApplyZhuanBanActivity.this, ApplyZhuanBanActivity.this, user.getUserid(),
							filename, et_tacc_width.getText().toString().trim(), et_tacc_height.getText().toString().trim(),
							et_tamc.getText().toString().trim(), et_beizhu.getText().toString().trim());
				}
			}
		});
	}
	
	@Override
	public void onTaskSuccess(BaseModel result) {
		if("rq_applyzb".equals(result.getRequest_code())){
			showToast("提交成功");
			finish();
		}
	}
	
	private void showDialog(){
		// Views are inflated and looked up only on the first call; the listeners below are
		// reattached on every call.
		if(dialog==null){
			View topWindow = mLayoutInflater.inflate(R.layout.dia_zb_mzsm, null);
			dialog = DialogUtil.getDialog(ApplyZhuanBanActivity.this, topWindow);
			cb_know = (CheckBox) topWindow.findViewById(R.id.cb_know);
			cb_receive = (CheckBox) topWindow.findViewById(R.id.cb_receive);
			tv_gjbz = (TextView) topWindow.findViewById(R.id.tv_gjbz);
			// Underlines the text that opens GuJiaBiaoZhunActivity.
			tv_gjbz.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			TextView tv_content = (TextView) topWindow.findViewById(R.id.tv_content);
			// Lets the long statement scroll inside the fixed-size dialog.
			tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
			bt_confirm = (Button) topWindow.findViewById(R.id.bt_confirm);
			bt_cancel = (Button) topWindow.findViewById(R.id.bt_cancel);
		}
		
		tv_gjbz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(GuJiaBiaoZhunActivity.class);
			}
		});
		
		bt_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog stays open until both boxes are ticked, and agree() shows a toast for
				// whichever box is missing.
				if(agree()){
					dialog.dismiss();
				}
			}
		});
		
		
		bt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		dialog.show();
	}
	
	/**
	 * Checks cb_know before cb_receive, so only the first unticked box is reported.
	 */
	private boolean agree(){
		boolean flag = false;
		if(!cb_know.isChecked()){
			showToast("请勾选知晓图片要求");
		}else if(!cb_receive.isChecked()){
			showToast("请勾选已阅读并接受以上声明");
		}else{
			flag = true;
		}
		return flag;
	}
	
	/**
	 * Fields are checked in screen order and only the first failure gets a toast. For example, a
	 * width of "abc" passes the empty test, fails StringUtil.isNO, and stops the check there, so
	 * height is never examined. Every value is trimmed first, so whitespace-only input counts as
	 * empty.
	 */
	private boolean check() {
		boolean flag = false;
		if (TextUtils.isEmpty(filename)) {
			showToast("请先选择图片");
		}else if(TextUtils.isEmpty(et_tamc.getText().toString().trim())){
			showToast("请填写图案名称");
		}else if(TextUtils.isEmpty(et_tacc_width.getText().toString().trim())){
			showToast("请输入宽度");
		}else if(!StringUtil.isNO(et_tacc_width.getText().toString().trim())){
			showToast("宽度请输入数字格式");
		}else if(TextUtils.isEmpty(et_tacc_height.getText().toString().trim())){
			showToast("请输入高度");
		}else if(!StringUtil.isNO(et_tacc_height.getText().toString().trim())){
			showToast("高度请输入数字格式");
		}else if(TextUtils.isEmpty(et_beizhu.getText().toString().trim())){
			showToast("请输入备注");
		}else {
			flag = true;
		}

		return flag;
	}
	
	
	/**
	 * 图片类型选择
	 */
	private void showPicDialog(){
		if (picDialog == null) {
			picDialog = DialogUtil.getAlertDialog(this, "", items, clickListener);
		}
		picDialog.show();
	}

	DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialogInterface, int which) {
			switch (which) {
			case 0: // 拍照选择
				// Each pick gets a fresh millisecond-based name, so an earlier picture file is not
				// written over.
				filename = System.currentTimeMillis() + ".jpg"; //图片
				imageUri = Uri.parse("file://" + AppConfig.DIR_IMG + File.separator + filename);
				startActivityForResult(ImageUtils.takePhoto(ApplyZhuanBanActivity.this, imageUri), AppConfig.CAMERA_WITH_DATA);
				break;
			case 1://	从相册选择
				filename = System.currentTimeMillis() + ".jpg"; //图片
				imageUri = Uri.parse("file://" + AppConfig.DIR_IMG + File.separator + filename);
				startActivityForResult(ImageUtils.selectFromAlbum(ApplyZhuanBanActivity.this, imageUri), AppConfig.PHOTO_PICKED_WITH_DATA);
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Non-OK results for either request code clear filename, so a cancelled pick blocks submission
	 * until a new picture is chosen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK){
			// A camera result (CAMERA_WITH_DATA) is sent on to crop, which writes to a new timestamped
			// file. The crop comes back under PHOTO_PICKED_WITH_DATA, the same code as an album pick.
			if(requestCode == AppConfig.CAMERA_WITH_DATA){
				// oldUri names the camera output. A new name is then chosen so the crop writes to
				// a separate file.
				Uri oldUri = Uri.parse("file://"+ProjectConfig.DIR_IMG + File.separator + filename);
				filename = System.currentTimeMillis() + ".jpg"; //图片
				imageUri = Uri.parse("file://" + ProjectConfig.DIR_IMG + File.separator + filename);
				// The crop result returns under PHOTO_PICKED_WITH_DATA and follows the album
				// branch below.
				startActivityForResult(ImageUtils.cropImage(this, oldUri, imageUri), AppConfig.PHOTO_PICKED_WITH_DATA);
			}else if(requestCode == AppConfig.PHOTO_PICKED_WITH_DATA){
				if(imageUri != null ){
					// Turns the bare name into a full path. This relies on PHOTO_PICKED_WITH_DATA arriving once per
					// pick; a second result without a new pick would prefix the directory twice.
					filename = ProjectConfig.DIR_IMG + File.separator + filename;
					// Loads the stored picture into the preview using the path just built.
					imageLoader.displayImage(StringUtil.getFileUrlHead(2) + filename, im_select_pic, options);
				}
			}
		}else if(requestCode == AppConfig.CAMERA_WITH_DATA || requestCode == AppConfig.PHOTO_PICKED_WITH_DATA){
			filename = "";
		}
	}
}
