/*
 * This is the first screen of the wired add flow: it sets the bar title, calls registerBack, and
 * on the next button passes the incoming deviceType extra unchanged to WiredAddSecondStepActivity.
 */
package com.sylator.xhouse.camera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

public class WiredAddFirstStepActivity extends BaseActivity {
	@BindView(R.id.btn_next)
	Button btnNext;
	String deviceType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wired_add_first_step);
		// Binding must run after setContentView, so that btn_next exists in the inflated layout
		// when it is looked up.
		ButterKnife.bind(this);
		// This is null if the launching intent had no such extra, and it is forwarded as it is.
		deviceType = getIntent().getStringExtra("deviceType");
		initData();
		initViews();
	}

	@Override
	public void initViews() {
		setBarTitle(getString(R.string.smart_connfirst_txt_first_get_ready));
		registerBack();
	}

	@Override
	public void initData() {

	}

	@OnClick(R.id.btn_next)
	public void onClick() {
		Intent intent = new Intent(WiredAddFirstStepActivity.this, WiredAddSecondStepActivity.class);
		intent.putExtra("deviceType", deviceType);
		startActivity(intent);
	}
}
