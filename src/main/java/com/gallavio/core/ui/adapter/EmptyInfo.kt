/*
 * Singleton item whose type is its own class name.
 */
package com.gallavio.core.ui.adapter

object EmptyInfo : BaseItem {
    override fun type(): String = EmptyInfo::class.java.name
}
