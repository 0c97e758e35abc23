/*
 * Lets the user pick a box size for a scanned code and then create an order for it. initView reads
 * the scanned code, recipient phone and tracking number from the launching intent and asks the
 * presenter for the sizes available. The reply arrives in getboxdatasucc, which draws one tile per
 * size. Tapping a tile with free boxes records its size in boxno and its price in cost, then
 * recolors every tile through clearAll. The completion button sends boxno and the intent data to
 * the presenter, and creatordersucc opens either the success screen or the payment screen
 * depending on cost.
 */
package com.midevia.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.presenter.PersonSaveNextPresenter;
import com.midevia.activity.view.PersonSaveNextView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.BoxBean;
import com.midevia.bean.CreateOrderBean;
import com.midevia.util.Constant;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class PersonSaveNextActivity extends BaseActivity<PersonSaveNextView,PersonSaveNextPresenter> implements PersonSaveNextView {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.next_person)
    TextView nextPerson;
    @Bind(R.id.next_tabname_ll)
    AutoLinearLayout nextTabnameLl;
    @Bind(R.id.next_tab_tabs)
    AutoLinearLayout nextTabTabs;
    @Bind(R.id.next_complete)
    Button nextComplete;
    /**
     * These fields are empty until initView copies them from the intent. getStringExtra yields
     * null for an absent extra, which is why kdno is null-checked before ordering.
     */
    String recemobile="";
    String result="";//二维码数据
    String boxno="";//当前选择柜子规格
    String kdno="";//快递单号
    String cost="";//当前支付金额
    /**
     * Holds the reply from the box query so clearAll can read each tile's free count by the index
     * the tile was added with.
     */
    private BoxBean boxData;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personsavenext;
    }

    @Override
    public void initView() {
        super.initView();
        // Pushes the top placeholder view down by the status bar height so the title bar sits
        // below it. The cast requires that view's parent to be an AutoLinearLayout.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin=statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("扫码存件");
        result = getIntent().getStringExtra("result");
        recemobile=getIntent().getStringExtra("recemobile");
        kdno=getIntent().getStringExtra("kdno");
        nextPerson.setText("尊敬的用户"+Constant.getData("realname")+"，当前格口可用空箱：");
        // Tiles are built only when the presenter answers through getboxdatasucc.
        mPresenter.getboxdata(result);
    }
    /**
     * Colors tile selected green and resets every other tile, using the greyed background for
     * sizes whose count is 0. For example, with counts 3, 0, 5 and selected 2, the tiles become
     * unselected, disabled and selected. It relies on each child holding TextViews at positions 0
     * to 2, and on child i matching boxData item i.
     */
    private void clearAll(int selected){
        for (int i=0;i<nextTabTabs.getChildCount();i++){
            AutoLinearLayout al= (AutoLinearLayout) nextTabTabs.getChildAt(i);
            TextView t1= (TextView) al.getChildAt(0);
            TextView t3= (TextView) al.getChildAt(1);
            TextView t2= (TextView) al.getChildAt(2);
            if (i==selected){
                t1.setTextColor(getResources().getColor(R.color.green));
                t3.setTextColor(getResources().getColor(R.color.green));
                t2.setTextColor(getResources().getColor(R.color.green));
                al.setBackground(getResources().getDrawable(R.drawable.circle_shoke_sel));
            }else {
                t1.setTextColor(getResources().getColor(R.color.gainsboro));
                t3.setTextColor(getResources().getColor(R.color.gainsboro));
                t2.setTextColor(getResources().getColor(R.color.gainsboro));
                al.setBackground(getResources().getDrawable(Integer.parseInt(boxData.getData().get(i).getCount())==0?R.drawable.circle_shoke_unclick:R.drawable.circle_shoke_unsel));
            }
        }
    }

    @OnClick({R.id.next_complete, R.id.titlebar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.next_complete:
                // boxno is set only by a tile click, so this stops an order when no size has been
                // chosen.
                if (boxno.isEmpty()){
                    UIUtils.showToast("请先选择柜子");
                    return;
                }

                // A missing tracking number is sent as an empty string, and the fifth argument is
                // always empty here.
                mPresenter.createorder(result,boxno, Constant.getData("telephone"),kdno!=null?kdno:"","",recemobile);
                break;
        }
    }

    @Override
    protected PersonSaveNextPresenter createPresenter() {
        return new PersonSaveNextPresenter(this);
    }

    @Override
    public void getboxdatasucc(final BoxBean boxBean) {
        // One LayoutParams object is shared by every tile, and its rightMargin is set to 40 each
        // pass, so all tiles get the same spacing.
        AutoLinearLayout.LayoutParams lp=new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        boxData=boxBean;

        for (int i = 0; i < boxBean.getData().size(); i++) {
            // Each item adds a title with its count to nextTabnameLl and a clickable price tile to
            // nextTabTabs, both in item order.
            View inflate = LayoutInflater.from(this).inflate(R.layout.view_savetitle, null);
            TextView savetitleTitle = (TextView) inflate.findViewById(R.id.savetitle_title);
            savetitleTitle.setText(boxBean.getData().get(i).getTitle()+"("+boxBean.getData().get(i).getCount()+")");
            nextTabnameLl.addView(inflate);

            View viewclickview = LayoutInflater.from(this).inflate(R.layout.view_clickview, null);
            TextView viewPrice = (TextView) viewclickview.findViewById(R.id.view_price);
            TextView viewType = (TextView) viewclickview.findViewById(R.id.view_type);
            TextView viewLess = (TextView) viewclickview.findViewById(R.id.view_less);
            viewPrice.setText("¥"+boxBean.getData().get(i).getMoney());//show box price
            viewType.setText(boxBean.getData().get(i).getTitle());//show box title
            viewLess.setText("剩余空箱("+boxBean.getData().get(i).getCount()+")");//show free boxes

            // finalI captures this iteration's index, so each tile's listener reads its own item
            // when tapped.
            final int finalI = i;

            AutoLinearLayout itemLl = (AutoLinearLayout) viewclickview.findViewById(R.id.item_ll);
            if (Integer.parseInt(boxBean.getData().get(i).getCount())==0){
                itemLl.setBackground(getResources().getDrawable(R.drawable.circle_shoke_unclick));
            }else {
                itemLl.setBackground(getResources().getDrawable(R.drawable.circle_shoke_unsel));
            }
            lp.rightMargin=40;
            itemLl.setLayoutParams(lp);
            itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tiles whose count is 0 ignore taps and leave the earlier selection in place.
                    if (Integer.parseInt(boxBean.getData().get(finalI).getCount())==0){
                        return;
                    }
                    boxno=boxBean.getData().get(finalI).getSize();
                    cost=boxBean.getData().get(finalI).getMoney();
                    clearAll(finalI);
                }
            });
            nextTabTabs.addView(viewclickview);

        }



    }

    @Override
    public void creatordersucc(CreateOrderBean bean) {
        // cost holds the selected tile's price as a string. A price that parses to 0, such as "0"
        // or "0.00", skips payment and opens the success screen with the order id. Any other price
        // opens the payment-method screen.
        if (Double.parseDouble(cost)==0){//是否需要支付
            bundle.putString("orderid",bean.getData().getId());
            jumpToActivityForBundle(SaveSuccActivity.class,bundle);
        }else {
            bundle.putString("orderid",bean.getData().getId());
            jumpToActivityForBundle(SelPayWayActivity.class,bundle);
        }

    }
}
