/*
 * Stand-in for the camera scan of the cn.bertsir.zbar QR scanner library, which no registry
 * serves; there is no camera to drive. The "camera" sees the picture handed to
 * setCameraPicture. startScan decodes that picture with zxing and, when it holds a QR code, hands
 * its text to the callback on the main thread. Without a picture, or with one that holds no QR
 * code, the scan finds nothing and the callback is not called, as when no code is held up.
 */
package cn.bertsir.zbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public class QrManager {

    public interface OnScanResultCallback {
        void onScanSuccess(Qr.ScanResult result);
    }

    private static final QrManager INSTANCE = new QrManager();

    private static Bitmap cameraPicture;

    public static QrManager getInstance() {
        return INSTANCE;
    }

    /** Sets what the camera sees from now on; null for nothing. */
    public static void setCameraPicture(Bitmap picture) {
        cameraPicture = picture;
    }

    /** The config only describes the camera screen, which the stand-in does not have. */
    public QrManager init(QrConfig config) {
        return this;
    }

    public void startScan(Context context, final OnScanResultCallback callback) {
        if (cameraPicture == null) {
            return;
        }
        final String content = decode(cameraPicture);
        if (content == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onScanSuccess(new Qr.ScanResult(content));
            }
        });
    }

    /** The text of the QR code in the picture, or null when none is found. */
    private static String decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(image, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
