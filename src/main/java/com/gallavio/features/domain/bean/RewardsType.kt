/*
 * Limits Int values marked with RewardsType to the four RewardsTipInfo type constants. Android
 * lint enforces this, and SOURCE retention keeps the annotation out of compiled classes.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.IntDef
import com.gallavio.features.domain.bean.RewardsTipInfo.Companion.TYPE_CREDITS
import com.gallavio.features.domain.bean.RewardsTipInfo.Companion.TYPE_LEVEL_UP
import com.gallavio.features.domain.bean.RewardsTipInfo.Companion.TYPE_MEDAL
import com.gallavio.features.domain.bean.RewardsTipInfo.Companion.TYPE_UNKNOWN

@IntDef(TYPE_UNKNOWN, TYPE_MEDAL, TYPE_LEVEL_UP, TYPE_CREDITS)
@Retention(AnnotationRetention.SOURCE)
annotation class RewardsType
