/*
 * Caches the MIUI version property in a static field; call checkRom before reading romVersion.
 */
package com.ss.android.socialbase.appdownloader.rom;

public class RomUtils {
    /**
     * MIUI's version name (e.g. "V11") after checkRom(); "" on other ROMs.
     */
    public static String romVersion = "";

    public static void checkRom() {
        try {
            // SystemProperties is hidden from the SDK, so it is reached by reflection; any
            // reflective failure leaves romVersion empty.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                    .invoke(null, "ro.miui.ui.version.name");
            romVersion = value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            romVersion = "";
        }
    }
}
