/*
 * Pages through every photo and video in PhotoActivity's shared list, one page per item across all
 * date groups. onCreate flattens the groups into one page view and one PathBean per item, both in
 * the same order, and works out which flat index matches the tapped group and item.
 * MyViewPagerAdapter then fills a page when it is created, decoding the image for type 1 items or
 * starting playback for type 2 items, and clears the image when the page is destroyed.
 */
package com.sylator.xhouse.photos;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.camera.NoPreloadViewPager;
import com.sylator.xhouse.photos.permission.PhotoList;

import java.util.ArrayList;
import java.util.List;

public class PhotoDetailActivity extends BaseActivity implements View.OnClickListener {
    NoPreloadViewPager vp_photo;
    List<PhotoBean> mlist=new ArrayList<>();
    PhotoList photo_list;
    /**
     * position and item_pos locate the tapped item as group index and index within that group, and
     * cur_item is the same item's index in the flat page list.
     */
    int position,item_pos,cur_item;
    List<View> images = new ArrayList<>();
    List<PathBean> dataList = new ArrayList<PathBean>();
    private Fragment imageFragement,voideFragement,mFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        vp_photo=(NoPreloadViewPager)findViewById(R.id.vp_photo);
        mlist=PhotoActivity.getPhoto_list();
        position=getIntent().getIntExtra("position",0);
        item_pos=getIntent().getIntExtra("item_pos",0);
        // Counts pages across all groups; with groups of 3 and 2 items, position 1 and item_pos 1
        // give cur_item 3 + 1 = 4.
        int v_index=0;
        for(int u=0;u<mlist.size();u++){
                for (int f = 0; f < mlist.get(u).path_list.size(); f++) {
                    // One view is inflated per item up front, so images and dataList stay the same
                    // length and share indexes.
                    View view = getLayoutInflater().inflate(R.layout.image_detail, null);
                    images.add(view);
                    dataList.add(mlist.get(u).path_list.get(f));
                    if (u == position && f == item_pos) {
                        cur_item = v_index;
                    }
                    v_index++;
                }
        }
        // The adapter takes the page views, while instantiateItem reads the matching PathBean from
        // dataList at the same index.
        MyViewPagerAdapter viewpagerAdapter = new MyViewPagerAdapter(images);
        vp_photo.setAdapter(viewpagerAdapter);
        vp_photo.setOffscreenPageLimit(0);
        vp_photo.setCurrentItem(cur_item);




    }

    @Override
    public void initViews() {

    }


    @Override
    public void initData() {

    }

    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;

        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Views are kept in mListViews and reused, so a page is detached here, its bitmap
            // released, and re-added by instantiateItem.
            View view = mListViews.get(position);
            ((ImageView) view.findViewById(R.id.imange_view)).setImageDrawable(null);
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the view inflated for this index rather than inflating a new one.
            View view = mListViews.get(position);
            ImageView img = (ImageView) view.findViewById(R.id.imange_view);
            VideoView video_view = (VideoView) view.findViewById(R.id.video_view);
            // Type 1 shows the image and hides the video view; type 2 does the reverse; any other
            // type leaves both views as they are.
            if (dataList.get(position).type == 1) {
                img.setVisibility(View.VISIBLE);
                video_view.setVisibility(View.GONE);
                // Decodes the full file at its own size each time the page is created.
                img.setImageBitmap(BitmapFactory.decodeFile(dataList.get(position).path));
            } else if (dataList.get(position).type == 2) {
                img.setVisibility(View.GONE);
                video_view.setVisibility(View.VISIBLE);
                // Playback starts only when the path is non-empty, and a new MediaController is
                // attached each time the page is created.
                MediaController mediaController = new MediaController(PhotoDetailActivity.this);
                if (!TextUtils.isEmpty(dataList.get(position).path)) {
                    video_view.setVideoPath(dataList.get(position).path);
                    video_view.setMediaController(mediaController);
                    video_view.seekTo(0);
                    video_view.requestFocus();
                    video_view.start();
                }
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // One page per inflated view, which equals the item count across all groups.
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return arg0 == arg1;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
