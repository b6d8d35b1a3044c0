package com.sylator.xhouse.ui.adapter.helper;

import android.content.Context;

import java.util.List;

public abstract class EnhancedQuickAdapter<T> extends QuickAdapter<T> {
    public EnhancedQuickAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public EnhancedQuickAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    /**
     * Remembers the item bound to the helper and passes on whether it differs from the previous one.
     */
    @Override
    protected final void convert(BaseAdapterHelper helper, T item) {
        // The comparison uses equals, so an equal but distinct item counts as unchanged. A helper
        // with no previous item always counts as changed.
        boolean changed = helper.associatedObject == null || !helper.associatedObject.equals(item);
        // The item is stored before the subclass call so the next bind compares against it.
        helper.associatedObject = item;
        convert(helper, item, changed);
    }

    /**
     * Binds the item to the helper's view.
     *
     * @param helper       ViewHelper that contains the item's view.
     * @param item         The item that needs to be displayed.
     * @param itemChanged  Indicates whether the item is different from the last item.
     */
    abstract protected void convert(final BaseAdapterHelper helper, T item, boolean itemChanged);

}
