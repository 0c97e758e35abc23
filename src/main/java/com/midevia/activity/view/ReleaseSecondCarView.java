/*
 * Callbacks that receive a PPBean, the ReleaseSecondCarBean release result and each UpLoadBean
 * with its File.
 */
package com.midevia.activity.view;

import com.midevia.bean.PPBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;

import java.io.File;

public interface ReleaseSecondCarView {
    void getppdatasucc(PPBean ppBean);
    void releasesucc(ReleaseSecondCarBean bean);
    void uploadsucess(UpLoadBean bean, File file);
}
