package com.midevia.util;

import android.text.TextUtils;

/**
 * 输入校验：为空时提示。
 */
public class NotEmpty {

    /**
     * @param content 要检查的内容
     * @param msg     为空时显示的提示
     * @return 为空时返回 true（并显示 msg）
     */
    public static boolean isempty(String content, String msg) {
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToast(msg);
            return true;
        }
        return false;
    }
}
