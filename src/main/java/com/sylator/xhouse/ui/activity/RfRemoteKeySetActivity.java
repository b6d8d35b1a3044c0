/*
 * Lets the user rename up to eight keys of an RF remote and saves the whole list to the server in
 * one request. initViews builds the names array of label views, and initData uses it to show one
 * row per key from the Bundle's "rfDeviceKeys" list and hide the rest, so initViews must run
 * first. Tapping a row opens a naming dialog whose result updates both the key object and its
 * label. Nothing is sent until save, which posts the full list with modifyRfRemoteControl. The
 * MSG_SAVE_OK reply shows a toast and closes the screen.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.entity.RfDeviceKeyVo;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Names of an RF remote's keys: tap a key to rename it, save sends all names to the server. The
 * keys come in the Bundle as "rfDeviceKeys"; the remote is Common.currDeviceInfo.
 */
public class RfRemoteKeySetActivity extends RfBaseActivity {
    @BindView(R.id.tv_set_key1)
    TextView tvSetKey1;
    @BindView(R.id.layout_key1)
    LinearLayout layoutKey1;
    @BindView(R.id.tv_set_key2)
    TextView tvSetKey2;
    @BindView(R.id.layout_key2)
    LinearLayout layoutKey2;
    @BindView(R.id.tv_set_key3)
    TextView tvSetKey3;
    @BindView(R.id.layout_key3)
    LinearLayout layoutKey3;
    @BindView(R.id.tv_set_key4)
    TextView tvSetKey4;
    @BindView(R.id.layout_key4)
    LinearLayout layoutKey4;
    @BindView(R.id.tv_set_key5)
    TextView tvSetKey5;
    @BindView(R.id.layout_key5)
    LinearLayout layoutKey5;
    @BindView(R.id.tv_set_key6)
    TextView tvSetKey6;
    @BindView(R.id.layout_key6)
    LinearLayout layoutKey6;
    @BindView(R.id.tv_set_key7)
    TextView tvSetKey7;
    @BindView(R.id.layout_key7)
    LinearLayout layoutKey7;
    @BindView(R.id.tv_set_key8)
    TextView tvSetKey8;
    @BindView(R.id.layout_key8)
    LinearLayout layoutKey8;

    /**
     * The what code that the save request posts to mHandler on success. It must not clash with the
     * other codes mHandler receives, because onMessage matches on it alone.
     */
    private static final int MSG_SAVE_OK = 8;
    /**
     * Keys edited in place by rename and sent whole on save. Index i matches row i and names[i].
     */
    private List<RfDeviceKeyVo> rcKeyVoList;
    /**
     * Label views in row order, filled by initViews. initData and rename index into it, so it must
     * be built before either of them runs.
     */
    private TextView[] names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_rf_remote_key_set);
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.rf_device_set_txt_rf_dialog_title));
        registerBack();
        names = new TextView[]{tvSetKey1, tvSetKey2, tvSetKey3, tvSetKey4, tvSetKey5, tvSetKey6, tvSetKey7, tvSetKey8};
    }

    @Override
    public void initData() {
        // A missing list becomes empty, which hides all eight rows and makes every rename a no-op.
        rcKeyVoList = getIntent().getExtras().getParcelableArrayList("rfDeviceKeys");
        if (rcKeyVoList == null) {
            rcKeyVoList = new ArrayList<>();
        }
        LinearLayout[] layouts = {layoutKey1, layoutKey2, layoutKey3, layoutKey4, layoutKey5, layoutKey6, layoutKey7, layoutKey8};
        for (int i = 0; i < layouts.length; i++) {
            layouts[i].setVisibility(i < rcKeyVoList.size() ? View.VISIBLE : View.GONE);
            names[i].setText(i < rcKeyVoList.size() ? rcKeyVoList.get(i).getName() : "");
        }
    }

    @Override
    protected boolean onMessage(Message msg) {
        // Only the save reply is handled here. Other codes return false and are left unhandled by
        // this method.
        if (msg.what == MSG_SAVE_OK) {
            showToastShort(getString(R.string.rf_device_set_txt_alert_s));
            finish();
            return true;
        }
        return false;
    }

    /**
     * Each row has three tap targets that fall through to the same rename index.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_key1:
            case R.id.tv_remote_key1:
            case R.id.layout_set_rf_key1:
                rename(0);
                break;
            case R.id.tv_set_key2:
            case R.id.tv_remote_key2:
            case R.id.layout_set_rf_key2:
                rename(1);
                break;
            case R.id.tv_set_key3:
            case R.id.tv_remote_key3:
            case R.id.layout_set_rf_key3:
                rename(2);
                break;
            case R.id.tv_set_key4:
            case R.id.tv_remote_key4:
            case R.id.layout_set_rf_key4:
                rename(3);
                break;
            case R.id.tv_set_key5:
            case R.id.tv_remote_key5:
            case R.id.layout_set_rf_key5:
                rename(4);
                break;
            case R.id.tv_set_key6:
            case R.id.tv_remote_key6:
            case R.id.layout_set_rf_key6:
                rename(5);
                break;
            case R.id.tv_set_key7:
            case R.id.tv_remote_key7:
            case R.id.layout_set_rf_key7:
                rename(6);
                break;
            case R.id.tv_set_key8:
            case R.id.tv_remote_key8:
            case R.id.layout_set_rf_key8:
                rename(7);
                break;
            case R.id.btn_save_ok:
                // The whole current list is sent, including names that were not changed, with this
                // remote's id taken from Common.currDeviceInfo.
                OkHttpUtils.modifyRfRemoteControl(this, userId, token, Common.currDeviceInfo.getId(), rcKeyVoList, mHandler, MSG_SAVE_OK, MSG_FAIL, TAG);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog opens with the key's current name. Its listener changes both the key object and
     * the row label, so a later save sends the new name.
     */
    private void rename(final int index) {
        // Rows past the key count are hidden. This guard also stops a stray tap from indexing past
        // the list.
        if (index >= rcKeyVoList.size()) {
            return;
        }
        showSetDialog(6, rcKeyVoList.get(index).getName(), new NameListener() {
            @Override
            public void onName(String name) {
                rcKeyVoList.get(index).setName(name);
                names[index].setText(name);
            }
        });
    }
}
