/*
 * Binds favourited pattern images (thumbnail, name, category) to list rows. When delete is 2, one
 * row at a time can reveal a delete button. The caller sets index to a tapped position and
 * redraws; getView then flips that row's isShow flag, animating the button in or out and switching
 * the background between grey and white, while every other row is reset to hidden. A confirmed
 * delete sends an uncollect request for the row's pattern, records the position in flag and clears
 * index; the row itself is not removed from mList here.
 */
package com.zenmelia.sgsb.adapter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;
import com.zenmelia.teamlibrary.utils.DialogUtil;

import java.util.List;

/**
 * @Description: 美图收藏适配器
 */
public class CollectPicListAdapter extends BaseListAdapter implements
        View.OnClickListener {

    private UserModel user;
    /**
     * Only the value 2 enters the delete branch. Any other value leaves tv_delete's visibility and
     * listener untouched.
     */
    private int delete;
    /**
     * Position whose delete button is toggled on the next bind; -1 matches no row.
     */
    private int index = -1;
    private BaseProtocolActivity baseProtocolActivity;
    /**
     * Position of the last confirmed uncollect, readable through getFlag once the request has been
     * sent.
     */
    private int flag;
    /**
     * 动画效果
     */
    private Animation animation1,animation2;

    public CollectPicListAdapter(BaseActivity context, List list, UserModel user, int delete) {
        super(context, list);
        this.user = user;
        this.delete = delete;
        baseProtocolActivity = (BaseProtocolActivity) context;
        animation1 = AnimationUtils.loadAnimation(context,R.anim.push_right_in);
        animation2 = AnimationUtils.loadAnimation(context,R.anim.push_right_out);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (null == view) {
            view = mInflater.inflate(R.layout.item_list_pic_record, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.im_head = (ImageView) view.findViewById(R.id.im_head);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        loadWebImage(holder.im_head, ((PicStoreListModel) mList.get(i)).getSpicurl());
        holder.tv_name.setText(((PicStoreListModel) mList.get(i)).getPatternname());
        holder.tv_type.setText("图案分类:" + ((PicStoreListModel) mList.get(i)).getPatterntype());
        if (delete == 2) {
            holder.tv_delete.setVisibility(View.GONE);
            // Each bind of the index row flips its state: shown becomes hidden with animation2 and
            // white, and hidden becomes shown with animation1 and grey.
            if (i==getIndex()){
                if (((PicStoreListModel) mList.get(i)).isShow()){
                    holder.tv_delete.setVisibility(View.GONE);
                    view.setBackgroundColor(Color.parseColor("#ffffffff"));
                    ((PicStoreListModel) mList.get(i)).setShow(false);
                    holder.tv_delete.startAnimation(animation2);
                }else if (!((PicStoreListModel) mList.get(i)).isShow()){
                    holder.tv_delete.setVisibility(View.VISIBLE);
                    view.setBackgroundColor(Color.parseColor("#ffd6d6d6"));
                    ((PicStoreListModel) mList.get(i)).setShow(true);
                    holder.tv_delete.startAnimation(animation1);
                }
            }else {
                // Rows other than index are forced hidden with a white background, because
                // recycled views and models may still carry a revealed state.
                holder.tv_delete.setVisibility(View.GONE);
                view.setBackgroundColor(Color.parseColor("#ffffffff"));
                ((PicStoreListModel) mList.get(i)).setShow(false);
            }
            holder.tv_delete.setOnClickListener(this);
            // The position is stored on the button so the one shared onClick can tell which row
            // asked.
            holder.tv_delete.setTag(i);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        DialogUtil.getAlertDialog(context, "删除", "是否删除该美图收藏？",
                "确认", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The position is read when the user confirms, from the tag set at the button's
                // last bind.
                int tag = (Integer) view.getTag();
                ProtocolBill.getInstance().unCollectPic(baseProtocolActivity,
                        baseProtocolActivity, user.getUserid(), ((PicStoreListModel) mList.get(tag)).getPatternid());
                setFlag(tag);
                // Clearing index means the next redraw hides every delete button.
                setIndex(-1);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    private class ViewHolder {
        private TextView tv_name;
        private ImageView im_head;
        private TextView tv_type;
        private TextView tv_delete;
    }
}
