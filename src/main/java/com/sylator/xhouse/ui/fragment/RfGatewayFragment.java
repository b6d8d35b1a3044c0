/*
 * Shows one RF gateway host and the users bound to it. An admin can also remove users, open
 * another user's device list, scan QR codes to add devices and start a firmware upgrade. Each
 * server call posts JSON through OkHttpUtils together with the shared mHandler and a pair of
 * message codes, and mHandler's switch on msg.what does all the follow-up work. The pairs are 0/1
 * for loading the gateway, 2/3 for deleting a user and 12/13 for adding by QR, and 100 handles an
 * expired login. Credentials come from the "xhouse" preferences in onCreate, the gateway from
 * Common.currDeviceInfo, and data reloads on every resume and after each successful delete.
 */
package com.sylator.xhouse.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.BindUserVo;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.RfGHVo;
import com.sylator.xhouse.entity.UpgradeVersionInfoVo;
import com.sylator.xhouse.ui.activity.FirmwareUpdatesActivity;
import com.sylator.xhouse.ui.activity.RfDeleteDeviceListActivity;
import com.sylator.xhouse.ui.adapter.BindUserListAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.sylator.xhouse.ui.views.MyQrManager;
import com.sylator.xhouse.ui.views.SwipeItemLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONObject;

import util.CameraHelpDialog;
import util.StringUtils;

/**
 * Depends on lifecycle order: onAttach stores mActivity, onCreate reads preferences through it,
 * and onCreateView binds the views that mHandler later fills.
 */
public class RfGatewayFragment extends Fragment {

    @BindView(R.id.recycle_user_list)
    RecyclerView recycleUserList;

    private BindUserListAdapter adapter;
    private int REQUEST_CODE = 0x001;
    private int RESULT_OK = 0xA1;
    private Long userId;
    private String token;
    private Gson mGson;
    Unbinder unbinder;
    /**
     * Stays true until the firmware upgrade dialog has been shown once, so later reloads from this
     * fragment instance do not prompt again.
     */
    private boolean isShowVer = true;
    private DeviceSetDialog mSetDialog;
    /**
     * Replaced on each successful load; the same list is handed to BindUserListAdapter, and case 2
     * removes rows from it.
     */
    private List<BindUserVo> bindUserVoList;//绑定用户集合
    /**
     * Index of the last tapped row, set in onItemClick and read in case 2 to drop that row after a
     * delete succeeds; null until a row is tapped.
     */
    private Integer selectUserPosition;
    /**
     * Kept so a reload can remove the previous swipe listener before adding a new one, instead of
     * stacking listeners on the RecyclerView.
     */
    private SwipeItemLayout.OnSwipeItemTouchListener swipeTouchListener;

    @BindView(R.id.btn_scan_add)
    Button btnScanAdd;
    @BindView(R.id.tv_gateway_host_alias)
    TextView tvGatewayHostAlias;
    @BindView(R.id.tv_gateway_host_no)
    TextView tvGatewayHostNo;
    /**
     * Set in onAttach and used as the Context for preferences, toasts, dialogs and intents.
     */
    protected Activity mActivity;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * The gateway being shown, taken by reference from Common.currDeviceInfo; its id is sent as
     * rfHostId in every request.
     */
    private DeviceInfo deviceInfo;

    public RfGatewayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach having run first, which the fragment lifecycle guarantees before
        // onCreate.
        sp = mActivity.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        // When the stored userId is empty, for example after case 100 cleared it, userId stays
        // null.
        if (!"".equals(userIdStr))
            userId = Long.parseLong(userIdStr);
        // Used here only to turn the "rfGH" JSON text into an RfGHVo in case 0.
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping().disableInnerClassSerialization().serializeNulls().create();
        deviceInfo = Common.currDeviceInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rf_gateway, container, false);
        unbinder = ButterKnife.bind(this, view);
        recycleUserList.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleUserList.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from RfDeleteDeviceListActivity or
        // FirmwareUpdatesActivity shows current data.
        getRfGateInfo();
    }

    /**
     * Both onAttach overloads store the host, so mActivity is set whichever one the framework
     * calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        this.mActivity = (Activity) context;
    }

    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields set by the ButterKnife binding; onCreateView binds them again.
        unbinder.unbind();
    }

    /***
     * 删除用户
     */
    private void deleteUserRfGH(BindUserVo bindUserVo) {
        // Sends the gateway id and the chosen bound user's id. Codes 2 and 3 route the reply to
        // the handler's delete success and failure cases, and a JSON error is sent as code 3 with
        // its message.
        JSONObject json = new JSONObject();
        try {
            json.put("rfHostId", deviceInfo.getId());
            json.put("userId", bindUserVo.getId());
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, mActivity, "host/deleteUserRfGH",
                    2, 3, json.toString(), "RfGatewayFragment");
        } catch (Exception e) {
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 3);
        }

    }

    /**
     * 显示Dialog
     */
    private void showDialogCon(BindUserVo bindUserVo) {
        // Closes any earlier confirmation so only one dialog is open.
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        // 实例化dialog
        mSetDialog = new DeviceSetDialog(8, "", mActivity, 0, 0, R.style.DialogTheme,
                new DeviceSetDialog.DialogListener() {
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.dialog_cancel:
                                mSetDialog.dismiss();
                                break;
                            case R.id.dialog_ok:
                                deleteUserRfGH(bindUserVo);
                                break;
                            default:
                                break;
                        }
                    }
                });
        mSetDialog.setCancelable(true);
        // The back key can close it, but a tap outside cannot.
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();//设置弹出框
    }

    /***
     * 获取网关信息
     */
    private void getRfGateInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("rfHostId", deviceInfo.getId());
            json.put("userId", userId);

            // Codes 0 and 1 make the handler treat the reply as load success or failure.
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, mActivity, "host/getRfGatewayHost",
                    0, 1, json.toString(), "RfGatewayFragment");
        } catch (Exception e) {
            // A JSON error reaches the user through the failure case as a toast.
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * these view updates run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj is the reply text and must hold "rfGH" (an RfGHVo as JSON) and
                // "primaryUser" (1 means admin). A missing key throws here, and the catch below
                // leaves the screen unchanged.
                case 0:
                    // 获取网关信息成功
                    try {
                        String response = (String) msg.obj;
                        JSONObject jsonObject = new JSONObject(response);
                        String res_rfGateway = jsonObject.getString("rfGH");
                        RfGHVo rfGHVo = mGson.fromJson(res_rfGateway, RfGHVo.class);
                        //primaryUser
                        int primaryUser = jsonObject.getInt("primaryUser");
                        // Admins get the scan button and swipe-to-delete. The old listener is
                        // removed first, so repeated loads leave one swipe listener.
                        if (primaryUser == 1) {
                            btnScanAdd.setVisibility(View.VISIBLE);
                            recycleUserList.removeOnItemTouchListener(swipeTouchListener);
                            swipeTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(mActivity);
                            recycleUserList.addOnItemTouchListener(swipeTouchListener);//滑动删除
                        }
                        //这里保存管理员标识，1为管理员
                        editor.putInt("primaryUser", primaryUser);
                        editor.commit();

                        if (rfGHVo != null) {
                            bindUserVoList = rfGHVo.getBindUsers();//绑定
                            tvGatewayHostAlias.setText(rfGHVo.getAlias());//设备昵称
                            tvGatewayHostNo.setText(rfGHVo.getHostNo());//设备编号
                            // deviceInfo is the same object as Common.currDeviceInfo, so this
                            // hostNo becomes visible through that shared reference as its mac.
                            deviceInfo.setMac(rfGHVo.getHostNo());
                            // A new adapter is built only when at least one bound user came back.
                            if (bindUserVoList != null && bindUserVoList.size() > 0) {
                                adapter = new BindUserListAdapter(mActivity, bindUserVoList);
                                recycleUserList.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {

                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Recorded before the admin check so that case 2 knows
                                        // which row to remove after a delete.
                                        selectUserPosition = position;
                                        // Non-admins get no response to taps.
                                        if (primaryUser == 1) {
                                            int id = view.getId();
                                            if (id == R.id.layout_user_delete) {
                                                // The logged-in user's own row cannot be deleted.
                                                // For example, with userId 42 and a row id of 42 a
                                                // toast is shown and no dialog opens.
                                                if (userId == bindUserVoList.get(position).getId() || (userId.equals(bindUserVoList.get(position).getId()))) {
                                                    Toast.makeText(mActivity, R.string.rf_gateway_txt_admin_undelete, Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                showDialogCon(bindUserVoList.get(position));
                                            } else if (id == R.id.layout_user_item) {
                                                // Tapping your own row does nothing. Tapping another
                                                // row opens that user's device list, passing their
                                                // id as childUserId along with primaryUser.
                                                if (userId == bindUserVoList.get(position).getId() || (userId.equals(bindUserVoList.get(position).getId()))) {
                                                    return;
                                                }
                                                Intent intent = new Intent(mActivity, RfDeleteDeviceListActivity.class);
                                                intent.putExtra("childUserId", bindUserVoList.get(position).getId());
                                                intent.putExtra("primaryUser", primaryUser);
                                                startActivity(intent);
                                            }
                                        }

                                    }
                                });
                            }

                            // The upgrade prompt is offered only to admins, and only when the
                            // server sent version info.
                            if (rfGHVo.getUpgradeVersionInfo() != null && primaryUser == 1) {
                                UpgradeVersionInfoVo upgradeVersionInfoVo = rfGHVo.getUpgradeVersionInfo();
                                // Identical version strings skip the prompt; otherwise
                                // StringUtils.isUpdataVersion decides whether to show it.
                                if (!upgradeVersionInfoVo.getCurrentVersion().equals(upgradeVersionInfoVo.getLatestVersion())) {
                                    if (isShowVer) {
                                        if (StringUtils.isUpdataVersion(upgradeVersionInfoVo.getCurrentVersion(), upgradeVersionInfoVo.getLatestVersion())) {
                                            // 固件升级
                                            CameraHelpDialog dialog = CameraHelpDialog.createDialog(mActivity);
                                            dialog.setTitle(getString(R.string.firmvare_update_txt_alarm_title));
                                            dialog.setMessage(getString(R.string.firmvare_update_txt_check_had_new_ver),
                                                    getString(R.string.firmvare_update_txt_ver_code) + upgradeVersionInfoVo.getLatestVersion(),
                                                    getString(R.string.firmvare_update_txt_update_content), upgradeVersionInfoVo.getDescription(),
                                                    "", "");
                                            dialog.setImages(null, null, null, null, null, null);
                                            // The left button just closes the dialog. The right
                                            // button opens FirmwareUpdatesActivity with deviceType
                                            // "RF_GH" and autoUpdate true.
                                            dialog.setBtn(getString(R.string.firmvare_update_txt_next_time), getString(R.string.firmvare_update_txt_update_now),
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            int id = v.getId();
                                                            if (id == R.id.btn_left) {
                                                                dialog.dismiss();
                                                            } else if (id == R.id.btn_right) {
                                                                dialog.dismiss();
                                                                Intent intent = new Intent(mActivity, FirmwareUpdatesActivity.class);
                                                                intent.putExtra("deviceType", "RF_GH");
                                                                intent.putExtra("autoUpdate", true);
                                                                mActivity.startActivity(intent);
                                                            }
                                                        }
                                                    });
                                            dialog.show();
                                            // Cleared only after the dialog is shown, so a failed
                                            // comparison leaves the prompt possible on the next
                                            // load.
                                            isShowVer = false;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("RfGatewayFragment", "Exception: " + e.getMessage().toString());
                    }
                    break;
                // msg.obj holds the text to show. This covers both a server failure and a JSON
                // error from getRfGateInfo.
                case 1:
                    // 获取网关信息失败
                    try {
                        String response = (String) msg.obj;
                        Toast.makeText(mActivity, response, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("RfGatewayFragment", "Exception: " + e.getMessage().toString());
                    }
                    break;
                case 2:
                    //adapter里面删除
                    if (adapter != null && bindUserVoList != null && selectUserPosition != null) {
                        // Removes by object, so the first element equal to the one at
                        // selectUserPosition is taken out.
                        bindUserVoList.remove(bindUserVoList.get(selectUserPosition));
                        adapter.notifyItemRemoved(selectUserPosition);
                    }
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                        mSetDialog = null;
                    }
                    // Reloads from the server so the alias, list and admin state match the server
                    // after the delete.
                    getRfGateInfo();
                    Toast.makeText(mActivity, mActivity.getString(R.string.device_set_txt_delete_s), Toast.LENGTH_SHORT).show();
                    break;
                // A failed delete leaves the confirmation dialog open so the user can retry.
                case 3: {
                    // 删除用户失败
                    String response = (String) msg.obj;
                    Toast.makeText(mActivity, response, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Codes 12 and 13 are the replies to addRfDeviceByQRCode.
                case 12: {
                    // 成功保存
                    Toast.makeText(mActivity, mActivity.getString(R.string.device_set_txt_scan_success), Toast.LENGTH_SHORT).show();
                    break;
                }
                case 13: {
                    String response = (String) msg.obj;
                    // 保存失败
                    Toast.makeText(mActivity, response, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Clears the stored token and userId, then Utils.finishToLogin leaves this screen.
                case 100: {
                    // 登录失效，清除登录信息并返回登录页
                    String response = (String) msg.obj;
                    Toast.makeText(mActivity, response, Toast.LENGTH_SHORT).show();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(mActivity);
                    break;
                }
                default:
            }
            super.handleMessage(msg);
        }
    };

    @OnClick(R.id.btn_scan_add)
    public void onViewClicked() {
        // Checks storage first, then camera. Each missing permission triggers a request and ends
        // this tap; only the camera request (35) resumes scanning in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 34);
        } else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //申请CAMERA权限
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 35);//自定义的code
        } else {
            // When Utils.isCameraCanUse returns false, the tap does nothing.
            if (Utils.isCameraCanUse()) {
                goScannerZbar();
            }
        }
    }

    /**
     * 使用Zbar扫描二维码
     */
    private void goScannerZbar() {
        // The scanner reads only the centre of the frame and offers no album picker or caption.
        // The flashlight and manual zoom are shown, and a sound plays on success.
        QrConfig qrConfig = new QrConfig.Builder()
                .setDesText("")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(true)//显示Title
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.YELLOW)//设置扫描线颜色
                .setLineSpeed(2 * 1000)//设置扫描线速度
                .setScanType(1)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setNeedCrop(false)//从相册选择二维码之后再次截取二维码
                .setDingPath(R.raw.qrcode)//识别成功提示音
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText(getString(R.string.add_device_txt_scan_qr))//设置Tilte文字
                .setTitleBackgroudColor(Color.parseColor("#ffefeff1"))//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(true)//是否可手动调整焦距
                .setAutoZoom(false)//二维码太小时自动调整焦距
                .create();
        // Only content starting with one of the two accepted prefixes is sent on, whole, as the QR
        // code; empty, other or failing results show the scan-failed toast.
        MyQrManager.getInstance().init(qrConfig).startScan(mActivity, new MyQrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                String scanResult = result.getContent();
                try {
                    Log.d("TAG", "scanResult: " + scanResult);
                    if (scanResult != null && !"".equals(scanResult)) {
                        if (scanResult.startsWith("giigleaddrc") || scanResult.startsWith("giigleadddevice")) {
                            addRfDeviceByQRCode(scanResult);
                        } else
                            Toast.makeText(mActivity, getString(R.string.device_set_txt_scan_fail), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, getString(R.string.device_set_txt_scan_fail), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, getString(R.string.device_set_txt_scan_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /***
     * 使用扫描的二维码添加设备
     */
    private void addRfDeviceByQRCode(String qrCode) {
        // Sends the gateway id, userId, app language and raw QR text. Codes 12 and 13 route the
        // result, and a JSON error becomes code 13.
        JSONObject json = new JSONObject();
        try {
            json.put("rfHostId", deviceInfo.getId());
            json.put("userId", userId);
            json.put("language", Utils.getAppLanguage());
            json.put("qrCode", qrCode);
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, mActivity, "host/addRfDeviceByQRCode",
                    12, 13, json.toString(), "TAG");
        } catch (Exception e) {
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 13);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Scanning restarts only after a granted camera request (code 35); other request codes are
        // ignored.
        switch (requestCode) {//自定义的code
            case 35:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限已申请成功
                    goScannerZbar();
                }
                break;
            default:
                break;
        }
    }

}
