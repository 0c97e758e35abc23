package com.midevia.activity.view;

import com.midevia.bean.MatingBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;

/**
 * Receives the release, upload and MatingBean callbacks.
 */
public interface ReleaseFacadeView {
    void releasesucc(ReleaseSecondCarBean bean);
    void uploadsucess(UpLoadBean bean);
    void getmatingsucc(MatingBean bean);
}
