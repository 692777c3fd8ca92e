/*
 * Keeps an insertion-ordered set of ItemInfo items, calls one optional listener after each
 * mutation, and saves the set under a key in Cache. Adding, removing and toggling change only
 * memory. commit writes the items' keys to the cache. clear also deletes the cached entry right
 * away. cacheIds reads back what was last committed, not the current contents.
 */
package com.gallavio.features.utils

import android.content.Context
import com.gallavio.core.platform.Cache
import com.gallavio.core.ui.adapter.IObservableCollection
import com.gallavio.features.domain.bean.ItemInfo

class CachedObservableSet<T : ItemInfo> constructor(context: Context, private val key: String) : LinkedHashSet<T>(),
        IObservableCollection<T> {
    private val cache: Cache by lazy { Cache(context) }

    private var changedAction: ((T) -> Unit)? = null

    val cacheIds: Set<Int>
        get() = cache.get(key, emptySet<Int>()).map { it.toInt() }.toHashSet()

    override fun withChangedAction(action: (T) -> Unit): CachedObservableSet<T> {
        changedAction = action
        return this
    }

    /**
     * Adding an item that is already present leaves the set unchanged, but the listener still
     * fires.
     */
    override fun push(value: T) {
        add(value)
        changedAction?.invoke(value)
    }

    /**
     * clearPush 会清空所有再 add value
     */
    override fun clearPush(value: T) {
        clear()
        add(value)
        changedAction?.invoke(value)
    }

    /**
     * If the set holds value, it ends up empty; otherwise value becomes its only item. The
     * listener gets value in both cases.
     */
    override fun clearToggle(value: T) {
        if (contains(value)) {
            clear()
        } else {
            clear()
            add(value)
        }
        changedAction?.invoke(value)
    }

    /**
     * pop 会从 元素中移除 value 只剩下剩余的了
     */
    override fun pop(value: T) {
        this.remove(value)
        changedAction?.invoke(value)
    }

    /**
     * Every clear path, clearPush and clearToggle included, goes through here, so each of them
     * also drops the persisted entry.
     */
    override fun clear() {
        super.clear()
        cache.remove(key)
    }

    /**
     * Removes the first match in insertion order, then pushes value, which fires the listener.
     * Returns the removed item, or null with nothing added when no item matches.
     */
    override fun replaceIf(value: T, test: (T) -> Boolean): T? {
        var replaced = find {
            test(it)
        }
        replaced?.let {
            // 替换
            remove(it)
            push(value)
        }
        return replaced
    }

    override fun toggle(value: T) {
        if (contains(value)) {
            pop(value)
        } else {
            push(value)
        }
    }

    override fun commit() {
        cache.put(key, map(ItemInfo::key))
    }
}
