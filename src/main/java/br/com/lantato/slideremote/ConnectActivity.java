/*
 * Gets a session code either from a single QR scan or from the typed field, looks it up through
 * the session API, and on success opens MainActivity with the returned hash and closes itself.
 * Both inputs meet in connectToSession after the caller has checked connectivity. The scanner
 * decodes one result per decodeSingle call, so each scan path that fails re-arms it. All lookups
 * go into one CompositeDisposable that is disposed in onDestroy, and the camera preview follows
 * onResume and onPause.
 */
package br.com.lantato.slideremote;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.remote.util.Utils;

import ads.callback.ApiFactory;

import com.crashlytics.android.Crashlytics;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConnectActivity extends AppCompatActivity implements BarcodeCallback {

    /**
     * Holds every pending session lookup so onDestroy can cancel them together; it is created in
     * onCreate, so any method that adds to it must run after that.
     */
    public CompositeDisposable disposables;
    public CompoundBarcodeView scannerView;
    public LinearLayout manualModeLayout;
    public TextView toggleModeButton;
    public TextView descriptionView;
    public EditText manualEditText;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);

        disposables = new CompositeDisposable();
        manualModeLayout = findViewById(R.id.manual_mode_layout);
        toggleModeButton = findViewById(R.id.toggle_mode_button);
        descriptionView = findViewById(R.id.description_view);
        manualEditText = findViewById(R.id.manual_mode_edit_text);
        scannerView = findViewById(R.id.barcode_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.activity_connect_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Asks for the camera before arming the scanner; a denial only produces the toast in
        // onRequestPermissionsResult, and decoding stays armed.
        requestCameraPermission();

        scannerView.setStatusText("");
        // Delivers at most one result to barcodeResult, then stops decoding until decodeSingle is
        // called again.
        scannerView.decodeSingle(this);

        manualEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's Go action submits; returning false for other actions keeps their
            // default handling.
            if(actionId == EditorInfo.IME_ACTION_GO){
                ManualConnectPressed(manualEditText);
                return true;
            }
            return false;
        });
    }

    public void ManualConnectPressed(View v) {
        // Trimmed so spaces around a typed code do not reach the lookup; an empty field is still
        // sent as an empty code.
        String code = manualEditText.getText().toString().trim();
        if(!Utils.isNetworkConnected(this)){
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // With fromQrCode false, a failure shows the typed-code message and leaves the scanner as
        // it is.
        connectToSession(code, false);
    }

    public void ToggleModePressed(View v) {
        // The manual layout's visibility doubles as the mode flag: GONE means scanner mode is
        // showing.
        if(manualModeLayout.getVisibility() == View.GONE){
            manualModeLayout.setVisibility(View.VISIBLE);
            scannerView.setVisibility(View.GONE);
            descriptionView.setText(getString(R.string.connect_alternative_description));
            toggleModeButton.setText(getString(R.string.connect_standard));
        } else {
            manualModeLayout.setVisibility(View.GONE);
            scannerView.setVisibility(View.VISIBLE);
            descriptionView.setText(getString(R.string.connect_description));
            toggleModeButton.setText(getString(R.string.connect_alternative));
            // Returning to scanner mode checks the permission again, in case it was refused
            // earlier.
            requestCameraPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 0 is the request code used in requestCameraPermission.
        if(requestCode == 0){
            // An empty grantResults array comes from a cancelled request, so it is treated the
            // same as a denial.
            if(grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, getResources().getString(R.string.camera_denied), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void requestCameraPermission(){
        if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scannerView.resume();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if(result.getText() == null) return;
        if(!Utils.isNetworkConnected(this)){
            // With no network the scan is dropped and decoding is re-armed after 1000 ms, so a
            // code held in front of the camera is retried about once a second instead of
            // continuously.
            new Handler().postDelayed(() -> scannerView.decodeSingle(ConnectActivity.this), 1000);
            Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        String code = result.getText();
        code = code.trim();
        connectToSession(code, true);
    }

    /**
     * The result is handled on the main thread, and the hash passed on is the one from the
     * returned session, not the input string.
     */
    public final void connectToSession(String hash, boolean fromQrCode){
        disposables.add(ApiFactory
            .createApi()
            .getSession(hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(session -> {
                Intent i = new Intent(ConnectActivity.this, MainActivity.class);
                i.putExtra("hashCode", session.getHash());
                startActivity(i);
                // Finishing removes this screen, so back from MainActivity does not return here.
                finish();
            }, e -> {
                // A NullPointerException from the lookup is treated as an unknown code and gets a
                // message that depends on the input source; any other error is only logged.
                if (e instanceof NullPointerException) {
                    if(fromQrCode)
                        Utils.showMessage(ConnectActivity.this, getResources().getString(R.string.invalid_code_scanner), true, false);
                    else
                        Utils.showMessage(ConnectActivity.this, getResources().getString(R.string.invalid_code_input), true, false);
                } else {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
                // Only the scanner path re-arms decoding, because a typed code can simply be
                // resubmitted.
                if(fromQrCode)
                    scannerView.decodeSingle(ConnectActivity.this);
            })
        );
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

}
