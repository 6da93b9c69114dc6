/*
 * Binds each ZbListModel row into an item_list_myzhuanban view showing title, request time, price
 * and order number, plus a status label chosen from the row's status code, which also decides
 * whether the cancel, pay or download buttons appear. The adapter is the click listener for those
 * three buttons, and each button carries its row position as its tag. onClick reads that position
 * back to cancel the request through ProtocolBill, open PaysActivity with the row model, or hand
 * the download click to the registered OnCustomListener. Cancel and pay clicks also store the row
 * position in flag, which getFlag returns.
 */
package com.zenmelia.sgsb.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.activity.picstore.PaysActivity;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.sgsb.utils.FileDownloadUtils;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZbListAdapter extends BaseListAdapter implements
		View.OnClickListener {
	/**
	 * Row position of the most recent cancel or pay click, set by onClick through setFlag.
	 */
	private int flag;
	private String filename;
	private OnCustomListener listener;

	/**
	 * Receives download clicks with the row position read from the button tag; without one set,
	 * download clicks do nothing.
	 */
	public interface OnCustomListener {
		void onCustomerListener(View view, int position);
	}

	private UserModel user;

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setOnCustomListener(OnCustomListener listener) {
		this.listener = listener;
	}

	private FileDownloadUtils.FileDownCallBack callBack;
	private BaseActivity context;

	public ZbListAdapter(BaseActivity activity, FileDownloadUtils.FileDownCallBack callBack,
			List list, UserModel user) {
		super(activity, list);
		this.callBack = callBack;
		this.context = activity;
		// The cast throws ClassCastException unless the activity is a BaseProtocolActivity;
		// cancelZb uses this reference as both its first and second argument.
		baseProtocolActivity = (BaseProtocolActivity) activity;
		this.user = user;
	}

	private BaseProtocolActivity baseProtocolActivity;

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		ViewHolder holder = null;
		View view = convertview;
		// A view is inflated only when none is recycled; otherwise the holder stored in the view's
		// tag is reused, so every field must be rebound below.
		if (view == null) {
			view = mInflater.inflate(R.layout.item_list_myzhuanban, null);
			holder = new ViewHolder();

			holder.im_head = (ImageView) view.findViewById(R.id.im_head);
			holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
			holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
			holder.tv_income = (TextView) view.findViewById(R.id.tv_income);
			holder.tv_reason = (TextView) view.findViewById(R.id.tv_reason);
			holder.tv_status = (TextView) view.findViewById(R.id.tv_status);
			holder.tv_cancelzb = (TextView) view.findViewById(R.id.tv_cancelzb);
			holder.tv_pay = (TextView) view.findViewById(R.id.tv_pay);
			holder.tv_download = (TextView) view.findViewById(R.id.tv_download);
			holder.tv_orderid = (TextView) view.findViewById(R.id.tv_orderid);
			holder.mastroom = view.findViewById(R.id.item_list_mastroom);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		loadWebImage(holder.im_head,
				((ZbListModel) mList.get(position)).getZhdspicurl());
		holder.tv_title.setText("图案名称:"
				+ ((ZbListModel) mList.get(position)).getPatternname());
		holder.tv_time.setText("申请时间:"
				+ ((ZbListModel) mList.get(position)).getApplytime());
		holder.tv_income.setText("估价: ￥"
				+ ((ZbListModel) mList.get(position)).getPrice() + "元");
		holder.tv_orderid.setText("转版订单号:"
				+ ((ZbListModel) mList.get(position)).getOrderno());
		// Visibility is reset on every bind because a recycled row keeps its old state; a view
		// reused from a status "2" row would otherwise still show pay and cancel.
		holder.tv_income.setVisibility(View.VISIBLE);
		holder.tv_cancelzb.setVisibility(View.GONE);
		holder.tv_pay.setVisibility(View.GONE);
		holder.tv_download.setVisibility(View.GONE);
		holder.tv_reason.setVisibility(View.GONE);
		// Status is compared as a string with equals, so a null status throws
		// NullPointerException; only codes "2", "4" and "5" show extra views.
		if (((ZbListModel) mList.get(position)).getStatus().equals("1")) {
			holder.tv_status.setText("已申请");
		} else if (((ZbListModel) mList.get(position)).getStatus().equals("2")) {
			holder.tv_status.setText("已估价");
			holder.tv_pay.setVisibility(View.VISIBLE);
			holder.tv_cancelzb.setVisibility(View.VISIBLE);
		} else if (((ZbListModel) mList.get(position)).getStatus().equals("3")) {
			holder.tv_status.setText("已支付");
			holder.tv_cancelzb.setVisibility(View.GONE);
		} else if (((ZbListModel) mList.get(position)).getStatus().equals("4")) {
			holder.tv_status.setText("已上传");
			holder.tv_download.setVisibility(View.VISIBLE);
		} else if (((ZbListModel) mList.get(position)).getStatus().equals("5")) {
			holder.tv_status.setText("无法估价");
			holder.tv_income.setVisibility(View.GONE);
			holder.tv_reason.setText("无法估价理由:"
					+ ((ZbListModel) mList.get(position)).getReason());
			holder.tv_reason.setVisibility(View.VISIBLE);

		}
		holder.tv_cancelzb.setOnClickListener(this);
		// The position tag is set on every bind because recycled buttons move between rows, and
		// onClick casts it back to Integer.
		holder.tv_cancelzb.setTag(position);

		holder.tv_pay.setOnClickListener(this);
		holder.tv_pay.setTag(position);

		holder.tv_download.setOnClickListener(this);
		holder.tv_download.setTag(position);

		return view;
	}

	@Override
	public void onClick(View v) {
		// The tag holds the position of the row the button was last bound to, so the click acts on
		// that row's model.
		int position = (Integer) v.getTag();
		int id = v.getId();
		if (id == R.id.tv_cancelzb) {
			setFlag(position);
			ProtocolBill.getInstance().cancelZb(baseProtocolActivity,
					baseProtocolActivity, user.getUserid(),
					((ZbListModel) mList.get(position)).getZbid());
		} else if (id == R.id.tv_pay) {
			setFlag(position);
			// PaysActivity receives the row model under "model" and the string "3" under "type"
			// through BaseActivity's map-taking startActivity.
			Map<String, Object> map = new HashMap<>();
			map.put("model", mList.get(position));
			map.put("type", "3");
			context.startActivity(PaysActivity.class, map);
		} else if (id == R.id.tv_download && listener != null) {
			listener.onCustomerListener(v, position);
		}
	}

	/**
	 * Holds a row's child views, looked up once at inflation, so rebinding a recycled row skips
	 * findViewById.
	 */
	public class ViewHolder {
		private ImageView im_head;
		private TextView tv_title;
		private TextView tv_time;
		private TextView tv_income;
		private TextView tv_reason;
		private TextView tv_status;
		private TextView tv_cancelzb;
		private TextView tv_pay;
		private TextView tv_download;
		private TextView tv_orderid;
		private View mastroom;

	}
}
