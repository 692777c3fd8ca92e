/*
 * Video capture, detection and gallery routes. Unlike the other modules, the entries are bare
 * names not prefixed with PATH.
 */
package com.gallavio.features.data

object Video : FragmentModule {

    const val PATH = "video"

    /**
     * 录像页面
     */
    const val RECORD = "record"

    /**
     * 拍照页面
     */
    const val CAPTURE = "capture"

    /**
     * 裁剪检测界面
     */
    const val CROP_DETECT = "crop_detect"

    /**
     * 识别百科
     */
    const val DETECT_BAIKE = "detect_baike"

    /**
     * 拖动画廊
     */
    const val DRAG_GALLERY = "drag_gallery"
}
