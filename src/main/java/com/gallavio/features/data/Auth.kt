/*
 * Defines route path constants for the real-name and whitelist authentication screens.
 */
package com.gallavio.features.data

//白名单和实名认证
object Auth : FragmentModule {
  /**
   * 实名验证状态
   */
  const val REAL_NAME_RESULT: String = "auth/realName/result"

  /**
   * 实名认证
   */
  const val REAL_NAME: String = "auth/realName"
  /**
   * 白名单申请状态
   */
  const val CREATOR_RESULT: String = "auth/creator/result"

  /**
   * 白名单认证
   */
  const val CREATOR: String = "auth/creator"

  /**
   * Common first segment shared by every route above.
   */
  const val PATH: String = "auth"

}
