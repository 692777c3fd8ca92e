/*
 * Password operations, each carrying an integer code: reset 1, modify 2.
 */
package com.gallavio.features.data

/**
 * 密码操作类型
 *
 */
enum class UpdatePasswordOperator(val value: Int) {

    ResetPassword(1),

    ModifyPassword(2);
}
