package com.gallavio.features.data

/**
 * Kind of content being shared, separate from the channel used.
 */
enum class ShareContentType {
    SHARE_TESTPRODUCTION,   //试产新片
    SHARE_MYPRODUCTION,     //我的制作分享内容
    SHARE_MYQUESTION,       //我的提问
    SHARE_QUESTIONANSWER,   //回答问题
    SHARE_FISH_ACTIVITY     // 钓鱼活动
}
