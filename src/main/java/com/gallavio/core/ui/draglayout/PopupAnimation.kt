package com.gallavio.core.ui.draglayout

/**
 * How a popup panel enters and leaves; SmartDragLayout's panel slides in from the bottom.
 */
enum class PopupAnimation {
    TranslateFromBottom
}
