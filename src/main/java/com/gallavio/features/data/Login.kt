/*
 * Route paths for the login module nested by prefix: Phone.MAIN resolves to "login/phone/main" and
 * Password.RESET to "login/password/reset".
 */
package com.gallavio.features.data

object Login : FragmentModule {
    const val PATH = "login"
    const val MESSAGE_VERIFY = "$PATH/messageVerify"
    const val RESET_SUCCESS = "$PATH/resetSuccess"

    object Phone {
        const val PATH = "${Login.PATH}/phone"
        const val MAIN = "$PATH/main"
    }

    object Password {
        const val PATH = "${Login.PATH}/password"
        const val FORGOT = "$PATH/forgot"
        const val RESET = "$PATH/reset"
    }
}
