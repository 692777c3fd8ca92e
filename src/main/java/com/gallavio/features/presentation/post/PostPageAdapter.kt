/*
 * Builds ViewPager pages from a list of post types paired with titles, choosing each page's
 * fragment from the type, the params and the blacklist or private flags. Replacing collection or
 * params calls notifyDataSetChanged, and POSITION_NONE makes every page rebuild then. Created or
 * restored fragments are kept by position, so getFragment can reach them until clear.
 */
package com.gallavio.features.presentation.post

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.bean.PostParams
import com.gallavio.features.presentation.blacklist.PrivateSettingsAlertFragment
import com.gallavio.features.presentation.exhibition.ProductionListFragment
import com.gallavio.features.presentation.market.choose.ChooseProductFragment
import kotlin.properties.Delegates

class PostPageAdapter(val context: Context, fm: FragmentManager, params: PostParams) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    constructor(context: Context, fm: FragmentManager, id: Int = -1, fromOther: Boolean = false) : this(context, fm, PostParams(id, fromOther = fromOther))
    constructor(context: Context, fm: FragmentManager, address: String, location: String) : this(context, fm, PostParams(address = address, location = location))

    internal var beInBlacklist = false

    private val fragments: SparseArray<Fragment> by lazy { SparseArray<Fragment>() }

    /**
     * Compared by reference, so a new list with equal contents still refreshes the pages, while
     * reassigning the same list instance does not.
     */
    internal var collection: List<Pair<PostType, String>> by Delegates.observable(listOf()) { _, old, new ->
        if (old !== new) {
            notifyDataSetChanged()
        }
    }
    /**
     * Compared with !=, so assigning params equal to the current ones causes no refresh.
     */
    internal var params: PostParams by Delegates.observable(params) { _, old, new -> if (old != new) notifyDataSetChanged() }

    private val privateSettings: MutableSet<Int> by lazy { mutableSetOf<Int>() }

    fun setPrivate(position: Int) {
        privateSettings.add(position)
    }

    /**
     * Blacklist or a private mark wins over the post type: with beInBlacklist true, every page
     * becomes a PrivateSettingsAlertFragment for its type.
     */
    override fun getItem(position: Int) = if (beInBlacklist || privateSettings.contains(position)) {
        PrivateSettingsAlertFragment.newInstance(collection[position].first)
    } else {
        when (collection[position].first) {
            PostType.ExhibitionNewest, PostType.ExhibitionHotest -> ProductionListFragment.newInstance(collection[position].first)
            PostType.ChooseBuy -> ChooseProductFragment.newInstance(params.id)
            else -> PostListFragment.newInstance(collection[position].first, params)
        }
    }.apply { fragments.put(position, this) }

    override fun getCount() = collection.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments.put(position, it as Fragment) }

    /**
     * Adds the params hash to the pair's hash, so a params change yields new ids and the pager
     * does not reuse fragments stored under the old ones.
     */
    override fun getItemId(position: Int) = collection[position].hashCode().toLong() + params.hashCode()

    override fun getPageTitle(position: Int) = collection[position].second

    // Pages are always recreated when the data set changes
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    fun getFragment(position: Int) = fragments[position]
    fun clear() {
        fragments.clear()
    }
}
