/*
 * Bottom popup that lists two payment choices, one selected at a time, with a label for the amount
 * due; the pay button reports the chosen index through SelectPay. The list and its tap handler are
 * built once in the constructor, and oldposition is the state shared between the tap handler and
 * the button.
 */
package com.midevia.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.activity.adapter.PayOrderAdapter;
import com.midevia.activity.bean.SelPayWayBean;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelPayWayPopup extends BasePopupWindow
{
    public interface SelectPay
    {
        void pay(int type);
    }
    ListView pop_lst;
    TextView pop_money;
    Button pop_btn;
    Context context_;
    SelectPay selectPay;
    /**
     * Index of the selected row, 0 at start to match the only entry created with true. It is also
     * the value passed to pay, so type is 0 for the first row and 1 for the second.
     */
    int oldposition = 0;
    public SelPayWayPopup(Context context)
    {
        super(context);
        this.context_ = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation()
    {
        return getTranslateVerticalAnimation(1,0,200);
    }

    @Override
    protected Animation onCreateDismissAnimation()
    {
        return getTranslateVerticalAnimation(0,1,200);
    }

    @Override
    public View onCreateContentView()
    {
        return createPopupById(R.layout.pop_selpayway);
    }

    private void bindEvent()
    {
        pop_btn = findViewById(R.id.pop_btn);
        pop_lst = findViewById(R.id.pop_lst);
        pop_money = findViewById(R.id.pop_money);
        // Raw list, so each access in the tap handler casts back to SelPayWayBean.
        ArrayList data = new ArrayList();
        data.add(new SelPayWayBean(true , "微信支付" ,""));
        data.add(new SelPayWayBean(false , "支付宝支付" ,""));
        PayOrderAdapter payOrderAdapter = new PayOrderAdapter(context_ , data);
        pop_lst.setAdapter(payOrderAdapter);
        // Single-choice handler: it clears the previous row before setting the tapped one, so
        // tapping the selected row keeps it selected, then redraws and records the index.
        pop_lst.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                ((SelPayWayBean)data.get(oldposition)).setIssel(false);
                ((SelPayWayBean)data.get(position)).setIssel(true);
                payOrderAdapter.notifyDataSetChanged();
                oldposition = position;
            }
        });
        // Reports the index but does not close the popup; callers close it with setdismiss. With
        // no callback set, the press does nothing.
        pop_btn.setOnClickListener(view->{
            if(selectPay != null)
            {
                selectPay.pay(oldposition);
            }
        });
    }

    /**
     * Shows the amount string exactly as given, with no formatting.
     */
    public void setneedpay(String money)
    {
        pop_money.setText(money);
    }

    public void setSelectPay(SelectPay selectPay)
    {
        this.selectPay = selectPay;
    }

    public void setdismiss()
    {
        dismiss();
    }
}
