/*
 * Feeds a list of strings to a grid or list, one centred text view per entry, with positions as
 * item ids.
 */
package com.zenmelia.sgsb.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Grid of names, one text cell each.
 */
public class GridAdapter extends BaseAdapter {

    private final List<String> list;
    private final Context context;

    public GridAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are cast straight to TextView, so the parent must only hand back views
        // this adapter made.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // Gravity and padding are set once on creation, in pixels, and kept when the view is
            // reused; only the text changes per position.
            textView.setPadding(8, 16, 8, 16);
        }
        textView.setText(list.get(position));
        return textView;
    }
}
