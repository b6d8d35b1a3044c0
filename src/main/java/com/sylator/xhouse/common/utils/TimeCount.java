package com.sylator.xhouse.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.sylator.xhouse.R;

/**
 * The countdown of a "get code" button: while it runs the view shows the seconds left and takes
 * no clicks; at the end it reads "get code" again.
 */
public class TimeCount extends CountDownTimer {
    private final Context context;
    private final TextView view;

    public TimeCount(Context context, TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        view.setText(millisUntilFinished / 1000 + " s");
    }

    @Override
    public void onFinish() {
        view.setClickable(true);
        view.setText(context.getString(R.string.account_txt_get_code));
    }
}
