// Stand-in for the Baidu Location SDK's request options (com.baidu.location.LocationClientOption).
package com.baidu.location;

/**
 * Carries only three of the SDK's many request options.
 */
public class LocationClientOption {
    public boolean isNeedAddress;
    public boolean isNeedNewVersionRgc;
    public boolean isNeedLocationPoiList;

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    public void setNeedNewVersionRgc(boolean need) {
        isNeedNewVersionRgc = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        isNeedLocationPoiList = need;
    }
}
