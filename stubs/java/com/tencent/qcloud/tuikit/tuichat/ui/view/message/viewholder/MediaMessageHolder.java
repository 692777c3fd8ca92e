// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: draws
// a picture message (the picture) or a video message (its cover with a play mark and the length).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

public class MediaMessageHolder extends MessageContentHolder {
    private final ImageView picture;
    private final TextView playMark;

    public MediaMessageHolder(View itemView) {
        super(itemView);
        int size = Math.round(160 * itemView.getResources().getDisplayMetrics().density);
        picture = new ImageView(itemView.getContext());
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        picture.setBackgroundColor(Color.LTGRAY);
        msgContentFrame.addView(picture, new FrameLayout.LayoutParams(size, size));
        playMark = new TextView(itemView.getContext());
        playMark.setTextColor(Color.WHITE);
        playMark.setShadowLayer(2, 0, 0, Color.BLACK);
        msgContentFrame.addView(playMark, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        playMark.setGravity(Gravity.CENTER);
    }

    @Override
    public boolean hasMsgContentBackground() {
        return false;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String path = null;
        if (msg instanceof ImageMessageBean) {
            path = ((ImageMessageBean) msg).getDataPath();
            playMark.setVisibility(View.GONE);
        } else if (msg instanceof VideoMessageBean) {
            VideoMessageBean video = (VideoMessageBean) msg;
            path = video.getSnapshotPath();
            playMark.setText(String.format("\u25B6 %d:%02d", video.getDuration() / 60, video.getDuration() % 60));
            playMark.setVisibility(View.VISIBLE);
        }
        picture.setImageDrawable(null);
        if (path != null && !path.isEmpty()) GlideEngine.loadCornerImage(picture, path, null, 12);
    }
}
