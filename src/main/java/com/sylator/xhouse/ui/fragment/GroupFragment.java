/*
 * Loads the signed-in user's groups through OkHttpUtils, which reports back on mHandler; the
 * handler replaces the list and refreshes the grid adapter. onAttach stores the activity and
 * onCreate reads userId and token from the "xhouse" preferences, so both must run before any
 * request. The touch helper's callback is given this fragment as its RecycleCallBack, so drags
 * arrive at onMove, which sends the whole order after each step. Taps arrive at itemOnClick, where
 * the adapter's static isSelect flag chooses between opening the group and editing it.
 */
package com.sylator.xhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.DragItemTouchCallback;
import com.sylator.xhouse.common.callback.RecycleCallBack;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GroupVo;
import com.sylator.xhouse.ui.activity.AddGroupActivity;
import com.sylator.xhouse.ui.activity.GroupDetailActivity;
import com.sylator.xhouse.ui.adapter.GroupDragAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The groups tab: the user's groups (rooms) as tiles. A tap opens the group; a long press turns on
 * edit mode, in which the tap opens the group's editor (rename, icon, background, devices,
 * delete); dragging a tile reorders the groups. The add button opens a new group's editor. It
 * reloads whenever it resumes while visible or is shown again.
 */
public class GroupFragment extends Fragment implements RecycleCallBack {
    private GroupDragAdapter mAdapter;
    /**
     * Starts empty so the adapter can be built before the first answer arrives; each list answer
     * replaces it with a new list.
     */
    private List<GroupVo> groupList = new ArrayList<>();
    protected AppCompatActivity mActivity;
    private SharedPreferences sp;
    /**
     * Null when no user id is stored; requests are still sent with it.
     */
    private Long userId;
    private String token;
    /**
     * Tracks show and hide, because onResume also runs for a fragment that is hidden.
     */
    private boolean currHidden = false;

    /** 0 group list, 1 failure, 2 order saved, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler is created on the main thread along with the fragment, so its cases may
            // update the adapter and show toasts.
            switch (msg.what) {
                case 0:
                    try {
                        // The answer is a JSON object whose "groups" array maps to GroupVo. Any
                        // parse failure, a missing key included, keeps the old list and shows a
                        // toast, because groupList is reassigned only after fromJson succeeds.
                        String groups = new JSONObject((String) msg.obj).getString("groups");
                        groupList = new Gson().fromJson(groups, new TypeToken<List<GroupVo>>() {
                        }.getType());
                        mAdapter.setData(groupList);
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Toast.makeText(mActivity, R.string.json_parse_error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1:
                    Toast.makeText(mActivity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 100:
                    Toast.makeText(mActivity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    // commit writes synchronously, so the cleared userId and token are stored
                    // before finishToLogin runs.
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(mActivity);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = mActivity.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        String userIdStr = sp.getString("userId", "");
        token = sp.getString("token", "");
        // An empty stored id leaves userId null, while a non-numeric one makes parseLong throw.
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group, container, false);
        RecyclerView recycleGroup = (RecyclerView) view.findViewById(R.id.recycle_group);
        // Tiles are laid out two per row.
        recycleGroup.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new GroupDragAdapter(this, groupList, mActivity);
        recycleGroup.setAdapter(mAdapter);
        new ItemTouchHelper(new DragItemTouchCallback(this)).attachToRecyclerView(recycleGroup);
        view.findViewById(R.id.img_add_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AddGroupActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the load while hidden; onHiddenChanged loads again when the tab is shown.
        if (!currHidden) {
            getGroupList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        currHidden = hidden;
        if (!hidden) {
            getGroupList();
        }
    }

    private void getGroupList() {
        OkHttpUtils.queryGroups(mActivity, userId, token, mHandler, 0, 1, "GroupFragment");
    }

    /** Swaps the dragged group with its neighbour and saves the new order. */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0) {
            return;
        }
        Collections.swap(groupList, fromPosition, toPosition);
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        List<Long> ids = new ArrayList<>();
        for (GroupVo group : groupList) {
            ids.add(group.getId());
        }
        // The full id list is sent after every single swap. Example: dragging A from 0 to 2 in
        // [A,B,C] runs onMove(0,1), giving [B,A,C] and sending B,A,C, then onMove(1,2), giving
        // [B,C,A] and sending B,C,A.
        OkHttpUtils.sortGroups(mActivity, userId, token, ids, mHandler, 2, 1, "GroupFragment");
    }

    @Override
    public void itemOnClick(int position, View v) {
        if (position < 0 || position >= groupList.size()) {
            return;
        }
        GroupVo group = groupList.get(position);
        // isSelect is static, so it is shared by every instance. When it is set (edit mode), the
        // tap opens AddGroupActivity as the editor of this group; otherwise it opens the detail
        // screen. It is cleared on every tap, so edit mode ends once a group opens.
        Intent intent = new Intent(mActivity, GroupDragAdapter.isSelect ? AddGroupActivity.class : GroupDetailActivity.class);
        GroupDragAdapter.isSelect = false;
        // Both screens get the group's id, name and background as extras.
        intent.putExtra("groupId", group.getId());
        intent.putExtra("groupName", group.getName());
        intent.putExtra("groupBg", group.getBackground());
        startActivity(intent);
    }
}
