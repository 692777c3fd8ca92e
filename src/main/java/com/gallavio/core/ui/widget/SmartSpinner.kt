/*
 * A text view that works as a dropdown selector. Tapping it opens a popup list just below it, and
 * picking a row records that row's index and copies its text into the view. Entries come from a
 * string-array attribute or from the entries() builders. The popup and the selected index are both
 * created lazily on first use. Changing the selected value refreshes the old and new rows, updates
 * the text and calls the select action, while opening and dismissing the popup switch the arrow
 * and the activated state.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.paddingVertical
import com.gallavio.core.extension.rightDrawable
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.drawable.RotateDrawable
import com.gallavio.core.ui.popup.SmartPopup

class SmartSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Reuses the right compound drawable if it is already a RotateDrawable, otherwise wraps it,
     * then puts the result back as the right drawable so tint and rotation show; stays null when
     * no right drawable is set.
     */
    private val arrowDrawable: RotateDrawable? by lazy {
        ((rightDrawable as? RotateDrawable)
            ?: rightDrawable?.let { RotateDrawable(it) })
            .also { setCompoundDrawables(null, null, it, null) }
    }
    private var entries: List<DropdownListItem> = emptyList()

    /**
     * The change action does its work only when the index really changes, so setting the same
     * index twice neither rebinds rows nor repeats the select action.
     */
    private val selected: ObservableData<Int> by lazy {
        //默认未选中为 -1
        ObservableData(-1)
            .withChangedAction { new, old ->
                if (new != old) {
                    // Reading dropdownList here builds the popup if it does not exist yet;
                    // notifyItemChanged skips positions outside the list, such as the initial -1.
                    dropdownList.notifyItemChanged(new)
                    dropdownList.notifyItemChanged(old)
                    // An index outside entries leaves the text unchanged, but the select action is
                    // still called with that index.
                    entries.getOrNull(new)?.let {
                        //默认设置从列表中选中项的 text 到 view 上
                        text = it.text
                    }
                    selectItemAction?.invoke(new)
                }
            }
    }

    private var selectItemAction: ((Int) -> Unit)? = null
    /**
     * Reads -1 until an item is chosen or default() is called.
     */
    val selectedValue: Int
        get() = selected.value

    //每个 Item 点击时触发的操作
    private val clickItemListener: (DropdownListItem, Int) -> Unit = { _, position ->
        dropdownList.dismissWith { selected.value = position }
    }

    private val dividerId: Int
    private val backgroundId: Int
    private val dropListBgId: Int
    private val itemLayoutId: Int
    private val activeColor: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartSpinner)
        val entriesId = typedArray.getResourceId(R.styleable.SmartSpinner_spinnerEntries, 0)
        dividerId = typedArray.getResourceId(R.styleable.SmartSpinner_spinnerItemDivider, 0)
        activeColor = typedArray.getColor(R.styleable.SmartSpinner_spinnerItemSelectedColor, context.colorAccent)
        backgroundId = typedArray.getResourceId(R.styleable.SmartSpinner_spinnerSelector, R.drawable.bg_smart_spinner_selector)
        dropListBgId = typedArray.getResourceId(R.styleable.SmartSpinner_spinnerSheetBackground, R.drawable.bg_dropdown_list)
        itemLayoutId = typedArray.getResourceId(R.styleable.SmartSpinner_spinnerSheetItemLayout, R.layout.layout_popup_dropdown_list_item)
        // A resource id of 0 means the attribute was not given, so the list starts empty.
        entries = if (entriesId > 0) {
            context.resources
                .getStringArray(entriesId)
                .map { string -> DropdownListItem(string) }
        } else {
            emptyList()
        }
        typedArray.recycle()
        setBackgroundResource(backgroundId)
        // The activated flag keeps a second tap from reopening the popup while it is shown; the
        // popup's dismiss action clears it.
        click {
            if (!isActivated) {
                isActivated = true
                showDropdownList()
            }
        }
    }

    /**
     * The popup copies entries only when it is first built (on the first tap or the first
     * default() call), so entries must be set before either of these.
     */
    fun entries(resId: Int): SmartSpinner {
        entries = context.resources
            .getStringArray(resId)
            .map { string -> DropdownListItem(string) }
        return this
    }

    fun entries(entries: List<String>): SmartSpinner {
        this.entries = entries.map { DropdownListItem(it) }
        return this
    }

    /**
     * Replaces the default row binding; it receives the selected holder to compare with position,
     * and the click listener to trigger a selection.
     */
    interface ItemBinder {

        //直接将 view 和数据绑定 自行处理选中变色 以及 点击时触发操作
        fun bind(
            itemView: View,
            item: DropdownListItem,
            position: Int,
            selected: ObservableData<Int>,
            clickListener: ((DropdownListItem, Int) -> Unit)?
        )
    }

    private var itemBinder: ItemBinder? = null
    fun withItemBinder(binder: ItemBinder): SmartSpinner {
        //可以替换为自定义 binder 更灵活地控制绑定 整个 item layout 比如里面有多个选项
        this.itemBinder = binder
        return this
    }

    /**
     * Runs the full change action, so a select action already registered fires too; for example,
     * default(2) from -1 sets the text to entries[2].text and reports 2.
     */
    fun default(index: Int): SmartSpinner {
        selected.value = index
        return this
    }

    fun withSelectItemAction(action: ((Int) -> Unit)?): SmartSpinner {
        this.selectItemAction = action
        return this
    }

    private fun showDropdownList() {
        arrowDrawable?.setTint(activeColor)
        arrowDrawable?.degree = 180F
        // The list matches the spinner's current width, so it is read at open time, after layout.
        dropdownList.width(width)
        dropdownList.showPopupWindow(this)
    }

    /**
     * The dismiss action undoes what showDropdownList did: it clears the tint, resets the rotation
     * and allows the next tap to open the list again.
     */
    private val dropdownList: DropdownListPopup by lazy {
        DropdownListPopup(context)
            .itemList(entries)
            .withDivider(dividerId)
            .withDismissAction {
                arrowDrawable?.setTintList(null)
                arrowDrawable?.degree = 0F
                isActivated = false
            }
    }

    data class DropdownListItem(val text: String) : BaseItem
    private inner class DropdownListItemBinder : BaseItemBinder<DropdownListItem> {

        override fun layoutId() = itemLayoutId
        /**
         * A custom binder, when set, takes over the whole row; otherwise the row must contain an
         * itemText view.
         */
        override fun bind(itemView: View, item: DropdownListItem, position: Int) {
            itemBinder
                ?.bind(itemView, item, position, selected, clickItemListener)
                ?: itemView.findViewById<AppCompatTextView>(R.id.itemText)
                    .apply {
                        text = item.text
                        click { clickItemListener(item, position) }
                        // The activated state marks the selected row so the item layout's selector
                        // can style it.
                        isActivated = selected.value == position
                    }
        }
    }

    private inner class DropdownListPopup(ctx: Context) : SmartPopup<DropdownListPopup>(ctx) {

        override fun layoutId() = R.layout.layout_popup_dropdown_list
        override fun needSwitchNavigationBar() = false
        override fun needSwitchStatusBar() = false

        private val rect by lazy { Rect() }
        private val adapter: RecyclerViewAdapter by lazy {
            RecyclerViewAdapter()
                .register(DropdownListItem::class.java, DropdownListItemBinder())
        }

        init {
            withGravity(Gravity.BOTTOM)
            // Background 0 leaves the popup itself transparent, so only the list's own drawable
            // shows.
            backgroundColor(0)
            contentView.findViewById<RecyclerView>(R.id.itemList)
                .apply {
                    setBackgroundResource(dropListBgId)
                    layoutManager = LinearLayoutManager(ctx)
                    adapter = this@DropdownListPopup.adapter
                }
        }

        //设置列表宽度 高度最多按 10 项计算
        fun width(width: Int): DropdownListPopup {
            contentView?.let {
                it.findViewById<RecyclerView>(R.id.itemList)
                    .layout {
                        this.width = width
                        // Shows at most 10 rows before the list scrolls; e.g. 15 items of 40 px
                        // with 16 px vertical padding give 10*40+16 = 416 px.
                        height = adapter.collection
                            .size.coerceAtMost(10) * itemHeight() + contentView.findViewById<RecyclerView>(
                            R.id.itemList
                        ).paddingVertical
                    }
            }
            return this
        }

        fun itemList(items: List<DropdownListItem>): DropdownListPopup {
            adapter.refresh = true
            adapter.collection = items
            return this
        }

        fun notifyItemChanged(position: Int) {
            // Guards against -1 or stale indexes, which the selection change action passes on
            // unchecked.
            if (position in adapter.collection.indices) {
                adapter.notifyItemChanged(position)
            }
        }

        /**
         * Inflates a throwaway item view on every call and measures its natural height; this
         * assumes every row has the same height.
         */
        private fun itemHeight(): Int {
            return context
                .inflate(itemLayoutId)
                .run {
                    measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    measuredHeight
                }
        }

        override fun showPopupWindow(anchorView: View?) {
            // Rebinds every row before showing, so the highlight reflects the current selection.
            adapter.notifyDataSetChanged()
            anchorView?.apply {
                //实现PopupWindow下方展开
                getGlobalVisibleRect(rect)
                super.showPopupWindow(rect.left, rect.bottom + 2.dp)
            } ?: super.showPopupWindow(anchorView)
        }

        fun withDivider(dividerId: Int): DropdownListPopup {
            // An id of 0 means no divider attribute was set, so no decoration is added.
            if (dividerId > 0) {
                contentView?.let {
                    it.findViewById<RecyclerView>(R.id.itemList)
                        .addItemDecoration(
                            DividerItemDecoration(it.context).apply { setDrawable(dividerId) }
                        )
                }
            }
            return this
        }

        /**
         * Show and dismiss use mirrored vertical translations from and back to -1, so the list
         * slides down from the spinner and back up.
         */
        override fun onCreateShowAnimation(): Animation = getTranslateVerticalAnimation(-1F, 0F, 200)
        override fun onCreateDismissAnimation(): Animation = getTranslateVerticalAnimation(0F, -1F, 200)
    }
}
