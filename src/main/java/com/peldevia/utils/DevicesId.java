/*
 * Reads device identifiers (the telephony device id and the build serial) and judges whether an id
 * string looks usable. The two getters catch any exception and return null instead.
 * checkIdEffective works on its own and rejects ids that are short, contain "unknown", or are
 * highly repetitive.
 */
package com.peldevia.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;

public  class DevicesId {

    /**
     * Returns true only when the key has at least 5 characters, has no "unknown" in any letter
     * case, and its length is more than twice the count of its most frequent character.
     */
    public   static boolean checkIdEffective(String key){

        //为空或少于5位无效
        if(TextUtils.isEmpty(key)||key.length()<5)return false;

        //包含unknown 无效
        if(key.toLowerCase().contains("unknown"))return false;

        //统计每个字符的出现次数，取最大值
        HashMap<String,Integer>map=new HashMap();
        int valueMax=0;
        if( !TextUtils.isEmpty(key)) {

            char[] chars = key.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                char x = key.charAt(i);
                String y = String.valueOf(x);
                if (map.containsKey(y)) {
                } else {
                    int value = 0;
                    // The map skips any repeated character, so i is always that character's first
                    // occurrence and counting from i gives its total count in the key.
                    for (int j = i; j < chars.length; j++) {
                        if (x == chars[j])
                            value += 1;
                    }
                    if (valueMax == 0) {
                        valueMax = value;
                    }
                    if (valueMax < value) {
                        valueMax = value;
                    }

                    map.put(y, value);
                }
            }

            //长度与最多重复次数之比大于2才有效
            float jm = (float) chars.length / valueMax;
            // For example, "aab12" gives 5/2 = 2.5 and passes, while "aaab1" gives 5/3 ≈ 1.67 and
            // fails; valueMax is at least 1 here because the key has at least 5 characters.
            if (jm > 10.0F / 5) {
                return true;
            }
        }

        return false;
    }


    /**
     * Returns the device id from the TelephonyManager, or null on failure.
     */
    public static String getImei(Context context) {
        try
        {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception here, such as a missing permission or a null service, goes to the
            // catch and yields null.
            String id = telephonyManager.getDeviceId();
            return id;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }


    public static String getSerialNum(Context context) {

        String serialNum;

        try {
            // On API level 26 and above the serial is read through Build.getSerial(); older levels
            // read the Build.SERIAL field.
            if (Build.VERSION.SDK_INT >= 26) {
                serialNum = Build.getSerial();
            } else {
                serialNum = Build.SERIAL;
            }
            return serialNum;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
