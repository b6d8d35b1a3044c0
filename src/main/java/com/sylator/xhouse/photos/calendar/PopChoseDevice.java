/*
 * A focusable full-width popup listing the given names vertically. Rows come from
 * PopChooseDeviceAdapter with the caller's list. The tapped row's position passes unchanged to the
 * callback set with setonItemClick, so it indexes that same list.
 */
package com.sylator.xhouse.photos.calendar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sylator.xhouse.R;
import com.sylator.xhouse.photos.PopChooseDeviceAdapter;

import java.util.List;

/**
 * Picks the camera whose photos to show; row 0 is all cameras.
 */
public class PopChoseDevice extends PopupWindow {
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void SetOnitemClick(int pos);
    }

    public PopChoseDevice(Context context, List<String> list) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_choose_device, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView rvDevice = getContentView().findViewById(R.id.rv_device);
        rvDevice.setLayoutManager(new LinearLayoutManager(context));
        PopChooseDeviceAdapter adapter = new PopChooseDeviceAdapter(context, R.layout.item_pop_device, list);
        // Forwards through this popup's field, which is read at tap time, so a callback set after
        // construction still gets taps; with none set a tap does nothing.
        adapter.setonItemClick(new PopChooseDeviceAdapter.OnItemClick() {
            @Override
            public void SetOnitemClick(int pos) {
                if (onItemClick != null) {
                    onItemClick.SetOnitemClick(pos);
                }
            }
        });
        // The adapter is set last, after its click forwarding is in place.
        rvDevice.setAdapter(adapter);
    }

    public void setonItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void showPopupWindow(View parent) {
        // Shown below parent, lined up with its left edge.
        showAsDropDown(parent);
    }
}
