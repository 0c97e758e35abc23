/*
 * Callbacks that receive a MineBean response and a KFBean response.
 */
package com.midevia.activity.view;

import com.midevia.bean.KFBean;
import com.midevia.bean.MineBean;

public interface MineView {
    void getminedatasucc(MineBean bean);
    void getkfmobile(KFBean bean);
}
