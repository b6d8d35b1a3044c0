/*
 * Lists cameras as RecyclerView rows showing alias and serial number, with a radio button marking
 * the selected camera. The selection is the index stored through setThisPosition, and at most one
 * row is checked. Changing the index only stores it and does not redraw rows, so the caller must
 * notify the adapter afterwards for the radio buttons to update.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.camera.CameraInfoVo;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.adapter.holder.CameraBindListHolder;

import java.util.List;

public class CameraBindListAdapter extends RecyclerView.Adapter<CameraBindListHolder> {

    private Context context;
    /**
     * -1 never equals a valid position, so no row is checked until the caller sets an index.
     */
    private int thisPosition = -1;
    private List<CameraInfoVo> deviceList;
    private OnItemClickListener onItemClickListener;

    public CameraBindListAdapter(Context context, List<CameraInfoVo> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public CameraBindListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_camera_bind_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CameraBindListHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(CameraBindListHolder holder, int position) {
        CameraInfoVo infoVo = deviceList.get(position);
        holder.tvName.setText(infoVo.getAlias());
        holder.tvCameraNo.setText(infoVo.getDeviceSerial());
        // Setting every other row to unchecked clears the mark a recycled holder may still carry.
        if(position == getthisPosition()){
            holder.radioButton.setChecked(true);
        }else {
            holder.radioButton.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
