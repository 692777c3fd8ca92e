/*
 * Singleton item whose type is its own class name.
 */
package com.gallavio.core.ui.adapter

object DividerInfo : BaseItem {
    override fun type(): String = DividerInfo::class.java.name
}
