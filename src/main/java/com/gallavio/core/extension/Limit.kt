/*
 * Caps a count for display: Hundred.getResult(100) gives "99+", while 99 stays "99".
 */
package com.gallavio.core.extension

enum class Limit(val value: Int, val max:String){
    Hundred(100, "99+"),
    Thousand(1000, "999+"),
    TenThousand(10000, "9999+");

    fun getResult(num: Int) : String {
        return if (num >= value) {
            max;
        } else {
            num.toString();
        }
    }
}
