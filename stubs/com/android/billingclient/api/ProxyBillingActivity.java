// Stand-in for the store's purchase screen: the stand-in store completes no purchase, so it reports it cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import d.a.a.a.B;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        Bundle result = new Bundle();
        result.putString("DEBUG_MESSAGE", B.cancelled.b);
        receiver.send(B.cancelled.a, result);
        finish();
    }
}
