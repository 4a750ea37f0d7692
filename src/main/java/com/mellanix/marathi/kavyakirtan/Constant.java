/*
 * Derives a hex string by hashing the app's package name joined with the kirtankavya string
 * resource using MD5. DatabaseManager uses the result as the zip password.
 */
package com.mellanix.marathi.kavyakirtan;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Constant {
    public static final String getData(Context context){
        try {
            String s= getString(context);
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());
            byte byteData[] = md.digest();


            //convert the byte to hex format
            StringBuffer sb = new StringBuffer();
            // Each byte is masked with 0xff so negative bytes map to 0-255, then left-padded to
            // two hex digits; byte 0x0A becomes "0a", so the 16-byte digest gives 32 characters.
            for (int i = 0; i < byteData.length; i++) {
                String hex=Integer.toHexString(0xff & byteData[i]);
                while (hex.length()<2){
                    hex="0"+hex;
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // An empty string is returned if MD5 is unavailable.
            return "";
        }

    }

    private static String getString(Context context) {
        return getName(context)+context.getString(R.string.kirtankavya);
    }

    private static String getName(Context context) {
        return context.getPackageName();
    }


}
