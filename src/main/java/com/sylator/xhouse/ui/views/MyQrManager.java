/*
 * Keeps one shared instance that holds a scanner configuration and starts scans through the zbar
 * QrManager, passing each result on to the caller's callback. The config set by init is handed to
 * the library again on every startScan.
 */
package com.sylator.xhouse.ui.views;

import android.content.Context;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

/**
 * Starts a QR scan with the scanner's settings and hands the scanned text to the caller.
 */
public class MyQrManager {
    private static final MyQrManager instance = new MyQrManager();
    private QrConfig config;

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }

    public static MyQrManager getInstance() {
        return instance;
    }

    public MyQrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    public void startScan(Context context, final OnScanResultCallback callback) {
        // Wraps the caller's callback in the library's callback type and passes the scan result on
        // unchanged.
        QrManager.getInstance().init(config).startScan(context, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                callback.onScanSuccess(result);
            }
        });
    }
}
