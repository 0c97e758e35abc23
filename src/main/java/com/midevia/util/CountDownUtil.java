/*
 * Drives the verification-code button through one countdown per start. The button is disabled and
 * its listener removed, a CountDownTimer rewrites the seconds on every tick, and onFinish restores
 * the listener given to setOnClickListener. setCountDownMillis must be called before start.
 */
package com.midevia.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：倒计时期间显示 "60s" 并不可点；结束后显示 "重新获取"，点击时调用
 * setOnClickListener 给的监听（重新发送验证码）。
 */
public class CountDownUtil {

    private final TextView mTextView;
    private long mCountDownMillis;
    private View.OnClickListener mOnClickListener;

    public CountDownUtil(TextView textView) {
        mTextView = textView;
    }

    /**
     * 倒计时总时长（毫秒）。
     */
    public CountDownUtil setCountDownMillis(long millis) {
        mCountDownMillis = millis;
        return this;
    }

    /**
     * 倒计时结束后点击按钮时的操作。
     */
    public CountDownUtil setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    /**
     * 开始倒计时。
     */
    public void start() {
        // 倒计时期间不响应点击（performClick 也不会）
        mTextView.setOnClickListener(null);
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Set before the timer starts, so the full count shows at once instead of after the first
        // tick.
        mTextView.setText(seconds(mCountDownMillis) + "s");
        new CountDownTimer(mCountDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextView.setText(seconds(millisUntilFinished) + "s");
            }

            @Override
            public void onFinish() {
                mTextView.setText("重新获取");
                mTextView.setEnabled(true);
                mTextView.setClickable(true);
                mTextView.setOnClickListener(mOnClickListener);
            }
        }.start();
    }

    private static long seconds(long millis) {
        // Rounds up, so 60000 ms shows 60s, 59001 shows 60s and 58999 shows 59s.
        return (millis + 999) / 1000;
    }
}
