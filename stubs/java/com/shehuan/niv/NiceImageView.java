// Stand-in for NiceImageView (com.shehuan.niv.NiceImageView): an ImageView. The app sets none of
// the library's corner or border options, so it shows its picture as a plain ImageView does.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {
    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
