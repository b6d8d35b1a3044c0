/*
 * Renders each device in a group as a RecyclerView row whose control panel depends on the device's
 * type string. It also wires the dimmer slider of RF_DP rows to the hosting GroupDetailActivity.
 * Rows are inflated from item_group_detail_list into GroupDetailHolder, which receives the click
 * listener held at the moment it is created, so setOnItemClickListener has to run before the list
 * first creates its rows. onBindViewHolder sets the action text, name and icon, then picks one
 * type branch that sets the visibility of all seven control panels, since holders are recycled
 * between rows of different types. The only command sent from this adapter is the slider release,
 * through the activity's sendRfCode.
 */
package com.sylator.xhouse.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GroupDeviceInfo;
import com.sylator.xhouse.ui.activity.GroupDetailActivity;
import com.sylator.xhouse.ui.adapter.holder.GroupDetailHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDetailAdapter extends RecyclerView.Adapter<GroupDetailHolder> {
    /**
     * The hosting activity serves three roles: it is the Context for inflation and string lookup,
     * and it is the target of sendRfCode from the slider. That last role ties this adapter to
     * GroupDetailActivity rather than to any Context.
     */
    private GroupDetailActivity context;
    /**
     * Held by reference, not copied: every count and bind reads the caller's list, so changes to
     * it show only after a notify call such as the one in setData. It must be non-null, because
     * getItemCount calls size() on it directly.
     */
    private List<GroupDeviceInfo> datas;

    /**
     * Handed to each holder when that holder is created; setting it later reaches only holders
     * created afterwards, because existing holders are never updated here.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The row count comes straight from the current list; an empty list yields no rows, so
     * onBindViewHolder is never called.
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Keeps the activity and list as given. No listener is set yet, so holders created before
     * setOnItemClickListener runs receive a null listener.
     */
    public GroupDetailAdapter(GroupDetailActivity context, List<GroupDeviceInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView adds the row itself. viewType is
     * ignored because one layout serves every device type and onBindViewHolder toggles its panels.
     */
    @Override
    public GroupDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_detail_list, parent, false);
        GroupDetailHolder holder = new GroupDetailHolder(view, onItemClickListener);
        return holder;
    }

    /**
     * Fills one row in three stages: texts and icon, then the RF_DP slider handler, then one
     * branch of the type chain. Because holders are recycled, each branch sets all seven panels;
     * the early returns for remotes without keys come after the panels are set but before any
     * button is touched.
     */
    @Override
    public void onBindViewHolder(final GroupDetailHolder holder, int position) {
        // position indexes the current list, so the list must not change size between a count and
        // a bind without a notify call.
        final GroupDeviceInfo deviceInfo = datas.get(position);
        String type = deviceInfo.getDeviceType();
        holder.tvAction.setText(deviceInfo.getAction());
        holder.tvDeviceName.setText(deviceInfo.getAlias());
        // Infrared remotes take their icon from the secondary getType() value instead of the
        // device type; every other device is keyed by its device type.
        if ("INFRARED_RC".equals(type)) {
            holder.imgDeviceIcon.setImageResource(Utils.getGroupImgByType(deviceInfo.getType()));
        } else {
            holder.imgDeviceIcon.setImageResource(Utils.getGroupImgByType(type));
        }
        // This check calls equals on the device type itself rather than on a constant, so a row
        // needs a non-null device type to get past here.
        if (deviceInfo.getDeviceType().equals("RF_DP")) {
            // Maps each key's name to its key code for this row only, and the slider handler below
            // captures this map. With no keys the map stays empty, every lookup gives null, and
            // that null is passed to sendRfCode as the code. If two keys share a name, the later
            // one in the list wins.
            final Map mapKeyCode = new HashMap<>();
            if (deviceInfo.getRfDeviceKeys() != null && deviceInfo.getRfDeviceKeys().size() > 0) {
                for (int i = 0; i < deviceInfo.getRfDeviceKeys().size(); i++) {
                    mapKeyCode.put(deviceInfo.getRfDeviceKeys().get(i).getName(), deviceInfo.getRfDeviceKeys().get(i).getKey());
                }
            }
            // Replaces any listener left by an earlier bind, so a recycled slider always reports
            // to the device now shown. Only the release is handled; dragging changes nothing until
            // the finger lifts.
            holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Stays empty only if no step matches, which cannot happen because the ranges
                    // below cover every int.
                    String temp = "";
                    // Snaps the released position to one of six steps and sends the matching
                    // dimmer key: 10 or less gives 0 (off), 11 to 29 gives 20, 30 to 49 gives 40,
                    // 50 to 69 gives 60, 70 to 89 gives 80, and 90 or more gives 100. For example,
                    // releasing at 37 sets the bar to 40, shows "40", sends the
                    // DIMMING_PANEL_LIGHT_40 key with the light40 label, and puts that label in
                    // the action text.
                    if (seekBar.getProgress() <= 10) {
                        seekBar.setProgress(0);
                        holder.tvProcessNum.setText("0");
                        // The arguments are the device id, the host id, the device type, the label
                        // shown to the user, and the key code looked up by the enum's key name.
                        context.sendRfCode(deviceInfo.getId(), deviceInfo.getHostId(), deviceInfo.getDeviceType(), context.getString(R.string.device_control_txt_close),
                                (String) mapKeyCode.get(EnumDeviceCommand.DIMMING_PANEL_OFF.getKeyName()));
                        temp = context.getString(R.string.device_control_txt_close);
                    } else if (seekBar.getProgress() > 10 && seekBar.getProgress() < 30) {
                        seekBar.setProgress(20);
                        holder.tvProcessNum.setText("20");
                        context.sendRfCode(deviceInfo.getId(), deviceInfo.getHostId(), deviceInfo.getDeviceType(), context.getString(R.string.device_control_txt_light20),
                                (String) mapKeyCode.get(EnumDeviceCommand.DIMMING_PANEL_LIGHT_20.getKeyName()));
                        temp = context.getString(R.string.device_control_txt_light20);
                    } else if (seekBar.getProgress() >= 30 && seekBar.getProgress() < 50) {
                        seekBar.setProgress(40);
                        holder.tvProcessNum.setText("40");
                        context.sendRfCode(deviceInfo.getId(), deviceInfo.getHostId(), deviceInfo.getDeviceType(), context.getString(R.string.device_control_txt_light40),
                                (String) mapKeyCode.get(EnumDeviceCommand.DIMMING_PANEL_LIGHT_40.getKeyName()));
                        temp = context.getString(R.string.device_control_txt_light40);
                    } else if (seekBar.getProgress() >= 50 && seekBar.getProgress() < 70) {
                        seekBar.setProgress(60);
                        holder.tvProcessNum.setText("60");
                        context.sendRfCode(deviceInfo.getId(), deviceInfo.getHostId(), deviceInfo.getDeviceType(), context.getString(R.string.device_control_txt_light60),
                                (String) mapKeyCode.get(EnumDeviceCommand.DIMMING_PANEL_LIGHT_60.getKeyName()));
                        temp = context.getString(R.string.device_control_txt_light60);
                    } else if (seekBar.getProgress() >= 70 && seekBar.getProgress() < 90) {
                        seekBar.setProgress(80);
                        holder.tvProcessNum.setText("80");
                        context.sendRfCode(deviceInfo.getId(), deviceInfo.getHostId(), deviceInfo.getDeviceType(), context.getString(R.string.device_control_txt_light80),
                                (String) mapKeyCode.get(EnumDeviceCommand.DIMMING_PANEL_LIGHT_80.getKeyName()));
                        temp = context.getString(R.string.device_control_txt_light80);
                    } else if (seekBar.getProgress() >= 90) {
                        // The top step shows 100 but uses the A0 command and its A0 label.
                        seekBar.setProgress(100);
                        holder.tvProcessNum.setText("100");
                        context.sendRfCode(deviceInfo.getId(), deviceInfo.getHostId(), deviceInfo.getDeviceType(), context.getString(R.string.device_control_txt_lightA0),
                                (String) mapKeyCode.get(EnumDeviceCommand.DIMMING_PANEL_LIGHT_A0.getKeyName()));
                        temp = context.getString(R.string.device_control_txt_lightA0);
                    }
                    // Overwrites the action text bound from the device, so the row shows the label
                    // of the step just sent.
                    holder.tvAction.setText(temp);
                }
            });
        }
        // Light control panels. Every type in this group shows the on/off panel; RF_DP adds the
        // slider panel and the two-gang types add the second-light panel, while one-gang types
        // show on/off alone.
        if ("RF_ONE_LCP".equals(type) || "RF_TWO_LCP".equals(type) || "RF_DP".equals(type) || "ZIGBEE_ONE_LCP".equals(type) ||
                "ZIGBEE_TWO_LCP".equals(type) || "WIFI_ONE_LCP".equals(type) || "WIFI_TWO_LCP".equals(type)) {
            holder.layoutOnOff.setVisibility(View.VISIBLE);
            holder.layoutLightTwo.setVisibility(View.GONE);
            holder.layoutProcess.setVisibility(View.GONE);
            // These calls run after the defaults just above, so for RF_DP and the two-gang types
            // the later settings are the ones that take effect.
            if ("RF_DP".equals(type)) {
                holder.layoutProcess.setVisibility(View.VISIBLE);
                holder.layoutLightTwo.setVisibility(View.GONE);
            } else if ("RF_TWO_LCP".equals(type) || "ZIGBEE_TWO_LCP".equals(type) || "WIFI_TWO_LCP".equals(type)) {
                holder.layoutProcess.setVisibility(View.GONE);
                holder.layoutLightTwo.setVisibility(View.VISIBLE);
            }
            holder.layoutOneSwitchs.setVisibility(View.GONE);
            holder.layoutThreeSwitchs.setVisibility(View.GONE);
            holder.layoutFourSwitchs.setVisibility(View.GONE);
            holder.layoutEightSwitchs.setVisibility(View.GONE);
        } else if ("INFRARED_RC".equals(type) || "INFRARED_AIR_CONDITIONING".equals(type) ||
                "INFRARED_FAN".equals(type) || "INFRARED_TV".equals(type) || "INFRARED_LEARN_AIR_CONDITIONING".equals(type) ||
                "INFRARED_LEARN_TV".equals(type) || "INFRARED_LEARN_FAN".equals(type) ||
                "INFRARED_GH".equals(type) || "NB_LOCK".equals(type) || "WIFI_CONTROL".equals(type)) {
            // All panels start hidden, then one of three layouts is picked: a single power-style
            // button, an unlock button for NB_LOCK, or the on/off panel for the rest of this
            // group.
            holder.layoutOnOff.setVisibility(View.GONE);
            holder.layoutOneSwitchs.setVisibility(View.GONE);
            holder.layoutLightTwo.setVisibility(View.GONE);
            holder.layoutProcess.setVisibility(View.GONE);
            // The getType() test comes first, so any device in this group whose type value is "2",
            // NB_LOCK included, gets the power button instead of its own layout.
            if ("2".equals(deviceInfo.getType()) || "INFRARED_GH".equals(type) || "INFRARED_LEARN_TV".equals(type) ||
                    "INFRARED_LEARN_FAN".equals(type) || "WIFI_CONTROL".equals(type)) {
                holder.tvClass5Btn1.setBackgroundResource(R.drawable.btn_power_group_bg);
                holder.layoutOneSwitchs.setVisibility(View.VISIBLE);
                holder.layoutOnOff.setVisibility(View.GONE);
                // The button is drawn by its background alone, so the text and padding are
                // cleared. NB_LOCK below sets both again, because the same view is reused across
                // rows.
                holder.tvClass5Btn1.setText("");
                // The current layout params object is set back unchanged; reassigning it makes the
                // view request a new layout pass.
                ViewGroup.LayoutParams layoutParams = holder.tvClass5Btn1.getLayoutParams();
                holder.tvClass5Btn1.setPadding(0, 0, 0, 0);
                holder.tvClass5Btn1.setLayoutParams(layoutParams);
            } else if ("NB_LOCK".equals(type)) {//nb-门锁
                holder.layoutOneSwitchs.setVisibility(View.VISIBLE);
                holder.layoutOnOff.setVisibility(View.GONE);
                holder.tvClass5Btn1.setBackgroundResource(R.drawable.btn_pressed_bg_group_detail);
                holder.tvClass5Btn1.setText(context.getResources().getString(R.string.nblock_detail_txt_group_unlock));
                ViewGroup.LayoutParams layoutParams = holder.tvClass5Btn1.getLayoutParams();
                // Padding of 10 pixels on every side surrounds the unlock label and replaces the
                // zero padding that a recycled power button would carry.
                holder.tvClass5Btn1.setPadding(10, 10, 10, 10);
                holder.tvClass5Btn1.setLayoutParams(layoutParams);
            } else {
                // The remaining infrared devices fall back to the on/off panel.
                holder.layoutOnOff.setVisibility(View.VISIBLE);
                holder.layoutOneSwitchs.setVisibility(View.GONE);
            }

            holder.layoutThreeSwitchs.setVisibility(View.GONE);
            holder.layoutFourSwitchs.setVisibility(View.GONE);
            holder.layoutEightSwitchs.setVisibility(View.GONE);
        } else if ("RF_THREE_LCP".equals(type) || "ZIGBEE_THREE_LCP".equals(type) || "WIFI_THREE_LCP".equals(type)) {
            holder.layoutThreeSwitchs.setVisibility(View.VISIBLE);
            holder.layoutOnOff.setVisibility(View.GONE);
            holder.layoutLightTwo.setVisibility(View.GONE);
            holder.layoutProcess.setVisibility(View.GONE);
            holder.layoutFourSwitchs.setVisibility(View.GONE);
            holder.layoutEightSwitchs.setVisibility(View.GONE);
            holder.layoutOneSwitchs.setVisibility(View.GONE);
        } else if ("RF_CC".equals(type) || "RF_OW".equals(type) || "RF_SW".equals(type) ||
                "RF_SDC".equals(type) || "RF_ODC".equals(type) || "RF_SS".equals(type) ||
                "ZIGBEE_SS".equals(type) || "WIFI_SS".equals(type) || "WIFI_SS86".equals(type) ||
                "WIFI_SSMINI".equals(type) || "WIFI_SSUS".equals(type)) {
            // These RF, Zigbee and Wi-Fi types share the four-button panel, and the nested chain
            // below only relabels its buttons.
            holder.layoutFourSwitchs.setVisibility(View.VISIBLE);
            holder.layoutThreeSwitchs.setVisibility(View.GONE);
            holder.layoutOnOff.setVisibility(View.GONE);
            holder.layoutLightTwo.setVisibility(View.GONE);
            holder.layoutProcess.setVisibility(View.GONE);
            holder.layoutEightSwitchs.setVisibility(View.GONE);
            holder.layoutOneSwitchs.setVisibility(View.GONE);

            // Each type's labels are set in button order. RF_CC and RF_OW get identical labels,
            // RF_SW and RF_SDC differ from them only in the fourth button, RF_ODC uses its own
            // set, and all six SS variants use open, close, lock and unlock.
            if ("RF_CC".equals(type)) {
                holder.tvClass3Btn1.setText(context.getString(R.string.device_control_txt_open));
                holder.tvClass3Btn2.setText(context.getString(R.string.device_control_txt_stop));
                holder.tvClass3Btn3.setText(context.getString(R.string.device_control_txt_close));
                holder.tvClass3Btn4.setText(context.getString(R.string.device_control_txt_all_close));
            } else if ("RF_OW".equals(type)) {
                holder.tvClass3Btn1.setText(context.getString(R.string.device_control_txt_open));
                holder.tvClass3Btn2.setText(context.getString(R.string.device_control_txt_stop));
                holder.tvClass3Btn3.setText(context.getString(R.string.device_control_txt_close));
                holder.tvClass3Btn4.setText(context.getString(R.string.device_control_txt_all_close));
            } else if ("RF_SW".equals(type)) {
                holder.tvClass3Btn1.setText(context.getString(R.string.device_control_txt_open));
                holder.tvClass3Btn2.setText(context.getString(R.string.device_control_txt_stop));
                holder.tvClass3Btn3.setText(context.getString(R.string.device_control_txt_close));
                holder.tvClass3Btn4.setText(context.getString(R.string.device_control_txt_lock));
            } else if ("RF_ODC".equals(type)) {
                holder.tvClass3Btn1.setText(context.getString(R.string.device_control_txt_double_opt));
                holder.tvClass3Btn2.setText(context.getString(R.string.device_control_txt_work_model));
                holder.tvClass3Btn3.setText(context.getString(R.string.device_control_txt_single_opt));
                holder.tvClass3Btn4.setText(context.getString(R.string.device_control_txt_alarm));
            } else if ("RF_SDC".equals(type)) {
                holder.tvClass3Btn1.setText(context.getString(R.string.device_control_txt_open));
                holder.tvClass3Btn2.setText(context.getString(R.string.device_control_txt_stop));
                holder.tvClass3Btn3.setText(context.getString(R.string.device_control_txt_close));
                holder.tvClass3Btn4.setText(context.getString(R.string.device_control_txt_work_model));
            } else if ("RF_SS".equals(type) || "ZIGBEE_SS".equals(type) || "WIFI_SS".equals(type) ||
                    "WIFI_SS86".equals(type) || "WIFI_SSMINI".equals(type) || "WIFI_SSUS".equals(type)) {
                holder.tvClass3Btn1.setText(context.getString(R.string.device_control_txt_open));
                holder.tvClass3Btn2.setText(context.getString(R.string.device_control_txt_close));
                holder.tvClass3Btn3.setText(context.getString(R.string.device_control_txt_lock));
                holder.tvClass3Btn4.setText(context.getString(R.string.device_control_txt_unlock));
            }
        } else if ("WIFI_REMOTE_CONTROL".equals(type)) {
            // Wi-Fi remotes use the eight-button panel but show at most the first four keys, one
            // per button; keys past the fourth get no button.
            holder.layoutEightSwitchs.setVisibility(View.VISIBLE);
            holder.layoutFourSwitchs.setVisibility(View.GONE);
            holder.layoutThreeSwitchs.setVisibility(View.GONE);
            holder.layoutOnOff.setVisibility(View.GONE);
            holder.layoutLightTwo.setVisibility(View.GONE);
            holder.layoutProcess.setVisibility(View.GONE);
            holder.layoutOneSwitchs.setVisibility(View.GONE);
            // Without keys the row stops here with the eight-button panel visible and with no
            // button visibility or label set, so the buttons stay as the recycled holder last had
            // them.
            if (deviceInfo.getRfDeviceKeys() == null || deviceInfo.getRfDeviceKeys().size() <= 0) {
                return;
            }
            int keyCount = deviceInfo.getRfDeviceKeys().size();
            // Example: three keys show buttons 2 and 3 and hide button 4, and buttons 1 to 3 take
            // key names 0 to 2. The bottom row stays hidden whatever the count.
            holder.tvClass4Btn2.setVisibility(keyCount > 1 ? View.VISIBLE : View.GONE);
            holder.tvClass4Btn3.setVisibility(keyCount > 2 ? View.VISIBLE : View.GONE);
            holder.tvClass4Btn4.setVisibility(keyCount > 3 ? View.VISIBLE : View.GONE);
            holder.layoutBottomFourKeys.setVisibility(View.GONE);
            holder.tvClass4Btn5.setVisibility(View.GONE);
            holder.tvClass4Btn6.setVisibility(View.GONE);
            holder.tvClass4Btn7.setVisibility(View.GONE);
            holder.tvClass4Btn8.setVisibility(View.GONE);
            // Labels as many of the first four buttons as there are keys. The check above
            // guarantees at least one key.
            holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
            if (keyCount > 1) holder.tvClass4Btn2.setText(deviceInfo.getRfDeviceKeys().get(1).getName().toString());
            if (keyCount > 2) holder.tvClass4Btn3.setText(deviceInfo.getRfDeviceKeys().get(2).getName().toString());
            if (keyCount > 3) holder.tvClass4Btn4.setText(deviceInfo.getRfDeviceKeys().get(3).getName().toString());
        } else if ("RF_LRC".equals(type) || "RF_RC".equals(type)) {
            holder.layoutEightSwitchs.setVisibility(View.VISIBLE);
            holder.layoutFourSwitchs.setVisibility(View.GONE);
            holder.layoutThreeSwitchs.setVisibility(View.GONE);
            holder.layoutOnOff.setVisibility(View.GONE);
            holder.layoutLightTwo.setVisibility(View.GONE);
            holder.layoutProcess.setVisibility(View.GONE);
            holder.layoutOneSwitchs.setVisibility(View.GONE);
            // Same early return for an empty or missing key list as for the Wi-Fi remote.
            if (deviceInfo.getRfDeviceKeys() == null || deviceInfo.getRfDeviceKeys().size() <= 0) {
                return;
            }

            if ("RF_RC".equals(type)) {
                int keyCount = deviceInfo.getRfDeviceKeys().size();
                holder.layoutBottomFourKeys.setVisibility(View.GONE);
                holder.tvClass4Btn2.setVisibility(keyCount > 1 ? View.VISIBLE : View.GONE);
                holder.tvClass4Btn3.setVisibility(keyCount > 2 ? View.VISIBLE : View.GONE);
                holder.tvClass4Btn4.setVisibility(keyCount > 3 ? View.VISIBLE : View.GONE);
                holder.tvClass4Btn5.setVisibility(View.GONE);
                holder.tvClass4Btn6.setVisibility(View.GONE);
                holder.tvClass4Btn7.setVisibility(View.GONE);
                holder.tvClass4Btn8.setVisibility(View.GONE);
                // As with WIFI_REMOTE_CONTROL, RF_RC labels only as many of the first four
                // buttons as there are keys.
                holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
                if (keyCount > 1) holder.tvClass4Btn2.setText(deviceInfo.getRfDeviceKeys().get(1).getName().toString());
                if (keyCount > 2) holder.tvClass4Btn3.setText(deviceInfo.getRfDeviceKeys().get(2).getName().toString());
                if (keyCount > 3) holder.tvClass4Btn4.setText(deviceInfo.getRfDeviceKeys().get(3).getName().toString());

            } else {
                // The bottom row appears only for five or more keys, matching the cases below that
                // show buttons 5 to 8.
                if (deviceInfo.getRfDeviceKeys().size() > 4) {
                    holder.layoutBottomFourKeys.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutBottomFourKeys.setVisibility(View.GONE);
                }
                // One case for each key count from 1 to 8: buttons up to the count are shown and
                // labelled in key order, and the rest are hidden. For example, six keys show
                // buttons 1 to 6 with key names 0 to 5 and hide 7 and 8. A count above eight
                // matches no case, so the bottom row is shown while the buttons keep their
                // visibility and labels from an earlier bind.
                switch (deviceInfo.getRfDeviceKeys().size()) {
                    case 1:
                        // Button 1 is labelled in every case, but its visibility is never set in
                        // this method.
                        holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
                        holder.tvClass4Btn2.setVisibility(View.GONE);
                        holder.tvClass4Btn3.setVisibility(View.GONE);
                        holder.tvClass4Btn4.setVisibility(View.GONE);
                        holder.tvClass4Btn5.setVisibility(View.GONE);
                        holder.tvClass4Btn6.setVisibility(View.GONE);
                        holder.tvClass4Btn7.setVisibility(View.GONE);
                        holder.tvClass4Btn8.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.tvClass4Btn2.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn3.setVisibility(View.GONE);
                        holder.tvClass4Btn4.setVisibility(View.GONE);
                        holder.tvClass4Btn5.setVisibility(View.GONE);
                        holder.tvClass4Btn6.setVisibility(View.GONE);
                        holder.tvClass4Btn7.setVisibility(View.GONE);
                        holder.tvClass4Btn8.setVisibility(View.GONE);
                        holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
                        holder.tvClass4Btn2.setText(deviceInfo.getRfDeviceKeys().get(1).getName().toString());
                        break;
                    case 3:
                        holder.tvClass4Btn2.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn3.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn4.setVisibility(View.GONE);
                        holder.tvClass4Btn5.setVisibility(View.GONE);
                        holder.tvClass4Btn6.setVisibility(View.GONE);
                        holder.tvClass4Btn7.setVisibility(View.GONE);
                        holder.tvClass4Btn8.setVisibility(View.GONE);
                        holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
                        holder.tvClass4Btn2.setText(deviceInfo.getRfDeviceKeys().get(1).getName().toString());
                        holder.tvClass4Btn3.setText(deviceInfo.getRfDeviceKeys().get(2).getName().toString());
                        break;
                    case 4:
                        holder.tvClass4Btn2.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn3.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn4.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn5.setVisibility(View.GONE);
                        holder.tvClass4Btn6.setVisibility(View.GONE);
                        holder.tvClass4Btn7.setVisibility(View.GONE);
                        holder.tvClass4Btn8.setVisibility(View.GONE);
                        holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
                        holder.tvClass4Btn2.setText(deviceInfo.getRfDeviceKeys().get(1).getName().toString());
                        holder.tvClass4Btn3.setText(deviceInfo.getRfDeviceKeys().get(2).getName().toString());
                        holder.tvClass4Btn4.setText(deviceInfo.getRfDeviceKeys().get(3).getName().toString());
                        break;
                    case 5:
                        holder.tvClass4Btn2.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn3.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn4.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn5.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn6.setVisibility(View.GONE);
                        holder.tvClass4Btn7.setVisibility(View.GONE);
                        holder.tvClass4Btn8.setVisibility(View.GONE);
                        holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
                        holder.tvClass4Btn2.setText(deviceInfo.getRfDeviceKeys().get(1).getName().toString());
                        holder.tvClass4Btn3.setText(deviceInfo.getRfDeviceKeys().get(2).getName().toString());
                        holder.tvClass4Btn4.setText(deviceInfo.getRfDeviceKeys().get(3).getName().toString());
                        holder.tvClass4Btn5.setText(deviceInfo.getRfDeviceKeys().get(4).getName().toString());
                        break;
                    case 6:
                        holder.tvClass4Btn2.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn3.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn4.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn5.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn6.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn7.setVisibility(View.GONE);
                        holder.tvClass4Btn8.setVisibility(View.GONE);
                        holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
                        holder.tvClass4Btn2.setText(deviceInfo.getRfDeviceKeys().get(1).getName().toString());
                        holder.tvClass4Btn3.setText(deviceInfo.getRfDeviceKeys().get(2).getName().toString());
                        holder.tvClass4Btn4.setText(deviceInfo.getRfDeviceKeys().get(3).getName().toString());
                        holder.tvClass4Btn5.setText(deviceInfo.getRfDeviceKeys().get(4).getName().toString());
                        holder.tvClass4Btn6.setText(deviceInfo.getRfDeviceKeys().get(5).getName().toString());
                        break;
                    case 7:
                        holder.tvClass4Btn2.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn3.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn4.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn5.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn6.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn7.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn8.setVisibility(View.GONE);
                        holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
                        holder.tvClass4Btn2.setText(deviceInfo.getRfDeviceKeys().get(1).getName().toString());
                        holder.tvClass4Btn3.setText(deviceInfo.getRfDeviceKeys().get(2).getName().toString());
                        holder.tvClass4Btn4.setText(deviceInfo.getRfDeviceKeys().get(3).getName().toString());
                        holder.tvClass4Btn5.setText(deviceInfo.getRfDeviceKeys().get(4).getName().toString());
                        holder.tvClass4Btn6.setText(deviceInfo.getRfDeviceKeys().get(5).getName().toString());
                        holder.tvClass4Btn7.setText(deviceInfo.getRfDeviceKeys().get(6).getName().toString());
                        break;
                    case 8:
                        holder.tvClass4Btn2.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn3.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn4.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn5.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn6.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn7.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn8.setVisibility(View.VISIBLE);
                        holder.tvClass4Btn1.setText(deviceInfo.getRfDeviceKeys().get(0).getName().toString());
                        holder.tvClass4Btn2.setText(deviceInfo.getRfDeviceKeys().get(1).getName().toString());
                        holder.tvClass4Btn3.setText(deviceInfo.getRfDeviceKeys().get(2).getName().toString());
                        holder.tvClass4Btn4.setText(deviceInfo.getRfDeviceKeys().get(3).getName().toString());
                        holder.tvClass4Btn5.setText(deviceInfo.getRfDeviceKeys().get(4).getName().toString());
                        holder.tvClass4Btn6.setText(deviceInfo.getRfDeviceKeys().get(5).getName().toString());
                        holder.tvClass4Btn7.setText(deviceInfo.getRfDeviceKeys().get(6).getName().toString());
                        holder.tvClass4Btn8.setText(deviceInfo.getRfDeviceKeys().get(7).getName().toString());
                        break;
                }
            }
        } else {
            // Any type not named above hides every panel, leaving only the name, action text and
            // icon.
            holder.layoutOnOff.setVisibility(View.GONE);
            holder.layoutOneSwitchs.setVisibility(View.GONE);
            holder.layoutLightTwo.setVisibility(View.GONE);
            holder.layoutProcess.setVisibility(View.GONE);
            holder.layoutThreeSwitchs.setVisibility(View.GONE);
            holder.layoutFourSwitchs.setVisibility(View.GONE);
            holder.layoutEightSwitchs.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row. Passing null makes the
     * next getItemCount throw.
     */
    public void setData(List<GroupDeviceInfo> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Reaches only holders created after this call, because onCreateViewHolder hands the listener
     * to each new holder. Call it before the adapter creates its first rows so that every row gets
     * it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
