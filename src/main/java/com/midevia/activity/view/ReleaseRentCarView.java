/*
 * Callbacks for a ReleaseSecondCarBean release result and an upload result paired with a File.
 */
package com.midevia.activity.view;

import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;

import java.io.File;

public interface ReleaseRentCarView {
 void releasesucc(ReleaseSecondCarBean bean);

 void uploadsucess(UpLoadBean bean, File file);
}
