package com.gallavio.features.presentation.message

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.gallavio.features.data.MessageModule
import kotlin.properties.Delegates

class MessagePageAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    internal var collection: List<MessageModule> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return MessageListFragment.newInstance(collection[position])
    }

    override fun getCount(): Int {
        return collection.size
    }

    override fun getItemId(position: Int): Long {
        return collection[position].hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(collection[position].tabTitle())
    }

    // Makes the pager rebuild its pages whenever the collection changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
