// Stand-in for MagicIndicator's PositionData: where a title and its content sit in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left, top, right, bottom;
    public int contentLeft, contentTop, contentRight, contentBottom;

    public int width() { return right - left; }

    public int contentWidth() { return contentRight - contentLeft; }

    public int horizontalCenter() { return left + width() / 2; }
}
