/*
 * Shows each ZbListModel as a row with its image, pattern name, apply time, price and a fixed
 * status label, with no click handling.
 */
package com.zenmelia.sgsb.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;

import java.util.List;

public class NewZBListAdapter extends BaseListAdapter {

	public NewZBListAdapter(BaseActivity context, List listData) {
		super(context, listData);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// 减少findview的次数
		ViewHolder holder = null;
		// Views are inflated and looked up only for a new row; recycled rows reuse the holder kept
		// in the view's tag.
		if (view == null) {
			view = mInflater.inflate(R.layout.item_list_myzhuanban, null);
			holder = new ViewHolder();
			holder.im_head = (ImageView) view.findViewById(R.id.im_head);
			holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
			holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
			holder.tv_income = (TextView) view.findViewById(R.id.tv_income);
			holder.tv_status = (TextView) view.findViewById(R.id.tv_status);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		loadWebImage(holder.im_head, ((ZbListModel) mList.get(i)).getZhdspicurl());
		holder.tv_title.setText("图案名称:" + ((ZbListModel) mList.get(i)).getPatternname());
		holder.tv_time.setText("申请时间:" + ((ZbListModel) mList.get(i)).getApplytime());
		// The price string is placed between the currency sign and unit as getPrice returns it,
		// without number formatting.
		holder.tv_income.setText("估价: ￥" + ((ZbListModel) mList.get(i)).getPrice() + "元");
		// This status text is the same for every row and does not read the model.
		holder.tv_status.setText("已上传");
		return view;
	}

	public class ViewHolder {
		private ImageView im_head;
		private TextView tv_title;
		private TextView tv_time;
		private TextView tv_income;
		private TextView tv_status;
	}
}
