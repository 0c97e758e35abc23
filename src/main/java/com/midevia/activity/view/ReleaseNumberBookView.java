/*
 * Release and upload callbacks; here uploadsucess takes only the UpLoadBean, with no File.
 */
package com.midevia.activity.view;

import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;

public interface ReleaseNumberBookView {
    void releasesucc(ReleaseSecondCarBean bean);
    void uploadsucess(UpLoadBean bean);
}
