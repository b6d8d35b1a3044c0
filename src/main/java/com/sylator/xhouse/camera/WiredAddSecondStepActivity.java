/*
 * Searches the local network for devices through ShakeManager, lists each device found, and lets
 * the user pick one to continue setup. onCreate reads the deviceType extra, then initData starts
 * the search and wires the help link, and initViews builds the list adapter over devices_list.
 * Each device found goes into the sorted set devices, which is then copied into devices_list for
 * the adapter. Tapping an item stores that device in the static selectDevice and opens
 * WiredAddThirdStepActivity with the same deviceType. onDestroy stops any running search and
 * closes the help dialog.
 */
package com.sylator.xhouse.camera;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.jwkj.device.entity.LocalDevice;
import com.jwkj.device.shake.ShakeListener;
import com.jwkj.device.shake.ShakeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import util.CameraHelpDialog;

public class WiredAddSecondStepActivity extends BaseActivity {

    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.recycler_ap)
    RecyclerView recyclerAp;
    @BindView(R.id.tv_no_find)
    TextView tvNoFind;

    /**
     * A TreeSet with no comparator orders by LocalDevice's natural ordering and drops any device
     * that compares equal to one already held, so a device reported twice appears once.
     */
    private Set<LocalDevice> devices = new TreeSet<>();
    /**
     * Indexed copy of devices that the adapter reads. It is the same list object the adapter
     * holds, so it is refilled in place and never replaced.
     */
    private List<LocalDevice> devices_list = new ArrayList<>();
    WiredConnectNetAdapter madapter;
    String deviceType;
    CameraHelpDialog dialog;

    /**
     * Static, so the chosen device can be read from other classes after this screen starts the
     * next one. It holds only the most recent tap.
     */
    public static LocalDevice selectDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wired_add_second_step);
        ButterKnife.bind(this);

        // This is null if the starting Intent carries no such extra; it is only forwarded to the
        // next step.
        deviceType = getIntent().getStringExtra("deviceType");

        initData();
        initViews();
    }

    @Override
    public void initData() {

        showToastShort(getString(R.string.camera_add_txt_start_search_wait));
        showProDialog();

        // Each callback hides the progress dialog. onError and onCompleted also warn when nothing
        // was found, so a search with no results still gives the user feedback.
        ShakeManager.getInstance().shaking(new ShakeListener() {
            @Override
            public void onNext(LocalDevice localDevice) {
                devices.add(localDevice);
                // The whole list is rebuilt so its order matches the set's sorted order after each
                // insert. For example, when a third device arrives, the list is cleared and
                // refilled with all three in sorted order.
                devices_list.clear();
                for (LocalDevice deviceStatus : devices) {
                    devices_list.add(deviceStatus);
                }
                hindProDialog();
                madapter.notifyDataSetChanged();
                Log.d(TAG, "onNext: " + localDevice.toString());
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hindProDialog();
                if (devices == null || devices.size() == 0) {
                    showToastShort(getString(R.string.camera_add_txt_no_find_device));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hindProDialog();
                if (devices == null || devices.size() == 0) {
                    showToastShort(getString(R.string.camera_add_txt_no_find_device));
                }
            }
        });

        tvNoFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProDialogNoList();
            }
        });
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.smart_connsecond_txt_title));
        registerBack();

        recyclerAp.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to devices_list, so later refills in onNext appear on
        // notifyDataSetChanged without a call to setDatas.
        madapter = new WiredConnectNetAdapter(this, devices_list);
        recyclerAp.setAdapter(madapter);

        madapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                //进行操作,需要跳转
                selectDevice = devices_list.get(pos);
                // pos indexes devices_list, the same list the adapter draws from, so the stored
                // device is the row that was tapped.
                Intent intent = new Intent(WiredAddSecondStepActivity.this, WiredAddThirdStepActivity.class);
                intent.putExtra("deviceType", deviceType);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The search is stopped only while it is still running, so no more callbacks reach this
        // closed screen.
        if (ShakeManager.getInstance().isShaking()) {
            ShakeManager.getInstance().closeShake();
        }
        hindProDialogNoList();
    }

    public void showProDialogNoList() {
        // A new dialog is made on each tap and replaces the field, so hindProDialogNoList can
        // dismiss only the latest one.
        dialog = CameraHelpDialog.createDialog(this);
        dialog.setTitle(getString(R.string.camera_add_txt_no_device_i_want_add));
        // Four tips fill the first message slots and the last two are left empty; setImages then
        // passes null for all six image slots.
        dialog.setMessage(
                getString(R.string.smart_connfirst_txt_power_supply),
                getString(R.string.camera_add_txt_sure_line_connected),
                getString(R.string.camera_add_txt_sure_device_with_phone),
                getString(R.string.camera_add_txt_pls_first_delete_device),
                "",
                ""
        );
        dialog.setImages(null, null, null, null, null, null);
        dialog.setBtn(getString(R.string.smart_connfirst_txt_i_get_it), "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the button with id btn_left reacts, and it dismisses the dialog.
                switch (v.getId()) {
                    case R.id.btn_left:
                        hindProDialogNoList();
                        break;
                }
            }
        });
        dialog.show();
    }

    public void hindProDialogNoList() {
        // The null check covers the case where the help dialog was never opened, such as when
        // onDestroy runs first.
        if (dialog != null)
            dialog.dismiss();
    }

}
