// Stand-in for WeBank face verification's result.
package com.webank.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;
    private final String orderNo;

    public WbFaceVerifyResult(boolean success, WbFaceError error, String orderNo) {
        this.success = success;
        this.error = error;
        this.orderNo = orderNo;
    }

    public boolean isSuccess() { return success; }
    public WbFaceError getError() { return error; }
    public String getOrderNo() { return orderNo; }
    /** No face was compared, so there are no scores. */
    public String getLiveRate() { return null; }
    public String getSimilarity() { return null; }
}
