/*
 * Supplies one row per GsmPhoneWhiterVo, showing the nickname, the phone number and a checked or
 * unchecked box taken from isSmsPush. The click listener set on the adapter is passed into each
 * holder it creates.
 */
package com.sylator.xhouse.gsm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.GsmPhoneWhiterVo;
import com.sylator.xhouse.ui.adapter.holder.GsmSnsUserHolder;

import java.util.List;

/**
 * adapter
 */
public class GsmSnsUserListAdapter extends RecyclerView.Adapter<GsmSnsUserHolder> {
    private OnItemClickListener onItemClickListener;
    private Context context;
    private String deviceType;
    private int thisPosition;
    private List<GsmPhoneWhiterVo> datas;

    @Override
    public int getItemCount() {
        // datas must not be null here; setDatas may replace it later.
        return datas.size();
    }
    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int position) {
        this.thisPosition = position;
    }
    public GsmSnsUserListAdapter(Context context,List<GsmPhoneWhiterVo> datas, String deviceType) {
        this.context = context;
        this.datas = datas;
        this.deviceType = deviceType;

    }

    @Override
    public GsmSnsUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_gsm_user_sns_list, parent, false);
        // The listener is captured when the holder is made, so setOnItemClickListener must be
        // called before rows are first created. Holders built earlier keep the listener that was
        // set at that time.
        GsmSnsUserHolder holder = new GsmSnsUserHolder(view,onItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(GsmSnsUserHolder holder, final int position) {
        GsmPhoneWhiterVo vo = datas.get(position);
        // For a null entry, nothing is set, so a recycled holder keeps showing its previous row's
        // values.
        if (vo != null) {
            if(vo.isSmsPush ==1){
                holder.img_choose.setImageResource(R.mipmap.checkbox_check);
            }
            else {
                holder.img_choose.setImageResource(R.mipmap.checkbox_default);
            }


            // Concatenating with an empty string shows a null nickname or phone number as the text
            // null.
            holder.tv_user.setText(""+vo.nickname);
            holder.tv_phone.setText(""+vo.phoneNumber);

        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Replaces the list reference and refreshes all rows.
     */
    public void setDatas(List<GsmPhoneWhiterVo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
