/*
 * Holds one option of a selectable filter list: a display name, a selection flag that the filter
 * popups set and clear on grid taps, and a filter string.
 */
package com.midevia.bean;

public class WelfareFilterBean {

    private boolean issel;
    private String name;
    /**
     * Empty unless the three-argument constructor or setFilter supplies a value.
     */
    private String filter = "";


    public WelfareFilterBean(boolean issel, String name) {
        this.issel = issel;
        this.name = name;
    }

    public WelfareFilterBean(boolean issel, String name, String templete) {
        this.issel = issel;
        this.name = name;
        this.filter = templete;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
