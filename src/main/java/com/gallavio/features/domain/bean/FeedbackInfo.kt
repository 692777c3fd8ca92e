/*
 * A mutable holder for a feedback type, mobile, content and thumbnails, each defaulting to an
 * empty value.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty

data class FeedbackInfo(
    var type: FeedbackTypeInfo = FeedbackTypeInfo.empty(),
    var mobile: String = String.empty(),
    var content: String = String.empty(),
    var thumbnails: List<ThumbnailInfo> = emptyList()
) : PoJoClass
