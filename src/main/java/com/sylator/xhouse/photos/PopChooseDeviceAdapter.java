/*
 * Lists device entries as text rows for the device popup and reports which row was tapped. Each
 * row shows the string at its position, and a tap passes that position to the registered listener,
 * which PhotoActivity uses to index its device list, where position 0 means all devices.
 */
package com.sylator.xhouse.photos;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.sylator.xhouse.R;
import com.sylator.xhouse.photos.list.list_base.BaseAdapter;
import com.sylator.xhouse.photos.list.list_base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class PopChooseDeviceAdapter extends BaseAdapter {
    List<String> mlist=new ArrayList<>();
    Context context;
    OnItemClick onclick;
    public PopChooseDeviceAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        mlist=data;
        this.context=context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void convert(BaseHolder baseHolder, Object data, int position) {
        Log.e("item",mlist.get(position));
        baseHolder.setText(R.id.tv_device,mlist.get(position));
        // The listener must be set before a row is tapped, since it is called without a null
        // check.
        baseHolder.setOnClickListener(R.id.tv_device, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.SetOnitemClick(position);
            }
        });
    }

    @Override
    protected void changeItemDate(BaseHolder baseHolder, Object oldData, Object newData, int position) {

    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    public void setonItemClick(OnItemClick onitem_click){
        this.onclick=onitem_click;
    }

    public interface OnItemClick{
        void SetOnitemClick(int pos);
    }
}
