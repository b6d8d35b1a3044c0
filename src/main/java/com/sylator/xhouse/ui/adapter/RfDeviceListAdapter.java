/*
 * Lists RF devices, each row with an icon derived from the device type and the alias as its name.
 * Holders receive the click listener when they are created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.RfDeviceVo;
import com.sylator.xhouse.ui.adapter.holder.RfDeviceListHolder;

import java.util.List;

public class RfDeviceListAdapter extends RecyclerView.Adapter<RfDeviceListHolder> {
    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<RfDeviceVo> datas;
    private int thisPosition;

    @Override
    public RfDeviceListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_rf_device_list, null);
        // A view inflated with no parent has no root layout params, so full width and content
        // height are set here.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RfDeviceListHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RfDeviceListHolder holder, int position) {
        // Both branches set the same icon, and the call to Utils below then replaces it, so the
        // image shown comes from getGroupImgByType; getDeviceType() must still be non-null for
        // equals.
        if (datas.get(position).getDeviceType().equals("RF_GH")) {
            holder.imgRfDeviceIcon.setImageResource(R.mipmap.device_rf_remote);
        } else {
            holder.imgRfDeviceIcon.setImageResource(R.mipmap.device_rf_remote);
        }

        holder.imgRfDeviceIcon.setImageResource(Utils.getGroupImgByType(datas.get(position).getDeviceType()));
        // The alias is shown as the device's name.
        holder.tvRfDeviceName.setText(datas.get(position).getAlias());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public RfDeviceListAdapter(Context context, List<RfDeviceVo> datas) {
        this.context = context;
        this.datas = datas;
    }


    //点击事件
    public void setOnItemClickListener(OnItemClickListener l) {
        // Holders take the listener at creation, so set it before the list first creates its rows.
        this.onItemClickListener = l;
    }
}
