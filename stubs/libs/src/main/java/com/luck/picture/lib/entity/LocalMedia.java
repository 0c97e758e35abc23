// Stands in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.x): one picked (or pre-set) media item.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private String cutPath;
    private String pictureType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /** MIME type such as "image/jpeg"; null for items set up by the app. */
    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    /** Accepted for the API; nothing reads the flag. */
    public void setChecked(boolean checked) {
    }

    /** Accepted for the API; nothing reads the flag (getCompressPath tells). */
    public void setCompressed(boolean compressed) {
    }
}
