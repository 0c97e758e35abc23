/*
 * Single-method callback contract that receives a loaded CatgroyBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.CatgroyBean;

public interface SelTabView {
    void gettabcategroysucc(CatgroyBean catgroyBean);
}
