/*
 * Classifies animals in an image file by wrapping a lazily built SmartImageClassify client and
 * sending the same fixed options with each detectAnimal call.
 */
package com.gallavio.features.utils

import com.gallavio.features.domain.bean.FishDetectedInfo

class FishClassifyClient {
    private val client: SmartImageClassify by lazy {
        SmartImageClassify(
            "YOUR_APP_ID",
            "YOUR_API_KEY",
            "YOUR_SECRET_KEY"
        )
    }

    private val options: HashMap<String, String> by lazy {
        hashMapOf("top_num" to "3", "baike_num" to "5")
    }

    fun detect(path: String): FishDetectedInfo {
        return client.detectAnimal(path, options)
    }
}
