/*
 * Binds each refund follow-up record into a row that shows who acted, what they wrote, logistics
 * and merchant details, and up to five proof images. convert picks the role from the action code
 * and the nickname. It colors the bracketed name with a span whose offsets come from the index and
 * stopindex fields, then shows or hides each detail block depending on whether its field is empty.
 * Icons and image paths are loaded with Picasso after a fixed server prefix, and the image list is
 * a comma-separated string split by splie. Every bind also reports the item to listener, so
 * listener must be set before rows are bound.
 */
package com.zenmelia.sgsbmall.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldata.entity.RefundActionFollowVOEntity;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class ReturnDetailsAdapter extends BaseRecyclerAdapter<RefundActionFollowVOEntity> {

    /**
     * Called at the end of every convert without a null check, so it must be set before binding
     * starts.
     */
    BaseRecyclerAdapter.OnItemClickListener listener;

    /**
     * Read and written only through its accessors; convert does not use it.
     */
    private String strpic;

    /**
     * Set when a buyer or seller row is bound and reused in the content text. Both labels are two
     * characters long, so after the "(" the bracketed name starts at offset 3.
     */
    private String roleLabel = "";

    /**
     * Span offsets for the name: 0 for the system row and 3 for buyer or seller rows, where the
     * span runs from 3 to 3 plus the name length.
     */
    private int index;

    private int stopindex;


    public ReturnDetailsAdapter(RecyclerView view, Collection<RefundActionFollowVOEntity> res, int itemLayoutId) {
        super(view, res, itemLayoutId);
    }

    public String getStrpic() {
        return strpic;
    }

    public void setStrpic(String strpic) {
        this.strpic = strpic;
    }

    public BaseRecyclerAdapter.OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, RefundActionFollowVOEntity item, int position, boolean isScrolling) {

        // The square icon and the round profile image share one spot; each branch below shows one
        // and hides the other.
        ImageView im = (ImageView) holder.getviews(R.id.return_item_im);
        TextView return_item_name = (TextView) holder.getviews(R.id.return_item_name);

        // Action 0 marks the system row, which has no avatar, a fixed label in green and span
        // offsets of 0.
        if (item.getAction() == 0) {
            im.setVisibility(View.GONE);
            holder.getviews(R.id.profile_image).setVisibility(View.GONE);
            return_item_name.setText("系统管理员");
            return_item_name.setTextColor(context.getResources().getColor(R.color.green_second));
            index=0;
            stopindex=0;
        } else {
            index=3;
            stopindex=3;
            // A nickname marks a buyer row with a round avatar; without one the row is a seller
            // row with the business icon. Each falls back to a bundled image when the path is
            // empty or the load fails.
            if (!TextUtils.isEmpty(item.getNickname())) {
                im.setVisibility(View.GONE);
                holder.getviews(R.id.profile_image).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getIcon())) {
                    Picasso.with(context).load("http://www.mall.example:8090/" + item.getIcon()).error(R.mipmap.comment_head_default)
                            .fit().into((ImageView) holder.getviews(R.id.profile_image));
                } else {
                    Picasso.with(context).load(R.mipmap.comment_head_default).error(R.mipmap.comment_head_default)
                            .fit().into((ImageView) holder.getviews(R.id.profile_image));
                }

                return_item_name.setText("买家");
                return_item_name.setTextColor(context.getResources().getColor(R.color.transparent_50));
                roleLabel = "买家";
            } else {
                im.setVisibility(View.VISIBLE);
                holder.getviews(R.id.profile_image).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getBusinessIcon())) {
                    Picasso.with(context).load("http://www.mall.example:8090/" + item.getBusinessIcon()).error(R.drawable.ic_shangjia2x).fit().into(im);
                } else {
                    Picasso.with(context).load(R.drawable.ic_shangjia2x).error(R.drawable.ic_shangjia2x).fit().into(im);
                }
                return_item_name.setText("卖家");
                return_item_name.setTextColor(context.getResources().getColor(R.color.transparent_50));
                roleLabel = "卖家";

            }
        }

        // The shop name overrides the nickname because its text is built second. Example: label
        // 卖家, shop "Shop" and content "ok" give 卖家(Shop)ok, with the span covering 3 to 7, the
        // word "Shop". Without a nickname or shop name, lon stays 0 and no span is set.
        if (!TextUtils.isEmpty(item.getContent())) {
            SpannableStringBuilder sbb = new SpannableStringBuilder(item.getContent());
            int lon = 0;
            if (!TextUtils.isEmpty(item.getNickname())) {
                sbb = new SpannableStringBuilder(roleLabel + "(" + item.getNickname() + ")" + item.getContent());
                lon = item.getNickname().length();
            }
            if (!TextUtils.isEmpty(item.getShopName())) {
                sbb = new SpannableStringBuilder(roleLabel + "(" + item.getShopName() + ")" + item.getContent());
                lon = item.getShopName().length();
            }
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#53CFA0"));
            if (lon > 0) {
                sbb.setSpan(fcs, index, stopindex + lon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.getviews(R.id.return_item_content).setVisibility(View.VISIBLE);
            TextView tv = (TextView) holder.getviews(R.id.return_item_content);
            // For the system row, everything up to the first ")" is cut off so only the content
            // shows; turning the text into a plain String also drops the span. When lon is 0, stop
            // is -1 and the whole content is shown.
            if (item.getAction() == 0) {
                int stop = lon > 0 ? sbb.toString().indexOf(")") : -1;
                tv.setText(sbb.toString().substring(stop + 1, sbb.toString().length()).toString());
            } else {
                tv.setText(sbb);
            }
        }else {
            holder.getviews(R.id.return_item_content).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getCreateTime())) {
            holder.getviews(R.id.return_item_time).setVisibility(View.VISIBLE);
            // Drops the last three characters, so the time string must have at least three; a
            // 19-character timestamp shows as its first 16.
            String time = item.getCreateTime().substring(0, item.getCreateTime().length() - 3);
            holder.setText(R.id.return_item_time, time);
        } else {
            holder.getviews(R.id.return_item_time).setVisibility(View.GONE);
        }

        // Each detail block below hides its whole line when its field is empty, so a recycled row
        // does not keep values from another item. The view ids do not match the fields they show;
        // for example, the logistics number goes into return_item_address.
        if (!TextUtils.isEmpty(item.getLogisticsCompany())) {
            holder.getviews(R.id.return_item_addressee_lin).setVisibility(View.VISIBLE);
            holder.setText(R.id.return_item_addressee, item.getLogisticsCompany());
        } else {
            holder.getviews(R.id.return_item_addressee_lin).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getLogisticsNo())) {
            holder.getviews(R.id.return_item_address_lin).setVisibility(View.VISIBLE);
            holder.setText(R.id.return_item_address, item.getLogisticsNo());
        }else {
            holder.getviews(R.id.return_item_address_lin).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getBuinessName())) {
            holder.getviews(R.id.return_item_tel_lin).setVisibility(View.VISIBLE);
            holder.setText(R.id.return_item_tel, item.getBuinessName());
        }else {
            holder.getviews(R.id.return_item_tel_lin).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getBusinessAddress())) {
            holder.getviews(R.id.return_item_explain_lin).setVisibility(View.VISIBLE);
            holder.setText(R.id.return_item_explain, item.getBusinessAddress());
        }else {
            holder.getviews(R.id.return_item_explain_lin).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getBusinessMobile())) {
            holder.getviews(R.id.return_item_waybill_lin).setVisibility(View.VISIBLE);
            holder.setText(R.id.return_item_waybill, item.getBusinessMobile());
        }else {
            holder.getviews(R.id.return_item_waybill_lin).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getBusinessContent())) {
            holder.getviews(R.id.return_item_con_lin).setVisibility(View.VISIBLE);
            holder.setText(R.id.return_item_con, item.getBusinessContent());
        }else {
            holder.getviews(R.id.return_item_con_lin).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getRefundContent())) {
            holder.getviews(R.id.return_item_money_con_lin).setVisibility(View.VISIBLE);
            holder.setText(R.id.return_item_money_con, item.getRefundContent());
        }else {
            holder.getviews(R.id.return_item_money_con_lin).setVisibility(View.GONE);
        }

        // The number of comma-separated paths decides how many of the five image slots show.
        // Unused slots become INVISIBLE, not GONE, so the shown images keep their places. A count
        // of zero or of more than five matches no branch.
        if (!TextUtils.isEmpty(item.getRefundPics())) {
            holder.getviews(R.id.return_item_lin).setVisibility(View.VISIBLE);
            String[] s = splie(item.getRefundPics());
            if (s.length == 1) {
                holder.getviews(R.id.return_item_im01).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im02).setVisibility(View.INVISIBLE);
                holder.getviews(R.id.return_item_im03).setVisibility(View.INVISIBLE);
                holder.getviews(R.id.return_item_im04).setVisibility(View.INVISIBLE);
                holder.getviews(R.id.return_item_im05).setVisibility(View.INVISIBLE);
                Picasso.with(context).load("http://www.mall.example:8090/" + s[0]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im01));


            }
            if (s.length == 2) {
                holder.getviews(R.id.return_item_im01).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im02).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im03).setVisibility(View.INVISIBLE);
                holder.getviews(R.id.return_item_im04).setVisibility(View.INVISIBLE);
                holder.getviews(R.id.return_item_im05).setVisibility(View.INVISIBLE);
                Picasso.with(context).load("http://www.mall.example:8090/" + s[0]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im01));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[1]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im02));
            }
            if (s.length == 3) {
                holder.getviews(R.id.return_item_im01).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im02).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im03).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im04).setVisibility(View.INVISIBLE);
                holder.getviews(R.id.return_item_im05).setVisibility(View.INVISIBLE);
                Picasso.with(context).load("http://www.mall.example:8090/" + s[0]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im01));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[1]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im02));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[2]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im03));
            }
            if (s.length == 4) {
                holder.getviews(R.id.return_item_im01).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im02).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im03).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im04).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im05).setVisibility(View.INVISIBLE);
                Picasso.with(context).load("http://www.mall.example:8090/" + s[0]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im01));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[1]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im02));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[2]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im03));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[3]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im04));
            }
            if (s.length == 5) {
                holder.getviews(R.id.return_item_im01).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im02).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im03).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im04).setVisibility(View.VISIBLE);
                holder.getviews(R.id.return_item_im05).setVisibility(View.VISIBLE);
                Picasso.with(context).load("http://www.mall.example:8090/" + s[0]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im01));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[1]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im02));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[2]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im03));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[3]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im04));
                Picasso.with(context).load("http://www.mall.example:8090/" + s[4]).fit().
                        placeholder(R.drawable.bg_img2x).error(R.drawable.bg_img2x).
                        into((ImageView) holder.getviews(R.id.return_item_im05));
            }
        }else {
            holder.getviews(R.id.return_item_lin).setVisibility(View.GONE);

        }


        // Reports every bound item with a null first argument and position 0, so the listener
        // cannot tell rows apart by that position.
        listener.onItemClick(null, item, 0);

    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, RefundActionFollowVOEntity item, int position, List<Object> payloads, boolean isScrolling) {

    }

    public String[] splie(String pics) {
        // String.split drops trailing empty strings, so "a,b," gives two paths while "a,,b" gives
        // three with an empty middle one.
        String[] s = pics.split(",");
        return s;
    }
}
