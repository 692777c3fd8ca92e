/*
 * The two states RecordButton switches between: START recording, PAUSE idle.
 */
package com.gallavio.core.ui.widget

enum class RecordState {
    START, PAUSE
}
