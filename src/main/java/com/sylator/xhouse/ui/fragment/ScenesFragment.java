/*
 * Shows the user's scenes and queries them again whenever the fragment becomes visible: in
 * onResume when not hidden, when onHiddenChanged shows it, and after a scene is enabled or
 * disabled. onCreate loads the credentials and an empty list, and onCreateView wraps that list in
 * a ScenesAdapter. getSceneList's reply arrives in mHandler as what 0 (scenes JSON) or 1 (error).
 * Taps on a row open its details, run an ACTIVE scene (replies 2/3), or enable or disable it
 * (replies 4/5). The click listener indexes sceneVoList, so that field and the adapter's data must
 * stay the same list.
 */
package com.sylator.xhouse.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.SceneVo;
import com.sylator.xhouse.ui.activity.SceneDetailActivity;
import com.sylator.xhouse.ui.activity.ScenesSelectActivity;
import com.sylator.xhouse.ui.adapter.ScenesAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScenesFragment extends Fragment {
    @BindView(R.id.recycle_scenes)
    RecyclerView recycleScenes;
    Unbinder unbinder;
    private SharedPreferences sp;
    private String token;
    private Long userId;
    private Gson mGson;
    /**
     * Created once in onCreate and reused by the logout case.
     */
    private SharedPreferences.Editor editor;
    private List<SceneVo> sceneVoList;
    private ScenesAdapter mAdapter;
    protected AppCompatActivity mActivity;
    /**
     * Mirrors onHiddenChanged, so that onResume skips the query while a fragment transaction keeps
     * this fragment hidden.
     */
    private boolean currHidden = false;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String json = (String) msg.obj;
                    try {
                        JSONObject jsonobject = new JSONObject(json);
                        String js = jsonobject.getString("scenes");
                        // Returns before super.handleMessage, and the adapter keeps showing its
                        // previous data.
                        if (Utils.checkStringIsEmpty(js)) return;
                        sceneVoList = mGson.fromJson(js, new TypeToken<List<SceneVo>>() {
                        }.getType());
                        // A null parse result, such as the JSON value null, is swapped for an
                        // empty list, so the list passed to the adapter is always the one held in
                        // sceneVoList.
                        if(mAdapter==null||sceneVoList==null){
                        	 sceneVoList = new ArrayList<>();
                        	 mAdapter.setData(sceneVoList);
                        }else{
                        	 mAdapter.setData(sceneVoList);
                        }
                       
                       
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                	 // Checked because the handler can run before onCreateView has created the
                	 // adapter; on error the adapter and the field get the same fresh empty list.
                	 if(mAdapter!=null){
                		 sceneVoList = new ArrayList<>();
                  	 mAdapter.setData(sceneVoList);
                	 }
                    String errorMsg = (String) msg.obj;
                    // The server's "no scenes" text counts as an empty result rather than an
                    // error, so it clears the list without a toast.
                    if (!mActivity.getResources().getString(R.string.scene_txt_not_scenes).equals(errorMsg)) {
                        Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    Toast.makeText(mActivity, mActivity.getString(R.string.scene_detail_txt_action_s), Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(mActivity, mActivity.getString(R.string.scene_detail_txt_action_f), Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    // After a successful enable or disable, the list is queried again so each
                    // row's switch shows the server's state.
                    getSceneList();
                    Toast.makeText(mActivity, R.string.scene_detail_txt_enable_disable_s, Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(mActivity, R.string.scene_detail_txt_enable_disable_f, Toast.LENGTH_SHORT).show();
                    break;
                case 100:
                    Toast.makeText(mActivity, mActivity.getString(R.string.login_txt_login_out), Toast.LENGTH_SHORT).show();
                    // Clearing both values means a later onCreate leaves userId null.
                    editor.putString("userId", "");
                    editor.putString("token", "");
                    editor.commit();
                    Utils.finishToLogin(mActivity);
                    break;
            }
            super.handleMessage(msg);
        }

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = mActivity.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        String userIdStr = sp.getString("userId", "");
        token = sp.getString("token", "");
        if (userIdStr != null && !"".equals(userIdStr))
            userId = Long.parseLong(userIdStr);
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        
         // Starts empty so that onCreateView can give the adapter a non-null list before the first
         // reply.
         sceneVoList = new ArrayList<>();

    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (AppCompatActivity) activity;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scenes, container, false);
        unbinder = ButterKnife.bind(this, view);
        recycleScenes.setLayoutManager(new LinearLayoutManager(mActivity));
         // A new adapter is made each time the view is created, over whatever list the field holds
         // at that moment.
         mAdapter = new ScenesAdapter(mActivity, sceneVoList);
        recycleScenes.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SceneVo sceneVo = sceneVoList.get(position);
                // The adapter passes the child view that was tapped, and its id chooses the
                // action.
                switch (view.getId()) {
                    case R.id.img_scene_bg:
                        Intent intent = new Intent(mActivity, SceneDetailActivity.class);
                        intent.putExtra("sceneId", sceneVo.getId());
                        intent.putExtra("scene_type",sceneVo.getType());
                        startActivity(intent);
                        break;
                    case R.id.img_power:
                    	// Only scenes of type "ACTIVE" run on a power tap; taps on other types are
                    	// ignored.
                    	if(sceneVo.getType().equals("ACTIVE") ){
                    		  // Code 2 toasts success and code 3 toasts failure; the list is not
                    		  // queried again.
                    		  OkHttpUtils.activeSceneControl(mActivity, userId, token, sceneVo.getId(), mHandler, 2, 3, "sceneFragment");
                    	}
                      
                        break;
                    case R.id.img_switch:
                        OkHttpUtils.enableOrDisableScene(mActivity, userId, token, sceneVo.getId(), mHandler, 4, 5, "sceneFragment");
                        break;
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also fires when the user comes back from the detail or select screens, so
        // changes made there show up.
        if (!currHidden)
            getSceneList();
    }

    private void getSceneList() {
        try {
            // Exceptions are only printed, and no message reaches the handler, so the list keeps
            // its old data.
            OkHttpUtils.queryScenes(mActivity, userId, token, mHandler, 0, 1, "ScenesFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.img_add_scenes)
    public void onViewClicked() {

        // A scene added there appears through the query in onResume when the user comes back.
        Intent intent = new Intent(mActivity, ScenesSelectActivity.class);
        startActivity(intent);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing through a transaction does not call onResume, so the list is queried
        // here when the fragment becomes visible.
        currHidden = hidden;
        if (!hidden)
            getSceneList();
    }

}
