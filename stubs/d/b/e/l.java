// Stand-in for the scanner's result point: a zxing ResultPoint.
package d.b.e;

import com.google.zxing.ResultPoint;

public class l extends ResultPoint {

    public l(float x, float y) {
        super(x, y);
    }
}
