/*
 * Row view holder that caches child views by id and offers chainable setters. Each setter gets its
 * view through getView, which finds the id once with findViewById and then serves it from the map.
 * A setter makes no change when the lookup gives null, and it returns the holder so calls can be
 * chained.
 */
package com.sylator.xhouse.photos.list.list_base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

public class BaseHolder extends RecyclerView.ViewHolder {
    private HashMap<Integer, View> mViews;

    public BaseHolder(View itemView) {
        super(itemView);
        mViews = new HashMap<>();
    }

    /**
     * 通过viewId获取控件
     */
    public <T> T getView(Integer viewId) {
        // A missing id is stored as null, so each later call repeats findViewById. The cast is
        // unchecked, so asking for the wrong view type throws ClassCastException at the caller's
        // assignment.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseHolder setText(Integer viewId, String value) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public BaseHolder setTextColor(Integer viewId, Integer value) {
        TextView view = getView(viewId);
        return this;
    }

    public BaseHolder setTextColorStr(Integer viewId, String value) {
        TextView view = getView(viewId);
        if (view != null) {
            // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for an unknown string.
            view.setTextColor(Color.parseColor(value));
        }
        return this;
    }


    public BaseHolder setOnClickListener(Integer viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public BaseHolder setOnLongClickListener(Integer viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnLongClickListener(listener);
        }
        return this;
    }


    /**
     * visible goes straight to setVisibility, so pass View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public BaseHolder setVisible(Integer viewId, int visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible);
        }
        return this;
    }

    public BaseHolder setText(Integer viewId, String text, int gone) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    /**
     * resId is unboxed when the view is found, so a null id throws NullPointerException.
     */
    public BaseHolder setImageResource(Integer viewId, Integer resId) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    public BaseHolder setImageBitmap(Integer viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        return this;
    }

    public BaseHolder setBackGroundResource(Integer viewId, Integer resId) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
        return this;
    }

}
