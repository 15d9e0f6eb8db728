/*
 * Computes the MD5 of a string's default-charset bytes as lowercase hex; twiceMd5String hashes
 * that hex text once more.
 */
package com.alnolio.data.utils;

import android.text.TextUtils;

import com.alnolio.data.exception.EncryptionException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {


    public static String toMd5String(String text) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(text.getBytes());
            byte[] bs = md5.digest();   //获取摘要

            StringBuilder builder = new StringBuilder();
            for (byte b : bs) {
                // Adding 0x100 forces three hex digits, and dropping the first keeps two
                // zero-padded digits. For example, byte 0x0A gives 266, then "10a", then "0a".
                builder.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new EncryptionException("encryption exception");
        }
    }

    public static String twiceMd5String(String text) {
        // Null or empty input returns null.
        if (TextUtils.isEmpty(text)) return null;
        return toMd5String(toMd5String(text));
    }
}
