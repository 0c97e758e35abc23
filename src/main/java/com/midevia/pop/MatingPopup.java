/*
 * Bottom popup that shows the entries of a MatingBean in a grid, lets the user toggle each one on
 * or off, and returns the same bean through Complete when the done button is pressed. setData must
 * run before use: it stores the bean, builds the adapter and installs the tap handler. The toggles
 * are written straight into the bean's data entries, so the callback receives them.
 */
package com.midevia.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.activity.adapter.MatingAdapter;
import com.midevia.bean.MatingBean;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class MatingPopup extends BasePopupWindow
{
    public interface Complete
    {
        void complete(MatingBean bean);
    }

    TextView pop_complete;
    GridView pop_gv;
    Complete complete;
    Context context_;
    /**
     * Stays null until setData runs, so pressing done before that hands null to the callback.
     */
    MatingBean matingBean_;
    public MatingPopup(Context context)
    {
        super(context);
        context_ = context;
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
        return createPopupById(R.layout.pop_mating);
    }
    private void bindEvent()
    {
        pop_gv = findViewById(R.id.pop_gv);
        pop_complete = findViewById(R.id.pop_complete);
        pop_complete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Without a callback the done button neither reports nor closes the popup.
                if(complete != null)
                {
                    complete.complete(matingBean_);
                    dismiss();
                }
            }
        });
    }

    public void setData(MatingBean matingBean)
    {
        matingBean_ = matingBean;
        // Each call builds a new adapter and replaces the tap handler, so calling setData again
        // shows the new bean's entries.
        MatingAdapter matingAdapter = new MatingAdapter(context_ , (ArrayList)matingBean.getData());
        pop_gv.setAdapter(matingAdapter);
        pop_gv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Flips the tapped entry's flag, so any number of entries can be on at once, then
                // has the adapter redraw.
                boolean issel = !matingBean.getData().get(position).isIssel();
                matingBean.getData().get(position).setIssel(issel);
                matingAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setComplete(Complete complete)
    {
        this.complete = complete;
    }

    public void setdismiss()
    {
        dismiss();
    }
}
