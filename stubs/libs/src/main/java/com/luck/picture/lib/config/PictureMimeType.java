// Stands in for com.luck.picture.lib.config.PictureMimeType (PictureSelector 2.x): media kinds to list
// and the kind of a MIME type.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** List images and videos. */
    public static int ofAll() {
        return 0;
    }

    /** List images only. */
    public static int ofImage() {
        return 1;
    }

    /** 2 for a video, 1 for an image (also when the type is unknown). */
    public static int pictureToVideo(String pictureType) {
        return pictureType != null && pictureType.startsWith("video") ? 2 : 1;
    }
}
