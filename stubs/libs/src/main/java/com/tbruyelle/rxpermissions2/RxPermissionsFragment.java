// Part of the RxPermissions stand-in: the headless Fragment that issues the Android permission request
// and receives onRequestPermissionsResult.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

/**
 * Not retained across configuration changes, unlike the library's fragment, which calls
 * setRetainInstance(true); a request pending during recreation meets an empty pending map and
 * emits nothing.
 */
public class RxPermissionsFragment extends Fragment {

    private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
    private int nextCode = 1;

    void ask(String[] permissions, ObservableEmitter<Boolean> result) {
        int code = nextCode;
        nextCode = nextCode % 200 + 1;
        pending.put(code, result);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ObservableEmitter<Boolean> result = pending.get(requestCode);
        if (result == null) {
            return;
        }
        pending.remove(requestCode);
        boolean all = grantResults.length > 0 && grantResults.length == permissions.length;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                all = false;
            }
        }
        result.onNext(all);
        result.onComplete();
    }
}
