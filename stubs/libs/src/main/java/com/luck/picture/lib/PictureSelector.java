// Stands in for com.luck.picture.lib.PictureSelector (PictureSelector 2.x API, on the support library):
// entry point of the gallery picker and reader of its result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Starts a gallery for PictureMimeType.ofImage() or ofAll(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, fragment, mimeType);
    }

    /** Starts a preview (see PictureSelectionModel.openExternalPreview). */
    public PictureSelectionModel themeStyle(int styleId) {
        return new PictureSelectionModel(activity, fragment, 1).themeStyle(styleId);
    }

    /** The items chosen in the gallery (an ArrayList; empty when there are none). */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable list = data.getSerializableExtra(PictureSelectorActivity.EXTRA_RESULT);
            if (list instanceof ArrayList) {
                return (ArrayList<LocalMedia>) list;
            }
        }
        return new ArrayList<>();
    }
}
