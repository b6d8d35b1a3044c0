/*
 * Static helpers for AES encryption and decryption in ECB mode, hex and Base64 conversion, a
 * CRC-16 over a fixed-length frame, and byte-array joining. encrypt128 and decrypt128 take UTF-8
 * string keys and exchange Base64 text. encrypt, decrypt and decrypt1 use the shared no-padding
 * transformation and exchange raw bytes, hex or Base64. Hex is lowercase in both directions:
 * byteArrayToHexStr writes it, and hexStringToByte with charToByte reads it back. Most failures
 * are logged and returned as null rather than thrown, except in encrypt128, hexStringToByte,
 * setParamCRC and concat.
 */
package com.sylator.xhouse.ble;

import android.util.Base64;
import android.util.Log;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    /**
     * Shared by encrypt, decrypt and decrypt1. With no padding, their input must be a whole number
     * of 16-byte blocks, or doFinal throws inside their try blocks.
     */
    private static String TRANSFORMATION = "AES/ECB/NoPadding";//算法/模式/补码方式
    /*
     * 128+PKCS5Padding+base64
     */ public static String encrypt128(String data, String key)
            throws Exception {
        if (key == null) {
            return null;
        }
        // The key's UTF-8 bytes become the AES key directly, so it must encode to 16, 24 or 32
        // bytes, or init throws out of this method. PKCS5 padding lets data be any length.
        byte[] raw = key.getBytes("utf-8");
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(data.getBytes("utf-8"));
        // Base64.DEFAULT wraps long output and appends a newline, so the returned string ends with
        // a line break.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /*
     * 128+ZeroBytePadding+base64
     */
    public static String decrypt128(String data, String key)
            throws Exception {
        if (key == null) {
            return null;
        }
        // Only 16-character keys go on. A key whose UTF-8 form is not 16 bytes still fails at init
        // and reaches the outer catch, which returns null.
        try {
            // 判断Key是否正确
            if (key.length() != 16) {
                return null;
            }
            byte[] raw = key.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/ZeroBytePadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // Malformed Base64 throws IllegalArgumentException, which the outer handler turns into
            // null.
            byte[] encrypted1 = Base64.decode(data.getBytes("utf-8"), Base64.DEFAULT);
            //先用base64解密
            try {
                // Decryption errors get their own handler, but both handlers log and return null,
                // so a caller cannot tell a bad key from bad data.
                byte[] original = cipher.doFinal(encrypted1);
                //解密
                String originalString = new String(original, "utf-8");
                return originalString;
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(ex.toString());
            return null;
        }

    }
    /**
     * 加密方法
     * @param data
     * @param key 只能有16个字节
     * @return
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        // Any failure, such as a key that is not 16, 24 or 32 bytes or data that is not a multiple
        // of 16 bytes, is printed and returns null.
        try {
            // 转换为AES专用密钥
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            // 创建密码器 参数是算法的名称/模式/补码方式
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // 初始化加密器
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            // 加密
            byte[] result = cipher.doFinal(data);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 解密方法
     * @param data
     * @param key 只能有16个字节
     * @return
     */
    public static String decrypt1(String data, String key) {
        // 把base64字符串解码成字节数组
        byte[] input = android.util.Base64.decode(data, android.util.Base64.DEFAULT );
        // Stays null if decryption fails, and byteArrayToHexStr then returns null. Base64 decoding
        // sits before the try, so malformed input throws to the caller instead.
        byte[] result = null;
        try {
            // 转换为AES专用密钥
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "AES");
            // 创建密码器 参数是算法的名称/模式/补码方式
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // 初始化解密器
            cipher.init(Cipher.DECRYPT_MODE, spec);
            // 解密
            result = cipher.doFinal(input);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The plaintext comes back as lowercase hex, two characters per byte, not as text.
        return byteArrayToHexStr(result);
    }
    /**
     * Each byte is masked to 0–255 and split into high and low nibbles. For {0x1F, (byte)0xA0},
     * the values 31 and 160 give "1f" and "a0", so the result is "1fa0".
     */
    public static String byteArrayToHexStr(byte[] byteArray) {
        if (byteArray == null){
            return null;
        }
        char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[byteArray.length * 2];
        for (int j = 0; j < byteArray.length; j++) {
            int v = byteArray[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
    public static byte[] hexStringToByte(String hex) {
        // Two characters make one byte, and an odd trailing character is ignored, so "1fa" yields
        // one byte.
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i=i+1) {
            int pos = i * 2;
            // The high digit is shifted left four bits and OR'd with the low digit, so "1f" gives
            // 1<<4 | 15 = 31.
            result[i] = (byte) (charToByte(achar[pos]) << 4 | charToByte(achar[pos + 1]));
            result[i] = (byte) (result[i] & 0xff);
        }
        return result;
    }
    public byte noByte(byte s) {
        int msb = s % 256;
        return (s < 0 ? msb < -128 ? (byte) (msb + 256) : (byte) msb : msb > 127 ? (byte) (msb - 256) : (byte) msb);
    }
    public static String encodeToString(byte[] input) {

        return android.util.Base64.encodeToString(input, android.util.Base64.DEFAULT);
    }


    /**
     * CRC-16 over exactly the first 18 bytes, with polynomial 0x1021 and initial value 0xFFFF,
     * most significant bit first. Later bytes are ignored, and an array shorter than 18 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] setParamCRC(byte[] bytes) {

        int crc = 0xFFFF;                // initial value
        int polynomial = 0x1021;
        for (int i = 0; i<18; i++) {   // byte loop
            crc ^= (bytes[i] << 8);
            for (int j=0; j<8; j++) {    // bit loop
                // A set top bit means shift then XOR with the polynomial. Bits pushed above 16
                // never affect lower ones and are removed by the mask after the loop.
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ polynomial;
                } else {
                    crc = (crc << 1);
                }
            }
        }
        crc = crc & 0xffff;
        int crc_hi = crc & 0xFF00;
        byte crc_hi_byte = (byte)(crc_hi >> 8);
        int crc_lo = crc & 0x00FF;
        byte crc_lo_byte = (byte)(crc_lo);
        // The result is high byte first: a CRC of 0x1234 yields {0x12, 0x34}.
        byte crcarry[] = new byte[2];
        crcarry[0] = (byte)crc_hi_byte;
        crcarry[1] = (byte)crc_lo_byte;
        return crcarry;
    }

    public static <T> byte[] concat(byte[] first, byte[] second) {
        // copyOf extends first with zeros to the combined length, and arraycopy then overwrites
        // that tail with second. Lengths 2 and 3 give a 5-byte array.
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
    /**
     * 解密方法
     */
    public static byte[] decrypt(String data,byte[]key) {
        byte[] result = null;
        // Hex parsing happens before the try, so a null string throws rather than returning null.
        byte[] input=hexStringToByte(data);
        try {
            // 转换为AES专用密钥
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            // 创建密码器
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // 初始化为解密模式的密码器
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // 解密
            result = cipher.doFinal(input);
        } catch (Exception e) {
            Log.e("解密失败", e.toString());
            e.printStackTrace();
        }
        // Null when decryption failed, otherwise the raw plaintext bytes.
        return result;
    }
    /**
     * indexOf returns -1 for any character outside lowercase 0-9a-f, so uppercase hex does not
     * parse.
     */
    public static byte charToByte(char c) {
        return (byte) "0123456789abcdef".indexOf(c);
    }
}
