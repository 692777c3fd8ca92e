// Stand-in for Tencent TUIKit's TUICore (com.tencent.qcloud.tuicore), which no registry serves: file helpers.
package com.tencent.qcloud.tuicore.util;

import android.graphics.Bitmap;

import com.tencent.qcloud.tuicore.TUILogin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    /** Writes the bitmap as JPEG to the app's cache (image/&lt;name&gt;.jpg); returns its path, or "" on failure. */
    public static String saveBitmap(String name, Bitmap bitmap) {
        File dir = new File(TUILogin.getAppContext().getCacheDir(), "image");
        File file = new File(dir, name + ".jpg");
        if (!dir.isDirectory() && !dir.mkdirs()) return "";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
