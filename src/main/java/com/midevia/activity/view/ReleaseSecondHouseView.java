/*
 * Release and upload callbacks; the release result type here is ReleaseSecondHouseBean.
 */
package com.midevia.activity.view;

import com.midevia.bean.ReleaseSecondHouseBean;
import com.midevia.bean.UpLoadBean;

import java.io.File;

public interface ReleaseSecondHouseView {
    void releasesucc(ReleaseSecondHouseBean bean);
    void uploadsucess(UpLoadBean bean, File file);
}
