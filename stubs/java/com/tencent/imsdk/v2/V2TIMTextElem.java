// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which no registry serves: a text body.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
