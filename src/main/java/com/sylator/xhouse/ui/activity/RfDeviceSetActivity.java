/*
 * Settings screen for the RF gateway, remote or device in Common.currDeviceInfo, with its kind
 * taken from the deviceType extra. initViews hides the rows that do not apply to that kind or to a
 * non-administrator. For any non-gateway, onResume loads the full device details into
 * rfDeviceInfo, which supplies the bound gateway name, the remote's keys and the gateway id used
 * to delete a remote. Requests go through OkHttpUtils with this screen's own success codes, which
 * onMessage handles before RfBaseActivity's handler sees them. Failures and expired logins fall
 * through to that base handler.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.RfDeviceInfo;
import com.sylator.xhouse.entity.RfDeviceKeyVo;
import com.sylator.xhouse.ui.views.MyQrManager;

import org.json.JSONObject;

import java.util.ArrayList;

import cn.bertsir.zbar.Qr;
import cn.bertsir.zbar.QrConfig;

import butterknife.BindView;

/**
 * Settings of an RF gateway ("deviceType" RF_GH), remote (RF_RC, RF_LRC) or device: rename, its
 * number, the remote's key names, a device's add guide (to read), the gateway it is bound to, and
 * delete; the gateway's administrator also finds its firmware update and the scan that adds a
 * device by its QR code. The device is Common.currDeviceInfo.
 */
public class RfDeviceSetActivity extends RfBaseActivity {
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_set_rf_name)
    TextView tvSetRfName;
    @BindView(R.id.layout_set_rf_name)
    LinearLayout layoutSetRfName;
    @BindView(R.id.tv_look_device_no)
    TextView tvLookDeviceNo;
    @BindView(R.id.tv_set_rf_no)
    TextView tvSetRfNo;
    @BindView(R.id.layout_look_device_no)
    LinearLayout layoutLookDeviceNo;
    @BindView(R.id.tv_rf_device_key_name)
    TextView tvRfDeviceKeyName;
    @BindView(R.id.layout_rf_device_key_name)
    RelativeLayout layoutRfDeviceKeyName;
    @BindView(R.id.view_line_remote_keys)
    View viewLineRemoteKeys;
    @BindView(R.id.tv_rf_share)
    TextView tvRfShare;
    @BindView(R.id.layout_rf_device_share)
    RelativeLayout layoutRfDeviceShare;
    @BindView(R.id.imgbtn_delete_rf_device)
    ImageButton imgbtnDeleteRfDevice;
    @BindView(R.id.btn_delete_rf_device)
    Button btnDeleteRfDevice;
    @BindView(R.id.layout_delete_rf_device)
    RelativeLayout layoutDeleteRfDevice;
    @BindView(R.id.tv_bind_host_name)
    TextView tvBindHostName;
    @BindView(R.id.layout_bind_rf)
    LinearLayout layoutBindRf;
    @BindView(R.id.view_line_bind_rf)
    View viewLineBindRf;
    @BindView(R.id.tv_change_primary_user)
    TextView tvChangePrimaryUser;
    @BindView(R.id.layout_change_primary_user)
    RelativeLayout layoutChangePrimaryUser;
    @BindView(R.id.view_line_change_primary_user)
    View viewLineChangePrimaryUser;
    @BindView(R.id.tv_rf_check_updatee)
    TextView tvRfCheckUpdatee;
    @BindView(R.id.layout_rf_device_check_update)
    RelativeLayout layoutRfDeviceCheckUpdate;
    @BindView(R.id.view_line_check_update)
    View viewLineCheckUpdate;
    @BindView(R.id.tv_rf_add_guide)
    TextView tvRfAddGuide;
    @BindView(R.id.img_rf_add_guide)
    ImageView imgRfAddGuide;
    @BindView(R.id.layout_rf_device_add_guide)
    RelativeLayout layoutRfDeviceAddGuide;
    @BindView(R.id.view_line_guide)
    View viewLineGuide;
    @BindView(R.id.layout_scan)
    LinearLayout layoutScan;

    /**
     * Success codes for onMessage; they must stay apart from the base codes 50 and 52 to 54 and
     * from 100, because onMessage runs first and a shared value would take over that base case.
     */
    private static final int MSG_RENAME_OK = 0;
    private static final int MSG_DELETE_OK = 4;
    private static final int MSG_SCAN_OK = 12;
    private static final int MSG_SHARE_LIST_OK = 13;

    private String deviceType;
    private boolean isGateway;
    private boolean isRemote;
    /**
     * The name sent in the last rename request, applied to the device only when MSG_RENAME_OK
     * arrives.
     */
    private String newAlias;
    /**
     * Details from the server: null until the first reply, and always null for a gateway, whose
     * details are never queried.
     */
    private RfDeviceInfo rfDeviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_rf_device_set);
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.device_detail_set_title));
        registerBack();
        deviceType = getIntent().getStringExtra("deviceType");
        isGateway = "RF_GH".equals(deviceType);
        isRemote = "RF_RC".equals(deviceType) || "RF_LRC".equals(deviceType);
        // The user is administrator when the stored primaryUser is 1; a missing value counts as 0.
        boolean admin = sp.getInt("primaryUser", 0) == 1;
        // Example: an RF_RC remote seen by a non-administrator shows key names and the bound
        // gateway, and hides update, scan, share and add guide.
        show(isRemote, layoutRfDeviceKeyName, viewLineRemoteKeys);
        show(!isGateway, layoutBindRf, viewLineBindRf);
        show(isGateway && admin, layoutRfDeviceCheckUpdate, viewLineCheckUpdate, layoutScan);
        show(isGateway && admin, layoutRfDeviceShare);
        show(!isGateway && !isRemote, layoutRfDeviceAddGuide, viewLineGuide);
        show(false, layoutChangePrimaryUser, viewLineChangePrimaryUser);
    }

    /**
     * Sets every given view to VISIBLE or GONE; GONE also gives up the row's space.
     */
    private static void show(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initData() {
        DeviceInfo device = Common.currDeviceInfo;
        // Filled once from the shared device; after a rename, only MSG_RENAME_OK updates the shown
        // name.
        tvSetRfName.setText(device.getAlias());
        tvSetRfNo.setText(device.getMac());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A gateway is not queried, so its rfDeviceInfo stays null and its bound-gateway row,
        // already hidden, stays empty. isGateway is ready here because setUp runs initViews from
        // onCreate.
        if (!isGateway) {
            queryDeviceInfo();
        }
    }

    @Override
    protected void onDeviceInfo(RfDeviceInfo info) {
        // Called for every details reply, so returning to this screen refreshes the key list and
        // the gateway name.
        rfDeviceInfo = info;
        tvBindHostName.setText(info.getRfHostAlias());
    }

    @Override
    protected boolean onMessage(Message msg) {
        switch (msg.what) {
            case MSG_RENAME_OK:
                // The shared device record is updated too, so the detail screen shows the new name
                // when it resumes.
                Common.currDeviceInfo.setAlias(newAlias);
                tvSetRfName.setText(newAlias);
                showToastShort(getString(R.string.device_set_txt_modify_s));
                return true;
            case MSG_SCAN_OK:
                showToastShort(getString(R.string.device_set_txt_scan_success));
                return true;
            case MSG_SHARE_LIST_OK:
                // A reply without an rfDevices string throws and ends in the parse-error toast
                // instead of opening the share screen.
                try {
                    // The gateway's devices, ticked on the share screen.
                    startActivity(new Intent(this, ShareDeviceListActivity.class).putExtra("deviceType", deviceType)
                            .putExtra("deivcesJson", new JSONObject((String) msg.obj).getString("rfDevices")));
                } catch (Exception e) {
                    showToastShort(getString(R.string.json_parse_error));
                }
                return true;
            case MSG_DELETE_OK:
                showToastShort(getString(R.string.device_set_txt_delete_s));
                AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                return true;
            default:
                // Any other code, including MSG_FAIL and 100, goes on to the base handler.
                return false;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_device_name:
            case R.id.tv_set_rf_name:
            case R.id.layout_set_rf_name:
                showSetDialog(0, Common.currDeviceInfo.getAlias(), new NameListener() {
                    @Override
                    public void onName(String name) {
                        newAlias = name;
                        // The name arrives trimmed and non-blank, because showSetDialog type 0
                        // refuses a blank name before calling onName.
                        OkHttpUtils.modifyRfDeviceAlias(RfDeviceSetActivity.this, userId, token, Common.currDeviceInfo.getId(), name,
                                mHandler, MSG_RENAME_OK, MSG_FAIL, TAG);
                    }
                });
                break;
            case R.id.tv_rf_device_key_name:
            case R.id.layout_rf_device_key_name:
                // Does nothing until the details reply has arrived, or when the remote has no key
                // list.
                if (rfDeviceInfo != null && rfDeviceInfo.getRfDeviceKeys() != null) {
                    Bundle bundle = new Bundle();
                    // Copied into an ArrayList because putParcelableArrayList takes only that
                    // type.
                    bundle.putParcelableArrayList("rfDeviceKeys", new ArrayList<RfDeviceKeyVo>(rfDeviceInfo.getRfDeviceKeys()));
                    bundle.putString("deviceType", deviceType);
                    startActivity(RfRemoteKeySetActivity.class, bundle);
                }
                break;
            case R.id.imgbtn_delete_rf_device:
            case R.id.btn_delete_rf_device:
            case R.id.layout_delete_rf_device:
                // Type 7 only asks for confirmation, so onName gets null and the name is ignored.
                showSetDialog(7, null, new NameListener() {
                    @Override
                    public void onName(String name) {
                        delete();
                    }
                });
                break;
            case R.id.tv_rf_share:
            case R.id.layout_rf_device_share:
                JSONObject body = new JSONObject();
                try {
                    body.put("userId", userId);
                    body.put("rfHostId", Common.currDeviceInfo.getId());
                    // Asks for this user's RF_DEVICE devices under the gateway; MSG_SHARE_LIST_OK
                    // passes the reply's rfDevices list to the share screen.
                    body.put("rfDeviceType", "RF_DEVICE");
                } catch (Exception e) {
                    // If building the body fails, no request is sent and nothing is shown.
                    return;
                }
                OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, this, "host/queryUserRfDevices",
                        MSG_SHARE_LIST_OK, MSG_FAIL, body.toString(), TAG);
                break;
            case R.id.tv_rf_check_updatee:
            case R.id.layout_rf_device_check_update:
            case R.id.img_check_update:
                startActivity(new Intent(this, FirmwareUpdatesActivity.class).putExtra("deviceType", deviceType));
                break;
            case R.id.tv_rf_add_guide:
            case R.id.img_rf_add_guide:
            case R.id.layout_rf_device_add_guide:
                startActivity(new Intent(this, AddDeviceGuideActivity.class).putExtra("deviceType", deviceType).putExtra("isMain", 1));
                break;
            case R.id.layout_scan:
            case R.id.tv_scan:
            case R.id.img_scan:
                MyQrManager.getInstance().init(new QrConfig.Builder().create()).startScan(this, new MyQrManager.OnScanResultCallback() {
                    @Override
                    public void onScanSuccess(Qr.ScanResult result) {
                        // The scanned QR content is sent with this gateway's id; success shows the
                        // scan toast, and failure falls to the base handler's message toast.
                        OkHttpUtils.addRfDeviceByQRCode(RfDeviceSetActivity.this, userId, token, Common.currDeviceInfo.getId(),
                                result.getContent(), mHandler, MSG_SCAN_OK, MSG_FAIL, TAG);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void delete() {
        // Each kind has its own delete request, and all of them report through MSG_DELETE_OK and
        // MSG_FAIL.
        Long id = Common.currDeviceInfo.getId();
        if (isGateway) {
            OkHttpUtils.deleteRfGatewayHost(this, userId, token, id, mHandler, MSG_DELETE_OK, MSG_FAIL, TAG);
        } else if (isRemote) {
            // Deleting a remote also needs its gateway id from rfDeviceInfo, which is sent as null
            // while the details have not arrived.
            OkHttpUtils.deleteRfRemoteControl(this, userId, token, rfDeviceInfo == null ? null : rfDeviceInfo.getRfHostId(), id,
                    mHandler, MSG_DELETE_OK, MSG_FAIL, TAG);
        } else {
            OkHttpUtils.deleteRfDevice(this, userId, token, id, mHandler, MSG_DELETE_OK, MSG_FAIL, TAG);
        }
    }
}
