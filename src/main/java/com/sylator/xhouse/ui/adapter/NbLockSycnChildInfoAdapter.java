/*
 * Shows one day's lock-command entries as the rows of a vertical timeline inside a parent row. The
 * constructor takes the day's index among all groups and the day's entries. Each bind fills time,
 * action and content, maps the entry's numeric status to a label and text color, and picks the
 * connector lines and dot from the row position, the list size and the day index. The click
 * listener reaches holders only through onCreateViewHolder, so it must be set before the first
 * holders are created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickAndLongClickListener;
import com.sylator.xhouse.entity.NbDeviceCommandVo;
import com.sylator.xhouse.ui.adapter.holder.NbLockSycnChhildViewHolder;

import java.util.List;

public class NbLockSycnChildInfoAdapter extends RecyclerView.Adapter<NbLockSycnChhildViewHolder> {
    private Context context;
    private List<NbDeviceCommandVo> list;
    private OnItemClickAndLongClickListener onItemClickListener;
    /**
     * Index of this day among all groups; it is written into each row's delete-layout tag and
     * decides whether row 0 gets the first-group dot.
     */
    private int groupPosition;

    public NbLockSycnChildInfoAdapter(Context context, int groupPosition, List<NbDeviceCommandVo> list) {
        this.context = context;
        this.list = list;
        this.groupPosition=groupPosition;
    }

    @Override
    public NbLockSycnChhildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nblock_sync_detail, parent, false);
        // The holder gets the listener held at this moment; setting a new one later leaves
        // existing holders unchanged.
        return new NbLockSycnChhildViewHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull NbLockSycnChhildViewHolder holder, int position) {

        NbDeviceCommandVo item = list.get(position);

        holder.tvTime.setText(item.getOptHourAndMinutes());
        holder.tvOperete.setText(item.getAction());
        holder.tvUser.setText(item.getContent());
        // Both lines are reset to visible because holders are recycled: a holder that last showed
        // a first row would otherwise keep its hidden lines.
        holder.viewLineTop.setVisibility(View.VISIBLE);
        holder.viewLineBottom.setVisibility(View.VISIBLE);


        //tag  记录日组的pos 在日组滑动
        holder.layoutSycnDelete.setTag(groupPosition);

        // Statuses 0 to 3 each set a label and color; any other value sets neither, so the
        // recycled holder keeps its previous status text and color.
        if (item.getStatus() == 0) {
            // 同步完成
            holder.tvStatus.setText(R.string.nblock_sycn_txt_synced);
            holder.tvStatus.setTextColor(Color.parseColor("#212121"));

        } else if (item.getStatus() == 1) {
            // 未同步
            holder.tvStatus.setText(R.string.nblock_sycn_txt_not_synchroized);
            holder.tvStatus.setTextColor(Color.parseColor("#EA921A"));

        } else if (item.getStatus() == 2) {
            //同步中
            holder.tvStatus.setText(R.string.nblock_sycn_txt_synchronizing);
            holder.tvStatus.setTextColor(Color.parseColor("#23CB62"));

        } else if (item.getStatus() == 3) {
            // 同步失败
            holder.tvStatus.setText(R.string.nbdevice_sycn_boot_txt_sycn_fail);
            holder.tvStatus.setTextColor(Color.parseColor("#888888"));

        }

        //第一组的第一条：隐藏上方线路，点改为黄色
        if (groupPosition == 0 && position == 0) {
            if (list.size()<=1){
                holder.viewLineTop.setVisibility(View.INVISIBLE);
                holder.viewLineBottom.setVisibility(View.INVISIBLE);
            }else {
                holder.viewLineTop.setVisibility(View.INVISIBLE);
            }
            holder.imgIcon.setImageResource(R.mipmap.dot_yellow);
        }else {

            // Other groups use the same line rule, and every row, including the first, gets the
            // gray dot.
            if (position == 0&&list.size()<=1){
                holder.viewLineTop.setVisibility(View.INVISIBLE);
                holder.viewLineBottom.setVisibility(View.INVISIBLE);
            }else if (position==0){
                holder.viewLineTop.setVisibility(View.INVISIBLE);
            }

            holder.imgIcon.setImageResource(R.mipmap.dot_gray);
        }




    }
    @Override
    public int getItemCount () {
        return list.size();
    }

    public void setOnItemClickListener (OnItemClickAndLongClickListener listener){
        this.onItemClickListener = listener;
    }
}
