package com.gallavio.features.domain.bean

/**
 * 上传的反馈信息
 */
data class UploadFeedbackInfo(
    val opinionType: Int,
    val opinionContent: String,
    val mobile: String,
    val rocOpinionFeedbackResList: List<ResourceInfo>,
    val equipmentModel: String,
    val systemEdition: String
)
