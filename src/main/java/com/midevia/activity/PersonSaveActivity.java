/*
 * Collects the receiving phone number for a scanned deposit and passes it on with the scan text.
 * initView shows the depositor's stored phone and real name and the service phone, and reads the
 * scan text from the "result" intent extra. Whenever the number field holds exactly 11 characters
 * the presenter looks the number up, and getpersondatasucc shows the returned real name. The
 * buttons fill the field with the depositor's own number, dial the entered number, or open
 * PersonSaveNextActivity with the number and scan text.
 */
package com.midevia.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.presenter.PersonSavePresenter;
import com.midevia.activity.view.PpersonSaveView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.PeronDataBean;
import com.midevia.util.Constant;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class PersonSaveActivity extends BaseActivity<PpersonSaveView, PersonSavePresenter> implements PpersonSaveView {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.personsave_cunmobile)
    TextView personsaveCunmobile;
    @Bind(R.id.personsave_vinfo)
    TextView personsaveVinfo;
    @Bind(R.id.personsave_qumobile)
    EditText personsaveQumobile;
    @Bind(R.id.personsave_same)
    TextView personsaveSame;
    @Bind(R.id.personsave_contact)
    TextView personsaveContact;
    @Bind(R.id.personsave_next)
    Button personsaveNext;
    /**
     * Scan text from the launching intent, forwarded unchanged to the next screen.
     */
    String result = "";
    /**
     * Depositor's stored phone, kept so the same-number button can copy it into the field.
     */
    String telephone = "";
    @Bind(R.id.personsave_data)
    TextView personsave_data;
    @Bind(R.id.notice)
    TextView notice;

    @Override
    public void initView() {
        super.initView();
        // 给自定义标题栏设置topmargin值为状态栏高度。
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("扫码存件");
        // getStringExtra gives null when the extra is absent, and that null is forwarded as is.
        result = getIntent().getStringExtra("result");
        String realname = Constant.getData("realname");
        telephone = Constant.getData("telephone");
        personsaveCunmobile.setText("存件人：" + telephone);
        personsaveVinfo.setText("验证信息：" + realname);
        notice.setText("如有疑问，请致电客服：" + Constant.getData("kfphone"));
        personsaveQumobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the lookup fires each time the length becomes exactly
                // 11. Typing the 11th digit triggers it, a 12th does not, and deleting back to 11
                // triggers it again.
                if (editable.length()==11) {
                    mPresenter.getpersondata(editable.toString());
                }
            }
        });
    }

    @OnClick({R.id.titlebar_back, R.id.personsave_same, R.id.personsave_contact, R.id.personsave_next})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.personsave_same:
                // setText passes through the watcher, so a stored number of exactly 11 characters
                // starts the lookup too.
                personsaveQumobile.setText(telephone);
                break;
            case R.id.personsave_contact:
                // Only emptiness is checked, so a partial number is passed to callPhone as typed.
                if (!personsaveQumobile.getText().toString().trim().isEmpty()) {
                    UIUtils.callPhone(this, personsaveQumobile.getText().toString().trim());
                }
                break;
            case R.id.personsave_next:
                // bundle is inherited from BaseActivity and the same keys are overwritten on each
                // press. The number goes on even if it is empty or was never looked up.
                bundle.putString("recemobile", personsaveQumobile.getText().toString().trim());
                bundle.putString("result", result);
                jumpToActivityForBundle(PersonSaveNextActivity.class, bundle);
                break;
        }
    }

    @Override
    protected PersonSavePresenter createPresenter() {
        return new PersonSavePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personsave;
    }

    @Override
    public void getpersondatasucc(PeronDataBean bean) {
        // Only this line changes; personsaveVinfo keeps showing the depositor's own name.
        personsave_data.setText("验证信息：" + bean.getData().getRealname());
    }
}
