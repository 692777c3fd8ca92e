package com.gallavio.features.data

enum class ActiveType {

    /**
     * The numbers in these comments run 1 to 12, one above ordinal, so inserting or reordering
     * entries shifts that match.
     */
    LOOK_VIDEO_SCORE,			//1代表观看视频加积分
    LOOK_ANSWER_SCORE_TYPE,	    //2代表观看回答加积分
    RELEASE_VIDEO_SCORE_TYPE,	//3代表发布视频加积分
    ASK_SCORE_TYPE,			    //4代表发布问题加积分
    ANSWER_SCORE_TYPE,			//5代表回答问题加积分
    COMMENT_SCORE_TYPE,		    //6代表发表评论加积分
    LIKE_VIDEO_SCORE_TYPE,		//7代表点赞视频加积分
    LIKE_COMMENT_SCORE_TYPE,	//8代表点赞评论加积分
    LIKE_ANSWER_SCORE_TYPE,	//9代表点赞问题回答加积分
    SHARE_SCORE_TYPE,			//10代表分享视频加积分
    KEEP_FISH_CIRCLE_SCORE_TYPE,//11代表每日首次打开加积分
    JOIN_ACTIVITY_SCORE_TYPE //12参与话题活动加积分
}
