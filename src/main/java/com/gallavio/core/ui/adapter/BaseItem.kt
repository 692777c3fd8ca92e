/*
 * Base for list items: equality-based content check, class-name type.
 */
package com.gallavio.core.ui.adapter

interface BaseItem {

    fun contentEquals(other: BaseItem): Boolean {
        return this == other
    }

    fun type(): String = this::class.java.name

}
