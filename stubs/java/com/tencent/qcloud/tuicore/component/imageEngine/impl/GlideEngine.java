// Stand-in for Tencent TUIKit's TUICore (com.tencent.qcloud.tuicore), which no registry serves: the kit's
// image loading (avatars, pictures in messages). The app can put its own loader in with setInner; without
// one, Glide loads the image with rounded corners.
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {
    private static ImageLoaderInterface inner;

    public static void setInner(ImageLoaderInterface loader) {
        inner = loader;
    }

    public static void loadCornerImage(ImageView imageView, String filePath, RequestListener<Drawable> listener, float radius) {
        if (inner != null) {
            inner.loadCornerImage(imageView, filePath, listener, radius);
        } else {
            Glide.with(imageView.getContext()).load(filePath).transform(new CornerTransform(imageView.getContext(), radius))
                    .listener(listener).into(imageView);
        }
    }

    public interface ImageLoaderInterface {
        void loadCornerImage(ImageView imageView, String filePath, RequestListener<Drawable> listener, @Nullable Float radius);
    }
}
