/*
 * A single callback that receives a MyReleaseLstBean response.
 */
package com.midevia.activity.view;

import com.midevia.bean.MyReleaseLstBean;

public interface MyReleaseView {
    void getreleasedatasucc(MyReleaseLstBean bean);
}
