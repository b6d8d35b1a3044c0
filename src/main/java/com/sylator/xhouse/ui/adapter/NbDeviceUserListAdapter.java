/*
 * Lists the users of an NB device, showing the nickname and a sync status label, one
 * NbDeviceUserVo per row. setDatas replaces the list and redraws all rows. Clicks go through the
 * listener each holder receives when it is created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.NbDeviceUserVo;
import com.sylator.xhouse.ui.adapter.holder.NbDeviceUserListHolder;

import java.util.List;

public class NbDeviceUserListAdapter extends RecyclerView.Adapter<NbDeviceUserListHolder> {

    private Context context;
    private List<NbDeviceUserVo> datas;
    private OnItemClickListener onItemClickListener;
    /**
     * Stored by setThisPosition and returned by getthisPosition, 0 at first. Binding does not read
     * it.
     */
    private int thisPosition;

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public NbDeviceUserListAdapter(Context context, List<NbDeviceUserVo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public NbDeviceUserListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nbdevice_user_list, parent, false);
        // Inflated against the parent without attaching it, so the root parameters of the layout
        // apply.
        return new NbDeviceUserListHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(NbDeviceUserListHolder holder, int position) {
        NbDeviceUserVo vo = datas.get(position);
        // Status 0 gives the synced label, and any other value, such as 1 or -1, gives the
        // not-synchronized label. Each branch parses its own fixed ARGB color, so a recycled row
        // never keeps the other state's color.
        if (vo.getStatus() == 0) {
            holder.tvStatus.setText(context.getResources().getString(R.string.nblock_sycn_txt_synced));
            holder.tvStatus.setTextColor(Color.parseColor("#ff212121"));
        } else {
            holder.tvStatus.setText(context.getResources().getString(R.string.nblock_sycn_txt_not_synchroized));
            holder.tvStatus.setTextColor(Color.parseColor("#ffea921a"));
        }
        holder.tvUserName.setText(vo.getNickName());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<NbDeviceUserVo> datas) {
        this.datas = datas;
        // Every row is rebound from the new list.
        notifyDataSetChanged();
    }
}
