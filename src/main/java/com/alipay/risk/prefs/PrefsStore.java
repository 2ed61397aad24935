/*
 * Stores and reads string values in Android SharedPreferences in encrypted form. Both methods lock
 * on the PrefsStore class, so reads and writes from different threads never interleave.
 * putEncryptedPref encrypts with the key from CryptoUtil.getKey and saves through
 * CommonUtils.putPrefs. getEncryptedPref reads the same preference name and key and decrypts with
 * the same key. Every Throwable is swallowed in both directions.
 */
package com.alipay.risk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.risk.common.util.CommonUtils;

import com.alipay.risk.common.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.Map;

public class PrefsStore {

    /**
     * Returns the decrypted value, or null when context is null, a name fails the isBlank check,
     * nothing is stored, or reading or decrypting throws.
     */
    public static String getEncryptedPref(Context context, String prefName, String prefKey) {
        synchronized (PrefsStore.class){
            String result = null;
            if (context == null || CommonUtils.isBlank(prefName) || CommonUtils.isBlank(prefKey)) {
                return result;
            }
            try {
                // 获取加密内容.
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                // A missing key yields the "" default, which counts as nothing stored, so result
                // stays null.
                String encryptedValue = sharedPreferences.getString(prefKey, "");
                if (CommonUtils.isBlank(encryptedValue)) {
                    // 空字符串，表示没有值存储过.
                } else {
                    String password = CryptoUtil.getKey();
                    String cleartextValue = CryptoUtil.decrypt(password, encryptedValue);
                    result = cleartextValue;
                }
            } catch (Throwable t) {

            }
            return result;
        }
    }

    /**
     * Does nothing when context is null or either name is blank. The value itself is not checked,
     * and any Throwable from encrypting or saving is swallowed, so the caller cannot tell whether
     * anything was stored.
     */
    public static void putEncryptedPref(Context context, String prefName, String key, String value) {
        synchronized (PrefsStore.class) {
            if (CommonUtils.isBlank(prefName) || CommonUtils.isBlank(key) || context == null) {
                return;
            }
            try {
                // 加密.
                String password = CryptoUtil.getKey();
                String encryptedValue = CryptoUtil.encrypt(password, value);
                // 保存.
                Map<String, String> map = new HashMap<String, String>();
                // A one-entry map carries the encrypted value to putPrefs under the given
                // preference name.
                map.put(key, encryptedValue);
                CommonUtils.putPrefs(context, prefName, map);
            } catch (Throwable t) {

            }
        }
    }
}
