package com.ibm;

import java.io.UnsupportedEncodingException;

/**
 * Encodes text for a URL query value: letters, digits and - _ . ! ~ * ' ( ) stay as they are, a
 * space becomes "+", and every other character becomes the %XX form of its UTF-8 bytes. A null
 * value encodes as an empty string.
 */
public class URLUTF8Encoder {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String encode(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') || (ch >= '0' && ch <= '9')
                    || "-_.!~*'()".indexOf(ch) >= 0) {
                sb.append(ch);
            } else if (ch == ' ') {
                sb.append('+');
            } else {
                int end = i + 1;
                // keep a surrogate pair together so it encodes as one UTF-8 sequence
                if (Character.isHighSurrogate(ch) && end < s.length() && Character.isLowSurrogate(s.charAt(end))) {
                    end++;
                }
                try {
                    for (byte b : s.substring(i, end).getBytes("UTF-8")) {
                        sb.append('%').append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                i = end - 1;
            }
        }
        return sb.toString();
    }
}
