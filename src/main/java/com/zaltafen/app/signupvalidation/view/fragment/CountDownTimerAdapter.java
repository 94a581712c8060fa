/*
 * Wraps Android's CountDownTimer so its tick and finish events go to a replaceable listener; with
 * no listener set, events are dropped. Setting a new listener replaces the old one, so only the
 * latest receives later events. The countdown length and interval are fixed at construction.
 */
package com.zaltafen.app.signupvalidation.view.fragment;

import android.os.CountDownTimer;

public class CountDownTimerAdapter extends CountDownTimer {

    private CountDownListener countDownListener;

    public CountDownTimerAdapter(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (countDownListener != null) {
            countDownListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (countDownListener != null) {
            countDownListener.onFinish();
        }
    }

    public interface CountDownListener {

        public void onTick(long millisUntilFinished);
        public void onFinish();

    }

}
