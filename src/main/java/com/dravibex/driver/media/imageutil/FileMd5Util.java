/*
 * Computes a file's MD5 digest as a hex string by streaming it in 4 KB chunks. Any failure, such
 * as a missing file, is printed and gives null.
 */
package com.dravibex.driver.media.imageutil;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileMd5Util {

    public static String getFileMd5(String path) {
        String str = null;
        byte[] buffer = new byte[1024*4];
        BufferedInputStream bufferedInputStream = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
            while (true) {
                int read = bufferedInputStream.read(buffer);
                // read returns -1 at end of stream, so this stops there. The buffer is never
                // empty, so 0 does not occur in the normal case.
                if (read <= 0) {
                    break;
                }
                instance.update(buffer, 0, read);
            }
            bufferedInputStream.close();
            str = HexUtils.bytesToHex(instance.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return str;
    }
}
