/*
 * A single callback that receives a TypeBean, under the gettypedatasucc name
 * SelPositionTabPresenter calls.
 */
package com.midevia.activity.view;

import com.midevia.bean.TypeBean;

public interface ReleaseView {
    void gettypedatasucc(TypeBean typeBean);
}
