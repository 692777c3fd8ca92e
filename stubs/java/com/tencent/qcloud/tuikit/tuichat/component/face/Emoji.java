// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: one
// emoji of the kit's small set. Text carries it as its code (filter, e.g. "[微笑]"); it is drawn as the
// Unicode character.
package com.tencent.qcloud.tuikit.tuichat.component.face;

public class Emoji {
    private final String filter;
    private final String desc;
    private final String unicode;

    Emoji(String desc, String unicode) {
        this.filter = "[" + desc + "]";
        this.desc = desc;
        this.unicode = unicode;
    }

    public String getFilter() {
        return filter;
    }

    public String getDesc() {
        return desc;
    }

    public String getUnicode() {
        return unicode;
    }
}
