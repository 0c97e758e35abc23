package com.midevia.activity;

import android.view.View;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.midevia.R;

/**
 * Scan screen on zxing-android-embedded: the camera decodes a code and the screen finishes with
 * RESULT_OK and the text in the "SCAN_RESULT" extra, which the callers read in onActivityResult.
 * Back (the bar's arrow or the key) finishes with RESULT_CANCELED.
 */
public class MyCaptureActivity extends CaptureActivity {

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_mycapture);
        findViewById(R.id.mycapture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return (DecoratedBarcodeView) findViewById(R.id.mycapture_scanner);
    }
}
