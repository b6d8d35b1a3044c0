/*
 * Adapter over a list of strings that hands the layout id and list to BaseAdapter; both bind hooks
 * are empty, so each row shows its inflated layout as is.
 */
package com.sylator.xhouse.photos.list;

import android.content.Context;

import com.sylator.xhouse.photos.list.list_base.BaseAdapter;
import com.sylator.xhouse.photos.list.list_base.BaseHolder;

import java.util.List;

public class MyAdapter extends BaseAdapter<String> {
    public MyAdapter(Context context, int layoutId, List<String> list) {
        super(layoutId, list);
    }


    @Override
    protected void convert(BaseHolder helper, String baseChatMessageBean, int position) {

    }

    @Override
    protected void changeItemDate(BaseHolder helper, String baseChatMessageBean, Object payload, int position) {

    }
}
