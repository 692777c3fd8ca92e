/*
 * Runs a cloud face liveness check through WbCloudFaceVerifySdk. verify builds a Bundle from the
 * FaceDataInfo and the userId, then initializes the SDK. Only after a successful login does it
 * start the verification. At each stage it first forwards the outcome to the optional
 * VerifyCallback, then logs it. A failed login never reaches verification. Results and errors
 * reach the callback as they are, possibly null. Apart from the callback, the service itself only
 * logs and, in some cases, shows a toast.
 */
package com.gallavio.features.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.gallavio.core.extension.toast
import com.gallavio.features.domain.bean.FaceDataInfo
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.webank.facelight.api.result.WbFaceError
import com.webank.facelight.api.result.WbFaceVerifyResult
import com.webank.facelight.process.FaceVerifyStatus

/**
 * 微众银行云端人脸活体检测
 */

object CloudFaceService {

    private const val TAG = "CloudFaceService"

    /**
     * 开始核身人脸核身验证
     */
    fun verify(context: Context, face: FaceDataInfo, userId: String, callback: VerifyCallback? = null) {
        Log.d(TAG, "open")
        val data = Bundle()
        // run lets faceId, order, nonce and sign be read straight from the FaceDataInfo. The
        // verification mode is fixed to GRADE.
        val secertData = face.run {
            WbCloudFaceVerifySdk.InputData(faceId, order, "YOUR_APP_ID", "1.0.0", nonce, userId, sign,
                    FaceVerifyStatus.Mode.GRADE, "YOUR_KEY_LICENCE")
        }
        // The input data goes into the Bundle under the key inputData, next to the display and
        // behaviour flags below.
        data.putSerializable("inputData", secertData)
        data.putBoolean("showSuccessPage", false)//是否显示刷脸成功页面
        data.putBoolean("showFailPage", false)//是否显示刷脸失败页面
        data.putString("colorMode", "black")//设置主题颜色
        data.putBoolean("videoUpload", true)//是否启用视频录制上传功能
        data.putBoolean("isIpv6", false)//是否使用ipV6协议访问网络
        data.putBoolean("enableCloseEyes", false)//是否启用活体检测中的闭眼模式
        data.putBoolean("playVoice", true)//是否播放音频提示语
        data.putString("compareType", "idCard")//人脸比对类型, idCard：证件照类型
        data.putBoolean("isEnableLog", true)//是否打印SDK的日志
        // 调用sdk
        Log.d(TAG, "WbCloudFaceVerifySdk initSdk")
        // Outcomes come back only through the listener objects, so verify returns without any
        // result. Callers must use VerifyCallback to learn what happened.
        WbCloudFaceVerifySdk.getInstance().initSdk(context,
                data,
                object : WbCloudFaceVerifyLoginListener {
                    override fun onLoginSuccess() {
                        callback?.onLoginSuccess()
                        // Verification starts only inside onLoginSuccess, so it always runs after
                        // the login step.
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context,
                                object : WbCloudFaceVerifyResultListener {
                                    override fun onFinish(result: WbFaceVerifyResult?) {
                                        // The callback runs before any check, so callers also
                                        // receive null results and failed results.
                                        callback?.onFinished(result)
                                        //核身成功与失败结果判断
                                        if (result != null) {
                                            if (result.isSuccess) {
                                                Log.d(TAG, "刷脸成功！")
                                            } else {
                                                // 错误信息
                                                val error = result.error
                                                if (error != null) {
                                                    Log.d(TAG, "刷脸失败！domain=" + error.domain
                                                            + " ;code= " + error.code
                                                            + " ;desc=" + error.desc
                                                            + ";reason=" + error.reason)
                                                    // Only a failure from the compare server logs the
                                                    // liveRate and similarity scores.
                                                    if (error.domain == "WBFaceErrorDomainCompareServer") {
                                                        Log.d(TAG, "对比失败，liveRate=" + result.liveRate + "; similarity=" + result.similarity)
                                                    }
                                                    // The user sees a toast only when the error carries
                                                    // a non-blank reason. Other failures are logged
                                                    // only.
                                                    if (!error.reason.isNullOrBlank()) {
                                                        context.toast("认证失败：${error.reason}")
                                                    }
                                                } else {
                                                    Log.e(TAG, "sdk返回error为空！")
                                                }
                                            }
                                        } else {
                                            Log.e(TAG, "sdk返回结果为空！")
                                        }
                                    }
                                })
                    }

                    override fun onLoginFailed(error: WbFaceError?) {
                        // Login errors are passed to the callback and logged, and no toast is
                        // shown.
                        callback?.onLoginFailed(error)
                        if (error != null) {
                            Log.d(TAG, "登录失败！domain=" + error.domain
                                    + " ;code= " + error.code
                                    + " ;desc=" + error.desc
                                    + ";reason=" + error.reason)
                        } else {
                            Log.e(TAG, "sdk登录失败，返回未知错误！")
                        }
                    }
                })
    }

    /**
     * All methods have empty default bodies, so an implementation overrides only the stages it
     * needs.
     */
    interface VerifyCallback {
        fun onLoginSuccess() {}

        fun onLoginFailed(error: WbFaceError?) {}

        fun onFinished(result: WbFaceVerifyResult?) {}
    }
}
