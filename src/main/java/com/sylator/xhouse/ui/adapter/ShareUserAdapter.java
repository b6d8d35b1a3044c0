/*
 * Lists bound users to pick for sharing. Each row shows a nickname, an online status label, a
 * profile photo loaded by Picasso and a checkbox. Checked state lives in the static isSelected map
 * keyed by row index, and it is shared by every instance of this class. Both the constructor and
 * setData call init(), so any new list starts with every user unchecked. A checkbox click calls
 * the listener and then rebinds every row from the map.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.BindUserVo;
import com.sylator.xhouse.ui.adapter.holder.ShareUsertViewHolder;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class ShareUserAdapter extends RecyclerView.Adapter<ShareUsertViewHolder> {

    private List<BindUserVo> datas;
    private Context context;

    private OnItemClickListener onItemClickListener;

    public ShareUserAdapter(Context context, List<BindUserVo> datas){
        this.context = context;
        this.datas = datas;

        //使用hashMap键值对的方式存储每个item
        init();
    }

    //初始化每一项item的状态，设为没选状态
    public void init() {
        // One false entry per user present now. setData calls init() again, so a new list starts
        // with every user unselected.
        isSelected = new HashMap<Integer, Boolean>();

        // For example, three users give {0=false, 1=false, 2=false}.
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public ShareUsertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_select_share_user,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ShareUsertViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ShareUsertViewHolder holder, int position) {
        BindUserVo vo = datas.get(position);
        holder.tvUserName.setText(vo.getNickName());

        // Only status 0 (off label, dark text) and status 1 (online label, green text) set the
        // label. Other values leave it unchanged.
        if(vo.getStatus() == 0){
            holder.tvUserStatus.setText(R.string.txt_device_status_off);
            holder.tvUserStatus.setTextColor(Color.parseColor("#212121"));
        }else if(vo.getStatus() == 1){
            holder.tvUserStatus.setText(R.string.txt_device_status_online);
            holder.tvUserStatus.setTextColor(Color.parseColor("#23CB62"));
        }

        // A null or empty photo URL falls back to the bundled icon. Picasso loads the image into
        // imgUser asynchronously.
        if(vo.getProfilePhoto() != null && !"".equals(vo.getProfilePhoto())){
            Picasso.with(context).load(vo.getProfilePhoto()).into(holder.imgUser);
        }else{
            Picasso.with(context).load(R.mipmap.icon).into(holder.imgUser);
        }

        // Needs a map entry for this position. A null entry would throw when unboxed.
        holder.boxSelectUser.setChecked(isSelected.get(position));//用存储的值指定checkbox的状态
        holder.boxSelectUser.setSelected(isSelected.get(position));

        //为holder中控件注册点击事件
        if(onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current position is reported, not the position captured when
                    // the row was bound.
                    onItemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());

                }
            });
            holder.boxSelectUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the redraw, so every row rebinds with whatever it
                    // stored in isSelected.
                    onItemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * init() runs before the redraw, so the map has one false entry per new user when the rows
     * rebind. Every earlier selection is dropped.
     */
    public void setData(List<BindUserVo> datas){
        this.datas = datas;
        init();
        notifyDataSetChanged();
    }

    /**
     * 加入一个用于装checkBox选择状态值得集合
     */
    public static HashMap<Integer, Boolean> isSelected;
}
