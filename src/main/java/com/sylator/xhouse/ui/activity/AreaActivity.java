/*
 * Lets the user pick one of eight regions and saves that choice as an integer code in the "xhouse"
 * SharedPreferences. initViews reads the saved code and highlights the matching row, and tapping a
 * row or its label moves the highlight and updates choosedArea. The title-bar button closes the
 * screen when the choice matches the saved code; otherwise it opens a confirmation dialog.
 * Confirming either writes the code and returns RESULT_OK, or, when the intent sets "isNeedQuit",
 * starts a logout whose result reaches mHandler, which clears the stored credentials, saves the
 * code and opens the login screen.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.User;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

public class AreaActivity extends BaseActivity {

    /**
     * ButterKnife binds three views for each of the eight regions: a RelativeLayout row, a
     * TextView label and an ImageView marker that is shown only on the selected row.
     */
    @BindView(R.id.img_area_southeast_asia)
    ImageView imgAreaSoutheastAsia;
    @BindView(R.id.tv_area_china)
    TextView tvAreaChina;
    @BindView(R.id.layout_area_south_america)
    RelativeLayout layoutAreaSouthAmerica;
    @BindView(R.id.tv_area_europ)
    TextView tvAreaEurop;
    @BindView(R.id.img_area_china)
    ImageView imgAreaChina;
    @BindView(R.id.tv_area_asia)
    TextView tvAreaAsia;
    @BindView(R.id.layout_area_oceania)
    RelativeLayout layoutAreaOceania;
    @BindView(R.id.tv_area_oceania)
    TextView tvAreaOceania;
    @BindView(R.id.layout_area_asia)
    RelativeLayout layoutAreaAsia;
    @BindView(R.id.tv_area_south_america)
    TextView tvAreaSouthAmerica;
    @BindView(R.id.img_area_oceania)
    ImageView imgAreaOceania;
    @BindView(R.id.img_area_asia)
    ImageView imgAreaAsia;
    @BindView(R.id.tv_area_africa)
    TextView tvAreaAfrica;
    @BindView(R.id.tv_area_southeast_asia)
    TextView tvAreaSoutheastAsia;
    @BindView(R.id.layout_area_north_america)
    RelativeLayout layoutAreaNorthAmerica;
    @BindView(R.id.img_area_south_america)
    ImageView imgAreaSouthAmerica;
    @BindView(R.id.img_area_africa)
    ImageView imgAreaAfrica;
    @BindView(R.id.layout_area_china)
    RelativeLayout layoutAreaChina;
    @BindView(R.id.layout_area_southeast_asia)
    RelativeLayout layoutAreaSoutheastAsia;
    @BindView(R.id.layout_area_europ)
    RelativeLayout layoutAreaEurop;
    @BindView(R.id.img_area_europ)
    ImageView imgAreaEurop;
    @BindView(R.id.tv_area_north_america)
    TextView tvAreaNorthAmerica;
    @BindView(R.id.img_area_north_america)
    ImageView imgAreaNorthAmerica;
    @BindView(R.id.layout_area_africa)
    RelativeLayout layoutAreaAfrica;
    /**
     * Holds the one confirmation dialog; showAreaChange replaces it, and onDestroy cancels it.
     */
    private DeviceSetDialog mSetDialog;
    private Button btnOk;
    /**
     * Region code of the highlighted row: 1 to 7 for the non-China rows, 0 or 100 for the China
     * row. It is set only by the setArea...Visible methods.
     */
    private int choosedArea = 0;
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;
    private User currUser;
    /**
     * Region code read from preferences in initViews, or -1 when nothing has been stored. The
     * button handler compares it with choosedArea to decide whether anything changed.
     */
    private int saveAreaType;
    private String province;
    private String token;
    /**
     * Stays null when the stored "userId" string is empty; it is passed as is to Utils.logout.
     */
    private Long userId;
    /**
     * Chooses between the two confirmation paths: log out then save, or save and return a result.
     */
    private boolean isNeedQuit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        // Must follow setContentView so the annotated views exist before initViews touches them.
        ButterKnife.bind(this);
        currUser = Common.currUser;
        // initViews has to run first because it assigns sp, which initData reads.
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.area_title_txt));
        registerBack();
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        edit = sp.edit();
        // The -1 default makes a first visit fall through to the final else branch and highlight
        // China.
        saveAreaType = sp.getInt("saveAreaType", -1);
        // Codes 0 and 100 share the China row; setAreaChinaVisible keeps whichever of the two was
        // saved, so an unchanged China choice still equals saveAreaType.
        if (saveAreaType == 0 || saveAreaType == 100) {
            setAreaChinaVisible();
        } else if (saveAreaType == 1) {
            setAreaSoutheastAsiaVisible();
        } else if (saveAreaType == 2) {
            setAreaAsiaVisible();
        } else if (saveAreaType == 3) {
            setAreaAfricaVisible();
        } else if (saveAreaType == 4) {
            setAreaEuropVisible();
        } else if (saveAreaType == 5) {
            setAreaSouthAmericaVisible();
        } else if (saveAreaType == 6) {
            setAreaNorthAmericaVisible();
        } else if (saveAreaType == 7) {
            setAreaOceaniaVisible();
        } else {
            setAreaChinaVisible();
        }

        // Reuses the base activity's right title-bar button as the switch button.
        btnOk = getRightBtn();
        btnOk.setVisibility(View.VISIBLE);
        btnOk.setText(R.string.area_txt_switch_area);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: saved code 4 and the user taps Europe, so choosedArea is 4 and the
                // screen just closes with no dialog and no write.
                if (saveAreaType == choosedArea) {
                    finish();
                } else {
                    showAreaChange();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Missing keys fall back to empty strings, and "province" falls back to "0", which matches
        // none of the special province names.
        token = sp.getString("token", "");
        String sUserId = sp.getString("userId", "");
        province = sp.getString("province", "0");
        if (!"".equals(sUserId)) {
            // Long.parseLong throws NumberFormatException if the stored string is non-empty but
            // not a decimal number.
            userId = Long.parseLong(sUserId);
        }
        // Defaults to false when the launching intent has no such extra, which selects the
        // save-and-return path.
        isNeedQuit = getIntent().getBooleanExtra("isNeedQuit", false);
    }

    /**
     * Each row's layout and its label are both bound here and routed to the same setter, so
     * tapping the text or the surrounding row gives the same result.
     */
    @OnClick({R.id.layout_area_china, R.id.tv_area_china, R.id.layout_area_europ, R.id.tv_area_europ, R.id.layout_area_oceania, R.id.tv_area_oceania, R.id.layout_area_south_america, R.id.tv_area_south_america, R.id.layout_area_north_america, R.id.layout_area_asia, R.id.tv_area_asia, R.id.tv_area_north_america, R.id.layout_area_southeast_asia, R.id.tv_area_southeast_asia, R.id.layout_area_africa, R.id.tv_area_africa})
    public void onViewClicked(View view) {
        // An id not listed in the switch does nothing; no case has a default.
        switch (view.getId()) {
            case R.id.layout_area_china:
                setAreaChinaVisible();
                break;
            case R.id.tv_area_china:
                setAreaChinaVisible();
                break;
            case R.id.layout_area_europ:
                setAreaEuropVisible();
                break;
            case R.id.tv_area_europ:
                setAreaEuropVisible();
                break;
            case R.id.layout_area_oceania:
                setAreaOceaniaVisible();
                break;
            case R.id.tv_area_oceania:
                setAreaOceaniaVisible();
                break;
            case R.id.layout_area_south_america:
                setAreaSouthAmericaVisible();
                break;
            case R.id.tv_area_south_america:
                setAreaSouthAmericaVisible();
                break;
            case R.id.layout_area_asia:
                setAreaAsiaVisible();
                break;
            case R.id.tv_area_asia:
                setAreaAsiaVisible();
                break;
            case R.id.layout_area_north_america:
                setAreaNorthAmericaVisible();
                break;
            case R.id.tv_area_north_america:
                setAreaNorthAmericaVisible();
                break;
            case R.id.layout_area_southeast_asia:
                setAreaSoutheastAsiaVisible();
                break;
            case R.id.tv_area_southeast_asia:
                setAreaSoutheastAsiaVisible();
                break;
            case R.id.layout_area_africa:
                setAreaAfricaVisible();
                break;
            case R.id.tv_area_africa:
                setAreaAfricaVisible();
                break;
        }
    }

    /**
     * Picks the dialog message from isNeedQuit, then builds and shows a new dialog whose OK button
     * takes the matching path.
     */
    private void showAreaChange() {
        String msg;
        if (isNeedQuit) {
            msg = getString(R.string.device_set_area_change_need_logout);
        } else {
            msg = getString(R.string.device_set_area_change_need_change);
        }
        // Dismisses any dialog left from an earlier tap, so repeated presses of the switch button
        // never stack two dialogs.
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(3,
                msg, AreaActivity.this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_ok:
                        if (isNeedQuit) {
                            // The logout runs asynchronously, and its outcome arrives later in
                            // mHandler as what 102 or 103. The dialog stays open and nothing is
                            // saved until the success message arrives.
                            Utils.logout(userId, token, mHandler, AreaActivity.this);
                        } else {
                            // commit writes synchronously, so the new code is stored before
                            // setResult and finish; a caller that reads the preferences when it
                            // gets RESULT_OK sees the new value.
                            edit.putInt("saveAreaType", choosedArea);
                            edit.commit();
                            mSetDialog.dismiss();
                            setResult(RESULT_OK);
                            finish();
                        }
                        break;
                    case R.id.dialog_cancel:
                        mSetDialog.dismiss();
                        break;
                }
            }
        });
        if (mSetDialog != null) {
            mSetDialog.show();
        }
    }


    /**
     * Receives the logout result from Utils.logout. The no-argument Handler constructor attaches
     * to the looper of the thread creating the activity, so handleMessage runs on that thread and
     * may touch views and preferences.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // logout succeeded
                case 102:
                    // Empties the stored user id and token before the region is saved, so the
                    // login screen starts without the old session.
                    edit.putString("userId", "");
                    edit.putString("token", "");
                    edit.putString("userId", "");
                    // The region is stored only after logout succeeds; on failure saveAreaType
                    // keeps its old value.
                    edit.putInt("saveAreaType", choosedArea);
                    edit.commit();
                    showToastShort(getString(R.string.add_device_txt_select_change_msg));
                    // Utils.finishToLogin receives this activity, so the screen is not returned to
                    // with a result as on the non-logout path.
                    Utils.finishToLogin(AreaActivity.this);
                    break;
                // logout failed
                case 103:
                    // Failure is only logged: no toast is shown, the dialog stays open and the
                    // preferences are unchanged, so the user can press OK again.
                    Log.e("logut", "handleMessage: fail");
                    break;
            }
            // Passes every message, handled or not, on to the base Handler.
            super.handleMessage(msg);
        }
    };

    /**
     * Each setArea...Visible method follows the same pattern: it sets choosedArea to its region
     * code, colours its own label #0084EA and shows its marker, and resets all seven other rows to
     * #212121 with hidden markers. Only one row is highlighted at a time. A new region needs a
     * line added to every one of these methods.
     */
    private void setAreaSoutheastAsiaVisible() {
        choosedArea = 1;
        tvAreaSoutheastAsia.setTextColor(Color.parseColor("#0084EA"));
        imgAreaSoutheastAsia.setVisibility(View.VISIBLE);
        tvAreaChina.setTextColor(Color.parseColor("#212121"));
        imgAreaChina.setVisibility(View.INVISIBLE);
        tvAreaAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaAsia.setVisibility(View.INVISIBLE);
        tvAreaAfrica.setTextColor(Color.parseColor("#212121"));
        imgAreaAfrica.setVisibility(View.INVISIBLE);
        tvAreaEurop.setTextColor(Color.parseColor("#212121"));
        imgAreaEurop.setVisibility(View.INVISIBLE);
        tvAreaSouthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaSouthAmerica.setVisibility(View.INVISIBLE);
        tvAreaNorthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaNorthAmerica.setVisibility(View.INVISIBLE);
        tvAreaOceania.setTextColor(Color.parseColor("#212121"));
        imgAreaOceania.setVisibility(View.INVISIBLE);

    }

    /**
     * Chooses between the two China codes. A saved 0 or 100 is kept. Otherwise the code is 100
     * when province equals one of the three listed names, and 0 for anything else. Example: saved
     * code 4 with province "澳门特别行政区" gives 100; saved code 4 with the default province "0" gives
     * 0.
     */
    private void setAreaChinaVisible() {
        if (saveAreaType == 0) {
            choosedArea = 0;
        } else if (saveAreaType == 100) {
            choosedArea = 100;
        } else {
            if (province != null && !"".equals(province) && (province.equals("台湾省") || province.equals("香港特别行政区") || province.equals("澳门特别行政区"))) {
                choosedArea = 100;
            } else {
                choosedArea = 0;
            }
        }
        tvAreaSoutheastAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaSoutheastAsia.setVisibility(View.INVISIBLE);
        tvAreaChina.setTextColor(Color.parseColor("#0084EA"));
        imgAreaChina.setVisibility(View.VISIBLE);
        tvAreaAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaAsia.setVisibility(View.INVISIBLE);
        tvAreaAfrica.setTextColor(Color.parseColor("#212121"));
        imgAreaAfrica.setVisibility(View.INVISIBLE);
        tvAreaEurop.setTextColor(Color.parseColor("#212121"));
        imgAreaEurop.setVisibility(View.INVISIBLE);
        tvAreaSouthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaSouthAmerica.setVisibility(View.INVISIBLE);
        tvAreaNorthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaNorthAmerica.setVisibility(View.INVISIBLE);
        tvAreaOceania.setTextColor(Color.parseColor("#212121"));
        imgAreaOceania.setVisibility(View.INVISIBLE);

    }

    /**
     * Code 2 belongs to the row bound as "asia", which is separate from the southeast-asia row
     * with code 1.
     */
    private void setAreaAsiaVisible() {
        choosedArea = 2;
        tvAreaSoutheastAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaSoutheastAsia.setVisibility(View.INVISIBLE);
        tvAreaChina.setTextColor(Color.parseColor("#212121"));
        imgAreaChina.setVisibility(View.INVISIBLE);
        tvAreaAsia.setTextColor(Color.parseColor("#0084EA"));
        imgAreaAsia.setVisibility(View.VISIBLE);
        tvAreaAfrica.setTextColor(Color.parseColor("#212121"));
        imgAreaAfrica.setVisibility(View.INVISIBLE);
        tvAreaEurop.setTextColor(Color.parseColor("#212121"));
        imgAreaEurop.setVisibility(View.INVISIBLE);
        tvAreaSouthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaSouthAmerica.setVisibility(View.INVISIBLE);
        tvAreaNorthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaNorthAmerica.setVisibility(View.INVISIBLE);
        tvAreaOceania.setTextColor(Color.parseColor("#212121"));
        imgAreaOceania.setVisibility(View.INVISIBLE);

    }

    /**
     * Code 3 marks the Africa row.
     */
    private void setAreaAfricaVisible() {
        choosedArea = 3;
        tvAreaSoutheastAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaSoutheastAsia.setVisibility(View.INVISIBLE);
        tvAreaChina.setTextColor(Color.parseColor("#212121"));
        imgAreaChina.setVisibility(View.INVISIBLE);
        tvAreaAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaAsia.setVisibility(View.INVISIBLE);
        tvAreaAfrica.setTextColor(Color.parseColor("#0084EA"));
        imgAreaAfrica.setVisibility(View.VISIBLE);
        tvAreaEurop.setTextColor(Color.parseColor("#212121"));
        imgAreaEurop.setVisibility(View.INVISIBLE);
        tvAreaSouthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaSouthAmerica.setVisibility(View.INVISIBLE);
        tvAreaNorthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaNorthAmerica.setVisibility(View.INVISIBLE);
        tvAreaOceania.setTextColor(Color.parseColor("#212121"));
        imgAreaOceania.setVisibility(View.INVISIBLE);

    }

    /**
     * Code 4 marks the row whose ids are spelled "europ".
     */
    private void setAreaEuropVisible() {
        choosedArea = 4;
        tvAreaSoutheastAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaSoutheastAsia.setVisibility(View.INVISIBLE);
        tvAreaChina.setTextColor(Color.parseColor("#212121"));
        imgAreaChina.setVisibility(View.INVISIBLE);
        tvAreaAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaAsia.setVisibility(View.INVISIBLE);
        tvAreaAfrica.setTextColor(Color.parseColor("#212121"));
        imgAreaAfrica.setVisibility(View.INVISIBLE);
        tvAreaEurop.setTextColor(Color.parseColor("#0084EA"));
        imgAreaEurop.setVisibility(View.VISIBLE);
        tvAreaSouthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaSouthAmerica.setVisibility(View.INVISIBLE);
        tvAreaNorthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaNorthAmerica.setVisibility(View.INVISIBLE);
        tvAreaOceania.setTextColor(Color.parseColor("#212121"));
        imgAreaOceania.setVisibility(View.INVISIBLE);
    }

    /**
     * Code 5 marks the South America row.
     */
    private void setAreaSouthAmericaVisible() {
        choosedArea = 5;
        tvAreaSoutheastAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaSoutheastAsia.setVisibility(View.INVISIBLE);
        tvAreaChina.setTextColor(Color.parseColor("#212121"));
        imgAreaChina.setVisibility(View.INVISIBLE);
        tvAreaAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaAsia.setVisibility(View.INVISIBLE);
        tvAreaAfrica.setTextColor(Color.parseColor("#212121"));
        imgAreaAfrica.setVisibility(View.INVISIBLE);
        tvAreaEurop.setTextColor(Color.parseColor("#212121"));
        imgAreaEurop.setVisibility(View.INVISIBLE);
        tvAreaSouthAmerica.setTextColor(Color.parseColor("#0084EA"));
        imgAreaSouthAmerica.setVisibility(View.VISIBLE);
        tvAreaNorthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaNorthAmerica.setVisibility(View.INVISIBLE);
        tvAreaOceania.setTextColor(Color.parseColor("#212121"));
        imgAreaOceania.setVisibility(View.INVISIBLE);
    }

    /**
     * Code 6 marks the North America row.
     */
    private void setAreaNorthAmericaVisible() {
        choosedArea = 6;
        tvAreaSoutheastAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaSoutheastAsia.setVisibility(View.INVISIBLE);
        tvAreaChina.setTextColor(Color.parseColor("#212121"));
        imgAreaChina.setVisibility(View.INVISIBLE);
        tvAreaAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaAsia.setVisibility(View.INVISIBLE);
        tvAreaAfrica.setTextColor(Color.parseColor("#212121"));
        imgAreaAfrica.setVisibility(View.INVISIBLE);
        tvAreaEurop.setTextColor(Color.parseColor("#212121"));
        imgAreaEurop.setVisibility(View.INVISIBLE);
        tvAreaSouthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaSouthAmerica.setVisibility(View.INVISIBLE);
        tvAreaNorthAmerica.setTextColor(Color.parseColor("#0084EA"));
        imgAreaNorthAmerica.setVisibility(View.VISIBLE);
        tvAreaOceania.setTextColor(Color.parseColor("#212121"));
        imgAreaOceania.setVisibility(View.INVISIBLE);

    }

    /**
     * Code 7 is the highest region code in use apart from the China variant 100.
     */
    private void setAreaOceaniaVisible() {
        choosedArea = 7;
        tvAreaSoutheastAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaSoutheastAsia.setVisibility(View.INVISIBLE);
        tvAreaChina.setTextColor(Color.parseColor("#212121"));
        imgAreaChina.setVisibility(View.INVISIBLE);
        tvAreaAsia.setTextColor(Color.parseColor("#212121"));
        imgAreaAsia.setVisibility(View.INVISIBLE);
        tvAreaAfrica.setTextColor(Color.parseColor("#212121"));
        imgAreaAfrica.setVisibility(View.INVISIBLE);
        tvAreaEurop.setTextColor(Color.parseColor("#212121"));
        imgAreaEurop.setVisibility(View.INVISIBLE);
        tvAreaSouthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaSouthAmerica.setVisibility(View.INVISIBLE);
        tvAreaNorthAmerica.setTextColor(Color.parseColor("#212121"));
        imgAreaNorthAmerica.setVisibility(View.INVISIBLE);
        tvAreaOceania.setTextColor(Color.parseColor("#0084EA"));
        imgAreaOceania.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels a dialog that is still open so it is not left attached to the destroyed activity's
     * window; an already dismissed dialog is cancelled again without effect.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSetDialog != null) {
            mSetDialog.cancel();
        }
    }
}
