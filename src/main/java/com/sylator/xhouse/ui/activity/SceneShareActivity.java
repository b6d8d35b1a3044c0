/*
 * Requests a user list for the scene in Common.sceneInfo through OkHttpUtils and shows it in a
 * recycler view whose rows can be ticked on and off. The ticked users' ids go to
 * OkHttpUtils.shareScene. onCreate binds the views and then runs initData, which reads the stored
 * token and user id and starts the query. Every result comes back as a Message to mHandler, whose
 * what codes match the numbers passed to the two OkHttpUtils calls. mHandler builds the adapter
 * and its toggle logic when the list arrives.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.BindUserVo;
import com.sylator.xhouse.entity.SceneInfo;
import com.sylator.xhouse.ui.adapter.ShareUserAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SceneShareActivity extends BaseActivity {
    private SceneInfo sceneInfo;
    private List<BindUserVo> userList;
    /**
     * Ids of the ticked users, in the order they were ticked; this list is sent by onViewClicked.
     */
    private List<Long> selectUserIds;
    private ShareUserAdapter shareUserAdapter;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.recycle_user)
    RecyclerView recycleUser;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private String token;
    private long userId;
    private Gson mGson;
    /**
     * Built with the no-argument Handler constructor while the activity is constructed on the main
     * thread, so it is tied to that thread's looper and handleMessage can update views directly.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 0 is the first of the two codes given to querySceneShareUsers. msg.obj
                // carries a JSON body whose "users" member is read as text and parsed into
                // BindUserVo objects.
                case 0:
                    String data = (String) msg.obj;
                    try {
                        JSONObject jo = new JSONObject(data);
                        String usersStr = jo.getString("users");
                        userList = mGson.fromJson(usersStr,
                                new TypeToken<List<BindUserVo>>() {
                                }.getType());
                        // A null or empty list leaves the recycler without an adapter and only
                        // shows a toast.
                        if (userList != null && userList.size() > 0) {
                            shareUserAdapter = new ShareUserAdapter(SceneShareActivity.this,
                                    userList);
                            recycleUser.setAdapter(shareUserAdapter);

                            // Each tap flips the row's isSelected flag, redraws only that row, and
                            // adds or removes that user's id, so the flags and selectUserIds stay
                            // in step. For example, tapping row 2 twice adds that user's id and
                            // then removes it again.
                            shareUserAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int postion) {
                                    if (!shareUserAdapter.isSelected.get(postion)) {
                                        shareUserAdapter.isSelected.put(postion, true);
                                        shareUserAdapter.notifyItemChanged(postion);
                                        selectUserIds.add(userList.get(postion).getId());
                                    } else {
                                        shareUserAdapter.isSelected.put(postion, false);
                                        shareUserAdapter.notifyItemChanged(postion);
                                        selectUserIds.remove(userList.get(postion).getId());
                                    }
                                }
                            });
                        } else {
                            showToastShort(getString(R.string.scene_share_not_uses));
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "handleMessage: " + e.getMessage());
                        showToastShort(getString(R.string.json_parse_error));
                        // Returning here skips the super.handleMessage call at the end, unlike the
                        // other cases.
                        return;
                    }
                    break;
                // Code 1 is the second code given to querySceneShareUsers; msg.obj already holds
                // the text to show.
                case 1:
                    String error = (String) msg.obj;
                    showToastShort(error);
                    break;
                // Codes 2 and 3 are the ones given to shareScene: 2 shows a fixed message and
                // closes the screen, and 3 shows the text in msg.obj.
                case 2:
                    showToastShort(getString(R.string.scene_share_txt_share_s));
                    finish();
                    break;
                case 3:
                    String dataError2 = (String) msg.obj;
                    showToastShort(dataError2);
                    break;
                // Blanks the stored token and userId, and commit writes them before
                // Utils.finishToLogin is called.
                case 100:
                    String e401 = (String) msg.obj;
                    showToastShort(e401);
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(SceneShareActivity.this);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_share);
        // bind must run before initViews, which makes titleBtnRight visible.
        ButterKnife.bind(this);
        // Common.sceneInfo must already hold a scene when this screen starts, because initData
        // reads its scene id.
        sceneInfo = Common.sceneInfo;
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.add_scene_txt_share));
        titleBtnRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        // With no stored id, userId stays 0 and is still sent with the query; a non-numeric value
        // would make parseLong throw.
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }

        // mGson has to exist before the query below, because case 0 of the handler parses with it.
        mGson = new GsonBuilder().enableComplexMapKeySerialization()
                .disableHtmlEscaping().disableInnerClassSerialization().serializeNulls().create();
        userList = new ArrayList<>();
        selectUserIds = new ArrayList<Long>();
        recycleUser.setLayoutManager(new LinearLayoutManager(this));
        // The trailing 0 and 1 are the Message codes mHandler receives back from this query.
        OkHttpUtils.querySceneShareUsers(this, userId, token, sceneInfo.getSceneId(), mHandler, 0, 1, TAG);
    }

    @OnClick(R.id.title_btn_right)
    public void onViewClicked() {
        // With nothing ticked the tap does nothing, and no message is shown.
        if (selectUserIds != null && selectUserIds.size() > 0) {
            OkHttpUtils.shareScene(this, userId, token, sceneInfo.getSceneId(), selectUserIds, mHandler, 2, 3, TAG);
        }
    }
}
