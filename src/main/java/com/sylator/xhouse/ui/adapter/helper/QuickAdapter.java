/*
 * Fixes the helper type of BaseQuickAdapter to BaseAdapterHelper and builds each row's helper from
 * the adapter's layout.
 */
package com.sylator.xhouse.ui.adapter.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, BaseAdapterHelper> {
    public QuickAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected BaseAdapterHelper getAdapterHelper(int position, View convertView, ViewGroup parent) {
        // Each call passes the position, along with the inherited context and layout id, to
        // BaseAdapterHelper.get.
        return BaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
    }
}
