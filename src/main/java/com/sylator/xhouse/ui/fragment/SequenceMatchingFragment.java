/*
 * Steps through a brand's infrared remotes of one device type and saves the one the user confirms.
 * onCreate reads the credentials, the DAO and the "tid" extra. onActivityCreated sets the labels
 * and queries the remotes, whose reply comes back as what 2 (the list) or 3 (error). The down
 * button cycles currPosition through remoteControls. OK sends the current "rid" to the server,
 * which replies 0 (saved locally, then the screens close) or 1 (error). isAdd blocks repeat OK
 * requests until a reply, an exception or onDestroyView clears it.
 */
package com.sylator.xhouse.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.db.RemoteControlInfoDao;
import com.sylator.xhouse.db.utils.RemoteControlDaoUtil;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SequenceMatchingFragment extends Fragment {

	@BindView(R.id.tv_line)
	TextView tvLine;
	@BindView(R.id.img_matching)
	ImageView imgMatching;
	@BindView(R.id.tv_device_type)
	TextView tvDeviceType;
	@BindView(R.id.tv_device_type_name)
	TextView tvDeviceTypeName;
	@BindView(R.id.tv_current_positon)
	TextView tvCurrentPositon;
	@BindView(R.id.tv_current_total)
	TextView tvCurrentTotal;
	@BindView(R.id.tv_device_type2)
	TextView tvDeviceType2;
	@BindView(R.id.tv_device_name)
	TextView tvDeviceName;
	@BindView(R.id.btn_up_opt)
	Button btnUpOpt;
	@BindView(R.id.btn_ok)
	Button btnOk;
	@BindView(R.id.btn_down_opt)
	Button btnDownOpt;
	Unbinder unbinder;
	/**
	 * Read from the host's "tid" extra; selects the label and image in onActivityCreated: 7 is
	 * air, 6 is fan and 2 is TV. Any other value shows the air image with an empty label.
	 */
	private int tid;
	/**
	 * Index into remoteControls; it is reset to 0 whenever a new list arrives.
	 */
	private int currPosition = 0;
	/** The brand's remotes of this type, tried one by one. */
	private JSONArray remoteControls;
	private String brandName;
	private RemoteControlInfoDao remoteControlInfoDao;
	private RemoteControlDaoUtil remoteControlDaoUtil;
	private Gson mGson;
	private SharedPreferences sp;
	private Long userId;
	private String token;
	protected AppCompatActivity mActivity;
	private Vibrator vibrator;
	/**
	 * True while an add request is in flight; each outcome handled below sets it back to false.
	 */
	private boolean isAdd = false;
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// The reply JSON for the add is passed to the DAO helper to store.
				remoteControlDaoUtil.saveMatchedRemote((String) msg.obj);
				// Close every activity except MainActivity, then this one
				AppManager.getAppManager().finishActivitySaveOne(
						MainActivity.class);
				mActivity.finish();
				isAdd = false;
				break;
			case 2:
				try {
					// Expects {"remoteControls":[...]}, where each item has at least "name" and
					// "rid".
					remoteControls = new JSONObject((String) msg.obj).getJSONArray("remoteControls");
					currPosition = 0;
					// The reply can arrive before the view exists or after it is gone; views are
					// updated only while getView is non-null.
					if (getView() != null)
						showCurrentRemote();
				} catch (JSONException e) {
					Toast.makeText(mActivity, R.string.json_parse_error, Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
			// Failure of the list query (3) and failure of the add (1) are handled alike: a toast,
			// and isAdd is released.
			case 1:
				String errorMsg = (String) msg.obj;
				Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
				isAdd = false;
				break;
			case 100:
				// Clears the stored credentials so the next screen starts logged out, then returns
				// to login.
				isAdd = false;
				String msg1 = (String) msg.obj;
				Toast.makeText(mActivity, msg1, Toast.LENGTH_SHORT).show();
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
		remoteControlInfoDao = XHouseApplication.getInstances()
				.getDaoSession().getRemoteControlInfoDao();
		remoteControlDaoUtil = new RemoteControlDaoUtil(remoteControlInfoDao);
		mGson = new GsonBuilder().enableComplexMapKeySerialization()
				.disableHtmlEscaping().disableInnerClassSerialization()
				.serializeNulls().create();
		sp = mActivity.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
		String userIdStr = sp.getString("userId", "");
		token = sp.getString("token", "");
		if (!"".equals(userIdStr))
			userId = Long.parseLong(userIdStr);
		vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
		// Defaults to 0 when the extra is missing, which takes the else branch in
		// onActivityCreated.
		tid = mActivity.getIntent().getIntExtra("tid", 0);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sequence_matching,
				container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		String deviceTypeName = "";
		if (tid == 7) {
			deviceTypeName = getString(R.string.one_matching_txt_air);
			imgMatching.setImageResource(R.drawable.matching_air);

		} else if (tid == 6) {
			deviceTypeName = getString(R.string.one_matching_txt_fan);
			imgMatching.setImageResource(R.drawable.matching_fan);

		} else if (tid == 2) {
			deviceTypeName = getString(R.string.one_matching_txt_tv);
			imgMatching.setImageResource(R.drawable.matching_tv);

		} else {
			imgMatching.setImageResource(R.drawable.matching_air);
		}

		brandName = mActivity.getIntent().getStringExtra("brandName");
		// If the extra is missing, string concatenation shows "null" in front of the type label.
		tvDeviceName.setText(brandName + deviceTypeName);
		tvDeviceType.setText(mActivity
				.getString(R.string.remote_matched_txt_star_msg1)
				+ deviceTypeName);
		tvDeviceType2.setText(mActivity
				.getString(R.string.remote_matched_txt_star_msg2)
				+ deviceTypeName
				+ mActivity.getString(R.string.remote_matched_txt_star_msg3));
		// tid and brandName select the list; code 2 carries the list and code 3 an error.
		OkHttpUtils.queryInfraredRemoteControls(mActivity, userId, token, tid, brandName, mHandler, 2, 3, "SequenceMatchingFragment");
	}

	/** Shows which of the brand's remotes is being tried. */
	private void showCurrentRemote() throws JSONException {
		// Shown 1-based; for example, currPosition 0 of 5 remotes shows "1" and "5".
		tvCurrentPositon.setText(String.valueOf(currPosition + 1));
		tvCurrentTotal.setText(String.valueOf(remoteControls.length()));
		tvDeviceTypeName.setText(remoteControls.getJSONObject(currPosition).getString("name"));
	}

	@Override
	public void onStart() {
		super.onStart();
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
	public void onDestroyView() {
		super.onDestroyView();

		unbinder.unbind();
		isAdd = false;
	}

	@OnClick({ R.id.btn_up_opt, R.id.btn_ok, R.id.btn_down_opt })
	public void onViewClicked(View view) {

		// Ignores clicks that arrive after the fragment has been removed from its activity.
		if (!isAdded())
			return;

		switch (view.getId()) {
		case R.id.btn_up_opt:
			// The up button only vibrates for 200 ms and does not move currPosition.
			vibrator.vibrate(200);
			break;
		case R.id.btn_ok:
			try {
				if (!isAdd) {

					// Set before sending, so a second tap before the reply is ignored.
					isAdd = true;
					// Before the list arrives, remoteControls is null, so this line throws and the
					// catch resets isAdd.
					OkHttpUtils.addInfraredRemoteControl(mActivity, userId, token,
							remoteControls.getJSONObject(currPosition).getString("rid"), mHandler, 0, 1, "SequenceMatchingFragment");
				}

			} catch (Exception e) {
				isAdd = false;
				e.printStackTrace();
			}

			break;
		case R.id.btn_down_opt:
			if (remoteControls != null && remoteControls.length() > 0) {
				// Wraps around; with 3 remotes, position 2 goes back to 0.
				currPosition = (currPosition + 1) % remoteControls.length();
				try {
					showCurrentRemote();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}
}
