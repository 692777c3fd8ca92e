/*
 * An enum of three source kinds: NORMAL, RECOMMEND and COLLECTION.
 */
package com.gallavio.features.data

enum class FromType {
    NORMAL, RECOMMEND, COLLECTION
}
