/*
 * Builds a category list on BaseQuickAdapter, which inflates the item layout and calls convert for
 * each row. The row whose adapter position equals selectPos is drawn as selected, with the
 * background marker shown, a white row and a highlighted title. Every other row gets a gray
 * background, the default title colour and a hidden marker.
 */
package com.sylator.xhouse.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylator.xhouse.R;
import com.sylator.xhouse.entity.DeviceAddLeftListBean;

import java.util.List;

/**
 * 添加  设备 左侧 列表
 */

public class DeviceAddLeftAdapter extends BaseQuickAdapter<DeviceAddLeftListBean,BaseViewHolder> {

    /**
     * Starts at 0, so the first category shows as selected; setSelectPos only stores the index, so
     * the caller must refresh the adapter to redraw.
     */
    private  int selectPos=0;


    public DeviceAddLeftAdapter(List<DeviceAddLeftListBean> list) {
        super(R.layout.item_add_device_left, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, DeviceAddLeftListBean item) {

        //正在使用颜色
        if(selectPos==helper.getAdapterPosition()){
            helper.setVisible(R.id.item_left_bg,true);
            helper.convertView.setBackgroundColor(Color.parseColor("#ffffffff"));
            helper.setTextColor(R.id.item_left_type,Color.parseColor("#0084EA"));

        }else{
            helper.convertView.setBackgroundColor(Color.parseColor("#f7f7f7"));
            helper.setTextColor(R.id.item_left_type,Color.parseColor("#212121"));
            helper.setVisible(R.id.item_left_bg,false);

        }



        // The title is set after the styling in both branches, so every row, selected or not,
        // shows its own text.
        helper.setText(R.id.item_left_type, item.getTitle());


    }


    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
