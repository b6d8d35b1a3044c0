/*
 * Hosts the app's four-tab main screen and raises alerts for camera alarms. onCreate binds the
 * views, asks for the location permissions, registers a receiver for the ALARMRE_BACK broadcast,
 * creates the four tab fragments and shows the home one. A tab click goes through onViewClicked to
 * switchContent, which hides the current fragment and shows or adds the chosen one, and to
 * setBarBackground, which recolours the tab bar. When the receiver gets an alarm it posts a
 * notification that opens the camera detail screen and also starts the alarm pop-up. onDestroy
 * undoes the receiver and EventBus registrations made during creation.
 */
package com.sylator.xhouse.ui.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.camera.AlarmNoticActivity;
import com.sylator.xhouse.camera.CameraGwDetailOneActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnChangeLanguageEvent;
import com.sylator.xhouse.common.callback.OnKeyBackEvent;
import com.sylator.xhouse.ui.fragment.GroupFragment;
import com.sylator.xhouse.ui.fragment.HomeDeviceFragment;
import com.sylator.xhouse.ui.fragment.MyCenterFragment;
import com.sylator.xhouse.ui.fragment.ScenesFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.DateFormateUtil;
import util.SharedPreferencesUtils;

public class MainActivity extends BaseActivity {
    /**
     * Filled in by ButterKnife.bind in onCreate; every bound field is null before that call and
     * after the binding is cleared.
     */
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.layout_home)
    LinearLayout layoutHome;
    @BindView(R.id.img_center)
    ImageView imgCenter;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.img_scenes)
    ImageView imgScenes;
    @BindView(R.id.tv_scenes)
    TextView tvScenes;
    @BindView(R.id.img_group)
    ImageView imgGroup;
    @BindView(R.id.tv_group)
    TextView tvGroup;


    /**
     * The fragment now visible in fl_container; switchContent hides it on the next tab change, so
     * it must be set (by setDefaultFragment) before any switch.
     */
    private Fragment mFragment;
    private FragmentManager mFragmentManager;
    /**
     * Reassigned at the start of every fragment change and used only within that call.
     */
    private FragmentTransaction mTransaction;
    /**
     * Created once in initViews and then only hidden or shown, so each tab keeps its state while
     * another tab is in front.
     */
    private Fragment homeFragment, myCenterFragment, groupFragment, scenesFragment;
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the exit hint.
     */
    private long firstPressedTime;
    /**
     * Broadcast action that regFilter listens for; the sender must use the same string.
     */
    public static String ALARMREBACK = "ALARMRE_BACK";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initViews, which clicks layoutHome, and initViews must come
        // before initData, which adds the homeFragment it creates.
        ButterKnife.bind(this);
        applypermission();
        regFilter();
        initViews();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs the extra; the intent is not stored with setIntent, so getIntent() still
        // returns the one that started the activity.
        Log.e("srcId通知",""+intent.getStringExtra("srcId"));
        super.onNewIntent(intent);
    }
    /**
     * The receiver registered here is unregistered in onDestroy, so each onCreate must be matched
     * by exactly one onDestroy.
     */
    public void regFilter() //注册广播
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ALARMREBACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 仅接收本应用发出的广播 (Context.RECEIVER_NOT_EXPORTED)
            this.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below 13 a receiver takes broadcasts from any app; the signature permission keeps
            // it to this app's own.
            this.registerReceiver(mReceiver, filter, getPackageName() + ".permission.ALARM", null);
        }
    }

    @Override
    public void initViews() {
        // Runs onViewClicked through the click listener bound above. At this point homeFragment
        // and mFragment are both null, so switchContent does nothing and only the home tab colours
        // are set.
        layoutHome.performClick();
        homeFragment = new HomeDeviceFragment();
        myCenterFragment = new MyCenterFragment();
        groupFragment = new GroupFragment();
        scenesFragment = new ScenesFragment();
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initViews call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        setDefaultFragment(homeFragment);
    }

    public void setDefaultFragment(Fragment fragment) {
        // Leaves a single fragment in the container, records it as mFragment and returns without
        // waiting for the commit to run.
        mFragmentManager = getSupportFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // Drops fragments the manager already holds, such as ones restored from saved state, so
        // they do not pile up under the new one in fl_container.
        for (Fragment restored : mFragmentManager.getFragments()) {
            if (restored != null) {
                mTransaction.remove(restored);
            }
        }
        mTransaction.add(R.id.fl_container, fragment).commit();
        mFragment = fragment;
    }

    /**
     * 隐藏上一个Fragment , isAdded()判断是否已经添加
     *
     * @param to
     */
    public void switchContent(Fragment to) {
        // Choosing the tab already in front does nothing; otherwise the old fragment is hidden
        // rather than removed, keeping its view and state.
        if (mFragment != to) {
            mFragmentManager = getSupportFragmentManager();
            mTransaction = mFragmentManager.beginTransaction();
            // The first visit adds the fragment to the container; later visits only show it again,
            // so each fragment is added at most once.
            if (!to.isAdded()) {  // 先判断是否被add过
                mTransaction.hide(mFragment).add(R.id.fl_container, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                mTransaction.hide(mFragment).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            mFragment = to; //当前聚焦到最新加载的Fragment
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in regFilter; the receiver is a field, so the same
        // instance is unregistered.
        unregisterReceiver(mReceiver);
        mFragmentManager = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void applypermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isApply = false;
            // Asks for the whole permission list if even one entry is missing, using request code
            // 10. Below API 23 permissions are granted at install, so nothing is asked.
            for (int i = 0; i < Common.permissionsLocation.length; i++) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Common.permissionsLocation[i]) != PackageManager.PERMISSION_GRANTED) {
                    isApply = true;
                }
            }
            if (isApply) {
                //申请权限
                ActivityCompat.requestPermissions(this, Common.permissionsLocation, 10);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Logs each result whatever the request code is; nothing else changes when a permission is
        // refused.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, permissions[i] + "已授权");
            } else {
                Log.d(TAG, permissions[i] + "拒绝授权");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at t=0 shows the hint; a second
        // one at t=1500 ends the activity, while one at t=2500 shows the hint again and restarts
        // the window from 2500.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressed(); // 结束应用
        } else {
            showToastShort(getString(R.string.login_txt_agin_exit));
            firstPressedTime = System.currentTimeMillis();
            // Posted only on the first press of each pair, so other subscribers see the press that
            // did not exit.
            EventBus.getDefault().post(new OnKeyBackEvent(1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(OnChangeLanguageEvent event) {
        // Only logs the new language type; the screen is not rebuilt here.
        Log.d("onchange", "ChangeLanguage" + event.languageType);
    }

    @OnClick({R.id.img_home, R.id.tv_home, R.id.layout_home, R.id.img_center,
            R.id.tv_center, R.id.layout_center, R.id.img_group, R.id.tv_group, R.id.layout_group
            , R.id.img_scenes, R.id.tv_scenes, R.id.layout_scenes})
    public void onViewClicked(View view) {
        // The image, label and layout of a tab all lead to the same branch, so a tap anywhere on
        // the tab gives the same result.
        switch (view.getId()) {
            case R.id.img_home:
            case R.id.tv_home:
            case R.id.layout_home:
                switchContent(homeFragment);
                setBarBackground(1);
                break;
            case R.id.layout_center:
            case R.id.img_center:
            case R.id.tv_center:
                switchContent(myCenterFragment);

                setBarBackground(4);
                break;
            case R.id.img_group:
            case R.id.layout_group:
            case R.id.tv_group:
                switchContent(groupFragment);
                setBarBackground(2);
                break;
            case R.id.img_scenes:
            case R.id.tv_scenes:
            case R.id.layout_scenes:
                switchContent(scenesFragment);
                setBarBackground(3);
                break;

        }
    }

    /**
     * Index 1 is home, 2 group, 3 scenes and 4 centre; the chosen tab turns blue (#0084EA) and the
     * other three grey (#616161). Any other index leaves the bar unchanged.
     */
    private void setBarBackground(int index) {
        if (index == 1) {
            imgHome.setImageResource(R.mipmap.tab_house_selected);
            tvHome.setTextColor(Color.parseColor("#0084EA"));
            imgCenter.setImageResource(R.mipmap.tab_myself_default);
            tvCenter.setTextColor(Color.parseColor("#616161"));
            imgGroup.setImageResource(R.mipmap.tab_group_default);
            tvGroup.setTextColor(Color.parseColor("#616161"));
            imgScenes.setImageResource(R.mipmap.tab_scens_default);
            tvScenes.setTextColor(Color.parseColor("#616161"));
        } else if (index == 4) {
            imgHome.setImageResource(R.mipmap.tab_house_default);
            tvHome.setTextColor(Color.parseColor("#616161"));
            imgCenter.setImageResource(R.mipmap.tab_myself_select);
            tvCenter.setTextColor(Color.parseColor("#0084EA"));
            imgGroup.setImageResource(R.mipmap.tab_group_default);
            tvGroup.setTextColor(Color.parseColor("#616161"));
            imgScenes.setImageResource(R.mipmap.tab_scens_default);
            tvScenes.setTextColor(Color.parseColor("#616161"));
        } else if (index == 2) {
            imgHome.setImageResource(R.mipmap.tab_house_default);
            tvHome.setTextColor(Color.parseColor("#616161"));
            imgCenter.setImageResource(R.mipmap.tab_myself_default);
            tvCenter.setTextColor(Color.parseColor("#616161"));
            imgGroup.setImageResource(R.mipmap.tab_group_press);
            tvGroup.setTextColor(Color.parseColor("#0084EA"));
            imgScenes.setImageResource(R.mipmap.tab_scens_default);
            tvScenes.setTextColor(Color.parseColor("#616161"));
        } else if (index == 3) {
            imgHome.setImageResource(R.mipmap.tab_house_default);
            tvHome.setTextColor(Color.parseColor("#616161"));
            imgCenter.setImageResource(R.mipmap.tab_myself_default);
            tvCenter.setTextColor(Color.parseColor("#616161"));
            imgGroup.setImageResource(R.mipmap.tab_group_default);
            tvGroup.setTextColor(Color.parseColor("#616161"));
            imgScenes.setImageResource(R.mipmap.tab_scens_press);
            tvScenes.setTextColor(Color.parseColor("#0084EA"));
        }
    }

    //弹出通知
    public void showNotication(String callId) {
        Intent intent = new Intent(MainActivity.this, CameraGwDetailOneActivity.class);
        intent.putExtra("callId", callId);
        intent.putExtra("brand","JW");
        // The current time cast to int is the request code, so each call gets its own
        // PendingIntent instead of updating an earlier one.
        PendingIntent pi = PendingIntent.getActivity(MainActivity.this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(MainActivity.this)
                .setContentTitle("紧急通知：")
                .setContentText("报警信息")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.app_icon_test)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon_test))
                .setContentIntent(pi)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_MAX)
                .build();
        // Fixed id 1, so each new notification from this method replaces the previous one.
        manager.notify(1, notification);
    }

    /**
     * Notification id and PendingIntent request code for the next camera alarm; it counts up from
     * 0 for each instance of this activity. For example, the first alarm uses 0 and the second
     * uses 1.
     */
    int id=0;
    //技威报警推送通知
    public void showCameraNotication(Context context, String message, String srcId) {
        Log.e(TAG,"收到技威报警: "+srcId);
        NotificationManager nm = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // On API 26 and above a notification needs a channel; its id is the camera's srcId, so
        // each camera gets its own channel, and a null srcId becomes the id "null".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //重要性
            NotificationChannel channel = new NotificationChannel(
                    String.valueOf(srcId),
                    getString(R.string.camera_alarm_notifys),
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            //启用指示灯
            channel.enableLights(true);
            //设置指示灯的颜色
            channel.setLightColor(ContextCompat.getColor(context, R.color.orange));
            //是否显示角标
            channel.setShowBadge(true);
            channel.setDescription(getString(R.string.device_control_txt_alarm));
            //创建notification渠道
            nm.createNotificationChannel(channel);
        }

        //通知栏的点击事件
        Intent targetActivity = new Intent(context, CameraGwDetailOneActivity.class);
        // Uses the same srcId channel id created above, so the alarm is posted to that camera's
        // channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, String.valueOf(srcId));
        // Looks up the name stored under "<srcId>_name" and falls back to the generic camera label
        // when none is saved.
        String deviceName = (String) SharedPreferencesUtils.getParam(MainActivity.this, srcId + "_name", getString(R.string.add_device_txt_camera_device));
        // "HH" is the 24-hour field, so the time needs no AM/PM marker.
        builder.setContentTitle(deviceName + "(" + srcId + ")" +"       "+ DateFormateUtil.timeStampDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"))
                .setContentText(context.getResources().getString(R.string.camera_notice_content))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon))
                .setOnlyAlertOnce(true)
                .setDefaults(-1)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon)
                .setColor(ContextCompat.getColor(context, R.color.orange));
        // Needed to start an activity from a context that is not an Activity.
        targetActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        targetActivity.putExtra("callId", srcId);
        targetActivity.putExtra("brand", "JW");
        // The request code is the notification's id, so each alarm keeps its own tap target.
        builder.setContentIntent(PendingIntent.getActivity(context, id, targetActivity,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Tapping the notification removes it.
        builder.setAutoCancel(true);

        // Posts with the current id and then increments it, so alarms stack up instead of
        // replacing each other.
        nm.notify(id++, builder.build());
    }

    /**
     * Registered in regFilter, so it only runs while this activity is between onCreate and
     * onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only ALARMRE_BACK, so the action is not null when this is
            // compared.
            if (intent.getAction().equals(ALARMREBACK)) {
                String srcId = intent.getStringExtra("srcId");
                showCameraNotication(MainActivity.this,"报警",srcId);//显示技威的报警通知
                // The alarm pop-up lets the user dismiss this alarm or disarm the camera.
                startActivity(new Intent(MainActivity.this, AlarmNoticActivity.class).putExtra("callID", srcId));
            }
        }
    };
}
