/*
 * Asks for a ZHD file name that must already be in the app's cache directory. It returns the name
 * as a SelectPicModel result to the activity that started it.
 */
package com.zenmelia.sgsb.activity.control;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.sgsb.model.SelectPicModel;
import com.zenmelia.teamlibrary.activity.BaseActivity;

public class TestActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_content;
	private EditText et_content;
	private View im_ok;

	public TestActivity() {
		super(R.layout.act_test);

	}

	@Override
	public void findIds() {
		// Sets up the colored system bar and the title with its back icon before the views below
		// are looked up.
		initSystemBar("#fff09dc1");
		initTitle("文件选择");
		title.setBackground(R.drawable.im_default_title_back);
		title.setLeftIcon(R.drawable.im_default_title_left, null);

		tv_content = (TextView) findViewById(R.id.tv_content);
		et_content = (EditText) findViewById(R.id.et_content);
		im_ok = findViewById(R.id.im_ok);
	}

	@Override
	public void initViews() {
		tv_content.setText("请将ZHD文件放在手机" + AppConfig.DIR_CACHE + "目录下");

		im_ok.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Only im_ok is registered, so any click means confirm; empty or blank input just shows a
		// toast and stays open.
		if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
			showToast("请输入zhd文件名");
		} else {
			Intent intent = new Intent(this, ControlDeviceActivity.class);
			SelectPicModel model = new SelectPicModel();
			// The entered name is used for both the ZHD name and the picture name.
			model.setZhdname(et_content.getText().toString().trim());
			model.setPicname(et_content.getText().toString().trim());
			intent.putExtra("pic", model);
			setResult(RESULT_OK, intent);
			finish();
		}

	}

}
