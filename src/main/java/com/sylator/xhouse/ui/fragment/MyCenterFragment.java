package com.sylator.xhouse.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnChangeLanguageEvent;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.APKVersionCodeUtils;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.activity.AreaActivity;
import com.sylator.xhouse.ui.activity.MessageListActivity;
import com.sylator.xhouse.ui.activity.WebViewActivity;
import com.sylator.xhouse.ui.adapter.LanguageAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.sylator.xhouse.ui.views.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Arrays;

import util.StringUtils;

/**
 * The "my center" tab: the user's header and the account's rows.
 */
public class MyCenterFragment extends Fragment {
    @BindView(R.id.img_center_user_header)
    CircleImageView imgUserHeader;
    @BindView(R.id.layout_area_select)
    LinearLayout layoutAreaSelect;
    @BindView(R.id.center_tv_current_area)
    TextView centerTvCurrentArea;
    @BindView(R.id.center_img_language)
    ImageView imgLanguage;
    @BindView(R.id.center_layout_area)
    RelativeLayout centerLayoutArea;
    @BindView(R.id.center_layout_language)
    RelativeLayout centerLayoutLanguage;
    @BindView(R.id.center_layout_about)
    RelativeLayout centerLayoutAbout;
    @BindView(R.id.center_layout_help)
    RelativeLayout centerLayoutHelp;
    @BindView(R.id.tv_user_nick_name)
    TextView tvNickName;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.imgbtn_msg)
    ImageButton imgbtnMsg;
    @BindView(R.id.center_layout_update)
    RelativeLayout centerLayoutUpdate;
    Unbinder unbinder;
    protected AppCompatActivity mActivity;
    private SharedPreferences sp;
    private DeviceSetDialog mSetDialog;
    private static final String TAG = "MyCenterFragment";

    /**
     * 0 user info, 2 device list, 4 version reply, 6 nickname saved, 102 logged out; 1, 3, 5, 7,
     * 103 failures; 100 login expired.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (unbinder == null) {
                return;
            }
            try {
                switch (msg.what) {
                    case 0:
                    case 6:
                        showUser(new JSONObject((String) msg.obj).getJSONObject("user"));
                        break;
                    case 2:
                        tvDeviceNum.setText(getString(R.string.account_txt_devices)
                                + new JSONObject((String) msg.obj).getJSONArray("devices").length());
                        break;
                    case 4:
                        showVersion(new JSONObject((String) msg.obj));
                        break;
                    case 102:
                    case 100:
                        sp.edit().putString("userId", "").putString("token", "").commit();
                        Utils.finishToLogin(mActivity);
                        break;
                    default:
                        Toast.makeText(mActivity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                        break;
                }
            } catch (Exception e) {
                Toast.makeText(mActivity, R.string.json_parse_error, Toast.LENGTH_SHORT).show();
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadCenter();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadCenter();
        }
    }

    private Long getUserId() {
        String userId = sp.getString("userId", "");
        return "".equals(userId) ? null : Long.parseLong(userId);
    }

    /** Shows the stored area and language, then asks the server for the user and the devices. */
    private void loadCenter() {
        if (Common.currUser != null) {
            tvNickName.setText(Common.currUser.getName());
        }
        int area = sp.getInt("saveAreaType", -1);
        String[] areaNames = getResources().getStringArray(R.array.account_area_names);
        centerTvCurrentArea.setText(areaNames[area > 0 && area < areaNames.length ? area : 0]);
        imgLanguage.setImageResource(MultiLanguageUtil.getInstance().getLanguageType() == MultiLanguageUtil.LANGUAGE_CHINESE
                ? R.mipmap.center_language_zh : R.mipmap.center_language_en);
        String token = sp.getString("token", "");
        OkHttpUtils.getClientUserInfo(mActivity, getUserId(), token, mHandler, 0, 1, TAG);
        OkHttpUtils.queryUserDevices(mActivity, getUserId(), token, mHandler, 2, 3, TAG);
    }

    private void showUser(JSONObject user) {
        Common.currUser = Utils.pareUserJson(user);
        tvNickName.setText(user.optString("name"));
        String photo = user.optString("profilePhoto");
        if (Utils.checkStringIsEmpty(photo)) {
            imgUserHeader.setImageResource(R.mipmap.icon);
        } else {
            Picasso.with(mActivity).load(photo).into(imgUserHeader);
        }
    }

    /** The splash's update rule: a newer optional version is told, a forced one is offered. */
    private void showVersion(JSONObject reply) throws Exception {
        String newVer = reply.getString("version");
        String versionName = APKVersionCodeUtils.getVerName(mActivity);
        if (versionName.equals(newVer) || !StringUtils.isUpdataAppVersion(versionName, newVer)) {
            Toast.makeText(mActivity, R.string.account_txt_latest_version, Toast.LENGTH_SHORT).show();
        } else if (reply.getInt("forceUpdate") == 0) {
            Toast.makeText(mActivity, getString(R.string.splash_txt_new_version) + newVer, Toast.LENGTH_LONG).show();
        } else {
            showDialog(4, getString(R.string.device_set_version_change), new DeviceSetDialog.DialogListener() {
                @Override
                public void onClick(View v) {
                    mSetDialog.dismiss();
                    if (v.getId() == R.id.dialog_ok) {
                        Utils.downLoadAppByWeb(mActivity);
                    }
                }
            });
        }
    }

    private void showDialog(int type, String text, DeviceSetDialog.DialogListener listener) {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
        }
        mSetDialog = new DeviceSetDialog(type, text, mActivity, 0, 0, R.style.DialogTheme, listener);
        mSetDialog.show();
    }

    /** The language list: a tap marks a row, Save stores it and redraws the screens. */
    private void showLanguages() {
        final LanguageAdapter adapter = new LanguageAdapter(mActivity,
                Arrays.asList(getResources().getStringArray(R.array.account_languages)));
        adapter.setThisPosition(sp.getInt("language_type", MultiLanguageUtil.LANGUAGE_FOLLOW_SYSTEM));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                adapter.setThisPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        RecyclerView list = new RecyclerView(mActivity);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.mycenter_txt_language)
                .setView(list)
                .setPositiveButton(R.string.language_title_right_btn_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MultiLanguageUtil.getInstance().updateLanguage(adapter.getthisPosition());
                        EventBus.getDefault().post(new OnChangeLanguageEvent(adapter.getthisPosition()));
                        mActivity.recreate();
                    }
                })
                .show();
    }

    @OnClick({R.id.center_layout_area, R.id.center_layout_language, R.id.center_layout_about, R.id.center_layout_help,
            R.id.tv_user_nick_name, R.id.btn_logout, R.id.imgbtn_msg, R.id.center_layout_update})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_logout:
                Utils.logout(getUserId(), sp.getString("token", ""), mHandler, mActivity);
                break;
            case R.id.imgbtn_msg:
                startActivity(new Intent(mActivity, MessageListActivity.class));
                break;
            case R.id.center_layout_area:
                intent = new Intent(mActivity, AreaActivity.class);
                intent.putExtra("isNeedQuit", true);
                startActivity(intent);
                break;
            case R.id.center_layout_language:
                showLanguages();
                break;
            case R.id.center_layout_help:
                intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("web_title", getString(R.string.mycenter_txt_use_and_help));
                intent.putExtra("web_url", MultiLanguageUtil.getInstance().getLanguageType() == MultiLanguageUtil.LANGUAGE_CHINESE
                        ? "http://203.0.113.10:1000/application/app/help-list-zh.html"
                        : "http://203.0.113.10:1000/application/app/help-list-en.html");
                startActivity(intent);
                break;
            case R.id.center_layout_about:
                Toast.makeText(mActivity, getString(R.string.app_name) + " " + getString(R.string.account_txt_version)
                        + APKVersionCodeUtils.getVerName(mActivity), Toast.LENGTH_LONG).show();
                break;
            case R.id.center_layout_update:
                OkHttpUtils.getLastestAppVersion(mActivity, mHandler, APKVersionCodeUtils.getVerName(mActivity), 4, 5, TAG);
                break;
            case R.id.tv_user_nick_name:
                showDialog(0, tvNickName.getText().toString(), new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View v) {
                        String name = ((EditText) mSetDialog.findViewById(R.id.dialog_edt_name)).getText().toString().trim();
                        mSetDialog.dismiss();
                        if (v.getId() == R.id.dialog_ok && !TextUtils.isEmpty(name)) {
                            OkHttpUtils.updateNickName(mActivity, getUserId(), sp.getString("token", ""), name, mHandler, 6, 7, TAG);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
        if (mSetDialog != null) {
            mSetDialog.dismiss();
        }
    }
}
