/*
 * Holds one selectable row: a selected flag, a title and a description. All three are set at
 * construction and can be changed later through plain setters.
 */
package com.midevia.activity.bean;

public class SelPayWayBean{
    private boolean issel;
    private String dis;//描述

    private String title;

    /**
     * Arguments come in the order flag, title, description, which differs from the field order.
     */
    public SelPayWayBean(boolean issel, String title, String dis) {
        this.issel = issel;
        this.title = title;
        this.dis=dis;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public boolean isIssel(){
        return issel;
    }

    public void setIssel(boolean issel){
        this.issel=issel;
    }

    public String getTitle(){
        return title;
    }

    public void setTitle(String title){
        this.title=title;
    }
}
