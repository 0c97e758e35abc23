package com.midevia.activity.view;

import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;

import java.io.File;

public interface ReleaseNewHouseVIiew {
    void releasesucc(ReleaseSecondCarBean bean);
    void uploadsucess(UpLoadBean bean, File file);
    /**
     * Unlike uploadsucess, which carries the uploaded file, this callback carries the floor plan's
     * int index alongside the upload result.
     */
    void uploadhximgsucess(UpLoadBean bean,int index);
}
