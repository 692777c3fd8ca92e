package com.gallavio.features.data

/**
 * 弹窗里的选项主题类型
 */
enum class ThemeType {
    /**
     * 黑色文字
     */
    NORMAL,

    /**
     * 品牌色favourite
     */
    PRIMARY,

    /**
     * 警告色
     */
    WARNING
}
