/*
 * A single callback that receives a MyPackageBean response.
 */
package com.midevia.activity.view;

import com.midevia.bean.MyPackageBean;

public interface MyPackageView {
    void getmypackagesucc(MyPackageBean packageBean);
}
