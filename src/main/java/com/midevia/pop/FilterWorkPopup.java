/*
 * Bottom-anchored popup where the user picks one salary range, one work-experience range, one
 * education level and any number of welfare items from four grids, then gets the choices back as
 * strings. Each grid is backed by a list of WelfareFilterBean whose isIssel flag drives its
 * adapter. The three single-choice grids also keep the index of their selected entry in a position
 * field. The constructor builds the views and lists through bindEvent. The confirm button reads
 * that shared state, calls the ConfimFilter set through SetConfim, and closes the popup.
 */
package com.midevia.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.activity.adapter.WelfareFilterAdapter;
import com.midevia.bean.WelfareFilterBean;
import com.midevia.weights.MyGridView;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class FilterWorkPopup extends BasePopupWindow
{
    /**
     * Receives the confirmed choices: the filter values of the chosen salary, experience and
     * education entries, plus the chosen welfare values joined by commas, or an empty string when
     * none is chosen.
     */
    public interface ConfimFilter
    {
        void setFilter(String salry , String years , String educations , String welfares);
    }

    MyGridView popSalaryGv;
    MyGridView popWelfareGv;
    MyGridView popWorkyearsGv;
    MyGridView popEducationGv;
    TextView popBtn;
    ArrayList<WelfareFilterBean> salaryBeans;
    ArrayList<WelfareFilterBean> welfareFilterBeans;
    ArrayList<WelfareFilterBean> workYearsBeans;
    ArrayList<WelfareFilterBean> educationBeans;
    WelfareFilterAdapter welfareFilterAdapter;
    WelfareFilterAdapter salaryAdapter;
    WelfareFilterAdapter workyearsAdapter;
    WelfareFilterAdapter educationAdapter;
    /**
     * Index of the selected entry in each single-choice list. Each starts at 0 to match the first
     * entry of its list, the only one created with true, and the confirm handler reads the filter
     * value at these indexes.
     */
    int salaryposition = 0;
    int workyearsposition = 0;
    int educationposition = 0;
    ConfimFilter confimFilter_;
    /**
     * Reused buffer for the comma-joined welfare values; it is kept between clicks, so each
     * confirm empties it first.
     */
    StringBuilder builder = new StringBuilder();
    Context context_;
    public FilterWorkPopup(Context context)
    {
        super(context);
        context_ = context;
        setPopupGravity(Gravity.BOTTOM);
        // bindEvent looks up views inside the popup's content, so it runs after super(context) has
        // set the popup up.
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation()
    {
        // Moves the popup vertically from 1 to 0 over 200 ms on show; the dismiss animation runs
        // the same path backwards.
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
        return createPopupById(R.layout.pop_filterwork);
    }

    private void bindEvent()
    {
        popSalaryGv = findViewById(R.id.pop_salary_gv);
        popWelfareGv = findViewById(R.id.pop_welfare_gv);
        popWorkyearsGv = findViewById(R.id.pop_workyears_gv);
        popEducationGv = findViewById(R.id.pop_education_gv);
        popBtn = findViewById(R.id.pop_btn);
        popBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With no listener set, the click does nothing, not even dismiss.
                if(confimFilter_ != null)
                {
                    // Clears what an earlier confirm left, so values are not appended twice.
                    builder.delete(0,builder.toString().length());
                    // Appends every selected welfare entry's filter value followed by a comma;
                    // with entries 2 and 4 selected the buffer holds their two values, each
                    // followed by a comma.
                    for (int i = 0; i < welfareFilterBeans.size(); i++)
                    {
                        if(welfareFilterBeans.get(i).isIssel())
                        {
                            builder.append(welfareFilterBeans.get(i).getFilter()).append(",");
                        }
                    }
                    String s = builder.toString().trim();
                    // The buffer is empty when no welfare entry is selected, which happens after
                    // the user turns off the last chosen item, because that does not reselect the
                    // first entry.
                    if(s.isEmpty())
                    {
                        confimFilter_.setFilter(salaryBeans.get(salaryposition).getFilter() ,workYearsBeans.get(workyearsposition).getFilter(),educationBeans.get(educationposition).getFilter() ,"");
                    }
                    else
                    {
                        // drop the trailing comma
                        String ws = s.substring(0, s.length() - 1);
                        // When only the first entry is selected its filter value is empty, so the
                        // buffer holds just a comma and dropping it passes an empty string, the
                        // same as the branch above; with two values it yields them joined by a
                        // single comma.
                        confimFilter_.setFilter(salaryBeans.get(salaryposition).getFilter() ,workYearsBeans.get(workyearsposition).getFilter(),educationBeans.get(educationposition).getFilter() ,ws);
                    }
                    // Closes only after the callback has run, and only when a listener exists.
                    dismiss();
                }
            }
        });
        // The button listener reads these lists only when clicked, so creating them afterwards is
        // enough; each add method then fills its list and binds it to a grid found above.
        salaryBeans = new ArrayList<>();
        welfareFilterBeans = new ArrayList<>();
        workYearsBeans = new ArrayList<>();
        educationBeans = new ArrayList<>();
        addsalary();
        addwelfare();
        addworkYears();
        addEducation();
    }

    private void addEducation()
    {
        // The first entry is the only one created with true, matching educationposition 0, and its
        // filter value is empty.
        educationBeans.add(new WelfareFilterBean(true,"不限",""));
        educationBeans.add(new WelfareFilterBean(false,"高中","高中"));
        educationBeans.add(new WelfareFilterBean(false,"大专","大专"));
        educationBeans.add(new WelfareFilterBean(false,"本科","本科"));
        educationBeans.add(new WelfareFilterBean(false,"硕士","硕士"));
        educationBeans.add(new WelfareFilterBean(false,"博士","博士"));
        educationBeans.add(new WelfareFilterBean(false,"高中以下","高中以下"));
        educationAdapter = new WelfareFilterAdapter(context_ , educationBeans);
        popEducationGv.setAdapter(educationAdapter);
        popEducationGv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Clears the old entry before marking the new one, so tapping the already selected
                // entry leaves it selected; in the reverse order that tap would clear it and leave
                // no entry selected.
                educationBeans.get(educationposition).setIssel(false);
                educationBeans.get(position).setIssel(true);
                educationAdapter.notifyDataSetChanged();
                // Stored last, because the old index was needed to clear the previous choice.
                educationposition = position;
            }
        });
    }

    private void addworkYears()
    {
        workYearsBeans.add(new WelfareFilterBean(true,"不限",""));
        workYearsBeans.add(new WelfareFilterBean(false,"1年以下","1年以下"));
        workYearsBeans.add(new WelfareFilterBean(false,"1-2年","1-2年"));
        workYearsBeans.add(new WelfareFilterBean(false,"3-5年","3-5年"));
        workYearsBeans.add(new WelfareFilterBean(false,"6-7年","6-7年"));
        workYearsBeans.add(new WelfareFilterBean(false,"8-9年","8-9年"));
        workYearsBeans.add(new WelfareFilterBean(false,"10年以上","10年以上"));
        workyearsAdapter = new WelfareFilterAdapter(context_ , workYearsBeans);
        popWorkyearsGv.setAdapter(workyearsAdapter);
        popWorkyearsGv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Same single-choice update as the education grid: clear the old entry, set the
                // new one, redraw, remember the index.
                workYearsBeans.get(workyearsposition).setIssel(false);
                workYearsBeans.get(position).setIssel(true);
                workyearsAdapter.notifyDataSetChanged();
                workyearsposition = position;
            }
        });
    }

    private void addwelfare()
    {
        // Unlike the other three grids this one allows several entries at once; only the first
        // entry starts selected.
        welfareFilterBeans.add(new WelfareFilterBean(true,"不限",""));
        welfareFilterBeans.add(new WelfareFilterBean(false,"五险一金","五险一金"));
        welfareFilterBeans.add(new WelfareFilterBean(false,"包吃","包吃"));
        welfareFilterBeans.add(new WelfareFilterBean(false,"包住","包住"));
        welfareFilterBeans.add(new WelfareFilterBean(false,"年底双薪","年底双薪"));
        welfareFilterBeans.add(new WelfareFilterBean(false,"周末双休","周末双休"));
        welfareFilterBeans.add(new WelfareFilterBean(false,"加班补助","加班补助"));
        welfareFilterBeans.add(new WelfareFilterBean(false,"餐补","餐补"));
        welfareFilterBeans.add(new WelfareFilterBean(false,"交通补助","交通补助"));
        welfareFilterAdapter = new WelfareFilterAdapter(context_ , welfareFilterBeans);
        popWelfareGv.setAdapter(welfareFilterAdapter);
        popWelfareGv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // the first item means "no limit" and clears every other choice
                if(position == 0)
                {
                    clearall();
                }
                else
                {
                    // Picking a specific welfare drops the first entry's selection, then toggles
                    // the tapped entry, so a second tap on it turns it off again.
                    welfareFilterBeans.get(0).setIssel(false);
                    boolean stc = welfareFilterBeans.get(position).isIssel();
                    welfareFilterBeans.get(position).setIssel(!stc);
                    welfareFilterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Turns every welfare entry off and then marks only the first, restoring the starting state;
     * it needs the list to hold at least one entry.
     */
    private void clearall()
    {
        for (int i = 0; i < welfareFilterBeans.size(); i++)
        {
            welfareFilterBeans.get(i).setIssel(false);
        }
        welfareFilterBeans.get(0).setIssel(true);
        welfareFilterAdapter.notifyDataSetChanged();
    }

    private void addsalary()
    {
        salaryBeans.add(new WelfareFilterBean(true,"不限",""));
        salaryBeans.add(new WelfareFilterBean(false,"<1000","<1000"));
        salaryBeans.add(new WelfareFilterBean(false,"1000-2000","1000-2000"));
        salaryBeans.add(new WelfareFilterBean(false,"2000-3000","2000-3000"));
        salaryBeans.add(new WelfareFilterBean(false,"3000-5000","3000-5000"));
        salaryBeans.add(new WelfareFilterBean(false,"5000-8000","5000-8000"));
        salaryBeans.add(new WelfareFilterBean(false,"8000-12000","8000-12000"));
        salaryBeans.add(new WelfareFilterBean(false,"12000-20000","12000-20000"));
        salaryBeans.add(new WelfareFilterBean(false,">20000",">20000"));
        salaryAdapter = new WelfareFilterAdapter(context_ , salaryBeans);
        popSalaryGv.setAdapter(salaryAdapter);
        popSalaryGv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Single-choice update whose index the confirm handler uses to read the chosen
                // salary value.
                salaryBeans.get(salaryposition).setIssel(false);
                salaryBeans.get(position).setIssel(true);
                salaryAdapter.notifyDataSetChanged();
                salaryposition = position;
            }
        });
    }

    /**
     * Lets callers close the popup from outside.
     */
    public void setdismiss()
    {
        dismiss();
    }

    /**
     * Sets the callback used by the confirm button; until it is set, confirming does nothing.
     */
    public void SetConfim(ConfimFilter confimFilter)
    {
        confimFilter_ = confimFilter;
    }
}
