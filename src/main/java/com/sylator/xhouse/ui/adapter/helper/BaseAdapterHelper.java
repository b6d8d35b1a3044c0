package com.sylator.xhouse.ui.adapter.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a row view of a BaseQuickAdapter: a new row is inflated from the layout, a recycled one
 * keeps its helper as tag.
 */
public class BaseAdapterHelper {
    private final View view;
    private int position;
    /** The item last bound to this row (EnhancedQuickAdapter). */
    public Object associatedObject;

    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId) {
        view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        view.setTag(this);
    }

    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        BaseAdapterHelper helper = convertView == null ? new BaseAdapterHelper(context, parent, layoutId)
                : (BaseAdapterHelper) convertView.getTag();
        helper.position = position;
        return helper;
    }

    public View getView() {
        return view;
    }

    public int getPosition() {
        return position;
    }
}
