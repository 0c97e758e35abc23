/*
 * Callbacks that receive a TypeBean of types and a SearchInfoBean of entries.
 */
package com.midevia.activity.view;

import com.midevia.bean.SearchInfoBean;
import com.midevia.bean.TypeBean;

public interface NumberBookView {
    void getnumbooktypesucc(TypeBean bean);
    void getdatasucc(SearchInfoBean searchInfoBean);
}
