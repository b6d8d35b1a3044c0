/*
 * Lets the user pick one of three infrared learning device kinds (TV, air conditioner, fan),
 * highlights the chosen one, and on confirm opens the matching remote-learning screen and closes
 * itself. onCreate binds the views, then initData collects the three option text views into the
 * list that upUI walks to repaint them, and initViews resets them all to the unselected look. Each
 * tap on an option records a type string in selectType, and the confirm button reads that string
 * to choose the next activity.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/*******************选择添加红外学习设备页面*******************/
public class SelectInfraredLearnTypeActivity extends BaseActivity{

    @BindView(R.id.tv_remote_learn_tv)
    TextView tvRemoteLearnTv;
    @BindView(R.id.tv_remote_learn_air)
    TextView tvRemoteLearnAir;
    @BindView(R.id.tv_remote_learn_fan)
    TextView tvRemoteLearnFan;
    @BindView(R.id.btn_select_ok)
    Button btnSelectOk;
    private String selectType;//选中的类型
    private List<TextView> viewList; //供UI切换用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_infrared_learn_type);
        ButterKnife.bind(this);
        // initData must run before initViews, because initViews calls upUI, which iterates
        // viewList; with the list still unset that loop would fail.
        initData();
        initViews();
    }

    @Override
    public void initData() {
        viewList = new ArrayList<>();
        viewList.add(tvRemoteLearnAir);
        viewList.add(tvRemoteLearnFan);
        viewList.add(tvRemoteLearnTv);
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.select_infrared_learn_title));
        // Passing null matches no item, so all three options start dimmed and nothing is selected
        // until the first tap.
        upUI(null);
    }

    @OnClick({R.id.tv_remote_learn_tv, R.id.tv_remote_learn_air, R.id.tv_remote_learn_fan,
            R.id.btn_select_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remote_learn_tv:
                selectType = "INFRARED_LEARN_TV";
                upUI(tvRemoteLearnTv);
                break;
            case R.id.tv_remote_learn_air:
                selectType = "INFRARED_LEARN_AIR_CONDITIONING";
                upUI(tvRemoteLearnAir);
                break;
            case R.id.tv_remote_learn_fan:
                selectType = "INFRARED_LEARN_FAN";
                upUI(tvRemoteLearnFan);
                break;
            case R.id.btn_select_ok:
                // selectType is still null if no option was tapped since the screen opened, so
                // confirming then only shows a prompt and stays here.
                if (selectType == null || "".equals(selectType)) {
                    showToastShort(getString(R.string.select_infrared_learn_select_type));
                } else {
                    if (selectType.equals("INFRARED_LEARN_AIR_CONDITIONING")) {
                        startActivity(new Intent(this, YKLearnAirRemoteActivity.class));
                    } else if (selectType.equals("INFRARED_LEARN_TV")) {
                        startActivity(new Intent(this, YKLearnTvRemoteActivity.class));
                    } else if (selectType.equals("INFRARED_LEARN_FAN")) {
                        startActivity(new Intent(this, YKLearnFanRemoteActivity.class));
                    }
                    // Closing this screen after starting the learner means Back from the learner
                    // does not return to this chooser.
                    finish();
                }
                break;
        }
    }

    /**
     * Repaints every option: the one equal to view gets the highlight colours at full background
     * alpha, and all others get the grey style at alpha 100 of 255. For example
     * upUI(tvRemoteLearnAir) highlights air and dims fan and TV, while upUI(null) dims all three.
     */
    private void upUI(TextView view) {
        for (int i = 0; i < viewList.size(); i++) {//选中的项显示成蓝色
            if (view != null && view.equals(viewList.get(i))) {
                viewList.get(i).setBackgroundColor(Color.parseColor("#0084EA"));
                viewList.get(i).setTextColor(Color.parseColor("#FFFFFF"));
                // getBackground returns the colour drawable just set by setBackgroundColor, so the
                // alpha changes that fill only, not the text colour.
                viewList.get(i).getBackground().setAlpha(255);
            } else {
                viewList.get(i).setBackgroundColor(Color.parseColor("#BFBFBF"));
                viewList.get(i).setTextColor(Color.parseColor("#212121"));
                viewList.get(i).getBackground().setAlpha(100);
            }
        }
    }
}
