/*
 * RecyclerView adapter that fills one GsmPhoneListHolder per whitelist entry with its nickname and
 * phone number. The listener is handed to each holder when the holder is created, so click
 * handling lives in the holder, not here.
 */
package com.sylator.xhouse.gsm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.GsmPhoneWhiterVo;
import com.sylator.xhouse.ui.adapter.holder.GsmPhoneListHolder;

import java.util.List;

/**
 * The phone whitelist of a GSM relay: name and number per row; the listener gets the row, or its
 * delete button (layout_user_delete).
 */
public class GsmBindPhoneListAdapter extends RecyclerView.Adapter<GsmPhoneListHolder> {
    private final Context context;
    private final List<GsmPhoneWhiterVo> datas;
    private final OnItemClickListener listener;

    public GsmBindPhoneListAdapter(Context context, List<GsmPhoneWhiterVo> datas, OnItemClickListener listener) {
        this.context = context;
        // The list is kept by reference, not copied, so after changing it the owner must call a
        // notify method for the rows to follow.
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public GsmPhoneListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself, while passing parent still
        // applies the row's layout params.
        return new GsmPhoneListHolder(LayoutInflater.from(context).inflate(R.layout.item_gsm_phone_list, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(GsmPhoneListHolder holder, int position) {
        // Each bind sets both texts, so a recycled row never keeps an earlier entry's name or
        // number.
        holder.tvUserName.setText(datas.get(position).nickname);
        holder.tv_phone.setText(datas.get(position).phoneNumber);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
