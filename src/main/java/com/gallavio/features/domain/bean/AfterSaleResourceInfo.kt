/*
 * Holds one resource path from the JSON field resPath, empty by default.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class AfterSaleResourceInfo(@SerializedName("resPath") val url: String = String.empty())
