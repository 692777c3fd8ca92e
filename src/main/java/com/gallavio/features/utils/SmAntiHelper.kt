/*
 * Registers the SmAntiFraud SDK with fixed organization, app id, public key and area settings, and
 * logs failures to obtain a server device id.
 */
package com.gallavio.features.utils

import android.content.Context
import android.util.Log
import com.ishumei.smantifraud.SmAntiFraud
import com.gallavio.core.extension.empty

object SmAntiHelper {
    private const val TAG = "SmAntiHelper"
    private const val PUBLIC_KEY =
        "MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjExMDE4MDgzMDA5WhcNNDExMDEzMDgzMDA5WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCX5v0ruocsAAG3Wucs6vDw/OjkrPQ73XWGjJ4F+xJbSJb/nDxSrCdc6EXlsGV13sMcu8sgpQqUVTe6Cd1XhbY7pk/WYSGoZEh5iRzR0hsMCWXkgIm1f+cpZXolujLYaPmFNaewblB1BPpj16ulPDDY1tCbkSeBviKm0BiZrDLpfNviS0gVqhtuzKPplcwOR2KXAb1yxMHRRR/EMaljYkycq8ltSwxYckAcBKMn8pvvP+KCelrvclhW9DQQMTpCJIcUlOTSISYLb3gvudDab+ZNA8hzaP+YcuhZZoMJCKQE7dZs6cu4LLFYBKDwQ/IhxnKS5kPiMgjC3S4uUotHeBdXAgMBAAGjUDBOMB0GA1UdDgQWBBQgPHAhdPJ/MfiG8FRlArxUHHGKYjAfBgNVHSMEGDAWgBQgPHAhdPJ/MfiG8FRlArxUHHGKYjAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQB1vwSfOIJAUT0Fk+xOUbuCZKt3hCS+UhrumttgkrOrolqFzlqm+/+ifPvDrZdUM7keu8x7+b3ThAJeUGHfIuQT1yxW42WMyn4+EstNaGslJL2EOOxxKowMIGh0I9XABLaciEupaTWGckb2sdxatuK2Mhur6VGSenlZQUa351wdgOn13d5MOZuSiOTfum+2pg4cQuAZaAfR4V+0Wa0CyTAx0SKlpvrjr1ep6OnIQ3VMyI+CMshZgodey9sFSvkguokyjjdplebkO+fhANA7/9pWz63B0t1rrfWEhWqTWLqHbOdeJHdpmezSQVJbtcjQTo6YNVV1Un/zGO2pgzzNVkew"
    private const val ORGANIZATION = "YOUR_SHUMEI_ORGANIZATION"

    /**
     * 注册服务
     */
    fun init(context: Context) {
        // The option is fully filled in before create, which takes it as the SDK configuration.
        val option = SmAntiFraud.SmOption().apply {
            organization = ORGANIZATION
            appId = "com.gallavio"
            publicKey = PUBLIC_KEY
            area = "bj"
        }
        SmAntiFraud.create(context, option)
        // The callback is registered only after create; an error just logs its code under TAG, and
        // init still returns normally.
        SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {

            override fun onSuccess(deviceId: String?) {
            }

            override fun onError(errorCode: Int) {
                Log.e(TAG, "Get deviceId error: $errorCode")
            }
        })
    }

    fun getDeviceId() = String.empty()
}
