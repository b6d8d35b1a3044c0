/*
 * Lists two voice-control help entries and opens WebViewActivity with a title and a URL built from
 * the help_server_url string plus a fixed page path. initData reads the saved language type from
 * MultiLanguageUtil before initViews sets the bar. onViewClicked maps each of the six bound ids to
 * one of two groups of three. The first group opens a page only when the language type equals 2;
 * otherwise it shows a toast and returns without starting anything.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;

public class VoiceControlActivity extends BaseActivity {

    @BindView(R.id.img_tmall_cenie)
    ImageView imgTmallCenie;
    @BindView(R.id.layout_tmall_cenie)
    LinearLayout layoutTmallCenie;
    @BindView(R.id.tv_tmall_cenie)
    TextView tvTmallCenie;
    @BindView(R.id.img_amazon_alexa)
    ImageView imgAmazonAlexa;
    @BindView(R.id.layout_amazon_alexa)
    LinearLayout layoutAmazonAlexa;
    @BindView(R.id.tv_amazon_alexa)
    TextView tvAmazonAlexa;

    /**
     * Captured once in initData, so a language change made while this activity is alive is not
     * seen until it is created again.
     */
    private int savedLanguageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_control);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initViews() {

        setBarTitle(getString(R.string.wifi_device_set_txt_voice_control));
        registerBack();
    }

    @Override
    public void initData() {

        MultiLanguageUtil multiLanguageUtil = MultiLanguageUtil.getInstance();
        savedLanguageType = multiLanguageUtil.getLanguageType();
    }

    /**
     * Tapping a group's text, icon or surrounding row leads to the same page, because all three
     * ids share one case block.
     */
    @OnClick({R.id.tv_tmall_cenie, R.id.img_tmall_cenie, R.id.layout_tmall_cenie, R.id.tv_amazon_alexa, R.id.img_amazon_alexa, R.id.layout_amazon_alexa})
    public void onViewClicked(View view) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_tmall_cenie:
            case R.id.img_tmall_cenie:
            case R.id.layout_tmall_cenie:
                // Traced: a type of 2 fills the bundle and the code falls to the shared
                // startActivity; any other value, for example 1, only shows the toast.
                if(savedLanguageType == 2){
                    bundle.putString("web_title", getString(R.string.voice_control_txt_tmall_cenie));
                    // The URL is plain concatenation, so the help_server_url resource must end
                    // with a path separator for the page path to join correctly.
                    bundle.putString("web_url", getString(R.string.help_server_url) + "application/vendor/help-aliGenie.html");
                } else {
                    showToastShort("No information !");
                    // Without this return, an empty bundle would go to WebViewActivity with no
                    // title or URL.
                    return;
                }
                break;
            case R.id.tv_amazon_alexa:
            case R.id.img_amazon_alexa:
            case R.id.layout_amazon_alexa:
                bundle.putString("web_title", getString(R.string.voice_control_txt_amazon_alexa));
                bundle.putString("web_url", getString(R.string.help_server_url) + "application/vendor/help-amazon-alexa.html");
                break;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
