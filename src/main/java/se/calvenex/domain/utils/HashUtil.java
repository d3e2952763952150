/*
 * Produces the lowercase hexadecimal MD5 digest of a string's UTF-8 bytes. Each of the 16 digest
 * bytes becomes two characters, giving 32 in total.
 */
package se.calvenex.domain.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    public static String md5(String forString) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(forString.getBytes(Charset.forName("UTF-8")));
            final byte[] resultByte = digest.digest();
            final StringBuilder result = new StringBuilder();

            for (final byte aResultByte : resultByte) {
                // Masking with 0xFF maps a negative byte into 0–255, so -1 becomes ff rather than
                // ffffffff. The loop then left-pads values under 16, so 10 becomes 0a.
                String hex = Integer.toHexString(0xFF & aResultByte);

                while (hex.length() < 2) {
                    hex = "0" + hex;
                }

                result.append(hex);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns an empty string instead of throwing when MD5 is unavailable.
            return "";
        }
    }
}
