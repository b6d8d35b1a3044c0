/*
 * Turns an administrator password and a start and finish time picked for the current day into a
 * temporary lock password fetched from the server. Taps go through onViewClicked(View): the two
 * time rows open pickTime, which stores the chosen instant in startTime or finishTime and shows
 * it, and the make button checks the password and the time order before sending the request with
 * mHandler as the reply target. The handler writes the returned password into tvPsw, which the
 * copy row puts on the clipboard. A login-expired reply wipes the stored credentials and leaves
 * for the login screen.
 */
package com.sylator.xhouse.ui.fragment;

import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;

import org.json.JSONObject;

import java.util.Calendar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A time-limited password of an NB lock: the administrator password and a start and finish time
 * of today give, from the server, a password that opens the lock in that window; it can be
 * copied. Arguments: nbDeviceId (long), deviceNo (the lock id shown).
 */
public class LimitedPasswordFragment extends Fragment {
    TextView tvLockId;
    EditText edtAdminPsw;
    TextView tvStartTime;
    TextView tvFinishTime;
    TextView tvPsw;
    RelativeLayout layoutStarTime;
    RelativeLayout layoutFinishTime;
    private Unbinder unbinder;
    private Long userId;
    private String token;
    private long nbDeviceId;
    /** Chosen times of today, in milliseconds; 0 until chosen. */
    private long startTime;
    private long finishTime;

    /** 0 the password, 1 failure, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies can arrive after the fragment has left its activity, and without this check
            // getActivity() below would be null.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    try {
                        // The reply body is a JSON string. A missing or malformed password field
                        // lands in the catch, so only a toast is shown and the previous text
                        // stays.
                        tvPsw.setText(new JSONObject((String) msg.obj).getString("password"));
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), R.string.json_parse_error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1:
                    Toast.makeText(getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 100:
                    Toast.makeText(getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    // Blanking token and userId makes a later onCreateView leave userId null.
                    // commit writes synchronously before the app leaves for the login screen.
                    getActivity().getSharedPreferences("xhouse", Context.MODE_PRIVATE).edit()
                            .putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(getActivity());
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_limited_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The token defaults to an empty string, and userId stays null when nothing is stored.
        SharedPreferences sp = getActivity().getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
        // A missing nbDeviceId argument reads as 0.
        nbDeviceId = getArguments().getLong("nbDeviceId");
        tvLockId.setText(getArguments().getString("deviceNo"));
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_star_time:
                pickTime(tvStartTime, true);
                break;
            case R.id.layout_finish_time:
                pickTime(tvFinishTime, false);
                break;
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("password", tvPsw.getText()));
                Toast.makeText(getActivity(), R.string.nblock_limited_psw_txt_copied, Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_make_psw:
                // The password is trimmed, so one made only of spaces counts as empty.
                String adminPsw = edtAdminPsw.getText().toString().trim();
                if (TextUtils.isEmpty(adminPsw)) {
                    Toast.makeText(getActivity(), R.string.password_can_not_empty_txt, Toast.LENGTH_SHORT).show();
                } else if (startTime == 0 || finishTime <= startTime) {
                    Toast.makeText(getActivity(), R.string.nblock_limited_psw_txt_time_wrong, Toast.LENGTH_SHORT).show();
                } else {
                    // Both times are sent as whole seconds since the epoch, so the millisecond
                    // values are divided by 1000. The 0 and 1 line up with the handler's password
                    // and failure cases.
                    OkHttpUtils.getNbDeviceTempPassword(getActivity(), mHandler, userId, token, nbDeviceId, adminPsw,
                            startTime / 1000, finishTime / 1000, 0, 1, "LimitedPasswordFragment");
                }
                break;
        }
    }

    /** A tap beside the fields hides the keyboard. */
    public void onViewClicked() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtAdminPsw.getWindowToken(), 0);
    }

    private void pickTime(final TextView target, final boolean start) {
        Calendar now = Calendar.getInstance();
        // The picker opens at the current hour and minute in 24-hour mode, which matches the HH:mm
        // text written back.
        new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hour, int minute) {
                // The picked hour and minute are applied to today's date with seconds and
                // milliseconds zeroed, so a pick of 14:05 becomes today at 14:05:00.000.
                Calendar time = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, hour);
                time.set(Calendar.MINUTE, minute);
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                if (start) {
                    startTime = time.getTimeInMillis();
                } else {
                    finishTime = time.getTimeInMillis();
                }
                target.setText(DateFormat.format("HH:mm", time));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
