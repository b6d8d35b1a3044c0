/*
 * Hosts an RF gateway screen with three tabs: gateway, device list and info. Tapping one of three
 * title text views swaps the matching fragment into one container. onCreate sets the layout and
 * binds the views, then initViews sizes the tab bar and simulates a tap on the gateway title so
 * the gateway fragment is shown first. Each fragment is created on first selection and reused
 * after that. A back button finishes the activity, a settings button opens RfDeviceSetActivity
 * with deviceType "RF_GH", and permission results are forwarded to every attached fragment.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.ui.fragment.RfDeviceListFragment;
import com.sylator.xhouse.ui.fragment.RfGatewayFragment;
import com.sylator.xhouse.ui.fragment.RfInfosFragment;

import java.util.List;

public class RfGatewayHostActivity extends BaseActivity {

    @BindView(R.id.tv_title_gateway)
    TextView tvTitleGateway;
    @BindView(R.id.tv_title_device)
    TextView tvTitleDevice;
    @BindView(R.id.tv_title_info)
    TextView tvTitleInfo;
    @BindView(R.id.layout_title_tab)
    LinearLayout layoutTitleTab;
    /**
     * Bound by ButterKnife, but the fragment transactions below target the container by its id
     * directly.
     */
    @BindView(R.id.fl_rf_detail_container)
    FrameLayout flContainer;

    /**
     * A committed transaction cannot be reused, so each tab click begins a new one and overwrites
     * these fields.
     */
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    /**
     * Cached tab fragments, created on first selection and kept afterwards. replace() removes
     * whichever fragment is in the container, and a later tap reattaches the same instance.
     */
    private RfGatewayFragment rfGatewayFragment;
    private RfDeviceListFragment rfDeviceListFragment;
    private RfInfosFragment rfInfosFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rf_gateway_host);
        // Must run after setContentView so the @BindView ids exist. It must also run before
        // initViews, which dereferences layoutTitleTab and tvTitleGateway.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    @Override
    public void initViews() {

        // The tab bar is set to 70% of the screen width in pixels. For example, a 1080 px wide
        // screen gives (int)(756.0) = 756; the cast truncates any fraction.
        int deviceWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams1 = layoutTitleTab.getLayoutParams();
        layoutParams1.width = (int) (deviceWidth*0.7);
        layoutTitleTab.setLayoutParams(layoutParams1);

        // 默认加载网关界面
        tvTitleGateway.performClick();

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.img_btn_back, R.id.tv_title_gateway, R.id.rf_host_detail_set, R.id.tv_title_device, R.id.tv_title_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;

            case R.id.tv_title_gateway:

                // The selected tab is shown by disabling it, and the other two are re-enabled. A
                // disabled view ignores touch clicks, so the current tab cannot be re-selected by
                // tapping.
                if (tvTitleGateway.isEnabled()) {
                    tvTitleGateway.setEnabled(false);
                    tvTitleDevice.setEnabled(true);
                    tvTitleInfo.setEnabled(true);
                }

                mFragmentManager = getSupportFragmentManager();
                mTransaction = mFragmentManager.beginTransaction();
                // 替换之前需要判断该碎片是否已经存在，存在则不需要创建该碎片
                if (rfGatewayFragment == null) {
                    rfGatewayFragment = new RfGatewayFragment();
                }
                mTransaction.replace(R.id.fl_rf_detail_container, rfGatewayFragment);
                mTransaction.commit();
                break;

            case R.id.rf_host_detail_set:
                // The settings screen gets deviceType "RF_GH" in its extras bundle.
                Bundle bundle = new Bundle();
                bundle.putString("deviceType", "RF_GH");
                startActivity(RfDeviceSetActivity.class, bundle);
                break;

            case R.id.tv_title_device:
                if (tvTitleDevice.isEnabled()) {
                    tvTitleDevice.setEnabled(false);
                    tvTitleGateway.setEnabled(true);
                    tvTitleInfo.setEnabled(true);
                }

                mFragmentManager = getSupportFragmentManager();
                mTransaction = mFragmentManager.beginTransaction();
                if (rfDeviceListFragment == null) {
                    rfDeviceListFragment = new RfDeviceListFragment();
                }
                mTransaction.replace(R.id.fl_rf_detail_container, rfDeviceListFragment);
                mTransaction.commit();
                break;

            case R.id.tv_title_info:
                if (tvTitleInfo.isEnabled()) {
                    tvTitleInfo.setEnabled(false);
                    tvTitleDevice.setEnabled(true);
                    tvTitleGateway.setEnabled(true);
                }

                mFragmentManager = getSupportFragmentManager();
                mTransaction = mFragmentManager.beginTransaction();
                if (rfInfosFragment == null) {
                    rfInfosFragment = new RfInfosFragment();
                }
                mTransaction.replace(R.id.fl_rf_detail_container, rfInfosFragment);
                mTransaction.commit();
                break;
        }
    }

    /**
     * 权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // getFragments may return null or contain null entries, and both cases are skipped. Every
        // fragment receives the same requestCode, permissions and grantResults, so each must
        // ignore request codes it did not issue.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (null == fragmentList) {
            return;
        }
        for (Fragment fragment : fragmentList) {
            if (null == fragment) {
                continue;
            }
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
