// Stand-in for the stark SDK's MD5 helper (stark.common.basic.utils): lower-case hex MD5 of a string's UTF-8 bytes,
// 32 characters, or its middle 16 (characters 8 to 24).
package stark.common.basic.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Utils {
    private MD5Utils() {
    }

    public static String strToMd5By32(String str) {
        if (str == null) {
            str = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String strToMd5By16(String str) {
        return strToMd5By32(str).substring(8, 24);
    }
}
