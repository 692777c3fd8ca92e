/*
 * Lists three recording modes: long, short and capture.
 */
package com.gallavio.features.presentation.video

enum class RecordMode {
    RECORD_LONG,
    RECORD_SHORT,
    CAPTURE;
}
