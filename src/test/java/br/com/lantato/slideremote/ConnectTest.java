/*
 * Checks the connect screen, which turns a session code, typed or read from a camera frame, into a
 * session lookup and, for a known code, opens the remote screen. The server set up by TestSupport
 * knows only the session demo, so demo is the one code that connects and any other yields an
 * invalid-code toast. Lookups answer on other threads, so assertions go through
 * TestSupport.waitFor, which also idles the main looper. The scanner path feeds generated preview
 * frames to the camera the scanner view opened on resume.
 */
package br.com.lantato.slideremote;

import static br.com.lantato.slideremote.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Connecting to a session by typed code and by QR code, and the screen's two modes. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

    /**
     * Built fresh for each test; setupActivity runs it through resume, so the scanner view has
     * opened its camera and the camera permission has been requested.
     */
    private ConnectActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        activity = Robolectric.setupActivity(ConnectActivity.class);
    }

    /**
     * The remote opens only after the lookup answers, so this waits for the screen to finish
     * before reading the started intent, whose hashCode extra must be demo.
     */
    private void assertOpensRemote() throws InterruptedException {
        ShadowActivity screen = shadowOf(activity);
        waitFor(activity::isFinishing);
        Intent next = screen.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("demo", next.getStringExtra("hashCode"));
    }

    /**
     * Passes once the expected message is the latest toast; earlier toasts are not checked.
     */
    private void assertToast(int message) throws InterruptedException {
        waitFor(() -> activity.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void typedKnownCodeOpensRemoteWithServersHash() throws Exception {
        // The screen starts in scanner mode, so the toggle first reveals the typed-code field. The
        // spaces around demo show the code is trimmed before lookup, and the GO editor action
        // submits like the connect button.
        activity.ToggleModePressed(null);
        activity.manualEditText.setText(" demo ");
        activity.manualEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertOpensRemote();
    }

    @Test
    public void typedUnknownCodeShowsInvalidCode() throws Exception {
        // Here the toggle and connect button are reached by their visible texts, as a user would,
        // rather than by calling the handlers.
        activity.manualEditText.setText("unknown");
        TestSupport.click(activity, activity.getString(R.string.connect_alternative));
        TestSupport.click(activity, activity.getString(R.string.connect_button));
        assertToast(R.string.invalid_code_input);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineRequestsNothing() throws Exception {
        // With no active network the screen must show the no-internet toast instead of calling the
        // server.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.manualEditText.setText("demo");
        activity.ManualConnectPressed(null);
        assertToast(R.string.no_internet);
        // The pause and extra idle give a request, had one been made, time to answer; the screen
        // must still be open afterwards.
        Thread.sleep(200);
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void toggleSwapsScannerAndTypedCode() {
        // Typed-code mode hides the scanner, shows the field and swaps the description; toggling
        // back restores both and relabels the button to offer the typed code again.
        TestSupport.click(activity, activity.getString(R.string.connect_alternative));
        assertEquals(View.VISIBLE, activity.manualModeLayout.getVisibility());
        assertEquals(View.GONE, activity.scannerView.getVisibility());
        assertEquals(activity.getString(R.string.connect_alternative_description), activity.descriptionView.getText().toString());
        TestSupport.click(activity, activity.getString(R.string.connect_standard));
        assertEquals(View.GONE, activity.manualModeLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.scannerView.getVisibility());
        assertEquals(activity.getString(R.string.connect_description), activity.descriptionView.getText().toString());
        assertEquals(activity.getString(R.string.connect_alternative), activity.toggleModeButton.getText().toString());
    }

    @Test
    public void scannedCodesConnectAndUnknownCodeKeepsScanning() throws Exception {
        // A frame with no code passes without any toast, an unknown code shows the scanner's
        // invalid-code toast, and scanning goes on, since the following frame with demo still
        // connects.
        scan(null);
        assertNull(ShadowToast.getTextOfLatestToast());
        scan("unknown");
        assertToast(R.string.invalid_code_scanner);
        scan("demo");
        assertOpensRemote();
    }

    @Test
    public void deniedCameraShowsToast() throws Exception {
        // Setup already asked for the camera with request code 0; the denial is delivered by hand
        // with that same code.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertToast(R.string.camera_denied);
    }

    /** Hands the camera a 640x480 NV21 preview frame that shows this text as a QR code, or nothing. */
    private void scan(String text) throws Exception {
        // NV21 holds a full-size luminance plane followed by a half-size chroma plane, so 640x480
        // needs 640*480*3/2 = 460800 bytes; the decoder reads only the first 307200, the
        // luminance.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // Luminance 255 is white, the background the code is drawn on.
        Arrays.fill(frame, (byte) 255);
        if (text != null) {
            // The 400x400 matrix includes the white margin QRCodeWriter leaves around the code.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    // Dark modules become luminance 0, shifted so the code is centred: (640-400)/2
                    // = 120 columns and (480-400)/2 = 40 rows, and row y+40 starts at byte
                    // (y+40)*640.
                    if (code.get(x, y)) frame[(y + 40) * 640 + x + 120] = 0;
                }
            }
        }
        // The scanner view keeps its camera in a private field, read by reflection; that camera's
        // shadow then delivers the frame to the preview callback the view registered on resume.
        Field camera = CompoundBarcodeView.class.getDeclaredField("camera");
        camera.setAccessible(true);
        shadowOf((Camera) camera.get(activity.scannerView)).invokePreviewCallback(frame);
    }
}
