package com.gallavio.features.presentation.fishpond

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.DrawableButton
import com.gallavio.features.domain.bean.FishpondModuleInfo
import kotlinx.android.synthetic.main.layout_fragment_fishpond_module.view.*

/**
 * 模块binder
 */
class ModulePageBinder(private val clickListener: ((FishpondModuleInfo) -> Unit)) : BaseItemBinder<ModulePageInfo> {

    // A page has four fixed slots; a missing module gives null and hides its slot.
    override fun bind(itemView: View, item: ModulePageInfo, position: Int) {
        val modules = item.modules
        itemView.module1.setModule(modules.getOrNull(0))
        itemView.module2.setModule(modules.getOrNull(1))
        itemView.module3.setModule(modules.getOrNull(2))
        itemView.module4.setModule(modules.getOrNull(3))
    }

    private fun DrawableButton.setModule(module: FishpondModuleInfo?) {
        if (module != null) {
            // The application context keeps the load off the screen's lifecycle; the icon is
            // loaded at 28 dp, not at the button's size, so the name shows beside it.
            Glide.with(context.applicationContext).asDrawable().load(module.icon).override(28.dp)
                .into(object : CustomViewTarget<DrawableButton, Drawable>(this) {
                    // Failures and clears replace the icon, so the button never keeps an old
                    // drawable.
                    override fun onLoadFailed(errorDrawable: Drawable?) =
                        setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null)

                    override fun onResourceCleared(placeholder: Drawable?) =
                        setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // The icon goes on the left side at its loaded size.
                        setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                    }
                })
            text = module.name
            // Set on every bind so a reused slot reports its current module.
            click { clickListener.invoke(module) }
            visible()
        } else {
            invisible()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_fishpond_module
    }
}
