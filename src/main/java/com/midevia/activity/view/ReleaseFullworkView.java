/*
 * Release and upload callbacks; uploadsucess pairs the UpLoadBean with a File argument.
 */
package com.midevia.activity.view;

import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;

import java.io.File;

public interface ReleaseFullworkView {
    void releasesucc(ReleaseSecondCarBean bean);
    void uploadsucess(UpLoadBean bean, File file);
}
