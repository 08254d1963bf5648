/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using a key derived from a constant
 * and a fixed IV. It returns the result as single-line Base64, or an empty string on any failure.
 */
package com.dalsarix.mzcrgk.utls;

import android.util.Base64;

import com.tencent.smtt.utils.Md5Utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    // 加密
    private final static String IvParameter = "0010010000100100";   // 偏移量
    private static final String AES = "AES";                        // 加密方式
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";//AES是加密方式 CBC是工作模式 PKCS5Padding是填充模式

    public static String encryptString(String encryptString) {
        try {
            // 以MD5结果作为密钥
            String key = Md5Utils.getMD5("<AES_KEY_SEED>");

            // The bytes of the MD5 string become the key, so they must total 16, 24 or 32 bytes or
            // init fails and the method returns "".
            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, AES);
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            // The IV string has 16 characters, which gives the 16 bytes an AES block needs.
            IvParameterSpec iv = new IvParameterSpec(IvParameter.getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // Padding rounds the input up to whole 16-byte blocks: 5 bytes give 16 cipher bytes
            // and 24 Base64 characters, while 16 bytes give 32 cipher bytes and 44 characters.
            byte[] encrypted = cipher.doFinal(encryptString.getBytes());
            // Base64.DEFAULT breaks long output into lines; removing the separator keeps the
            // result on one line.
            return  Base64.encodeToString(encrypted, Base64.DEFAULT).replaceAll(System.getProperty("line.separator"), ""); //此处使用BASE64做转码功能
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
