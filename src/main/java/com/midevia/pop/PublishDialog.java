package com.midevia.pop;

import android.app.Dialog;
import android.content.Context;

/**
 * The type of MainActivity's publishDialog field, which is never created or shown (the centre tab
 * opens ReleaseActivity directly), so the dialog has no content.
 */
public class PublishDialog extends Dialog {

    public PublishDialog(Context context) {
        super(context);
    }
}
