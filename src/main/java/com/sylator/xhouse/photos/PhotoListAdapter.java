/*
 * Draws the timeline rows for PhotoActivity, one row per date group in the list it is given. Each
 * row shows the group's date and a 3-column grid of that group's items, drawn by a new
 * ImageListAdapter. Taps and long presses on a grid cell come back as the cell's index, and this
 * adapter adds the row index before passing them to the listeners PhotoActivity registers, so they
 * get a group and item pair.
 */
package com.sylator.xhouse.photos;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.sylator.xhouse.R;
import com.sylator.xhouse.photos.list.list_base.BaseAdapter;
import com.sylator.xhouse.photos.list.list_base.BaseHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoListAdapter extends BaseAdapter {
    List<PhotoBean> mlist=new ArrayList<>();
    Context context;
    HashMap<Integer,ImageListAdapter> hash_adapter=new HashMap<>();
    OnItemClick onclick;
    OnLongItemClick onLongClick;
    public PhotoListAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        mlist=data;
        this.context=context;

    }

    public void setonItemClick(OnItemClick click){
        this.onclick=click;
    }

    public void setOnLongItemClick(OnLongItemClick click){
        this.onLongClick=click;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Fills one row: its timeline marker, its date and a new inner grid adapter for that group's
     * items.
     */
    @Override
    protected void convert(BaseHolder baseHolder, Object data, int position) {
        Log.e("到这","到这11");
        RecyclerView rc_item=(RecyclerView) baseHolder.getView(R.id.rc_item);
        // The first row gets its own dot and hides the line above it, so the timeline starts at
        // that row.
        if(position==0){
            baseHolder.setBackGroundResource(R.id.img_dot,R.mipmap.first_p);
            baseHolder.setVisible(R.id.tvTopLine,View.INVISIBLE);

        }else {
            baseHolder.setBackGroundResource(R.id.img_dot,R.drawable.image_ciicle_gray);
            baseHolder.setVisible(R.id.tvTopLine,View.VISIBLE);
        }
        // The group's time is converted with AppUtil.ChangeLong and formatted as yyyy-MM-dd for
        // the row header.
        baseHolder.setText(R.id.tv_date, AppUtil.getDate2String(AppUtil.ChangeLong(mlist.get(position).time),"yyyy-MM-dd"));
        GridLayoutManager manager=new GridLayoutManager(context,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_item.setLayoutManager(manager);
        // A new inner adapter is built on every bind, over the group's own path_list, so changes
        // to ischoose show on the next redraw.
        ImageListAdapter adapter=new ImageListAdapter(context,R.layout.item_image,mlist.get(position).path_list);
        adapter.setOnLongItemClick(new ImageListAdapter.OnLongItemClick() {
            @Override
            public void OnLongItemClick(int pos) {
                // The captured row index is paired with the cell index; the listener must be set
                // before any press, since it is called without a null check.
                onLongClick.OnLongItemClick(position,pos);
            }
        });
        adapter.setonItemClick(new ImageListAdapter.OnItemClick() {
            @Override
            public void SetOnitemClick(int pos) {
                onclick.SetOnitemClick(position,pos);
            }
        });
        rc_item.setAdapter(adapter);
    }


    @Override
    protected void changeItemDate(BaseHolder baseHolder, Object oldData, Object newData, int position) {

    }

    public interface OnItemClick{
        void SetOnitemClick(int position,int pos);
    }

    public interface  OnLongItemClick{
        void OnLongItemClick(int position,int pos);
    }
}
