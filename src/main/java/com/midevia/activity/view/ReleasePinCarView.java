/*
 * Release and upload callbacks; the release result is a ReleasePinCarBean rather than a
 * ReleaseSecondCarBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.ReleasePinCarBean;
import com.midevia.bean.UpLoadBean;

import java.io.File;

public interface ReleasePinCarView {
    void releasesucc(ReleasePinCarBean bean);
    void uploadsucess(UpLoadBean bean, File file);
}
