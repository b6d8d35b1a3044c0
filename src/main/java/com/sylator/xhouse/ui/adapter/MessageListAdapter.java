/*
 * Lists messages with a title, content and a relative time, one MessageEntity per row, from the
 * list given to the constructor. Clicks are routed through the listener that each holder receives
 * when it is created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.MessageEntity;
import com.sylator.xhouse.ui.adapter.holder.MessageHolder;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageHolder> {

    private Context context;
    private List<MessageEntity> datas;
    private OnItemClickListener onItemClickListener;

    public MessageListAdapter(Context context, List<MessageEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        // Holders keep the listener present at creation, so setOnItemClickListener should be
        // called before the first layout.
        return new MessageHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        MessageEntity entity = datas.get(position);
        holder.tvMsgTitle.setText(entity.getMsgTitle());
        holder.tvMsgContent.setText(entity.getMsgContent());
        // The time is joined by string concatenation with a fixed suffix meaning minutes ago, so a
        // value of 5 shows as 5 followed by that suffix.
        holder.tvMsgtime.setText(entity.getMsgTime() + "分钟前");
    }

    @Override
    public int getItemCount() {
        // The count is read from the constructor's list on each call, so changes made to that list
        // show after a notify.
        return datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
