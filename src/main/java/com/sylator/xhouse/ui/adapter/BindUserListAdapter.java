/*
 * Displays bound-user records as RecyclerView rows, each with an avatar, an online or offline
 * badge, and a nickname. Avatars are loaded with Picasso from the record's photo address, or from
 * the app icon resource when there is none. A status of 1 gives the online badge and any other
 * value the offline one. A primary-user value of 1 appends "(admin)" to the name. The click
 * listener is passed to each holder when it is created.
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
import com.sylator.xhouse.entity.BindUserVo;
import com.sylator.xhouse.ui.adapter.holder.BindUserListHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BindUserListAdapter extends RecyclerView.Adapter<BindUserListHolder> {

    private Context context;
    private int thisPosition;
    private List<BindUserVo> datas;
    private OnItemClickListener onItemClickListener;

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

    public BindUserListAdapter(Context context, List<BindUserVo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public BindUserListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the layout's size attributes
        // apply, while the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rf_user_list, parent, false);
        return new BindUserListHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(BindUserListHolder holder, int position) {
        BindUserVo bindUserVo = datas.get(position);
        // Both null and an empty string count as no photo; loading the icon in that case also
        // replaces any avatar left in a recycled holder.
        if(bindUserVo.getProfilePhoto() != null && !"".equals(bindUserVo.getProfilePhoto())) {
            Picasso.with(context).load(bindUserVo.getProfilePhoto()).into(holder.circleImageView);
        }else {
            Picasso.with(context).load(R.mipmap.icon).into(holder.circleImageView);
        }

        // Each branch sets the text, the colour and the background together, so a recycled badge
        // never mixes online and offline styling.
        if(bindUserVo.getStatus() == 1){
            holder.tvUserstatus.setText(R.string.rf_gateway_txt_online);
            holder.tvUserstatus.setTextColor(Color.parseColor("#ff16d816"));
            holder.tvUserstatus.setBackgroundResource(R.drawable.shape_circle_orange_bg);
        }else {
            holder.tvUserstatus.setText(R.string.rf_gateway_txt_offline);
            holder.tvUserstatus.setTextColor(Color.parseColor("#ff9e9f9e"));
            holder.tvUserstatus.setBackgroundResource(R.drawable.shape_circle_gray_bg);
        }
        // Example: nickname "Kai" with primary-user 1 shows "Kai(admin)", and with any other value
        // just "Kai".
        if(bindUserVo.getPrimaryUser()==1){
            holder.tvUserName.setText(bindUserVo.getNickName()+"(admin)");
        }else {
            holder.tvUserName.setText(bindUserVo.getNickName());
        }

    }





    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
