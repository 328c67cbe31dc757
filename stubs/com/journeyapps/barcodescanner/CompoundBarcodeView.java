// Stand-in for the barcode scanner view: the camera preview, decoded with zxing's QR reader.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.Arrays;

public class CompoundBarcodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final SurfaceView preview;
    private Camera camera;
    private boolean surfaceReady;
    private BarcodeCallback waiting;

    public CompoundBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview);
    }

    /** The app only clears the status text, and the stand-in shows none. */
    public void setStatusText(String text) {
    }

    /** The next decoded code goes to this callback, once. */
    public void decodeSingle(BarcodeCallback callback) {
        waiting = callback;
    }

    /** Pause: stops the preview and releases the camera. */
    public void pause() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Resume: opens the camera and starts the preview; without a camera it does nothing. */
    public void resume() {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            return;
        }
        if (camera == null) return;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            camera.setDisplayOrientation(90);
        }
        camera.setPreviewCallback(this);
        if (surfaceReady) display(preview.getHolder());
        camera.startPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (waiting == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        Result result;
        try {
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
        } catch (ReaderException e) {
            return; // no code in this frame: wait for the next one
        }
        BarcodeCallback callback = waiting;
        waiting = null;
        callback.possibleResultPoints(Arrays.asList(result.getResultPoints()));
        callback.barcodeResult(new BarcodeResult(result));
    }

    // A preview display set after startPreview is allowed once, so the surface may come later.
    private void display(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException ignored) {
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) display(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
