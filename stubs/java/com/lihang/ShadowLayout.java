// Stand-in for ShadowLayout (com.lihang.ShadowLayout): a FrameLayout that paints a soft rounded
// shadow behind its content.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float shadow;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Radius, blur and colour are fixed here and the XML attributes are ignored, whereas
        // ShadowLayout reads its corner radius and shadow colour from them.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadow = 4 * density;
        paint.setColor(Color.TRANSPARENT);
        paint.setShadowLayer(shadow, 0, shadow / 2, 0x33000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadow, shadow, getWidth() - shadow, getHeight() - shadow);
        if (rect.width() > 0 && rect.height() > 0) canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
