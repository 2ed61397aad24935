/*
 * Holds one package's app id, package name, version name and version code as public fields, with a
 * readable toString for logging.
 */
package com.peldevia.utils;

public class LocalApk {
    public String appId;
    public String packageName;
    public String versionName;
    public long versionCode;

    public LocalApk(String appId, String packageName, String versionName, long versionCode) {
        this.appId = appId;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // The numeric versionCode is quoted in the output just like the string fields.
        return "LocalApk{" +
                "appId='" + appId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                '}';
    }
}
