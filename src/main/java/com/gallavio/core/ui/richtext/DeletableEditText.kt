/*
 * Edit text that counts each emoji or face token as one character and can cap that count.
 * Companion regexes built from the face filters drive updateTextLength, which sets textLength. The
 * watcher from setMaxLimit recomputes that count on every change and trims over-limit insertions
 * through setMaxText and getRegion.
 */
package com.gallavio.core.ui.richtext

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.gallavio.core.ui.widget.SimpleTextWatcher
import com.gallavio.core.utils.SolveEditTextScrollClash
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.component.face.SpannableBuilder
import java.util.regex.Matcher
import java.util.regex.Pattern

class DeletableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), RichTextItemView {


    companion object {
        /**
         * Alternation of all face filter strings, with square brackets escaped so they match
         * literally instead of opening a character class.
         */
        val filter =
            FaceManager.emojiFilters
                .joinToString(prefix = "(", postfix = ")", separator = "|") {
                    it.replace("[", "\\[").replace("]", "\\]")//按需转义，无转义无法匹配
                }
        /**
         * Matches one symbol from three code-point ranges or one face token, and is built lazily
         * on first use.
         */
        private val emoji by lazy {
            Pattern.compile(
                "([\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF])|" + filter,
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
            )
        }

        /**
         * Same as emoji plus a single-character fallback, so each match is one counted unit of the
         * text.
         */
        private val txtAlpha by lazy {
            Pattern.compile(
                "([\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF])|" + filter + "|(.)",
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
            )
        }
    }

    var textLength: Int = 0
        private set
    private var selectionChangedListener: ((Int, Int) -> Unit)? = null

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        setTextIsSelectable(true)
        setOnTouchListener(SolveEditTextScrollClash(this))
        setEditableFactory(object : Editable.Factory() {
            override fun newEditable(source: CharSequence): Editable {
                return SpannableBuilder(source)
            }
        })
    }

    fun updateTextLength(s: CharSequence) {//字数统计，每个Emoji表情计为一个字
        var length = s.length
        if (length > 1) {
            val matcher = emoji.matcher(s)
            while (matcher.find()) {
                // This is the match span in chars, and a match of n chars shrinks the count by n -
                // 1, so "ab" plus a two-char emoji gives 3 instead of 4.
                val end = matcher.toMatchResult().end() - matcher.toMatchResult().start()
                length = length - end + 1
            }
        }
        textLength = length
    }

    /**
     * 设置内容最大长度
     * @param s 需要输入的文字
     * @param start 文字插入位置
     * @param delete 需要删除的字数
     */
    fun setMaxText(s: CharSequence, start: Int, delete: Int) {
        // Trimming happens only when the chunk is at least as long, in chars, as the excess.
        if (s.length >= delete) {
            val matcher = txtAlpha.matcher(s)
            var i = 0
            while (matcher.find()) {
                i++
            }
            // Keeps the first i - delete units of the inserted chunk: inserting "abcde" with
            // delete 2 gives region 3, which removes chars start+3 up to start+5.
            val region = getRegion(matcher, i - delete)
            val text = this.text
            text?.delete(region + start, start + s.length)
        }
    }

    fun setSelectionChangedListener(listener: (Int, Int) -> Unit) {
        this.selectionChangedListener = listener;
    }


    /**
     * 打开软键盘
     */
    fun showKeyboard(): Boolean {
        // Returns false without touching the keyboard when focus can't be taken, and otherwise
        // returns the input manager's result.
        if (requestFocus()) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        return false
    }


    fun setMaxLimit(
        maxLength: Int,
        watcher: TextWatcher,
        action: () -> Unit
    ) {
        addTextChangedListener(object : SimpleTextWatcher() {
            private var str: String? = null
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
                watcher.beforeTextChanged(s, start, count, after)
                str = s.toString()
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                updateTextLength(s)
                if (textLength > maxLength) {
                    // Only insertions are trimmed, so a deletion made while still over the limit
                    // is neither trimmed nor forwarded.
                    if (count > 0) {
                        setMaxText(
                            s.subSequence(start, start + count),
                            start, textLength - maxLength
                        )
                        // Over-limit changes skip watcher.onTextChanged and run action instead.
                        action.invoke()
                    }
                } else {
                    watcher.onTextChanged(s, start, before, count)
                }
            }

            override fun afterTextChanged(s: Editable) {
                watcher.afterTextChanged(s)
                // Face handling runs only when the text actually differs from the snapshot taken
                // in beforeTextChanged.
                if (!TextUtils.equals(str, s.toString())) {
                    FaceManager.handlerEmojiText(s)
                }
            }
        })
    }

    /**
     * Returns the char offset where the i-th unit of the matcher's input ends; an i of zero or
     * less gives 0, which makes setMaxText remove the whole inserted chunk.
     */
    private fun getRegion(matcher: Matcher, i: Int): Int {
        if (i <= 0) {
            return 0;//内容不需要修改
        }
        // The counting loop in setMaxText has already exhausted the matcher, so it must restart
        // here.
        matcher.reset()
        var count = 0
        while (matcher.find()) {
            count++
            if (count >= i) {
                return matcher.toMatchResult().end();
            }
        }
        return 0
    }


    override fun toSpanInfo(): SpanInfo {
        return TextSpanInfo(text.toString())
    }
}
