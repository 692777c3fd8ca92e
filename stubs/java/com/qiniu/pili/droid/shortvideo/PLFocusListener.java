// Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves:
// camera focus events.
package com.qiniu.pili.droid.shortvideo;

public interface PLFocusListener {
    void onManualFocusStart(boolean result);
    void onManualFocusStop(boolean result);
    void onManualFocusCancel();
    void onAutoFocusStart();
    void onAutoFocusStop();
}
