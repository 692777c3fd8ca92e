/*
 * Works out the SHARE_FROM_* code for a shared item from its runtime type, and offers it in two
 * call forms.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.ProductionInfo

/**
 * A ProductionInfo of type Question gives SHARE_FROM_QUESTION (2), and any other ProductionInfo
 * gives SHARE_FROM_PRODUCTION (1). An AnswerInfo gives 3, and every other item gives 0.
 */
val ItemInfo.fromType: Int
    get() = when (this) {
        is ProductionInfo -> {
            // 智库里的问题，否则认为是鱼界的作品
            if (type == ProductionType.Question) {
                UserAction.SHARE_FROM_QUESTION
            } else {
                UserAction.SHARE_FROM_PRODUCTION
            }
        }
        is AnswerInfo -> {
            // 智库里的回答
            UserAction.SHARE_FROM_ANSWER
        }
        else -> UserAction.SHARE_FROM_IGNORE
    }

/**
 * fromType in the two call forms the screens use: item.getFromType() and getFromType(item).
 */
@JvmName("fromTypeOf")
fun ItemInfo.getFromType(): Int = fromType

/**
 * The fromType getter already compiles to a static getFromType(ItemInfo) in this file's class, and
 * both functions would too, so each needs a distinct JvmName.
 */
@JvmName("fromTypeOfItem")
fun getFromType(item: ItemInfo): Int = item.fromType
