/*
 * Adapts PostListFragment.clickPostItem into an (ItemInfo, View) callback. Like a Kotlin function
 * reference, it also reports a name, an owner and a signature for reflection.
 */
package com.gallavio.features.presentation.post

import android.view.View
import com.gallavio.features.domain.bean.ItemInfo
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

class PostClickItemReference(private val fragment: PostListFragment) : FunctionReference(2, fragment), (ItemInfo, View) -> Any? {
    override fun invoke(item: ItemInfo, view: View) {
        fragment.clickPostItem(item, view)
    }

    override val name: String
        get() = "clickPostItem"

    override fun getOwner(): KDeclarationContainer {
        return PostListFragment::class
    }

    override fun getSignature(): String {
        // JVM descriptor: ItemInfo and View parameters with a void return.
        return "clickPostItem(Lcom/gallavio/features/domain/bean/ItemInfo;Landroid/view/View;)V"
    }
}
