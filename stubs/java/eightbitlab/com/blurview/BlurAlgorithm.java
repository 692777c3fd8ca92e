// Stand-in for BlurView (eightbitlab.com.blurview, 1.6 API): how a BlurView blurs its snapshot.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap (in place or into a new one) and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
