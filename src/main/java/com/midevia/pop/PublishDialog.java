package com.midevia.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.midevia.R;
import com.midevia.activity.LoginActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.util.Constant;

/**
 * Bottom publish sheet: "发布信息" opens the release screen, or login first when no token is
 * stored; "取消" closes it.
 */
public class PublishDialog extends Dialog {

    public PublishDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_publish);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.publish_release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Class<?> next = Constant.getData("token").isEmpty() ? LoginActivity.class : ReleaseActivity.class;
                getContext().startActivity(new Intent(getContext(), next));
            }
        });
        findViewById(R.id.publish_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
