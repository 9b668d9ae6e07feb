/*
 * Produces lowercase hex strings: a keyed HMAC-SHA512 of text, and a plain SHA-512 digest of a
 * request body.
 */
package com.zallera.mcom.helper;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

public class EncoderHelper {
    private static final String HASH_METHOD = "HmacSHA512";
    private static final String HASH_ALGORITHM = "SHA-512";

    public static String encode(String text, String key) {
        String hashKey = null;
        try {
            // Key and text are UTF-8 encoded; any failure, such as a null argument, is logged and
            // yields null instead of an exception.
            Key sk = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HASH_METHOD);
            Mac mac = Mac.getInstance(sk.getAlgorithm());
            mac.init(sk);
            hashKey = new String(Hex.encodeHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception ex) {
            HLLog.e("Error" + ex.getMessage());
        }
        return hashKey;
    }

    public static String encodePayload(String body) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance(HASH_ALGORITHM);
            // The body is encoded with the platform default charset, unlike encode.
            byte[] messageDigest = md.digest(body.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading 1,
                // zero-padding each byte: 0x0a gives 266, "10a", "0a"; -1 gives 511, "1ff", "ff".
                hexString.append(Integer.toString((messageDigest[i] & 0xff) + 0x100, 16).substring(1));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            HLLog.e("Error" + e.getMessage());
        }
        return null;
    }
}
