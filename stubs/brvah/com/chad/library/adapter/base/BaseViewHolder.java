/*
 * Small replacement for the row holder of BaseRecyclerViewAdapterHelper 2.x (com.chad.library),
 * which no registry serves for the support library: sets the views of one row by id.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /** The row's root view. */
    public final View convertView;

    public BaseViewHolder(View view) {
        super(view);
        convertView = view;
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) convertView.findViewById(viewId)).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        ((TextView) convertView.findViewById(viewId)).setTextColor(color);
    }

    /** Hidden views keep their room in the row. */
    public void setVisible(int viewId, boolean visible) {
        convertView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
