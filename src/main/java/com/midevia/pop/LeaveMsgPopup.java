/*
 * Bottom popup with a text box whose trimmed contents go to a Pj callback when the send button is
 * pressed; empty input stops the send.
 */
package com.midevia.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.midevia.R;
import com.midevia.util.NotEmpty;

import razerdp.basepopup.BasePopupWindow;

public class LeaveMsgPopup extends BasePopupWindow {

    public interface Pj
    {
        void confimmpj(String txt);
    }
    Pj pj_;
    EditText pop_msg_et;
    public LeaveMsgPopup(Context context) {
        super(context);
        pop_msg_et = findViewById(R.id.pop_msg_et);
        findViewById(R.id.pop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When NotEmpty.isempty returns true for the trimmed text the click ends here: no
                // callback, and the popup stays open.
                if(NotEmpty.isempty(pop_msg_et.getText().toString().trim() , "请输入内容"))
                {
                    return;
                }
                if(pj_ != null)
                {
                    pj_.confimmpj(pop_msg_et.getText().toString().trim());
                }
                // Dismisses even when no callback is set, unlike the empty-text case.
                dismiss();
            }
        });
        // Has the popup bring up the keyboard for the text box when it shows.
        setAutoShowInputMethod(pop_msg_et, true);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1,0,350);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0,1,350);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_leavemsg);
    }

    /**
     * The send handler never clears the box, so callers use this to reset it.
     */
    public void setempty()
    {
        pop_msg_et.setText("");
    }
    public void setPj(Pj pj)
    {
        pj_ = pj;
    }
}
