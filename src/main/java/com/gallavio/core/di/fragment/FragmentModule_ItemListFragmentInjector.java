/*
 * Gives ItemListFragment its own injecting subcomponent, which is reached through an entry in the
 * class-keyed map of injector factories.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.itemlist.ItemListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent.class)
public abstract class FragmentModule_ItemListFragmentInjector {
  private FragmentModule_ItemListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ItemListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemListFragmentSubcomponent extends AndroidInjector<ItemListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemListFragment> {}
  }
}
