/*
 * Builds an editable document as a vertical column of text fields and image items inside a scroll
 * view. The focused or most recently created text field is the insertion point for typing, image
 * insertion and keyboard calls. Images are inserted by splitting the current field at the cursor.
 * When an image is removed, the end of its layout animation triggers a pass that joins the
 * neighboring text fields back together and keeps the caret. Content converts to and from span
 * lists and HTML, and a text watcher on every field keeps a total length, applies maxLength and
 * re-renders emoji.
 */
package com.gallavio.core.ui.richtext

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.ui.widget.SimpleTextWatcher
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager

/**
 * 富文本编辑器
 */
class RichTextEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Insertion point for all editing calls. The focus listener and addEditTextAtIndex both update
     * it, so after a bulk insert it points at the last field created rather than the one holding
     * focus.
     */
    internal lateinit var lastFocusEdit: EditText
    private var imageClickAction: ((View, String) -> Unit)? = null
    private var imageDeleteAction: ((String) -> Unit)? = null
    private var contentChangedAction: (() -> Unit)? = null

    /**
     * 纯文本长度
     */
    var textLength = 0
        /**
         * Written only by the text watcher and by fromSpanList, as the sum of textLength over
         * every DeletableEditText in the column.
         */
        private set

    /**
     * 限制最大长度
     */
    var maxLength = -1

    /**
     * Pixels; the default 16 in init goes through getDimensionPixelSize, so it means 16 px, not
     * sp.
     */
    private val textSize: Int
    private val textColor: Int
    /**
     * Every new text field or image item takes the next value as its tag; fromSpanList resets it
     * to zero so tags restart on reload.
     */
    private var viewTagIndex = 0
    /**
     * First accessed in init, which also adds it as the scroll view's only child.
     */
    private val allLayout: LinearLayout by lazy {
        LinearLayout(context).also {
            it.orientation = LinearLayout.VERTICAL
            it.layoutTransition = transition
            addView(it, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
    private var builderFactory = BuilderFactory()

    /**
     * Once a CHANGE_DISAPPEARING animation ends and nothing else in the transition is running,
     * which follows an image removal, adjacent text fields are merged.
     */
    private val transition: LayoutTransition by lazy {
        LayoutTransition().apply {
            addTransitionListener(object : LayoutTransition.TransitionListener {
                override fun endTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
                    if (!transition.isRunning && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                        mergeEditText()
                    }
                }

                override fun startTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) = Unit
            })
            setDuration(300)
        }
    }

    /**
     * Only fields built by newEditText get this listener, so the cast to EditText holds.
     */
    private val focusListener by lazy {
        OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                lastFocusEdit = v as EditText
            }
        }
    }

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RichTextEditor)
        textSize = typedArray.getDimensionPixelSize(R.styleable.RichTextEditor_rtTextSize, 16)
        textColor = typedArray.getColor(R.styleable.RichTextEditor_rtTextColor, context.getTextColorPrimary())
        // Only the first field gets the hint attribute; insertImages clears it.
        val firstEditText = newEditText().apply {
            hint = typedArray.getString(R.styleable.RichTextEditor_rtHint) ?: String.empty()
        }
        allLayout.addView(firstEditText, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        lastFocusEdit = firstEditText
        lastFocusEdit.requestFocus()
        // The action passed to ClickableHelper refocuses the insertion field and shows the
        // keyboard.
        ClickableHelper(context).attachTo(this) {
            lastFocusEdit.requestFocus()
            showKeyboard()
        }
        typedArray.recycle()
    }

    val textInput: EditText
        get() = lastFocusEdit

    /**
     * Joins every text field's content with no separator; images add nothing.
     */
    val rawText: String
        get() = allLayout.children.filterIsInstance<EditText>().joinToString("") { it.text.toString() }

    /**
     * Direction and rect are ignored, and focus always goes to the insertion field.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return lastFocusEdit.requestFocus()
    }

    fun selectEnd() {
        lastFocusEdit.requestFocus()
        lastFocusEdit.setSelection(lastFocusEdit.length())
    }

    fun hasImages(): Boolean {
        return allLayout.children.firstOrNull { it is ImageLayout } != null
    }

    fun insertImages(images: List<String>) {
        if (images.isEmpty()) {
            return
        }
        lastFocusEdit.hint = String.empty()
        //利用借助当前焦点的EditText，先分割出图片前部分和图片后部分
        //一图一次管线的插入，有几张图就插入几次
        //当前的Edit如果是初始状态，不做分割只封装下数据
        //1 重置初始状态的Edit
        val editString = lastFocusEdit.text.toString()
        // The cursor position splits the text, and both halves are trimmed, so a half made only of
        // whitespace counts as empty.
        val index = lastFocusEdit.selectionStart
        val beforeString = editString.substring(0, index)
        val afterString = editString.substring(index)
        val beforeStr = beforeString.trim()
        val afterStr = afterString.trim()
        // Only when text lies on both sides is the field cut back to the part before the cursor;
        // the part after is re-added below the last image.
        if (beforeStr.isNotEmpty() && afterStr.isNotEmpty()) {
            lastFocusEdit.setText(beforeStr)
            FaceManager.handlerEmojiText(lastFocusEdit, beforeStr, true)
        }
        //2 对列表的每一个元素进行逐个插入
        for ((idx, imageItem) in images.withIndex()) {
            val lastImage = idx == images.lastIndex
            // Looked up on each pass because addEditTextAtIndex moves lastFocusEdit to the field
            // it creates, so each image lands after the previous one.
            val currentEditTextIndex = allLayout.indexOfChild(lastFocusEdit)
            // Empty field: the new field goes in at +1 and the image at +1 pushes it down, so
            // [E""] becomes [E"", img, E""].
            if (editString.isEmpty()) {
                addEditTextAtIndex(currentEditTextIndex + 1, String.empty())
                addImageViewAtIndex(currentEditTextIndex + 1, imageItem)
            } else if (beforeStr.isEmpty()) {
                // Cursor before all text: the first image and a new empty field go in front of the
                // current field, and later ones go after that new field. Two images on [E"xy"]
                // give [E"", img1, E"", img2, E"xy"].
                val insertIndex = if (idx == 0) currentEditTextIndex else currentEditTextIndex + 2
                addImageViewAtIndex(insertIndex, imageItem)
                addEditTextAtIndex(insertIndex, String.empty())
            } else if (afterStr.isEmpty()) {
                // Cursor after all text: the existing field is left untouched, so [E"ab"] becomes
                // [E"ab", img, E""].
                addEditTextAtIndex(currentEditTextIndex + 1, String.empty())
                addImageViewAtIndex(currentEditTextIndex + 1, imageItem)
            } else {
                // Text on both sides: only the last image gets the saved after-part beneath it.
                // "ab|cd" with two images gives [E"ab", img1, E"", img2, E"cd"].
                if (lastImage) {
                    addEditTextAtIndex(currentEditTextIndex + 1, afterStr)
                } else {
                    addEditTextAtIndex(currentEditTextIndex + 1, String.empty())
                }
                addImageViewAtIndex(currentEditTextIndex + 1, imageItem)
            }
        }
        contentChangedAction?.invoke()
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(lastFocusEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Returns false when focus cannot be taken, otherwise whatever showSoftInput reports.
     */
    fun showKeyboard(): Boolean {
        var result = false
        val isFocus = lastFocusEdit.requestFocus()
        if (isFocus) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            result = imm.showSoftInput(lastFocusEdit, InputMethodManager.SHOW_IMPLICIT)
        }
        return result
    }

    fun withContentChangedAction(action: (() -> Unit)?) {
        contentChangedAction = action
    }

    fun withImageDeleteAction(action: ((String) -> Unit)?) {
        imageDeleteAction = action
    }

    fun withImageClickAction(action: ((View, String) -> Unit)?) {
        imageClickAction = action
    }

    /**
     * Concatenates each item's HTML in column order.
     */
    fun toHtml(): String {
        return toSpanList().joinToString("") { it.toHtml() }
    }

    fun fromHtml(html: String) {
        fromSpanList(html.toSpanList())
    }

    fun toSpanList(): List<SpanInfo> {
        return allLayout.children
                .filterIsInstance<RichTextItemView>()
                .map { it.toSpanInfo() }
                .toList()
    }

    /**
     * Replaces the whole column, leaving the insertion point on the last text field added.
     */
    fun fromSpanList(spans: List<SpanInfo>) {
        allLayout.removeAllViews()
        viewTagIndex = 0
        // An empty list still produces one empty text field.
        correctSpans(spans).ifEmpty { listOf(TextSpanInfo(String.empty())) }.forEachIndexed { index, span ->
            when (span) {
                is TextSpanInfo -> addEditTextAtIndex(index, span.text)
                is ImageSpanInfo -> addImageViewAtIndex(index, span.path)
                else -> Unit
            }
        }
        // Posted so the total is summed after the new fields are attached, then the change
        // callback fires once.
        allLayout.post {
            textLength = allLayout.children.filterIsInstance<DeletableEditText>().map { it.textLength }.toList().let { if (it.isEmpty()) 0 else it.reduce { acc, i -> acc + i } }
            contentChangedAction?.invoke()
        }
    }

    /**
     * Adds an empty text span between two consecutive images and after a trailing image, so [img
     * a, img b] becomes [img a, "", img b, ""]. A leading image gets nothing before it, and other
     * span types are dropped.
     */
    private fun correctSpans(spans: List<SpanInfo>): List<SpanInfo> {
        var item: SpanInfo?
        val target = ArrayList<SpanInfo>()
        var prev: SpanInfo? = null
        spans.forEachIndexed { index, span ->
            item = span
            when {
                item is TextSpanInfo -> target.add(item as TextSpanInfo)
                item is ImageSpanInfo -> {
                    if (prev is ImageSpanInfo) {
                        target.add(TextSpanInfo(String.empty()))
                    }
                    target.add(item as ImageSpanInfo)
                    if (index == spans.lastIndex) {
                        target.add(TextSpanInfo(String.empty()))
                    }
                }
                else -> Unit
            }
            prev = item
        }
        return target
    }

    /**
     * The transition is detached while adding so the insertion is not animated; the insertion
     * point always moves to the new field, and requestFocus also puts the caret at its end.
     */
    private fun addEditTextAtIndex(index: Int, text: CharSequence, requestFocus: Boolean = false) {
        val editText = newEditText()
        editText.setText(FaceManager.handlerEmojiText(text))
        allLayout.layoutTransition = null
        allLayout.addView(editText, index)
        allLayout.layoutTransition = transition
        lastFocusEdit = editText
        if (requestFocus) {
            lastFocusEdit.requestFocus()
            lastFocusEdit.setSelection(editText.length())
        }
    }

    private fun addImageViewAtIndex(index: Int, path: String) {
        val imageLayout = newImageLayout()
        imageLayout.setImage(path)
        allLayout.addView(imageLayout, index)
    }

    /**
     * Every text field is built here, so each gets the styling, focus tracking and the text
     * watcher.
     */
    private fun newEditText(): EditText {
        return builderFactory.newEditText(context).apply {
            tag = viewTagIndex++
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setTextColor(textColor)
            onFocusChangeListener = focusListener
            attachTextWatcher(this)
        }
    }

    private fun newImageLayout(): ImageLayout {
        val imageLayout = builderFactory.newImageLayout(context)
        // Delete goes through onImageCloseClick, and the click callback receives the image item
        // itself as the view.
        return imageLayout.indexTag(viewTagIndex++)
                .withDeleteAction { onImageCloseClick(it) }
                .withClickAction { _, path -> imageClickAction?.invoke(imageLayout, path) }
                .withImageChangedAction { contentChangedAction?.invoke() }
    }

    /**
     * 连接EditText - 第一个EditText+ImageView+第二个EditText+ImageView+第三个EditText+ImageView
     * 可能产生3个EditText，现在需要在编辑状态下将它们自动合并
     */
    internal fun mergeEditText() {
        // Joins each pair of neighboring text fields, the pair left once the image between them is
        // gone, e.g. [E"ab", img, E"cd"] after img is removed.
        allLayout.children.forEachIndexed { index, child ->
            if (index > 0) {
                val preChild = allLayout.getChildAt(index - 1)
                if (preChild is EditText && child is EditText) {
                    mergeEditText(preChild, child)
                }
            }
        }
    }

    /**
     * The field holding the insertion point is kept, and the transition is detached so removing
     * the other field is not animated.
     */
    private fun mergeEditText(preText: EditText, sufText: EditText) {
        val preString = preText.text.toString()
        val sufString = sufText.text.toString()
        val mergeString = preString + sufString
        allLayout.layoutTransition = null
        if (lastFocusEdit == sufText) {
            // The caret is shifted by the length of the removed front text: pre "ab", suf "cd"
            // with caret 1 gives caret 3 in "abcd".
            val position = preString.length + sufText.selectionStart to preString.length + sufText.selectionEnd
            allLayout.removeView(preText)
            // If the front text is empty, the kept field already holds the merged text and is not
            // reset.
            if (preString.isNotEmpty()) {
                sufText.setText(mergeString)
                FaceManager.handlerEmojiText(sufText, mergeString, true)
            }
            // Posted and re-checked because the insertion point may move to another field before
            // this runs.
            sufText.post {
                if (lastFocusEdit == sufText) {
                    sufText.requestFocus()
                    sufText.setSelection(position.first, position.second)
                }
            }
        } else if (lastFocusEdit == preText) {
            // The front field is kept, so its caret offsets stay as they are.
            val position = preText.selectionStart to preText.selectionEnd
            allLayout.removeView(sufText)
            if (sufString.isNotEmpty()) {
                preText.setText(mergeString)
                FaceManager.handlerEmojiText(preText, mergeString, true)
            }
            preText.post {
                if (lastFocusEdit == preText) {
                    preText.requestFocus()
                    preText.setSelection(position.first, position.second)
                }
            }
        } else {
            // Neither field is the insertion point, so the front one is kept and the insertion
            // point's own selection is reapplied afterwards.
            allLayout.removeView(sufText)
            if (sufString.isNotEmpty()) {
                preText.setText(mergeString)
                FaceManager.handlerEmojiText(preText, mergeString, true)
            }
            val position = lastFocusEdit.selectionStart to lastFocusEdit.selectionEnd
            lastFocusEdit.post {
                lastFocusEdit.requestFocus()
                lastFocusEdit.setSelection(position.first, position.second)
            }
        }
        contentChangedAction?.invoke()
        allLayout.layoutTransition = transition
    }

    private fun onImageCloseClick(view: ImageLayout) {
        // Ignored while the transition animates, so a second delete cannot start before the
        // previous removal's merge. The delete callback gets the path before the item leaves the
        // column.
        if (!transition.isRunning) {
            imageDeleteAction?.invoke(view.path)
            allLayout.removeView(view)
            contentChangedAction?.invoke()
        }
    }

    private fun attachTextWatcher(et: EditText) {
        et.addTextChangedListener(object : SimpleTextWatcher() {
            // Holds the text as it was just before each change.
            private var inputContent: String? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                inputContent = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (et is DeletableEditText) {
                    et.updateTextLength(s)
                    // Re-summed over all fields after each change; the empty check guards reduce,
                    // which throws on an empty list.
                    textLength = allLayout.children.filterIsInstance<DeletableEditText>().map { it.textLength }.toList().let { if (it.isEmpty()) 0 else it.reduce { acc, i -> acc + i } }
                    // Applies only when the limit is positive and characters were added. With
                    // maxLength 10 and a total of 13 after pasting 5, setMaxText gets the 5
                    // inserted characters, their start and an overflow of 3.
                    if (maxLength > 0 && textLength > maxLength) {
                        if (count > 0) {
                            et.setMaxText(s.subSequence(start, start + count), start, textLength - maxLength)
                        }
                    }
                }
                contentChangedAction?.invoke()
            }

            override fun afterTextChanged(s: Editable) {
                // Emoji are re-rendered only when the string differs from before, so changes that
                // leave the string equal do not run it again.
                if (!TextUtils.equals(inputContent, s.toString())) {
                    FaceManager.handlerEmojiText(et, s.toString(), true)
                }
            }
        })
    }
}
