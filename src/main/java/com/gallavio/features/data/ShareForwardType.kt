package com.gallavio.features.data

/**
 * Channel a share is forwarded through; ShareType.forwardType maps onto these.
 */
enum class ShareForwardType {
    PRIVATE_FORWARD_TYPE, // 私信转发
    WECHAT_MOMENTS_FORWARD_TYPE, // 微信朋友圈
    WX_FORWARD_TYPE, // 微信好友
    QQ_FORWARD_TYPE, // QQ好友
    QQ_SPACE_FORWARD_TYPE, // QQ空间
    SINA_FORWARD_TYPE, // 新浪微博
}
