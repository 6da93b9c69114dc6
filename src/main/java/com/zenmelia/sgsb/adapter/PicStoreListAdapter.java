/*
 * Renders PicStoreListModel rows with image, number, name, category, download count, a price label
 * and two action views, tv_gm and tv_xz, whose visibility follows price, owner and isbuy. Taps on
 * tv_gm are handled here: the row position is kept in flag and PaysActivity opens with the row's
 * model. Taps on tv_xz go to a listener set by the caller. Both action views carry their row
 * position as a tag, which onClick reads back.
 */
package com.zenmelia.sgsb.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.activity.picstore.PaysActivity;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;
import com.zenmelia.teamlibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PicStoreListAdapter extends BaseListAdapter implements View.OnClickListener {
    /**
     * Position of the row last sent to PaysActivity, read through getFlag; zero before any tap.
     */
    private int flag;
    /**
     * This is the nested interface declared below, not the package-level one of the same shape;
     * tv_xz taps do nothing while it is null.
     */
    private OnCustomListener listener;

    public PicStoreListAdapter(BaseActivity context, List listData) {
        super(context, listData);
    }


    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setOnCustomListener(OnCustomListener customListener) {
        this.listener = customListener;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // 减少findview的次数
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_list_picstore, null);
            holder = new ViewHolder();
            holder.im_head = (ImageView) view.findViewById(R.id.im_head);
            holder.tv_no = (TextView) view.findViewById(R.id.tv_no);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.tv_xl = (TextView) view.findViewById(R.id.tv_xl);
            holder.tv_gm = (TextView) view.findViewById(R.id.tv_gm);
            holder.tv_xz = (TextView) view.findViewById(R.id.tv_xz);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        loadWebImage(holder.im_head, ((PicStoreListModel) mList.get(i)).getSpicurl());
        holder.tv_no.setText(((PicStoreListModel) mList.get(i)).getPatternnumber());
        holder.tv_name.setText(((PicStoreListModel) mList.get(i)).getPatternname());
        holder.tv_type.setText("图案分类：" + ((PicStoreListModel) mList.get(i)).getPatterntype());
        String downloadNum;
        // Counts above 9999 are capped, so 12345 shows as 9999+; otherwise the raw string is shown
        // unchanged.
        if (StringUtil.parseInt(((PicStoreListModel) mList.get(i)).getPatterndownloadnum()) > 9999) {
            downloadNum = "9999+";
        } else {
            downloadNum = ((PicStoreListModel) mList.get(i)).getPatterndownloadnum();
        }
        holder.tv_xl.setText(downloadNum + " 下载");
        // All three views are made visible first because a recycled row may keep an earlier item's
        // visibility.
        holder.tv_gm.setVisibility(View.VISIBLE);
        holder.tv_xz.setVisibility(View.VISIBLE);
        holder.tv_price.setVisibility(View.VISIBLE);

        // A price of "0" hides the price and tv_gm, leaving tv_xz.
        if (((PicStoreListModel) mList.get(i)).getPrice().equals("0")) {
            holder.tv_price.setVisibility(View.GONE);
            holder.tv_gm.setVisibility(View.GONE);
        } else {
            // An owner value equal to 1 gets the same layout as a free item.
            if (((PicStoreListModel) mList.get(i)).getOwner().equals(1)) {
                holder.tv_price.setVisibility(View.GONE);
                holder.tv_gm.setVisibility(View.GONE);
            } else {
                // For a priced item the user does not own, isbuy "0" hides tv_xz and "1" hides
                // tv_gm; any other value leaves both visible.
                if (((PicStoreListModel) mList.get(i)).getIsbuy().equals("0")) {
                    holder.tv_xz.setVisibility(View.GONE);
                } else if (((PicStoreListModel) mList.get(i)).getIsbuy().equals("1")) {

                    holder.tv_gm.setVisibility(View.GONE);

                }
                // The price is parsed and shown with two decimals, so "12.5" becomes ￥12.50.
                holder.tv_price.setText("￥" + String.format("%1$.2f", StringUtil.parseDouble(((PicStoreListModel) mList.get(i)).getPrice())));
            }
        }
        // Listeners and tags are set again on each bind because the views move between positions.
        holder.tv_gm.setOnClickListener(this);
        holder.tv_gm.setTag(i);

        holder.tv_xz.setOnClickListener(this);
        holder.tv_xz.setTag(i);
        return view;
    }

    /**
     * Inside this class this nested type shadows the package-level OnCustomListener.
     */
    public interface OnCustomListener {
        public void onCustomerListener(View view, int position);
    }

    private class ViewHolder {
        private ImageView im_head;
        private TextView tv_no;
        private TextView tv_name;
        private TextView tv_type;
        private TextView tv_xl;
        private TextView tv_gm;
        private TextView tv_xz;
        private TextView tv_price;
    }

    @Override
    public void onClick(View view) {
        // Only tv_gm and tv_xz register this listener, so no other id reaches the switch.
        int position = (int) view.getTag();
        switch (view.getId()) {
            // tv_gm opens the payment for the row; tv_xz is forwarded to the listener.
            case R.id.tv_gm:
                Map<String, Object> map = new HashMap<String, Object>();
                // The whole model and type "1" go to PaysActivity through the BaseActivity
                // startActivity helper.
                map.put("model", mList.get(position));
                map.put("type", "1");
                // Set before the activity starts, so getFlag returns this position afterwards.
                setFlag(position);
                context.startActivity(PaysActivity.class, map);
                break;
            case R.id.tv_xz:
                if (listener != null) {
                    listener.onCustomerListener(view, position);
                }
                break;
        }
    }
}
