/*
 * Lists SelectPicModel entries as rows with a name and a non-clickable check box, plus one
 * trailing row that shows ll_selects instead. getCount reports one more than the data size, and
 * getView draws the trailing row at position size or when the list is null or empty. Taps on
 * ll_select, im_delete and ll_selects are each forwarded with the row position to a caller-set
 * listener, which can tell them apart by view id.
 */
package com.zenmelia.sgsb.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.model.SelectPicModel;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;

import java.util.List;

public class SelectPicListAdapter extends BaseListAdapter implements View.OnClickListener {

    private int tag = -1;
    /**
     * The nested interface declared below; clicks are dropped while it is null.
     */
    private OnCustomListener listener;

    public SelectPicListAdapter(BaseActivity context, List listData) {
        super(context, listData);
    }

    public void setOnCustomListener(OnCustomListener customListener) {
        this.listener = customListener;
    }

    @Override
    public int getCount() {
        // A null list gives 1 row, and a list of 3 gives 4, with position 3 as the trailing row.
        return mList == null ? 1 : mList.size() + 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // 减少findview的次数
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_select_pic, null);
            holder = new ViewHolder();
            holder.ll_select = (LinearLayout) view.findViewById(R.id.ll_select);
            holder.im_delete = (ImageView) view.findViewById(R.id.im_delete);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.cb_pic = (CheckBox) view.findViewById(R.id.cb_pic);
            holder.ll_selects = (LinearLayout) view.findViewById(R.id.ll_selects);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (mList != null && mList.size() > 0) {
            if (i == mList.size()) {
                holder.ll_select.setVisibility(View.GONE);
                holder.ll_selects.setVisibility(View.VISIBLE);
            } else {
                holder.ll_select.setVisibility(View.VISIBLE);
                holder.ll_selects.setVisibility(View.GONE);

                holder.tv_name.setText(((SelectPicModel) mList.get(i)).getPicname());
                // The check state comes from the model on each bind, so it changes only when
                // isSelect changes and the list refreshes.
                holder.cb_pic.setChecked(((SelectPicModel) mList.get(i)).isSelect());

                // Entries marked as source hide the delete icon; all others show it.
                if (((SelectPicModel) mList.get(i)).isSource()) {
                    holder.im_delete.setVisibility(View.GONE);
                } else {
                    holder.im_delete.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With no data the only row is the trailing row.
            holder.ll_select.setVisibility(View.GONE);
            holder.ll_selects.setVisibility(View.VISIBLE);
        }
        // Touches on the box are ignored, so its state follows the model alone.
        holder.cb_pic.setClickable(false);

        holder.ll_selects.setOnClickListener(this);
        // Tags are set for every position, including the trailing row, whose tag equals the data
        // size.
        holder.ll_selects.setTag(i);

        holder.ll_select.setOnClickListener(this);
        holder.ll_select.setTag(i);

        holder.im_delete.setOnClickListener(this);
        holder.im_delete.setTag(i);
        return view;
    }

    public interface OnCustomListener {
        public void onCustomerListener(View view, int position);
    }

    public class ViewHolder {
        private ImageView im_delete;
        private TextView tv_name;
        private LinearLayout ll_select;
        private CheckBox cb_pic;
        private LinearLayout ll_selects;
    }

    @Override
    public void onClick(View view) {
        // All three ids reach the same callback; the view passed along lets the listener branch on
        // getId.
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.ll_select:
                if (listener != null) {
                    listener.onCustomerListener(view, position);
                }
                break;
            case R.id.im_delete:
                if (listener != null) {
                    listener.onCustomerListener(view, position);
                }
                break;
            case R.id.ll_selects:
                if (listener != null) {
                    listener.onCustomerListener(view, position);
                }
        }
    }
}
