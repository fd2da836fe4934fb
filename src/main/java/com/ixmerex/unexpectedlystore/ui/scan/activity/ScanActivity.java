package com.ixmerex.unexpectedlystore.ui.scan.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.utils.ScanUrlUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import stubs.camera.CameraDevice;

/**
 * 扫一扫: reads the QR code in the camera's picture and hands its text to ScanUrlUtil, which opens
 * the page it names. A picture without a readable code, or a code ScanUrlUtil does not take,
 * shows scan_error. The screen closes either way.
 */
public class ScanActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle("扫一扫");
        String text = decode(CameraDevice.takeFrame());
        if (text == null || !ScanUrlUtil.scanUrl(text, this)) {
            ToastUtil.showCenterSingleMsg(R.string.scan_error);
        }
        finish();
    }

    /**
     * Returns the text of the QR code in the picture, or null when there is none.
     */
    private String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QRCodeReader().decode(binaryBitmap).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
