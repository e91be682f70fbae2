/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex digits, where %032x restores
 * leading zeros that BigInteger formatting would drop.
 */
package com.soltavo.channel.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncryptUtil {

    public static String md5Encrypt(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // A null input's NullPointerException is also caught and rewrapped here.
            throw new RuntimeException(e);
        }
    }
}
