// Stand-in for RichText's RichTextConfig: the settings of one rendering, and the rendering itself.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RichTextConfig {
    private static final ExecutorService loader = Executors.newFixedThreadPool(2);
    private static final OkHttpClient client = new OkHttpClient();
    private final String source;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Future<?>> loads = new ArrayList<>();
    private boolean showBorder = true;
    private volatile boolean cancelled;

    RichTextConfig(String source) {
        this.source = source == null ? "" : source;
    }

    /** Ties this rendering to tag, so that RichText.clear(tag) stops it. */
    public RichTextConfig bind(Object tag) {
        RichText.bind(tag, this);
        return this;
    }

    /** Whether pictures get a thin frame. */
    public RichTextConfig showBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    public void into(final TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT, url -> picture(url, textView), null));
    }

    /** Whether all its pictures have arrived or failed. */
    synchronized boolean isDone() {
        for (Future<?> f : loads) if (!f.isDone()) return false;
        return true;
    }

    synchronized void cancel() {
        cancelled = true;
        for (Future<?> f : loads) f.cancel(true);
        loads.clear();
    }

    /**
     * Each picture takes no space until its bitmap arrives, with no placeholder, unlike RichText,
     * which can show placeholder images while loading. When the bitmap arrives, the text is set
     * again so that the layout is redone around it.
     */
    private Drawable picture(final String url, final TextView textView) {
        final Picture picture = new Picture(showBorder);
        synchronized (this) {
            if (cancelled) return picture;
            loads.add(loader.submit(() -> {
                Bitmap bitmap = load(url);
                if (bitmap == null || cancelled) return;
                main.post(() -> {
                    if (cancelled) return;
                    int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    picture.set(new BitmapDrawable(textView.getResources(), bitmap), width);
                    textView.setText(textView.getText());
                });
            }));
        }
        return picture;
    }

    /**
     * Only http and https addresses can load here. Any other source makes OkHttp's request builder
     * throw IllegalArgumentException, which is caught, so that picture stays empty.
     */
    private static Bitmap load(String url) {
        File cached = RichText.cacheDir == null ? null : new File(RichText.cacheDir, Integer.toHexString(url.hashCode()));
        if (cached != null && cached.exists()) return BitmapFactory.decodeFile(cached.getPath());
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) return null;
            byte[] bytes = response.body().bytes();
            if (cached != null) {
                try (FileOutputStream out = new FileOutputStream(cached)) {
                    out.write(bytes);
                }
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A picture's place in the text: empty until the picture has loaded, then scaled to the width. */
    static class Picture extends Drawable {
        private final Paint border = new Paint();
        private final boolean showBorder;
        private Drawable drawable;

        Picture(boolean showBorder) {
            this.showBorder = showBorder;
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.LTGRAY);
            setBounds(0, 0, 0, 0);
        }

        void set(Drawable drawable, int maxWidth) {
            int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            if (maxWidth > 0 && w > maxWidth) {
                h = h * maxWidth / w;
                w = maxWidth;
            }
            drawable.setBounds(0, 0, w, h);
            setBounds(0, 0, w, h);
            this.drawable = drawable;
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable == null) return;
            drawable.draw(canvas);
            if (showBorder) canvas.drawRect(getBounds(), border);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(android.graphics.ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}
