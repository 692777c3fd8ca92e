/*
 * Supplies one post list page per PostType in collection to a pager, titling each page from that
 * type's string resource. getItem creates pages with empty params. Both getItem and
 * instantiateItem record each page by position, so getFragment can reach live pages. Only the
 * current page is resumed.
 */
package com.gallavio.features.presentation.home

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.bean.PostParams
import com.gallavio.features.presentation.post.PostListFragment

import kotlin.properties.Delegates

class HomePagesAdapter(
   val context: Context,
   fm: FragmentManager
) : FragmentPagerAdapter(
   fm,
   BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

   /**
    * Filled as the pager instantiates each page, including pages it restores without getItem.
    */
   private val fragments by lazy { SparseArray<BaseFragment>() }

   /**
    * Every assignment refreshes the pager, even an equal list. Entries already in fragments stay
    * in place.
    */
   internal var collection: List<PostType> by Delegates.observable(listOf()) { _, _, _ ->
      notifyDataSetChanged()
   }

   override fun getItem(position: Int): Fragment {
      return PostListFragment.newInstance(
         collection[position],
         PostParams.empty()
      ).also { fragments.put(position, it) }
   }

   override fun getCount(): Int {
      return collection.size
   }

   /**
    * Every page is cast to BaseFragment, so getItem must keep returning BaseFragment subclasses.
    */
   override fun instantiateItem(container: ViewGroup, position: Int): Any =
      super.instantiateItem(container, position).also { fragments.put(position, it as BaseFragment) }

   override fun getPageTitle(position: Int): CharSequence? {
      // The title field is a string resource id, resolved against the adapter's context.
      return context.getString(collection[position].title)
   }

   fun getFragment(position: Int): BaseFragment? {
      // Null until the pager has instantiated this position.
      return fragments[position]
   }
}
