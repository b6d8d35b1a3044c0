/*
 * Shows eight key-count buttons and a Next button, highlights the count chosen last, and on Next
 * opens LearnRfDeviceActivity with that count and the rfHostId received in the launching intent.
 * onCreate sets the layout, binds the views, then runs initViews and initData. initData must come
 * before any click because it fills buttonList, which setButtonBackground walks. keyNum stays null
 * until a count button is clicked, and while it is null Next shows a toast instead of moving on.
 */
package com.sylator.xhouse.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LearnRfSelectTypeActivity extends BaseActivity {

    @BindView(R.id.btn_keys_1)
    Button btnKeys1;
    @BindView(R.id.btn_keys_2)
    Button btnKeys2;
    @BindView(R.id.btn_keys_3)
    Button btnKeys3;
    @BindView(R.id.btn_keys_4)
    Button btnKeys4;
    @BindView(R.id.btn_keys_5)
    Button btnKeys5;
    @BindView(R.id.btn_keys_6)
    Button btnKeys6;
    @BindView(R.id.btn_keys_7)
    Button btnKeys7;
    @BindView(R.id.btn_keys_8)
    Button btnKeys8;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * The eight count buttons in order 1 to 8. btnNext is not in this list, so it is never
     * restyled as selected or unselected.
     */
    private List<Button> buttonList;

    /**
     * Boxed so that null can mean "no count chosen"; once set, it is always a value from 1 to 8.
     */
    Integer keyNum;
    /**
     * 0 when the launching intent carried no rfHostId extra.
     */
    private Long rfHostId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_rf_select_type);
        // Must follow setContentView, because binding looks the ids up in the content that call
        // just set.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.learn_rf_select_type_txt_title));
    }

    @Override
    public void initData() {
        buttonList = new ArrayList<>();
        buttonList.add(btnKeys1);
        buttonList.add(btnKeys2);
        buttonList.add(btnKeys3);
        buttonList.add(btnKeys4);
        buttonList.add(btnKeys5);
        buttonList.add(btnKeys6);
        buttonList.add(btnKeys7);
        buttonList.add(btnKeys8);

        rfHostId = getIntent().getLongExtra("rfHostId", 0L);

        // btnNext is not in buttonList, so this call matches no entry and gives all eight count
        // buttons the unselected style.
        setButtonBackground(btnNext);
    }

    @OnClick({R.id.btn_keys_1, R.id.btn_keys_2, R.id.btn_keys_3, R.id.btn_keys_4, R.id.btn_keys_5, R.id.btn_keys_6, R.id.btn_keys_7, R.id.btn_keys_8, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 选择按键数量:
            case R.id.btn_keys_1:
                // Each count button stores its count and then restyles the list, so clicking 3 and
                // then 5 leaves keyNum at 5 with only btnKeys5 highlighted.
                keyNum = 1;
                setButtonBackground(btnKeys1);
                break;
            case R.id.btn_keys_2:
                keyNum = 2;
                setButtonBackground(btnKeys2);
                break;
            case R.id.btn_keys_3:
                keyNum = 3;
                setButtonBackground(btnKeys3);
                break;
            case R.id.btn_keys_4:
                keyNum = 4;
                setButtonBackground(btnKeys4);
                break;
            case R.id.btn_keys_5:
                keyNum = 5;
                setButtonBackground(btnKeys5);
                break;
            case R.id.btn_keys_6:
                keyNum = 6;
                setButtonBackground(btnKeys6);
                break;
            case R.id.btn_keys_7:
                keyNum = 7;
                setButtonBackground(btnKeys7);
                break;
            case R.id.btn_keys_8:
                keyNum = 8;
                setButtonBackground(btnKeys8);
                break;
            // 下一步:
            case R.id.btn_next:
                // Clicking Next before any count leaves keyNum null; checking for null here avoids
                // unboxing it when it is put into the bundle.
                if (keyNum == null) {
                    showToastShort(getString(R.string.learn_select_rf_txt_slect_type));
                } else {
                    Bundle bundle1 = new Bundle();
                    // rfHostId cannot be null here, because getLongExtra returns a primitive with
                    // the 0 default.
                    bundle1.putLong("rfHostId", rfHostId);
                    bundle1.putInt("keyNum", keyNum);
                    startActivity(LearnRfDeviceActivity.class, bundle1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置选中按钮的背景色
     *
     */
    private void setButtonBackground(Button selectedButton) {
        // Compares each list entry to selectedButton with equals, which for views is identity. One
        // button gets the selected style when selectedButton is in the list, and none does
        // otherwise.
        for (int i = 0; i < buttonList.size(); i++) {
            if (selectedButton.equals(buttonList.get(i))) {
                buttonList.get(i).setTextColor(Color.parseColor("#FFFFFF"));
                buttonList.get(i).setBackgroundColor(Color.parseColor("#0084EA"));
            } else {
                buttonList.get(i).setTextColor(Color.parseColor("#212121"));
                buttonList.get(i).setBackgroundColor(Color.parseColor("#BFBFBF"));
                // Drawable alpha runs from 0 to 255, so 100 leaves unselected backgrounds partly
                // transparent; the selected branch sets no alpha.
                buttonList.get(i).getBackground().setAlpha(100);
            }
        }
    }
}
