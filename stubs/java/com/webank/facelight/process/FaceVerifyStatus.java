// Stand-in for WeBank face verification's modes (com.webank.facelight.process.FaceVerifyStatus).
package com.webank.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { GRADE }
}
