/*
 * Geometry for a crop window: size constants plus an Anchor enum whose bit masks name the dragged
 * edge or corner. Anchor.move shifts the masked edges of a target rectangle by a drag delta. It
 * keeps each moved edge inside a bounding rectangle and at least CLIP_FRAME_MIN away from the
 * opposite edge.
 */
package com.gallavio.crop.core;

import android.graphics.RectF;

import com.gallavio.crop.utils.UtilsKt;

public interface CropImageWindowInterface {
    float CLIP_MARGIN = 0;
    float CLIP_CORNER_SIZE = 48;
    float CLIP_THICKNESS_FRAME = UtilsKt.getDpf(2);
    float CLIP_THICKNESS_SEWING = UtilsKt.getDpf(8);
    float CLIP_FRAME_MIN = CLIP_THICKNESS_SEWING * 3.14f;

    enum Anchor {
        NONE(0), LEFT(1), RIGHT(2),
        TOP(4), BOTTOM(8),
        LEFT_TOP(1 | 4), RIGHT_TOP(2 | 4),
        LEFT_BOTTOM(1 | 8), RIGHT_BOTTOM(2 | 8);

        final static int[] SIGNS = {1, -1};
        int mask;

        Anchor(int mask) {
            this.mask = mask;
        }

        /**
         * Edge i (0 left, 1 right, 2 top, 3 bottom) moves only when bit i is set; left and right
         * take dx, top and bottom take dy. SIGNS negates the right and bottom values so that one
         * clamp serves both directions. For example, left 100, right 300, dx -150 and bound left
         * 20 give max(-50, 20) = 20, then capped at 300 - CLIP_FRAME_MIN.
         */
        public void move(RectF checkRect, RectF targetRect, float dx, float dy) {
            float[] r = getFrame(checkRect, CLIP_MARGIN);
            float[] c = getFrame(targetRect, CLIP_FRAME_MIN);
            float[] t = getFrame(targetRect, CLIP_MARGIN);
            float[] d = {dx, 0, dy};
            for (int i = 0; i < 4; i++) {
                if ((mask & (1 << i)) != 0) {
                    int s = SIGNS[i & 1];
                    t[i] = s * getRealValue(s * (t[i] + d[i & 2]), s * r[i], s * c[i + SIGNS[i & 1]]);
                }
            }
            targetRect.set(t[0], t[2], t[1], t[3]);
        }

        static public float getRealValue(float value, float some, float other) {
            return Math.min(Math.max(value, some), other);
        }

        static public float[] getFrame(RectF rect, float m) {
            return new float[]{rect.left + m, rect.right - m, rect.top + m, rect.bottom - m};
        }

        static public boolean isCohesionContains(RectF rect, float m, float x, float y) {
            return rect.left + m < x && rect.right - m > x && rect.top + m < y && rect.bottom - m > y;
        }

        /**
         * Returns the constant whose mask matches exactly; a mask with no constant, such as
         * LEFT|RIGHT (3), gives NONE.
         */
        static public Anchor valueOf(int mask) {
            for (Anchor a : values()) {
                if (a.mask == mask) {
                    return a;
                }
            }
            return NONE;
        }
    }
}
