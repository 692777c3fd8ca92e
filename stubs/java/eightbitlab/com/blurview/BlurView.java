// Stand-in for BlurView (eightbitlab.com.blurview.BlurView, 1.6 API): a FrameLayout that shows,
// behind its children, a blurred copy of what the root view draws under it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClear;
    private float radius = 16f;
    private boolean fixedMatrix;
    private boolean autoUpdate = true;
    private boolean located;
    private boolean snapshotting;
    private Bitmap blurred;
    private boolean selfInvalidated;
    // Redraws the blur whenever the root is about to draw, except on the pass that its own
    // invalidate brought about (which would otherwise keep redrawing for ever).
    private final ViewTreeObserver.OnPreDrawListener onPreDraw = () -> {
        // Unlike the library's BlurView, whose pre-draw listener takes and blurs the snapshot
        // itself, this stub's listener only invalidates, and draw takes the snapshot and blurs it
        // on every pass.
        if (selfInvalidated) {
            selfInvalidated = false;
        } else if (!snapshotting) {
            selfInvalidated = true;
            invalidate();
        }
        return true;
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        root = rootView;
        algorithm = new RenderScriptBlur(getContext());
        located = false;
        watch();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        fixedMatrix = hasFixedTransformationMatrix;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        watch();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        frameClear = frameClearDrawable;
        return this;
    }

    private void watch() {
        if (root == null) return;
        root.getViewTreeObserver().removeOnPreDrawListener(onPreDraw);
        if (autoUpdate && isAttachedToWindow()) root.getViewTreeObserver().addOnPreDrawListener(onPreDraw);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watch();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (root != null) root.getViewTreeObserver().removeOnPreDrawListener(onPreDraw);
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        // The root's own drawing comes back here for this view: that pass is the snapshot, skip it.
        if (snapshotting) return;
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            snapshot();
            if (blurred != null) {
                canvas.save();
                canvas.scale(SCALE, SCALE);
                canvas.drawBitmap(blurred, 0, 0, paint);
                canvas.restore();
            }
        }
        super.draw(canvas);
    }

    private void snapshot() {
        int w = (int) Math.ceil(getWidth() / SCALE), h = (int) Math.ceil(getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!fixedMatrix || !located) {
            root.getLocationOnScreen(rootLocation);
            getLocationOnScreen(ownLocation);
            located = true;
        }
        canvas.scale(1 / SCALE, 1 / SCALE);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        if (frameClear != null) {
            frameClear.setBounds(0, 0, root.getWidth(), root.getHeight());
            frameClear.draw(canvas);
        }
        snapshotting = true;
        try {
            root.draw(canvas);
        } finally {
            snapshotting = false;
        }
        blurred = algorithm.blur(bitmap, radius / SCALE * 2);
    }
}
