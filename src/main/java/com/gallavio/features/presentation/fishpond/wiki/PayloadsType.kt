package com.gallavio.features.presentation.fishpond.wiki

/**
 * 局部刷新的操作类型
 */
sealed class PayloadsType {

    //页面被关闭
    object OnPause

    //页面被销毁
    object OnDestroy

    //审核状态变更
    data class AuditingStatusChanged(val isAuditing: Boolean)

}
