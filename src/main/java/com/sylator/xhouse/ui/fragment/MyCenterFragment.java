package com.sylator.xhouse.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.views.CircleImageView;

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

    /** 102 logged out, 103 logout failed. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 102:
                case 100:
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(mActivity);
                    break;
                case 103:
                    Toast.makeText(mActivity, (String) msg.obj, Toast.LENGTH_SHORT).show();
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
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        if (Common.currUser != null) {
            tvNickName.setText(Common.currUser.getName());
        }
    }

    @OnClick({R.id.center_layout_area, R.id.center_layout_language, R.id.center_layout_about, R.id.center_layout_help,
            R.id.tv_user_nick_name, R.id.btn_logout, R.id.imgbtn_msg, R.id.center_layout_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                String userId = sp.getString("userId", "");
                Utils.logout("".equals(userId) ? null : Long.parseLong(userId), sp.getString("token", ""), mHandler, mActivity);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
