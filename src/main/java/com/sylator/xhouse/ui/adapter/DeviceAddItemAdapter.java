/*
 * Binds each DeviceAddItemBean to a RecyclerView row showing its name as text and its picture
 * resource as the image. Rows are inflated against the parent without attaching, so the layout's
 * own size applies. The item click listener goes to each holder when the holder is created, so it
 * must be set before rows are built to reach them.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.DeviceAddItemBean;
import com.sylator.xhouse.ui.adapter.holder.DeviceAddItemViewHolder;

import java.util.List;

/*
*添加设备 右侧列表
 */
public class DeviceAddItemAdapter extends RecyclerView.Adapter<DeviceAddItemViewHolder> {



    private List<DeviceAddItemBean> datas;

    private Context mContext;

    private OnItemClickListener onItemClickListener;


    public DeviceAddItemAdapter(Context context, List<DeviceAddItemBean> list) {
        datas = list;
        mContext = context;
    }

    @Override
    public DeviceAddItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_right_device_detail, parent, false);
        // Holders capture the listener set at this moment; a later setOnItemClickListener call
        // reaches only holders created afterwards.
        return new DeviceAddItemViewHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(DeviceAddItemViewHolder holder, int position) {
        holder.tv.setText(datas.get(position).getName());
        // getPic is used as a drawable resource id, so it must hold one for the image to appear.
        holder.imageView.setImageResource(datas.get(position).getPic());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    //添加 Item 点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
