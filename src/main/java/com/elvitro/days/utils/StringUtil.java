/*
 * Hashes a string with MD5 and renders the digest as uppercase hex. toMD5 feeds the string's bytes
 * to MessageDigest and passes the digest to toHex, which writes two characters per byte through
 * append.
 */
package com.elvitro.days.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtil {

    private static final String HEX = "0123456789ABCDEF";

    /**
     * Returns an MD5 hash of {@code text}
     */
    public static String toMD5(String text) {
        // Null or empty input returns null rather than a hash.
        if(text == null || "".equals(text))	{
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the bytes hashed for non-ASCII text
            // depend on that charset.
            digest.update(text.getBytes());
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException ignored) {
            return null;
        }
    }

    /**
     * Converts bytes to an uppercase hex string
     */
    public static String toHex(byte[] bytes) {

        if (bytes == null)
            return "";

        // Sized for exactly two hex characters per byte; an MD5 digest gives 32.
        StringBuffer sb = new StringBuffer(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            append(sb, bytes[i]);
        }

        return sb.toString();

    }

    private static void append(StringBuffer sb, byte b) {

        // The mask removes the sign extension from the shift. For example, byte -1 (0xFF) gives 15
        // for the high nibble and 15 for the low nibble, which is "FF".
        sb.append(HEX.charAt((b >> 4) & 0x0F)).append(HEX.charAt(b & 0x0F));
    }
}
