/*
 * Caches the title, content and time views and wires only the delete area. The row itself gets no
 * click listener, so only a delete tap reaches the caller.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A message row: title, content and time; its swiped-open delete button reports to the listener.
 */
public class MessageHolder extends RecyclerView.ViewHolder {
    public TextView tvMsgTitle;
    public TextView tvMsgContent;
    public TextView tvMsgtime;

    public MessageHolder(View itemView, final OnItemClickListener listener) {
        super(itemView);
        tvMsgTitle = (TextView) itemView.findViewById(R.id.tv_msg_title);
        tvMsgContent = (TextView) itemView.findViewById(R.id.tv_msg_content);
        tvMsgtime = (TextView) itemView.findViewById(R.id.tv_msg_time);
        // The listener is captured by the anonymous class. The position comes from
        // getAdapterPosition, which reflects pending adapter changes and is
        // RecyclerView.NO_POSITION (-1) once the row has been removed.
        itemView.findViewById(R.id.layout_msg_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, getAdapterPosition());
                }
            }
        });
    }
}
