/*
 * Shows the first saved design on a scaled grid and lets the user position it before returning to
 * the device control screen. The list saved under "key_designentrys" is loaded once, and only its
 * first entry is drawn and edited. The arrow buttons move the view in steps of 4 and send each
 * step to the device as a frame shift. The set and start buttons convert the total view offset
 * into device units and store it in that entry's FileInfoModel. They then save the list, post a
 * ReSetDesignsEevent and close back to ControlDeviceActivity.
 */
package com.zenmelia.sgsb.activity.control;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.sgsb.analyze.ColorPalette;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.controldevice.task.ControlDeviceBill;
import com.zenmelia.sgsb.controldevice.task.FileInfoModel;
import com.zenmelia.sgsb.controldevice.task.FrameShiftCallBack;
import com.zenmelia.sgsb.widgets.CombineZHDView;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.utils.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图案。
 */
public class ShowViewActivity extends BaseActivity implements
		View.OnClickListener {

	private CombineZHDView czhd_view;
	private RelativeLayout rl_grid;
	private TextView tv_type, tv_width, tv_height;
	private ImageView im_show,im_start;
	private Button bt_right, bt_down, bt_left, bt_up;
	private TextView tv_set;
	private TextView tv_type1, tv_type3;
	/**
	 * Last known view offset, copied from czhd_view on stop and on each arrow press; it is what
	 * gets converted and saved by tv_set and im_start.
	 */
	private int xOffset = 0;
	private int yOffset = 0;
	private List<ColorPalette> listdata;
	private int x, y;// 图片显示大小
	private int offsetX, offsetY;// 偏移量
	private int sizeX, sizeY;// 输入的图片大小
	private List<DesignEntry> designEntryS;
	private DesignEntry designEntry;
	private EditText et_width, et_height;
	private Dialog dialogW;
	private Button bt_sure, bt_cancel;
	private boolean first = true;

	public ShowViewActivity() {
		super(R.layout.act_showview);
	}

	@Override
	public void findIds() {
		czhd_view = (CombineZHDView) findViewById(R.id.czhd_view);
		rl_grid = (RelativeLayout) findViewById(R.id.rl_grid);
		tv_type = (TextView) findViewById(R.id.tv_type);
		tv_width = (TextView) findViewById(R.id.tv_width);
		tv_height = (TextView) findViewById(R.id.tv_height);
		im_show = (ImageView) findViewById(R.id.im_show);
		im_start = (ImageView) findViewById(R.id.im_start);
		bt_right = (Button) findViewById(R.id.bt_right);
		bt_down = (Button) findViewById(R.id.bt_down);
		bt_left = (Button) findViewById(R.id.bt_left);
		bt_up = (Button) findViewById(R.id.bt_up);
		tv_set = (TextView) findViewById(R.id.tv_set);
		tv_type1 = (TextView) findViewById(R.id.tv_type1);
		tv_type3 = (TextView) findViewById(R.id.tv_type3);
		listdata = new ArrayList<ColorPalette>();
		// x and y both take the device width, so changeView fits the grid's longer side to the
		// screen width.
		x = ZenmeLiaApplication.getInstance().getDeviceWidth();
		y = ZenmeLiaApplication.getInstance().getDeviceWidth();

	}

	@Override
	public void initViews() {

		// Expects a non-empty list to have been saved under "key_designentrys" before this screen
		// opens, since get(0) is read straight away.
		designEntryS = (List<DesignEntry>) SPUtil
				.getObjectFromShare("key_designentrys");
		designEntry = designEntryS.get(0);
		listdata = designEntryS.get(0).getInfoModel().getColorPalettes();
		rl_grid.setSelected(false);
		czhd_view.setVisibility(View.VISIBLE);
		tv_type1.setSelected(true);
		// Starts at 100 x 100, which matches the tv_type1 preset selected just above.
		sizeX = 100;
		sizeY = 100;
		changeView();

		tv_type1.setOnClickListener(this);
		tv_type3.setOnClickListener(this);

		bt_up.setOnClickListener(this);
		bt_down.setOnClickListener(this);
		bt_left.setOnClickListener(this);
		bt_right.setOnClickListener(this);
		tv_set.setOnClickListener(this);
		im_show.setOnClickListener(this);
		im_start.setOnClickListener(this);
		tv_width.setOnClickListener(this);
		tv_height.setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// designEntry is set in initViews, so this only skips the refresh if that has not run yet.
		if (designEntry != null) {
			changeView();
			// Runs after changeView so the offsets captured in onStop are put back on the redrawn
			// data.
			czhd_view.setView(xOffset, yOffset);

		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Keeps the offset the user reached, so onResume can restore it and tv_set/im_start
		// convert it even after the screen was hidden.
		xOffset = (int) czhd_view.xOffset;
		yOffset = (int) czhd_view.yOffset;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_sure:
			// Range errors show a toast and leave the dialog open. Valid sizes close it, and
			// non-preset sizes still need confirming in the warning dialog before they are
			// applied.
			if (check()) {
				dialogW.dismiss();
				if (!checkIsOfficialSize()) {
					showWarningDialog();
				} else {
					tv_width.setText(et_width.getText().toString().trim());
					tv_height.setText(et_height.getText().toString().trim());
					sizeX = StringUtil
							.parseInt(tv_width.getText().toString().trim());
					sizeY = StringUtil
							.parseInt(tv_height.getText().toString().trim());

					changeView();

				}
			}

			break;
		case R.id.bt_cancel:
			dialogW.dismiss();
			break;
		case R.id.tv_width:
		case R.id.tv_height:
			showDialog();
			break;
		case R.id.tv_type1:
			selectType(1);
			break;
		case R.id.tv_type3:
			selectType(3);
			break;
		case R.id.bt_left:
			// Each press moves the view 4 units. The frame shift sent to the device has the
			// opposite sign of the view step, here +4 for a move left.
			xOffset = (int) czhd_view.xOffset
					- 4;
			yOffset = (int) czhd_view.yOffset;
			// Only moves while the new offset stays strictly inside ±maxOffsetX. Otherwise xOffset
			// is put back to the view's current value, so the stored offset never passes the
			// limit.
			if (xOffset > -czhd_view.maxOffsetX) {
				czhd_view.setView(xOffset, yOffset);

				offsetX = xOffset;
				offsetY = yOffset;
				frameShift(4, 0);
			} else {
				xOffset = (int) czhd_view.xOffset;
			}
			break;
		case R.id.bt_right:
			xOffset = (int) czhd_view.xOffset
					+ 4;
			yOffset = (int) czhd_view.yOffset;
			if (xOffset < czhd_view.maxOffsetX) {
				czhd_view.setView(xOffset, yOffset);

				offsetX = xOffset;
				offsetY = yOffset;
				frameShift(-4, 0);
			} else {
				xOffset = (int) czhd_view.xOffset;
			}
			break;
		case R.id.bt_up:
			xOffset = (int) czhd_view.xOffset;
			yOffset = (int) czhd_view.yOffset
					- 4;
			// Same bounds rule as horizontal moves, using maxOffsetY; up subtracts 4 from the view
			// offset and sends +4 to the device.
			if (yOffset > -czhd_view.maxOffsetY) {
				czhd_view.setView(xOffset, yOffset);
				offsetX = xOffset;
				offsetY = yOffset;
				frameShift(0, 4);
			} else {
				yOffset = (int) czhd_view.yOffset;
			}
			break;
		case R.id.bt_down:
			xOffset = (int) czhd_view.xOffset;
			yOffset = (int) czhd_view.yOffset
					+ 4;
			if (yOffset < czhd_view.maxOffsetY) {
				czhd_view.setView(xOffset, yOffset);
				offsetX = xOffset;
				offsetY = yOffset;
				frameShift(0, -4);
			} else {
				yOffset = (int) czhd_view.yOffset;
			}
			break;
		case R.id.tv_set:
			FileInfoModel model = designEntryS.get(0).getInfoModel();
			// The offset is scaled by the view's pixel size to the chosen grid size; see
			// offset2size for a worked value.
			int moveX = offset2size(xOffset, sizeX, czhd_view.getViewModel()
					.getViewWidth());
			int moveY = offset2size(yOffset, sizeY, czhd_view.getViewModel()
					.getViewHeight());

			// The sign picks the direction flag and the stored value is always the magnitude. For
			// example moveX = -7 gives setXoffsetL(false) with value 7; moveY follows the same
			// rule in both branches.
			if (moveX > 0) {
				model.setXoffsetL(true);
				model.setXoffsetLValue(moveX);

				if (moveY > 0) {
					model.setYoffsetUp(true);
					model.setYoffsetUpValue(moveY);
				} else {
					model.setYoffsetUp(false);
					model.setYoffsetUpValue(-moveY);
				}
			} else {
				model.setXoffsetL(false);
				model.setXoffsetLValue(-moveX);

				if (moveY > 0) {
					model.setYoffsetUp(true);
					model.setYoffsetUpValue(moveY);
				} else {
					model.setYoffsetUp(false);
					model.setYoffsetUpValue(-moveY);
				}
			}
			designEntryS.get(0).setInfoModel(model);
			// Saves the whole list back under the same key so the edited first entry is what the
			// control screen reads after the event.
			SPUtil.saveObjectToShare("key_designentrys", designEntryS);
			EventBus.getDefault().post(new ReSetDesignsEevent(true));

			// tv_set and im_start do the same thing: store the offsets in the first entry, save the
			// list, then go back to ControlDeviceActivity.
			finishAllExt(ControlDeviceActivity.class);
			break;
		case R.id.im_show:
			// Toggles the grid's selected state together with the button, so both always show the
			// same state.
			if (im_show.isSelected()) {
				rl_grid.setSelected(false);
				im_show.setSelected(false);
			} else {
				rl_grid.setSelected(true);
				im_show.setSelected(true);
			}
			break;
		case R.id.im_start:
			FileInfoModel model1 = designEntryS.get(0).getInfoModel();
			int moveX1 = offset2size(xOffset, sizeX, czhd_view.getViewModel()
					.getViewWidth());
			int moveY1 = offset2size(yOffset, sizeY, czhd_view.getViewModel()
					.getViewHeight());

			if (moveX1 > 0) {
				model1.setXoffsetL(true);
				model1.setXoffsetLValue(moveX1);

				if (moveY1 > 0) {
					model1.setYoffsetUp(true);
					model1.setYoffsetUpValue(moveY1);
				} else {
					model1.setYoffsetUp(false);
					model1.setYoffsetUpValue(-moveY1);
				}
			} else {
				model1.setXoffsetL(false);
				model1.setXoffsetLValue(-moveX1);

				if (moveY1 > 0) {
					model1.setYoffsetUp(true);
					model1.setYoffsetUpValue(moveY1);
				} else {
					model1.setYoffsetUp(false);
					model1.setYoffsetUpValue(-moveY1);
				}
			}
			designEntryS.get(0).setInfoModel(model1);
			SPUtil.saveObjectToShare("key_designentrys", designEntryS);
			EventBus.getDefault().post(new ReSetDesignsEevent(true));

			finishAllExt(ControlDeviceActivity.class);
			break;
		}
	}

	/**
	 * 判断宽高是否为官方尺寸。
	 * 
	 * @return
	 */
	private boolean checkIsOfficialSize() {
		boolean isOfficial = false;
		// Accepts only 100 x 100 and 100 x 230, the two sizes offered by selectType.
		if (StringUtil.parseInt(et_width.getText().toString().trim()) == 100) {
			if (StringUtil.parseInt(et_height.getText().toString().trim()) == 100
					|| StringUtil.parseInt(et_height.getText().toString()
							.trim()) == 230) {
				isOfficial = true;
			}
		}
		return isOfficial;
	}

	/**
	 * 提示
	 */
	private void showWarningDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.notice);
		builder.setMessage(R.string.message_content_warning);
		builder.setPositiveButton(R.string.consure,
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Sizes are applied only on confirm; cancelling keeps the previous
						// sizeX/sizeY even though the input dialog is already closed.
						tv_width.setText(et_width.getText().toString().trim());
						tv_height.setText(et_height.getText().toString()
								.trim());
						sizeX = StringUtil.parseInt(tv_width.getText()
								.toString().trim());
						sizeY = StringUtil.parseInt(tv_height.getText()
								.toString().trim());
						changeView();

					}
				});
		builder.setNegativeButton(R.string.cancel,
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});

		builder.show();
	}

	/**
	 * 移框。
	 */
	private void frameShift(int offsetX, int offsetY) {
		// Converts one view step to device units with the current grid size. The result is
		// reported through callBack as a toast.
		ControlDeviceBill.getInstance().frameShift(this, callBack,
				offset2size(offsetX, sizeX, czhd_view.getViewModel().getViewWidth()),
				offset2size(offsetY, sizeY, czhd_view.getViewModel().getViewHeight()));
	}

	/**
	 * 更改界面尺寸。
	 */
	private void changeView() {
		// Keeps the grid's aspect ratio at sizeX:sizeY within an x-by-y box. For example sizeX
		// 100, sizeY 230 and x = y = 1080 gives width 1080*100/230 = 469 (integer division) and
		// height 1080.
		if (sizeX > sizeY) {
			rl_grid.setLayoutParams(new LinearLayout.LayoutParams(x, y * sizeY / sizeX));
		} else {
			rl_grid.setLayoutParams(new LinearLayout.LayoutParams(x * sizeX / sizeY, y));
		}
		// Passes the new sizes to the view each time, so the drawing matches the resized grid.
		czhd_view.setZHDData(designEntry.getNumberSwitchs(), designEntry,
				listdata, sizeX, sizeY);
		tv_type.setText("X:" + sizeX + "\nY:" + sizeY);

	}

	/**
	 * 选择类型
	 */
	private void selectType(int i) {
		// Clears both choices first so only the tapped type stays selected; other values of i only
		// clear them.
		tv_type1.setSelected(false);
		tv_type3.setSelected(false);
		switch (i) {
		case 1:
			tv_type1.setSelected(true);
			sizeX = 100;
			sizeY = 100;
			changeView();
			break;
		case 3:
			tv_type3.setSelected(true);
			sizeX = 100;
			sizeY = 230;
			changeView();
			break;
		}
	}

	/**
	 * 检查输入的宽高。
	 * 
	 * @return
	 */
	private boolean check() {
		boolean isLegal = false;
		// Checks run in order and stop at the first failure, showing a single toast. Both width
		// and height must be within 100 to 1000 inclusive.
		if (TextUtils.isEmpty(et_width.getText().toString().trim())) {
			showToast("请输入宽度");
		} else if (StringUtil.parseInt(et_width.getText().toString().trim()) < 100) {
			showToast("宽度数值不得小于100");
		} else if (StringUtil.parseInt(et_width.getText().toString().trim()) > 1000) {
			showToast("宽度数值不得大于1000");
		} else if (TextUtils.isEmpty(et_height.getText().toString().trim())) {
			showToast("请输入高度");
		} else if (StringUtil.parseInt(et_height.getText().toString().trim()) < 100) {
			showToast("高度数值不得小于100");
		} else if (StringUtil.parseInt(et_height.getText().toString().trim()) > 1000) {
			showToast("高度数值不得大于1000");
		} else {
			isLegal = true;
		}
		return isLegal;
	}

	/**
	 * 弹出对话框,让用户输入长宽。
	 */
	private void showDialog() {
		// The dialog and its fields are built once on first use and reused. et_width and et_height
		// exist only after this, which is why bt_sure is handled only after the dialog has been
		// shown.
		if (dialogW == null) {
			View centerWindow = mLayoutInflater.inflate(
					R.layout.dia_set_width, null);
			dialogW = DialogUtil.getDialog(this, centerWindow);
			et_width = (EditText) centerWindow.findViewById(R.id.et_width);
			et_height = (EditText) centerWindow.findViewById(R.id.et_height);
			bt_sure = (Button) centerWindow.findViewById(R.id.bt_sure);
			bt_cancel = (Button) centerWindow.findViewById(R.id.bt_cancel);

		}
		bt_sure.setOnClickListener(this);
		bt_cancel.setOnClickListener(this);
		dialogW.show();
		// Clears these flags so the EditText fields can take focus and bring up the soft keyboard
		// shown on the next line.
		dialogW.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialogW.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		dialogW.setCanceledOnTouchOutside(true);
	}

	/**
	 * Name:offset2size Description:转换偏移量至中锭位置大小。
	 * 
	 * @param offset
	 * @param size
	 * @return
	 */
	private int offset2size(float offset, float size, float bSize) {
		// Computes offset / bSize * size * 5, truncated to int, with zero mapped straight to zero.
		// For example offset 4, view width 400 and size 100 give 4/400*100*5 = 5.
		return offset == 0 ? 0 : (int) (offset / bSize * size
				* 5.0F);
	}

	@Override
	public void onBackPressed() {
		// Starts ControlDeviceActivity with this class name before finishing, so back always leads
		// to the control screen.
		startActivity(ControlDeviceActivity.class, this.getClass().getName());
		finish();
		super.onBackPressed();
	}

	/**
	 * Created with the activity and passed to every frameShift call. It reports success or failure
	 * of each move as a toast.
	 */
	FrameShiftCallBack callBack = new FrameShiftCallBack() {

		@Override
		public void FrameShiftBack(boolean state) {
			if (state) {
				showToast("移框成功");
			} else {
				showToast("移框失败");
			}
		}
	};

}
