/*
 * Content kinds whose value is the 0-based ordinal; valueOf maps unknown indexes to None.
 */
package com.gallavio.features.data

enum class ProductionType {
    None, Video, Image, Question;

    val value: Int = ordinal

    /**
     * Question matches only Question, while None, Video and Image all match one another.
     */
    infix fun contentEquals(type: ProductionType): Boolean = when {
        this == Question && type != Question -> false
        type == Question -> this == Question
        else -> true
    }

    companion object {

        fun valueOf(index: Int): ProductionType {
            val values = values()
            return values.getOrElse(index) { None }
        }
    }
}
