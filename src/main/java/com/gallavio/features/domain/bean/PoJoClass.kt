package com.gallavio.features.domain.bean

/**
 *  普通数据类的标记接口
 * */
interface PoJoClass
