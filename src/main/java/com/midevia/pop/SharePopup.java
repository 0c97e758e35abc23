/*
 * Bottom sheet with two share targets and a cancel button. The constructor anchors it to the
 * bottom and wires the buttons once. Each button dismisses the sheet, and the two share buttons
 * then call the matching method of the Share given through setShare.
 */
package com.midevia.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.midevia.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom share sheet of the detail screens: WeChat friend or moments. The caller's Share does the
 * sharing; any tap closes the sheet.
 */
public class SharePopup extends BasePopupWindow {
    TextView pop_wechat;
    TextView pop_pyq;
    TextView pop_cancel;
    Share share;

    public SharePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    /**
     * Slides in from one own height below to rest over 200 ms; the dismiss animation runs the same
     * path in reverse.
     */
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
        return createPopupById(R.layout.pop_share);
    }

    /**
     * Relies on the super constructor having already inflated the content view, so the three
     * buttons are found here.
     */
    private void bindEvent() {
        pop_wechat = findViewById(R.id.pop_share_wechat);
        pop_pyq = findViewById(R.id.pop_share_pyq);
        pop_cancel = findViewById(R.id.pop_share_cancel);
        pop_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before handing off. share is called without a check, so setShare must
                // run before the sheet can be tapped.
                dismiss();
                share.sharewechat();
            }
        });
        pop_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                share.sharepyq();
            }
        });
        pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public interface Share {
        /**
         * Share to a WeChat friend.
         */
        void sharewechat();

        /**
         * Share to WeChat moments (朋友圈).
         */
        void sharepyq();
    }
}
