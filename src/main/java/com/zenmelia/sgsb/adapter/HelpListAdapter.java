/*
 * Shows help entries as rows of an icon and a title, with the icon chosen once for the whole
 * adapter by its type.
 */
package com.zenmelia.sgsb.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.model.HelpDetailModel;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;

import java.util.List;

public class HelpListAdapter extends BaseListAdapter {

	private int type;

	public HelpListAdapter(BaseActivity context, List list, int type) {
		super(context, list);
		this.type = type;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (null == view) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_list_help, null);
			holder.im_icon = (ImageView) view.findViewById(R.id.im_icon);
			holder.tv_help = (TextView) view.findViewById(R.id.tv_help);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Type 1 gets the first icon; any other value, including 0, gets the second. The icon is
		// set on every bind, so a recycled row never keeps the other one.
		if (type == 1)
			holder.im_icon.setBackgroundResource(R.drawable.im_about_item_icon1);
		else
			holder.im_icon.setBackgroundResource(R.drawable.im_about_item_icon2);
		holder.tv_help.setText(((HelpDetailModel) mList.get(i)).getTitle());
		return view;
	}

	private class ViewHolder {
		private ImageView im_icon;
		private TextView tv_help;
	}

}
