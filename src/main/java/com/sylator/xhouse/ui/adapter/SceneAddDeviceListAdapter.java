/*
 * Fills scene-setup rows, one per SceneDeviceVo, with the device alias, up to three key names and
 * an icon for the device type. onBindViewHolder first resets the row, then collects the key names
 * to show and spreads them over three labels. The list given to the constructor or setData is kept
 * by reference. setData swaps in a new list and redraws every row.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.SceneDeviceVo;
import com.sylator.xhouse.ui.adapter.holder.SceneAddDeviceListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SceneAddDeviceListAdapter extends RecyclerView.Adapter<SceneAddDeviceListViewHolder> {

    private List<SceneDeviceVo> deviceList;
    private Context context;

    public SceneAddDeviceListAdapter(Context context, List<SceneDeviceVo> deviceList){
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public SceneAddDeviceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_scene_add_list,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new SceneAddDeviceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SceneAddDeviceListViewHolder holder, int position) {
        SceneDeviceVo deviceVo = deviceList.get(position);
        // A recycled row starts clear of the previous device's labels.
        holder.tvName.setText("");
        holder.tvBtnName.setText("");
        holder.tvBtnName2.setVisibility(View.GONE);
        holder.tvBtnName3.setVisibility(View.GONE);

        // A null alias leaves the name blank, as set by the reset above.
        if(deviceVo.getDeviceAlias() != null){
            holder.tvName.setText(deviceVo.getDeviceAlias());
        }
        // Names to display, kept in key order.
        List<String> deviceKey = new ArrayList<>();
        // A null or empty key list skips all label work, so the first label stays empty and the
        // other two stay hidden from the reset.
        if(deviceVo.getDeviceKeys() != null && deviceVo.getDeviceKeys().size() >0) {

            // a single key is always shown, otherwise only the selected keys
            if(deviceVo.getDeviceKeys().size() == 1 ){
                deviceKey.add(deviceVo.getDeviceKeys().get(0).getName());
            }else{
                // A key counts as selected only when getSelected() is non-null and equals 1. For
                // example, keys A(1), B(null) and C(0) give [A].
                for (int i = 0; i < deviceVo.getDeviceKeys().size(); i++) {
                    if (deviceVo.getDeviceKeys().get(i).getSelected() != null
                            && deviceVo.getDeviceKeys().get(i).getSelected() == 1) {

                        deviceKey.add(deviceVo.getDeviceKeys().get(i).getName());
                    }
                }
            }

            if(deviceKey != null && deviceKey.size() > 0){
                // Only one, two or three names are placed. Four or more chosen keys show the
                // first three.
                if(deviceKey.size() == 1){
                    holder.tvBtnName.setText(deviceKey.get(0));
                }else if(deviceKey.size() == 2){
                    // With two names the third label stays hidden from the reset.
                    holder.tvBtnName.setText(deviceKey.get(0));
                    holder.tvBtnName2.setVisibility(View.VISIBLE);
                    holder.tvBtnName2.setText(deviceKey.get(1));
                }else if(deviceKey.size() >= 3){
                    holder.tvBtnName.setText(deviceKey.get(0));
                    holder.tvBtnName2.setVisibility(View.VISIBLE);
                    holder.tvBtnName2.setText(deviceKey.get(1));
                    holder.tvBtnName3.setVisibility(View.VISIBLE);
                    holder.tvBtnName3.setText(deviceKey.get(2));
                }
            }else{
                // Reached when there are several keys but none is selected. The second and third
                // labels stay hidden.
                holder.tvBtnName.setText("");
                holder.tvBtnName2.setText("");
                holder.tvBtnName3.setText("");
            }
        }

        // The icon is set on every bind from the device type, whatever the keys are.
        holder.imgDevice.setImageResource(Utils.getGroupImgByType(deviceVo.getDeviceType()));

    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * Replaces the list reference and rebinds all rows without comparing old and new items.
     */
    public void setData(List<SceneDeviceVo> deviceList){

        this.deviceList = deviceList;
        notifyDataSetChanged();

    }
}
