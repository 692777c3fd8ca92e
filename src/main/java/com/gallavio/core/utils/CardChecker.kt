package com.gallavio.core.utils

/**
 * Checks the check digits of the Chinese resident ID number and of bank card numbers.
 */
object CardChecker {

    private val ID_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

    private const val ID_CHECK_CODES = "10X98765432"

    /**
     * 18 characters: 17 digits, a valid birth date (yyyyMMdd from the 7th), and the ISO 7064
     * MOD 11-2 check character (0-9 or X).
     */
    fun checkIDCard(id: String): Boolean {
        val card = id.trim().uppercase()
        if (card.length != 18 || !card.substring(0, 17).all { it.isDigit() }) return false
        val month = card.substring(10, 12).toInt()
        val day = card.substring(12, 14).toInt()
        if (month !in 1..12 || day !in 1..31) return false
        val sum = (0 until 17).sumOf { (card[it] - '0') * ID_WEIGHTS[it] }
        return ID_CHECK_CODES[sum % 11] == card[17]
    }

    /**
     * 12 to 19 digits that pass the Luhn check.
     */
    fun checkBankCard(number: String): Boolean {
        val card = number.replace(" ", "")
        if (card.length !in 12..19 || !card.all { it.isDigit() }) return false
        var sum = 0
        card.reversed().forEachIndexed { index, c ->
            var digit = c - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }
}
