/*
 * Paints each row's TextView with the colour held by the matching ColorPalette entry.
 */
package com.zenmelia.sgsb.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.analyze.ColorPalette;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;

import java.util.List;

public class ColorSetListAdapter extends BaseListAdapter {

    public ColorSetListAdapter(BaseActivity context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (null == view) {
            view = mInflater.inflate(R.layout.item_list_color, null);
            holder = new ViewHolder();
            holder.tv_color = (TextView) view.findViewById(R.id.tv_color);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Color.parseColor accepts forms such as "#rrggbb" or "#aarrggbb" and throws
        // IllegalArgumentException for text it cannot parse, so every getColorValue must be in
        // such a form.
        holder.tv_color.setBackgroundColor(Color.parseColor(((ColorPalette) mList.get(i)).getColorValue()));
        return view;
    }

    public class ViewHolder {
        /** 颜色 */
        private TextView tv_color;
    }
}
