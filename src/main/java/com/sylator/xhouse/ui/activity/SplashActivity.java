/*
 * Runs the launch screen and decides, after a 2-second delay, whether to open login or
 * MainActivity. onCreate reads the saved userId and token from the "xhouse" preferences and sets
 * the push alias, the language and Common.currentHttpIP. With no network it routes on the saved
 * userId alone. Otherwise initData asks the server for the latest version, and mHandler handles
 * each reply by message code: the version result leads to checkUserIdOpt, which requests user info
 * and opens MainActivity. A forced update sets isSureToMain to false, which blocks both
 * goToLoginActivity and goToMainActivity while the update dialog is shown.
 */
package com.sylator.xhouse.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.APKVersionCodeUtils;
import com.sylator.xhouse.common.utils.AppStatusManager;
import com.sylator.xhouse.common.utils.MarketUtils;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;
import com.sylator.xhouse.common.utils.NetUtil;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.CameraUserInfoVo;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import util.StringUtils;

public class SplashActivity extends BaseActivity {
	//是否跳转主界面
	private boolean isSureToMain = true;
	//存储设置和获取用户信息的
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	/**
	 * Stays null when no userId is saved; otherwise it is parsed from the string preference in
	 * onCreate.
	 */
	private Long userId;
	private String token;
	/**
	 * Defaults to -1 when no area was saved, and that value is still passed to
	 * Utils.getCurrentServiceByArea.
	 */
	private int saveAreaType;
	private String versionName;
	private DeviceSetDialog mSetDialog;
	//跳转主界面的 倒计时
	private CountDownTimer timeCount;

	private Gson mGson;
	private List<CameraUserInfoVo> cameraUserList;

	/**
	 * Bound to the main thread, because fields are initialised while the activity is built there.
	 * It receives the request replies (0/1 version, 2/3 user info, 100 expired login) and also
	 * runs the delayed runnables posted in onCreate.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					String verJson = (String) msg.obj;
					// An empty reply is treated as "no update" and continues to the login check.
					if (!TextUtils.isEmpty(verJson)) {
						try {
							JSONObject jsonObject = new JSONObject(verJson);
							//状态码
							int returnCode = jsonObject.getInt("returnCode");
							if (0 == returnCode) {//查询成功
								String newVer = jsonObject.getString("version");
								//服务器版本大  手机软件版本小     则更新
								boolean updataAppVersion = StringUtils.isUpdataAppVersion(versionName, newVer);
								//判断有无最新版本需要升级
								if (!versionName.equals(newVer) && updataAppVersion) {
									// A forceUpdate of 0 only shows a toast and continues; any
									// other value stops navigation and shows the update dialog.
									if (0 == jsonObject.getInt("forceUpdate")) {//无需强制升级
										showToastLong(getString(R.string.splash_txt_new_version) + newVer);
										checkUserIdOpt();
									} else {
										isSureToMain = false;
										// Dismisses any earlier dialog so that two update dialogs
										// never stack.
										if (mSetDialog != null) {
											mSetDialog.dismiss();
											mSetDialog = null;
										}
										mSetDialog = new DeviceSetDialog(
												4, getString(R.string.device_set_version_change),
												SplashActivity.this, 0, 0, R.style.DialogTheme,
												new DeviceSetDialog.DialogListener() {
													@Override
													public void onClick(View v) {
														switch (v.getId()) {
															case R.id.dialog_ok:
																mSetDialog.dismiss();
																//获取已安装的应用市场
																List<String> installedMarketPkgs = MarketUtils.getInstalledMarketPkgs(SplashActivity.this);
																//装有 GooglePlay 则跳转App详情，否则通过网页下载
																if (installedMarketPkgs != null && installedMarketPkgs.size() > 0) {
																	if (installedMarketPkgs.contains("com.android.vending")) {
																		MarketUtils.launchAppDetail(SplashActivity.this, "com.sylator.xhouse.autogasdnbhd", "com.android.vending");
																	} else {
																		Utils.downLoadAppByWeb(SplashActivity.this);
																	}
																} else {
																	Utils.downLoadAppByWeb(SplashActivity.this);
																}
																break;
															case R.id.dialog_cancel:
																mSetDialog.dismiss();
																// Cancel closes the splash without going to login or
																// to main.
																finish();
																break;
														}
													}
												}
										);
										mSetDialog.setCancelable(true);
										mSetDialog.setCanceledOnTouchOutside(false);
										mSetDialog.show();
									}
								} else {
									//1.没有更新
									//2.版本没有变化 或者 版本回退
									checkUserIdOpt();
								}
							} else {
								checkUserIdOpt();
							}
						} catch (Exception e) {
							// Any parse failure, such as a missing key or bad JSON, still
							// continues to checkUserIdOpt, so the splash does not stall.
							checkUserIdOpt();
							Log.d(TAG, e.getMessage());
						}
					} else {
						checkUserIdOpt();
					}
					break;
				// Also reached when getLastestAppVersion throws; the flow still continues to the
				// login check.
				case 1://失败提示信息
					String sh_msg = (String) msg.obj;
					showToastShort(sh_msg);
					checkUserIdOpt();
					break;
				case 2:
					if (Common.currUser != null) {
						Common.currUser = null;
					}
					String userJson = (String) msg.obj;
					try {
						JSONObject jsonObject = new JSONObject(userJson);
						// If the parsed user is null the request is sent again; otherwise the
						// 15-second countdown to MainActivity starts.
						Common.currUser = Utils.pareUserJson((JSONObject) jsonObject.get("user"));
						if (null == Common.currUser) {
							getUserInfoFromService();
						} else {
							//正常获取用户信息成功返回
							startCountDownTimer();
						}

						// getString throws when "cameraUserInfos" is absent; the catch then shows
						// a restart-login toast, although Common.currUser was already set above.
						String storage = jsonObject.getString("cameraUserInfos");
						if (storage != null && !"".equals(storage)) {
							// mGson is created only in initData, which always runs before any
							// user-info request is sent.
							cameraUserList = mGson.fromJson(storage, new TypeToken<List<CameraUserInfoVo>>() {
							}.getType());
							if (cameraUserList != null && cameraUserList.size() > 0) {
								for (CameraUserInfoVo cameraUser : cameraUserList) {
									// Only entries with brand "JW" are stored. The email is
									// preferred and the phone is used when the email is null or
									// empty; each match overwrites "accountGwell", so the last
									// matching entry wins.
									if (cameraUser.getBrand().equals("JW")) {
										String accountGwell;
										if (cameraUser.getEmail() != null && !"".equals(cameraUser.getEmail())) {
											accountGwell = cameraUser.getEmail();
										} else {
											accountGwell = cameraUser.getPhone();
										}
										editor.putString("accountGwell", accountGwell);
										editor.commit();
									}
								}
							}
						}
					} catch (Exception e) {
						Log.e(TAG, "Exception: " + e.getMessage());
						showToastShort(getString(R.string.login_txt_restart_login));
					}
					break;
				// A user-info failure only shows a toast and does not navigate.
				case 3://获取用户信息失败
					String user_msg = (String) msg.obj;
					showToastShort(user_msg);
					break;
				case 100://登录失效
					String bad_request = (String) msg.obj;
					showToastShort(bad_request);
					// Empties the saved credentials, so the next launch finds no userId and goes
					// to login.
					editor.putString("token", "");
					editor.putString("userId", "");
					editor.commit();
					goToLoginActivity();//返回失败直接推至登录
					break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppStatusManager.getInstance().setAppStatus(1);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ButterKnife.bind(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			View decorView = window.getDecorView();
			// Replaces the top system inset with 0, so the content draws under the status bar,
			// which is made transparent below.
			decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
				@TargetApi(20)
				@Override
				public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
					WindowInsets mWindowInsets = v.onApplyWindowInsets(insets);
					return mWindowInsets.replaceSystemWindowInsets(
							mWindowInsets.getSystemWindowInsetLeft(),
							0,
							mWindowInsets.getSystemWindowInsetRight(),
							mWindowInsets.getSystemWindowInsetBottom());
				}
			});
			ViewCompat.requestApplyInsets(decorView);
			window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
		}
		// When this activity is not the root of its task, the task already holds other activities,
		// so the splash closes at once instead of running the start-up flow again.
		if (!this.isTaskRoot()) {
			finish();
			return;
		}
		//用于存储用户信息:用户Id、token等
		sp = getSharedPreferences("xhouse", MODE_PRIVATE);
		editor = sp.edit();
		String str_user_id = sp.getString("userId", "");
		if (null != str_user_id && !"".equals(str_user_id)) {
			// Long.parseLong throws if the stored value is not numeric.
			userId = Long.parseLong(str_user_id);
			String jpush_alias = sp.getString("jpush_alias", "");
			// The alias is set only when no "jpush_alias" is saved; it uses a random sequence
			// number and the userId as the alias text.
			if (jpush_alias == null || "".equals(jpush_alias)) {
				JPushInterface.setAlias(XHouseApplication.getInstances(), new Random().nextInt(Integer.MAX_VALUE), userId + "");
			}
		}
		token = sp.getString("token", "");
		//更新语言
		int languageType = MultiLanguageUtil.getInstance().getLanguageType();
		MultiLanguageUtil.getInstance().updateLanguage(languageType);

		saveAreaType = sp.getInt("saveAreaType", -1);
		Common.currentHttpIP = Utils.getCurrentServiceByArea(saveAreaType);

		//获取版本信息
		initViews();
		//没有网络时直接按登录状态跳转
		int state = NetUtil.getNetWorkState(this);
		// Offline: after 2 s a null or 0 userId goes to login, and anything else goes to main,
		// which still requires a non-empty token.
		if (state == NetUtil.NETWORK_NONE) {
			Log.e("userId", userId + "");
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (userId == null || userId == 0) {
						goToLoginActivity();
					} else {
						goToMainActivity();
					}
				}
			}, 2000);
		} else {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Online: after 2 s initData builds mGson and starts the version request.
					initData();
				}
			}, 2000);

		}
	}

	@Override
	public void initViews() {
		//版本管理
		APKVersionCodeUtils.getVersionCode(this);
		// versionName is later compared with the server's "version" in case 0.
		versionName = APKVersionCodeUtils.getVerName(this);
	}

	@Override
	public void initData() {
		mGson = new GsonBuilder()
				.enableComplexMapKeySerialization()//支持复杂的Map
				.disableHtmlEscaping()       //不转义HTML
				.disableInnerClassSerialization() //禁止内部类的序列化
				.serializeNulls()
				.create();
		Log.e("userId", userId + "");
		// Without a saved userId no request is sent and login opens directly.
		if (null == userId || userId == 0) {
			goToLoginActivity();
		} else {
			// The version request is sent first; MainActivity is opened only after its reply.
			getLastestAppVersion();
		}
	}

	//查询App最新版本号
	private void getLastestAppVersion() {
		try {
			Log.e("daozhe", "到这");
			// Success replies arrive as message 0 and failures as message 1.
			OkHttpUtils.getLastestAppVersion(SplashActivity.this, mHandler, versionName, 0, 1, TAG);
		} catch (Exception e) {
			Log.e("eee", e.toString());
			Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
		}
	}


	private void goToLoginActivity() {
		Log.e("daozhe", "搭配着1");
		// Does nothing while a forced update is pending.
		if (isSureToMain) {
			Log.e("daozhe", "搭配着2");
			Utils.finishToLogin(SplashActivity.this);
		}
	}

	private void goToMainActivity() {
		// Cancels the countdown so that its onFinish cannot open MainActivity a second time.
		if (timeCount != null) {
			timeCount.cancel();
			timeCount = null;
		}
		// Opens main only when a token is saved and no forced update is pending; otherwise the
		// splash stays.
		if (null != userId && !"".equals(userId) && !"null".equals(userId) &&
				null != token && !"".equals(token) && isSureToMain) {
			startActivity(new Intent(SplashActivity.this, MainActivity.class));
			finish();
		}
	}

	//判断是否登录 如果当前用户都有保存可以自动登陆
	private void checkUserIdOpt() {
		if (null != userId && !"".equals(userId) && !"null".equals(userId) &&
				null != token && !"".equals(token)) {
			// Sends the user-info request (replies 2/3), and initListener then calls
			// goToMainActivity right away without waiting for that reply.
			getUserInfoFromService();
			initListener();
		} else {//用户没登陆就推至登录界面
			goToLoginActivity();
		}
	}

	private void getUserInfoFromService() {//获取用户信息
		JSONObject object = new JSONObject();
		try {
			object.put("saasCode", "YOUR_SAAS_CODE");
			object.put("userId", userId);
			// Success is delivered as message 2 and failure as message 3.
			OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, SplashActivity.this,
					"clientUser/getClientUserInfo", 2,
					3, object.toString(), TAG);
		} catch (Exception e) {
			// A failure while building the JSON reaches the handler as message 3, which only shows
			// a toast.
			Utils.sendHandlerMsg(mHandler, getString(R.string.json_parse_error), 3);
		}
	}

	//开启倒计时，结束后进入主界面
	private void startCountDownTimer() {
		// A timer that already exists is restarted instead of being created again.
		if (null == timeCount) {
			// Runs 15 s with 1 s ticks that are only logged. onFinish opens main only if the timer
			// was not cleared and AppManager still holds a SplashActivity.
			timeCount = new CountDownTimer(15 * 1000, 1000) {//15秒钟
				@Override
				public void onTick(long millisUntilFinished) {
					Log.d(TAG, "millisUntilFinished: " + millisUntilFinished);
				}

				@Override
				public void onFinish() {
					Log.d(TAG, "onFinish: goToMainActivity");
					if (timeCount != null) {
						if (AppManager.getAppManager().isExistActivity(SplashActivity.class)) {
							goToMainActivity();
						}
					}
				}
			}.start();
		} else {
			timeCount.start();
		}
	}

	private void initListener() {
		goToMainActivity();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the pending delayed runnables and replies so that nothing navigates after the
		// activity is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		if (timeCount != null) {
			timeCount.cancel();
			timeCount = null;
		}
	}
}
