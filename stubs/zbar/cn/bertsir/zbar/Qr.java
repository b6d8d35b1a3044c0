/*
 * Part of the stand-in for the cn.bertsir.zbar QR scanner library, which no registry serves.
 * ScanResult carries the text that QrManager's scan decoded.
 */
package cn.bertsir.zbar;

public class Qr {

    public static class ScanResult {
        private final String content;

        ScanResult(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
