/*
 * Wraps the image classification client to send animal detection requests and parse the replies
 * into FishDetectedInfo. The byte-array detectAnimal builds a request around the inherited pre-
 * and post-operation hooks, sends it through request, and turns an empty reply into an empty
 * result. The path overload reads the file first and maps read errors to that same empty result.
 */
package com.gallavio.features.utils

import android.util.Log
import com.baidu.aip.http.AipHttpClient
import com.baidu.aip.http.AipRequest
import com.baidu.aip.http.AipResponse
import com.baidu.aip.imageclassify.AipImageClassify
import com.baidu.aip.util.Base64Util
import com.baidu.aip.util.Util
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.FishDetectedInfo
import java.io.IOException
import java.net.HttpURLConnection

class SmartImageClassify(
    appId: String,
    apiKey: String,
    secretKey: String
) :
    AipImageClassify(appId, apiKey, secretKey) {

    /**
     * 动物识别
     *
     * @param image    二进制图像数据
     * @param options  可选参数对象，key: value都为string类型
     * @return 识别结果，请求失败时为空结果
     */
    fun detectAnimal(
        image: ByteArray,
        options: HashMap<String, String>? = null
    ): FishDetectedInfo {
        val aipRequest = AipRequest()
        // The hooks bracket the body and URI setup: preOperation runs before the image is added,
        // and postOperation runs after the URI is set.
        preOperation(aipRequest)
        // 参数为二进制数组
        val data = Base64Util.encode(image)
        aipRequest.addBody("image", data)
        options?.let { aipRequest.addBody(it) }
        // A gallavio.classify_url system property, when set, overrides the default endpoint.
        aipRequest.setUri(System.getProperty("gallavio.classify_url") ?: "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal")
        postOperation(aipRequest)
        val text = request(aipRequest)
        return when {
            text.isNotEmpty() -> {
                Json.gson.fromJson(text, FishDetectedInfo::class.java)
            }
            else -> {
                FishDetectedInfo.empty()
            }
        }
    }

    /**
     * 动物识别
     *
     * @param image   本地图片路径
     * @param options 可选参数对象，key: value都为string类型
     * @return 识别结果，读取文件或请求失败时为空结果
     */
    fun detectAnimal(image: String, options: HashMap<String, String>): FishDetectedInfo {
        return try {
            val imageData = Util.readFileByBytes(image)
            detectAnimal(imageData, options)
        } catch (e: IOException) {
            e.printStackTrace()
            FishDetectedInfo.empty()
        }
    }

    /**
     * Any non-200 status is logged and yields an empty string, which detectAnimal treats as a
     * failed request.
     */
    fun request(request: AipRequest): String {
        val res: AipResponse = AipHttpClient.post(request)
        val result: String = res.bodyStr
        val status: Int = res.status
        if (status == HttpURLConnection.HTTP_OK) {
            Log.d("RocWorld", "result: $result")
        } else {
            Log.e(
                "RocWorld", "call failed! response status: " + status + ", data: " + result
                        + ", " + res.errorMsg
            )
            return String.empty()
        }
        return result
    }
}
