/*
 * Release-form callbacks: a ReleaseSecondCarBean result, each UpLoadBean paired with a File, and a
 * MatingBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.MatingBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;

import java.io.File;

public interface ReleaseFacadeView {
    void releasesucc(ReleaseSecondCarBean bean);
    void uploadsucess(UpLoadBean bean, File file);
    void getmatingsucc(MatingBean bean);
}
