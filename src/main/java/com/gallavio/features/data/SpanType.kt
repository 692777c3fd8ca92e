/*
 * Pairs each span kind with its maxItemSize: Topic allows 5, AtUser allows 4.
 */
package com.gallavio.features.data

enum class SpanType(val maxItemSize: Int) {
    Topic(5), AtUser(4)
}
