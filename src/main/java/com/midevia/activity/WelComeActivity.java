/*
 * Shows a welcome screen and, after a 3000 ms delay, asks for six runtime permissions. If all are
 * granted, it opens GludeActivity when the stored "token" is empty and MainActivity otherwise,
 * then closes. If any is refused, a dialog offers to exit or retry, and a retry runs the same
 * request again. When the activity is not the root of its task, it closes at once and skips all of
 * this.
 */
package com.midevia.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;

import com.midevia.MainActivity;
import com.midevia.R;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class WelComeActivity extends BaseActivity {

    /**
     * The permission helper is built with this activity as its field initializer, before initView
     * runs.
     */
    RxPermissions rxPermissions = new RxPermissions(this);
    AlertDialog.Builder builder ;
    @Override
    public void initView() {
        super.initView();
        // isTaskRoot is false when this activity was started on top of an existing task, so it
        // finishes without scheduling the permission check.
        if(!isTaskRoot()){
            finish();
            return;
        }
        builder = new AlertDialog.Builder(this);
        // The 3000 ms delay keeps the welcome layout visible before the permission prompts appear.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                checkpresiion();
            }
        }, 3000);
    }



    final void checkpresiion(){
        final WelComeActivity activity = WelComeActivity.this;
        // With several permissions, request emits one Boolean that is true only when every listed
        // permission is granted.
        rxPermissions.
                request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.CAMERA).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted){
                            // The stored token decides where to go next. An empty token leads to
                            // GludeActivity and any other value to MainActivity.
                            if(Constant.getData("token").isEmpty()){
                                activity.jumpToActivity(GludeActivity.class);

                            }else{
                                activity.jumpToActivity(MainActivity.class);
                            }
                            // The activity closes only on the granted path. On refusal it stays
                            // open behind the dialog.
                            activity.finish();
                        }else{
                            // The same builder is reused on every refusal, and each show() builds
                            // and displays a new dialog from it.
                            builder.setTitle("提示")
                                    .setMessage("您拒绝了相关权限，请重试")
                                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int whichButton) {

                                              finish();

                                        }
                                    })
                                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // Retrying repeats the whole request, so another
                                            // refusal shows the dialog again, with no limit on
                                            // retries.
                                            checkpresiion();
                                        }
                                    })
                                    .show();
                        }


                    }
                });
    }



    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_welcome;
    }
}
