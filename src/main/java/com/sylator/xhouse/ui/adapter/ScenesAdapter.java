/*
 * Shows each scene as a row with its name, device count, background image, a switch icon and a
 * power icon. The scene type decides whether the power icon takes up visible space. The enable
 * flag picks the images and whether the power icon is enabled. The click listener is given to
 * holders when they are created, so it must be set before rows exist. setData replaces the list
 * and rebinds every row.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.SceneVo;
import com.sylator.xhouse.ui.adapter.holder.ScenesListViewHolder;

import java.util.List;

public class ScenesAdapter extends RecyclerView.Adapter<ScenesListViewHolder> {

    private List<SceneVo> datas;
    private int thisPosition;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ScenesAdapter(Context context, List<SceneVo> datas){
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ScenesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_scenes_list,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ScenesListViewHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ScenesListViewHolder holder, int position) {
        holder.tvSceneName.setText(datas.get(position).getName());
        // Appending an empty string turns the count into text, so setText takes the CharSequence
        // overload and does not treat the int as a string resource id.
        holder.tvDeviceNum.setText(datas.get(position).getDeviceCount()+"");
        holder.imgSceneBg.setImageResource(Utils.getBgImgByImgName(datas.get(position).getBackground()));

        // getType() must be non-null here. ACTIVE shows the power icon, while TIMING and every
        // other type make it INVISIBLE, which keeps its space. The switch icon is visible for
        // every type.
        if(datas.get(position).getType().equals("ACTIVE")){
            holder.imgPower.setVisibility(View.VISIBLE);
            holder.imgSwitch.setVisibility(View.VISIBLE);
        }else if(datas.get(position).getType().equals("TIMING")){
            holder.imgPower.setVisibility(View.INVISIBLE);
            holder.imgSwitch.setVisibility(View.VISIBLE);
        }else{
            holder.imgPower.setVisibility(View.INVISIBLE);
            holder.imgSwitch.setVisibility(View.VISIBLE);
        }

        // Any non-null, non-zero value counts as on, for example 1 or 2. Null and 0 count as off,
        // which also marks the power icon disabled.
        if(datas.get(position).getEnable() != null && datas.get(position).getEnable() != 0){
            holder.imgSwitch.setImageResource(R.mipmap.open);

            holder.imgPower.setImageResource(R.mipmap.group_switch_press);
            holder.imgPower.setEnabled(true);
        }else{
            holder.imgSwitch.setImageResource(R.mipmap.close);

            holder.imgPower.setImageResource(R.mipmap.group_switch_default);
            holder.imgPower.setEnabled(false);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Returned as stored. onBindViewHolder here does not read it.
     */
    public int getthisPosition(){
        return thisPosition;
    }

    public void setThisPosition(int position){
        this.thisPosition = position;
    }

    /**
     * The new list is kept by reference, and every row is rebound.
     */
    public void setData(List<SceneVo> datas){

        this.datas = datas;
        notifyDataSetChanged();

    }

    /**
     * Holders that already exist keep the listener they were given at creation.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
