/*
 * A single callback that receives a NearByBoxBean, the same signature PackageView declares.
 */
package com.midevia.activity.view;

import com.midevia.bean.NearByBoxBean;

public interface MorePackageLstView {
    void getnearbydatasucc(NearByBoxBean bean);
}
