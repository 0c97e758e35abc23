/*
 * Release and upload callbacks; the upload result arrives paired with a File argument.
 */
package com.midevia.activity.view;

import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;

import java.io.File;

public interface ReleaseHomeTownView {
    void releasesucc(ReleaseSecondCarBean bean);
    void uploadsucess(UpLoadBean bean, File file);
}
