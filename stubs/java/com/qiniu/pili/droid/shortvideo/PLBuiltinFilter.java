// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// a built-in colour filter, known by name.
package com.qiniu.pili.droid.shortvideo;

public class PLBuiltinFilter {

    private final String mName;

    PLBuiltinFilter(String name) {
        mName = name;
    }

    /** The SDK's own filters, the same for the recorder and the editor. */
    static PLBuiltinFilter[] builtins() {
        String[] names = {"warm", "cool", "vivid", "mono", "fade", "film", "sunset", "forest", "ocean", "rose", "night"};
        PLBuiltinFilter[] filters = new PLBuiltinFilter[names.length];
        for (int i = 0; i < names.length; i++) filters[i] = new PLBuiltinFilter(names[i]);
        return filters;
    }

    public String getName() {
        return mName;
    }
}
