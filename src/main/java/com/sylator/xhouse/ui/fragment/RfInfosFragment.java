/*
 * Lists RF gateway operation records for the device that Common.currDeviceInfo holds when the
 * fragment is created. onAttach keeps the host activity, and onCreate reads the token and user id
 * from the "xhouse" preferences and builds Gson. onCreateView binds the list and posts the device
 * id to the server. mHandler treats what 0 as the reply JSON, 1 as error text to toast and 100 as
 * a logout. Each non-empty reply builds a new adapter, and tapping a row opens the operation
 * record screen for that row's RF device type and id.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.RfGHOperateVo;
import com.sylator.xhouse.ui.activity.RfDeviceOptRecordActivity;
import com.sylator.xhouse.ui.adapter.RfDeviceInfoAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class RfInfosFragment extends Fragment {
	@BindView(R.id.recycle_info_list)
    RecyclerView recycleInfoList;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private DeviceInfo deviceInfo;
    private SharedPreferences sp;
    private String token;
    /**
     * Stays null when the stored id is empty, so requests then carry a null user id.
     */
    private Long userId;
    private Gson mGson;
	private RfDeviceInfoAdapter adapter;
	/**
	 * The row click listener reads this field when the tap happens, so a position indexes the list
	 * the current adapter was built from until a later reply replaces both.
	 */
	private List<RfGHOperateVo> rfGHOperateVoList;
	protected AppCompatActivity mActivity;
	  /**
	   * Built without a Looper, so it is tied to the thread that constructs the fragment, and
	   * every reply is handled there.
	   */
	  private Handler mHandler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	            switch (msg.what) {
	                case 0:
	                    String json = (String) msg.obj;
	                    try {
	                    	JSONObject jsonobject = new JSONObject(json);
	                		// The reply is an object whose "rfGHOperates" value is an array;
	                		// getString returns that array as JSON text, and Gson then parses it
	                		// into the list.
	                		String js = jsonobject.getString("rfGHOperates");
	                		rfGHOperateVoList = mGson.fromJson(js, new TypeToken<List<RfGHOperateVo>>() {}.getType());
	                		// A null or empty list leaves any earlier adapter in place, so on the
	                		// first load the list simply stays blank.
	                		if(rfGHOperateVoList!=null&&rfGHOperateVoList.size()>0){
	                			adapter = new RfDeviceInfoAdapter( mActivity,rfGHOperateVoList);
	                			recycleInfoList.setAdapter( adapter);
	                			adapter.setOnItemClickListener(new OnItemClickListener() {
									
									@Override
									public void onItemClick(View view, int position) {
										Intent intent = new Intent(mActivity, RfDeviceOptRecordActivity.class);
										intent.putExtra("rfDeviceType", rfGHOperateVoList.get(position).getRfDeviceType());
										intent.putExtra("rfDeviceId", rfGHOperateVoList.get(position).getRfDeviceId());
										startActivity(intent);
									}
								});
	                		}
	    					} catch (Exception e) {
	    						e.printStackTrace();
	    					}
	                    break;
	                case 1:
                        try {
                            String errorMsg = (String) msg.obj;
                            Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("RfInfosFragment", "Exception: " + e.getMessage().toString());
                        }
                        break;
	                        case 100:
	                            String msg1 = (String) msg.obj;
	                            Toast.makeText(mActivity, msg1, Toast.LENGTH_SHORT).show();
	                            // Clearing both values to "" means the next onCreate leaves userId
	                            // null and sends an empty token, until the user logs in again.
	                            SharedPreferences.Editor editor = sp.edit();
	                            editor.putString("token", "");
	                            editor.putString("userId", "");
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
        // mActivity is already set here because onAttach runs before onCreate.
        sp = mActivity.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        // Long.parseLong throws NumberFormatException if the stored id is not numeric.
        if (!"".equals(userIdStr)) userId=Long.parseLong(userIdStr);
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        // Takes a snapshot of the current device; a later change to Common.currDeviceInfo is not
        // seen by this fragment.
        deviceInfo= Common.currDeviceInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rf_infos, container, false);
        unbinder = ButterKnife.bind(this, view);
        recycleInfoList.setLayoutManager(new LinearLayoutManager(mActivity));
        JSONObject jsonObject = new JSONObject();
		try {
			// The body is {"rfHostId": id}; the codes 0 and 1 tell OkHttpUtils which message codes
			// to use for success and failure.
			jsonObject.put("rfHostId", deviceInfo.getId());
			OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, mActivity,
					"host/queryRfGatewayOperateData", 0, 1, jsonObject.toString(),"RfInfosFragment");
		} catch (Exception e) {
			// Any exception raised while building or sending the request becomes a code 1 message,
			// so it shows as a toast like a server error.
			Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
		}
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (AppCompatActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads store the host; the cast throws ClassCastException unless the
        // host is an AppCompatActivity.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
