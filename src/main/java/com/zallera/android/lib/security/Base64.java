package com.zallera.android.lib.security;

/**
 * Base-64 over the chars of a String, each char taken as a byte-sized value; decoded chars are
 * always 0..255.
 */
public class Base64
{
    // Padding
    private static final char PAD = '=';

    // No public constructor
    private Base64() { }

    // Decodes base-64 String
    public static String decode(String s)
    {
        // Null or empty input gives an empty String.
        if ((s == null) || (s.length() <= 0))
            return "";

        // count trailing padding characters
        int len = s.length();
        int i = len - 1;
        int pad = 0;
        while (s.charAt(i--) == PAD) ++pad;

        // allocate StringBuffer with appropriate number of bytes
        StringBuffer buff = new StringBuffer(((len*6) >> 3) - pad);

        int b = 0;
        int index = 0;
        // Input length must be a multiple of 4, or charAt throws StringIndexOutOfBoundsException.
        for (i = 0; i < len; i += 4)
        {
            b  = Base64.decode(s.charAt(i)) << 18;
            b += Base64.decode(s.charAt(i+1)) << 12;
            b += Base64.decode(s.charAt(i+2)) << 6;
            b += Base64.decode(s.charAt(i+3));

            // Capacity doubles as the output limit, so bytes from '=' positions past it are
            // dropped.
            for (int j = 0; j < 3 && index+j < buff.capacity(); ++j)
            {
                buff.append((char) ((b >> ((2-j)*8)) & 255));
            }
            index += 3;
        }

        return buff.toString();
    }

    // Transforms value to int value
    public static int decode(int c)
    {
        // A-Z
        if (c >= 65 && c <= 90) return c - 65;

        // a-z
        if (c >= 97 && c <= 122) return 26 + c - 97;

        // 0-9
        if (c >= 48 && c <= 57) return 52 + c - 48;

        // +
        if (c == 43) return 62;

        // /
        return 63;
    }

    // Converts int value to base-64 character value
    public static int encode(int i)
    {
        // Only the low 6 bits count, so callers may pass shifted values unmasked.
        i &= 0x3F;

        // A - Z
        if (i < 26) return 65 + i;

        // a - z
        if (i < 52) return 97 + i - 26;

        // 0 - 9
        if (i < 62) return 48 + i - 52;

        // +
        if (i == 62) return 43;

        // /
        return 47;
    }

    // Encodes String to base-64 String
    public static String encode(String s)
    {
        if ((s == null) || (s.length() <= 0))
            return "";

        int len = s.length();
        // Room for 4 chars per started 3-char group: 5 chars give (5/3+1)*4 = 8.
        StringBuffer buff = new StringBuffer(((len/3+1) << 2));

        for (int i = 0; i < len; ++i)
        {

            // the first 6 bits of first byte
            int b = s.charAt(i) >> 2;
            buff.append((char) Base64.encode(b));

            // remaining 2 bits of first byte
            // and the first 4 bits of the second byte
            b = s.charAt(i) << 4;
            if (++i < len) b |= s.charAt(i) >> 4;
            buff.append((char) Base64.encode(b));

            // the first 4 bits of the second byte
            // and the first 2 bits of the third byte
            if (i < len)
            {
                b = s.charAt(i) << 2;
                if (++i < len) b |= s.charAt(i) >> 6;
                buff.append((char) Base64.encode(b));
            }
            else
            {
                // Steps past the end so the last check also appends '='.
                ++i;
                buff.append(Base64.PAD);
            }

            // the last 6 bits of third byte
            if (i < len)
            {
                b = s.charAt(i);
                buff.append((char) Base64.encode(b));
            }
            else
            {
                buff.append(Base64.PAD);
            }
        }

        return buff.toString();
    }
}
