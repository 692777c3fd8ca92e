// Stand-in for MagicIndicator's WrapPagerIndicator: a filled rounded box around the selected
// title's content that slides with the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private int fillColor;
    private int horizontalPadding;
    private int verticalPadding;
    private float roundRadius = -1;

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = (int) (10 * density);
        verticalPadding = (int) (6 * density);
    }

    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; invalidate(); }
    public int getHorizontalPadding() { return horizontalPadding; }
    public void setHorizontalPadding(int padding) { horizontalPadding = padding; }
    public int getVerticalPadding() { return verticalPadding; }
    public void setVerticalPadding(int padding) { verticalPadding = padding; }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float radius) { roundRadius = radius; invalidate(); }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (positions.isEmpty()) return;
        PositionData a = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData b = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        // Both edges move linearly with the offset here, while the library's WrapPagerIndicator
        // passes it through start and end interpolators, which this stub lacks.
        box.left = a.contentLeft - horizontalPadding + (b.contentLeft - a.contentLeft) * offset;
        box.top = a.contentTop - verticalPadding;
        box.right = a.contentRight + horizontalPadding + (b.contentRight - a.contentRight) * offset;
        box.bottom = a.contentBottom + verticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(fillColor);
        float r = roundRadius < 0 ? box.height() / 2 : roundRadius;
        canvas.drawRoundRect(box, r, r, paint);
    }
}
