// Stand-in for RichText (com.zzhoujay.richtext): renders HTML into a TextView, links clickable, and
// loads the pictures it names (from the network through OkHttp, cached in the cache folder set by
// initCacheDir) into the text as they arrive. clear(tag) stops the loads bound to that tag.
package com.zzhoujay.richtext;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.List;
import java.util.Map;

public final class RichText {
    static File cacheDir;
    private static final Map<Object, List<RichTextConfig>> bound = new WeakHashMap<>();

    private RichText() {
    }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    static synchronized void bind(Object tag, RichTextConfig config) {
        List<RichTextConfig> list = bound.get(tag);
        if (list == null) bound.put(tag, list = new ArrayList<>());
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).isDone()) list.remove(i);
        list.add(config);
    }

    public static synchronized void clear(Object tag) {
        List<RichTextConfig> list = bound.remove(tag);
        if (list != null) for (RichTextConfig config : list) config.cancel();
    }
}
