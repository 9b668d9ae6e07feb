/*
 * Computes an HMAC-SHA256 digest of data under a secret key; the String overload turns both
 * arguments into bytes and delegates to the byte-array version.
 */
package com.zallera.mcom.domain.authn.model;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Hashes {
    private final static String TRANSFORMATION = "HmacSHA256";

    public static byte[] hmacSha256(byte[] secret, byte[] data) throws NoSuchAlgorithmException, InvalidKeyException {
        javax.crypto.Mac mac = Mac.getInstance(TRANSFORMATION);
        mac.init(new SecretKeySpec(secret, TRANSFORMATION));
        return mac.doFinal(data);
    }

    public static byte[] hmacSha256(String secretString, String dataString) throws InvalidKeyException, NoSuchAlgorithmException {
        // String.getBytes() with no argument uses the platform default charset, so both sides of a
        // check must encode the strings the same way.
        return hmacSha256(secretString.getBytes(), dataString.getBytes());
    }
}
