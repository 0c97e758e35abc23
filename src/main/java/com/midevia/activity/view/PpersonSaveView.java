/*
 * A single callback that receives a PeronDataBean through getpersondatasucc.
 */
package com.midevia.activity.view;

import com.midevia.bean.PeronDataBean;

public interface PpersonSaveView {
    void getpersondatasucc(PeronDataBean bean);
}
