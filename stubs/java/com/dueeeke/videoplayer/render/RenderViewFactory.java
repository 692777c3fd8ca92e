// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer.render): makes a VideoView's render view.
package com.dueeeke.videoplayer.render;

import android.content.Context;

public abstract class RenderViewFactory {
    public abstract IRenderView createRenderView(Context context);
}
