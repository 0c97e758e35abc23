package com.midevia.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.midevia.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The user agreement and privacy notice shown on first start. Its two buttons, pop_agree and
 * pop_cancel, go to the caller's listener, which stores the consent or exits the app.
 */
public class XieyiDialog extends BasePopupWindow {

    public XieyiDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        findViewById(R.id.pop_agree).setOnClickListener(onClickListener);
        findViewById(R.id.pop_cancel).setOnClickListener(onClickListener);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 200);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_xieyi);
    }
}
