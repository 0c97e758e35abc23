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

    /** 1 for an image (also when the type is unknown), 2 for a video, 3 for audio. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return 2;
            }
            if (pictureType.startsWith("audio")) {
                return 3;
            }
        }
        return 1;
    }
}
