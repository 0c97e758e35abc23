// Stand-in for Banner 1.4.x's ImageLoaderInterface: makes the view of one banner page and shows
// an image (a URL, file, resource id...) in it; the app's GlideImageLoader does the loading.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
