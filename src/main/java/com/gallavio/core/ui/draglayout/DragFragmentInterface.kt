/*
 * Lets callers ask an implementing screen to dismiss itself.
 */
package com.gallavio.core.ui.draglayout

interface DragFragmentInterface {
    fun dismiss()
}
