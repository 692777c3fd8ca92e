// Stand-in for ShadowLayout's generated R (com.lihang.R): the ids the app reads through it are the
// app's own ids of the same names, as they would be after resource merging.
package com.lihang;

public final class R {
    public static final class id {
        public static final int title = com.gallavio.R.id.title;
        public static final int icon = com.gallavio.R.id.icon;
    }
}
