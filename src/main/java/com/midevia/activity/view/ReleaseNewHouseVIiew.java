package com.midevia.activity.view;

import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;

public interface ReleaseNewHouseVIiew {
    void releasesucc(ReleaseSecondCarBean bean);
    void uploadsucess(UpLoadBean bean);
    /**
     * Unlike uploadsucess, this callback carries an int index alongside the upload result.
     */
    void uploadhximgsucess(UpLoadBean bean,int index);
}
