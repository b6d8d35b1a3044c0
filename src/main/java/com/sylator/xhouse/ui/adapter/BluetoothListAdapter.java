/*
 * Lists scanned Bluetooth devices by name in a RecyclerView and marks connection progress on them.
 * Two nullable indexes drive the display. The row at thisPosition gets the connected icon and
 * reads "connecting", or the paired text if it is also pairingSuccessPosition. Every other row
 * gets the unconnected icon and empty status. Devices arrive through addDevice, which skips ones
 * already listed, or setDatas, which replaces the list; both redraw all rows.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.ble.EntityDevice;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.adapter.holder.BluetoothListHolder;

import java.util.List;

public class BluetoothListAdapter extends RecyclerView.Adapter<BluetoothListHolder> {

    private Context context;
    /**
     * Null means no row is selected, a state an int field could not hold.
     */
    private Integer thisPosition;
    /**
     * Null means no device has paired yet; it only has an effect on the row that also matches
     * thisPosition.
     */
    private Integer pairingSuccessPosition;
    private List<EntityDevice> datas;
    private OnItemClickListener onItemClickListener;

    public Integer getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(Integer thisPosition) {
        this.thisPosition = thisPosition;
    }

    public Integer getPairingSuccessPosition() {
        return pairingSuccessPosition;
    }

    public void setPairingSuccessPosition(Integer pairingSuccessPosition) {
        this.pairingSuccessPosition = pairingSuccessPosition;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public BluetoothListAdapter(Context context, List<EntityDevice> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public BluetoothListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_list, parent, false);
        return new BluetoothListHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(BluetoothListHolder holder, int position) {
        EntityDevice device = datas.get(position);
        holder.tvName.setText(device.getName());
        // The null check must come first, because comparing a null Integer with the int position
        // unboxes it and throws a NullPointerException. When non-null, the comparison is by value:
        // thisPosition 2 matches only row 2.
        if (getthisPosition()!=null &&  getthisPosition() == position) {
            holder.imgIcon.setImageResource(R.mipmap.bluetooth_connect);
            if(getPairingSuccessPosition()!=null &&  getPairingSuccessPosition() == position){
                holder.tvStatus.setText(R.string.add_blue_txt_have_pd);
            }else {
                holder.tvStatus.setText(R.string.add_blue_txt_connecting);
            }
        } else {
            holder.imgIcon.setImageResource(R.mipmap.bluetooth_unconnect);
            // Clearing the status text matters for recycled holders that last showed a connecting
            // or paired row.
            holder.tvStatus.setText("");
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<EntityDevice> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDevice(EntityDevice device) {
        // Duplicates are detected with EntityDevice.equals through contains; the refresh runs even
        // when nothing was added.
        if (!datas.contains(device)) {
            datas.add(device);
        }
        notifyDataSetChanged();
    }
}
