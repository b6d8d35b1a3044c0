/*
 * Converts between byte arrays and uppercase hex strings, two characters per byte, ignoring spaces
 * on input.
 */
package com.sylator.xhouse.ble;

/**
 * Bytes to and from hexadecimal text ("0D0A" and {0x0D, 0x0A}).
 */
public class ByteConvertUtil {

    public static String bytes2HexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The 0xFF mask formats the unsigned value 0–255, so (byte)0xF0 prints as F0.
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] hexString2Bytes(String hex) {
        String text = hex.replace(" ", "");
        if (text.length() % 2 != 0) {
            // Odd-length input gets a leading zero: "ABC" becomes "0ABC" and yields {0x0A,
            // (byte)0xBC}.
            text = "0" + text;
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
