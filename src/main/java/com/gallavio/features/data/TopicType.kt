/*
 * Topic kinds, decodable from an integer index.
 */
package com.gallavio.features.data

/**
 * 话题类型
 */
enum class TopicType {

    None,

    User,

    Official,

    Activity;

    companion object {

        /**
         * Any index outside 0..3, negatives included, falls back to None; for example, 2 gives
         * Official and 4 gives None.
         */
        fun valueOf(index: Int): TopicType {
            val types = values()
            return if (index in 0..types.lastIndex) types[index] else None
        }
    }
}
