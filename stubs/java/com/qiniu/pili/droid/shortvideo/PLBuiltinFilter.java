// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// a built-in colour filter, known by name.
package com.qiniu.pili.droid.shortvideo;

public class PLBuiltinFilter {

    private final String mName;

    PLBuiltinFilter(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
