/*
 * Lists publish kinds, each with a title, the ProductionType it yields and an image limit. Photo
 * and Topic both yield Image.
 */
package com.gallavio.features.data

import androidx.annotation.StringRes

import com.gallavio.R

enum class PublishType(
    @StringRes val title: Int,
    val productionType: ProductionType,
    val maxImageSize: Int,
    ) {
    Question(R.string.title_question, ProductionType.Question, 5),
    Video(R.string.title_publish, ProductionType.Video, 9),
    Photo(R.string.title_publish, ProductionType.Image, 9),
    Topic(R.string.title_topic, ProductionType.Image, 9)
}
