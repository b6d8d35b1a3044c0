/*
 * Shows each LocalDevice as one row with its id and IP, reading from a list it shares with its
 * owner. The click listener is handed to each holder when that holder is created. For that reason,
 * setOnItemClickListener must be called before the first rows are laid out, or those holders keep
 * the earlier value.
 */
package com.sylator.xhouse.camera;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.adapter.holder.CameraAddListHolder;
import com.jwkj.device.entity.LocalDevice;

import java.util.List;

public class WiredConnectNetAdapter extends RecyclerView.Adapter<CameraAddListHolder> {
    List<LocalDevice> datas;
    Context context;

    /**
     * The raw List must hold only LocalDevice objects, because onBindViewHolder reads each element
     * as one.
     */
    public WiredConnectNetAdapter(Context context, List datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public CameraAddListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_wriedconnet_list, parent, false);
        CameraAddListHolder holder = new CameraAddListHolder(itemView, onItemClickListener);
        return holder;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(CameraAddListHolder holder, int position) {
        LocalDevice data = datas.get(position);
        // Appending an empty string turns the value into a String, so setText shows it as text
        // rather than treating a bare int as a resource id.
        holder.tvCameraNo.setText(data.getId() + "");
        holder.tvIp.setText(data.getIP() + "");
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<LocalDevice> datas) {
        this.datas = datas;
        // Replaces the list reference and redraws every row, so later changes to the caller's old
        // list are no longer shown.
        notifyDataSetChanged();
    }

}
