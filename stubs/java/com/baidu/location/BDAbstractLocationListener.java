// Stand-in for the Baidu Location SDK's listener (com.baidu.location.BDAbstractLocationListener).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    /** location is null when no position could be had. */
    public abstract void onReceiveLocation(BDLocation location);
}
