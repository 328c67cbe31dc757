// Stand-in for the scanner's decode result: the zxing Result of a frame.
package com.journeyapps.barcodescanner;

import com.google.zxing.Result;

public class BarcodeResult {

    private final Result result;

    BarcodeResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }
}
