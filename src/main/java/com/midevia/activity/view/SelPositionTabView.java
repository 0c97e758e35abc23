/*
 * Single-method callback contract that receives a loaded TypeBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.TypeBean;

public interface SelPositionTabView {
    void gettypedatasucc(TypeBean typeBean);
}
