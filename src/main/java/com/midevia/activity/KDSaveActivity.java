/*
 * Scan-to-store screen: it shows the depositor's stored phone and name, takes a recipient phone
 * and a parcel number, and passes them on to the next step. The views come from the ViewBinder,
 * and clicks are split by view id in click. The parcel number can be typed or filled from a scan
 * screen opened with request code 9, whose answer arrives in onActivityResult. On "next", the
 * incoming result extra, the recipient phone and the parcel number go in a bundle to
 * PersonSaveNextActivity.
 */
package com.midevia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.Constant;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * @desc 扫码存件
 */
public class KDSaveActivity extends BaseActivity {

    /**
     * Replaced in initView by the "result" extra of the starting intent; getStringExtra gives null
     * when that extra is absent, so the empty default does not survive then.
     */
    String result="";
    /**
     * Kept as a field because the "same" button later copies it into the recipient field.
     */
    String telephone="";

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // Pushes the top placeholder view down by the status bar height so the title bar sits
        // below it; the cast requires the view's parent to be an AutoLinearLayout.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("扫码存件");

        result=getIntent().getStringExtra("result");

        // These keys are written by LoginActivity after a successful login.
        String name = Constant.getData("realname");
        telephone=Constant.getData("telephone");
        kdsaveCunmobile.setText("存件人："+telephone);
        kdsaveVinfo.setText("验证信息："+name);
    }

    @OnClick({R.id.titlebar_back, R.id.kdsave_same,R.id.kdsave_contact,R.id.kdsave_next,R.id.kd_sao})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.kdsave_same:
                kdsaveQumobile.setText(telephone);
                break;
            case R.id.kdsave_contact:
                UIUtils.callPhone(KDSaveActivity.this,kdsaveQumobile.getText().toString().trim());
                break;
            case R.id.kdsave_next:
                // Only the recipient phone is checked before moving on; the parcel number is sent
                // as is, even when empty.
                if (NotEmpty.isempty(kdsaveQumobile.getText().toString().trim(),"请输入收件人手机号")){
                    return;
                }
                bundle.putString("result",result);
                bundle.putString("recemobile",kdsaveQumobile.getText().toString().trim());
                bundle.putString("kdno",kdsaveNo.getText().toString().trim());
                jumpToActivityForBundle(PersonSaveNextActivity.class,bundle);
                break;
            case R.id.kd_sao:
                // Request code 9 must match the check in onActivityResult, or the scan result is
                // ignored.
                jumpToActivityForResult(MyCaptureActivity.class,9);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_kdsave;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;

    @Bind(R.id.kdsave_cunmobile)
    TextView kdsaveCunmobile;
    @Bind(R.id.kdsave_vinfo)
    TextView kdsaveVinfo;
    @Bind(R.id.kdsave_qumobile)
    EditText kdsaveQumobile;
    @Bind(R.id.kdsave_same)
    TextView kdsaveSame;
    @Bind(R.id.kdsave_contact)
    TextView kdsaveContact;
    @Bind(R.id.kdsave_no)
    EditText kdsaveNo;
    @Bind(R.id.kd_sao)
    ImageView kdSao;
    @Bind(R.id.kdsave_next)
    Button kdsaveNext;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan or one with no data leaves the parcel number field as it was.
        if (resultCode == RESULT_OK && data!=null) {
            if (requestCode==9){

                // This local shadows the result field, so the value taken from the starting intent
                // is not changed by a scan.
                String result = data.getStringExtra("SCAN_RESULT");
                kdsaveNo.setText(result);
            }
        }
    }

}
