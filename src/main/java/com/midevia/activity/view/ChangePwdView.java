/*
 * A single callback that receives the ChangePwdBean response.
 */
package com.midevia.activity.view;

import com.midevia.bean.ChangePwdBean;

public interface ChangePwdView {
    void changepwdsucc(ChangePwdBean bean);
}
