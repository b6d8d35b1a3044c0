/*
 * Shows a list of RecordFile items, one recording per cell inflated from the caller's layout. Date
 * and time go in as given, and the duration gets an "s" after it.
 */
package com.sylator.xhouse.photos;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.camera.RecordFile;

import java.util.List;

/**
 * The grid of a camera's recordings on its SD card: each cell shows the recording's date, time
 * and length.
 */
public class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int layoutId;
    /**
     * Kept by reference, so the caller must notify the adapter after changing it.
     */
    private final List<RecordFile> list;

    public RecordListAdapter(Context context, int layoutId, List<RecordFile> list, String deviceId, String devicePwd) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null duration shows blank; otherwise a duration of 12 shows as "12s".
        RecordFile file = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_record_date)).setText(file.date);
        ((TextView) holder.itemView.findViewById(R.id.tv_record_time)).setText(file.time);
        ((TextView) holder.itemView.findViewById(R.id.tv_record_duration)).setText(file.duration == null ? "" : file.duration + "s");
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so the caller must pass one.
        return list.size();
    }
}
