package com.obnolio.imsdk.utils;

import java.util.Base64;

/**
 * Base64 with android.util.Base64's flags: NO_PADDING 1, NO_WRAP 2, CRLF 4, URL_SAFE 8. Unless
 * NO_WRAP is set, lines are broken every 76 characters and end with a line break.
 */
public class IMBase64 {

    private static final int NO_PADDING = 1;
    private static final int NO_WRAP = 2;
    private static final int CRLF = 4;
    private static final int URL_SAFE = 8;

    public static String encodeToString(byte[] input, int offset, int len, int flags) {
        byte[] data = new byte[len];
        System.arraycopy(input, offset, data, 0, len);
        Base64.Encoder encoder = (flags & URL_SAFE) != 0 ? Base64.getUrlEncoder() : Base64.getEncoder();
        if ((flags & NO_PADDING) != 0) {
            encoder = encoder.withoutPadding();
        }
        String s = encoder.encodeToString(data);
        if ((flags & NO_WRAP) != 0 || s.isEmpty()) {
            return s;
        }
        String eol = (flags & CRLF) != 0 ? "\r\n" : "\n";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i += 76) {
            sb.append(s, i, Math.min(s.length(), i + 76)).append(eol);
        }
        return sb.toString();
    }

    public static byte[] decode(String str, int flags) {
        if ((flags & URL_SAFE) != 0) {
            str = str.replace('-', '+').replace('_', '/');
        }
        return Base64.getMimeDecoder().decode(str);
    }
}
