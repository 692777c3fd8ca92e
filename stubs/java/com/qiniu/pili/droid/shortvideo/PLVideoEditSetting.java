// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// the editor's source and destination; it keeps what is set.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {

    private String mSourceFilepath;
    private String mDestFilepath;
    private boolean mGifPreviewEnabled = true;

    public void setSourceFilepath(String filepath) {
        mSourceFilepath = filepath;
    }

    public String getSourceFilepath() {
        return mSourceFilepath;
    }

    public void setDestFilepath(String filepath) {
        mDestFilepath = filepath;
    }

    public String getDestFilepath() {
        return mDestFilepath;
    }

    public void setGifPreviewEnabled(boolean enabled) {
        mGifPreviewEnabled = enabled;
    }
}
