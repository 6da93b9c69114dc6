/*
 * Fills a grid of course categories, each cell an icon above a name. Recycled cells reuse their
 * views through a tag holder. A category named "A" becomes a blank cell that keeps its place. "全部"
 * uses a bundled icon, and every other category loads its image from the image host, scaled to
 * fit.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.sgsbmall.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CourseCategoryGridAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Replaced by the constructor's list, so a change to the caller's list shows after the grid is
     * redrawn.
     */
    private List<CategoryItem> mCourseCategoryItems = new LinkedList<CategoryItem>();

    private ArrayList<Drawable> mDrawableList = new ArrayList<Drawable>();

    public CourseCategoryGridAdapter(Context context, List<CategoryItem> courseCategoryItems) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mCourseCategoryItems = courseCategoryItems;
    }

    @Override
    public int getCount() {
        return mCourseCategoryItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mCourseCategoryItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // A new cell is inflated and its two child views are stored in its tag; a recycled cell
        // takes them from the tag instead.
        if (convertView == null) { // not recycled, inflate a new item view
            convertView = mInflater.inflate(R.layout.item_class_room_category, null);
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.iv_category_login), (TextView) convertView
                    .findViewById(R.id.tv_category_name));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        CategoryItem categoryItem = mCourseCategoryItems.get(position);
        String name = categoryItem.getName();
        // The name must not be null here. "A" makes both views INVISIBLE rather than GONE, so the
        // blank cell still takes up its grid slot.
        if (name.equals("A")) {
            viewTag.mIcon.setVisibility(View.INVISIBLE);
            viewTag.mName.setVisibility(View.INVISIBLE);
        } else {
            viewTag.mIcon.setVisibility(View.VISIBLE);
            viewTag.mName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(name)) {
                viewTag.mName.setText(mCourseCategoryItems.get(position).getName());
                // "全部" takes a bundled drawable; every other name loads the category's image path
                // from the image host.
                if (name.equals("全部")) {
                    Picasso.with(mContext)
                            .load(R.drawable.ic_da)
                            .fit()
                            .into(viewTag.mIcon);
                } else {
                    Picasso.with(mContext)
                            .load("http://img.shop.example:8090/" + categoryItem.getImage())

                            .fit()
                            .into(viewTag.mIcon);
                }
            }

        }

        return convertView;
    }


    /**
     * Holds one cell's icon and name views so that recycled cells skip findViewById.
     */
    class ItemViewTag {
        protected ImageView mIcon;
        protected TextView mName;

        public ItemViewTag(ImageView icon, TextView name) {
            this.mName = name;
            this.mIcon = icon;
        }
    }

}
