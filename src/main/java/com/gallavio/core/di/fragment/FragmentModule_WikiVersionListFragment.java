/*
 * Makes WikiVersionListFragment injectable by dagger-android. Its class keys the factory of a
 * subcomponent, which is created for each injection to fill the fragment's members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.wiki.audit.WikiVersionListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent.class)
public abstract class FragmentModule_WikiVersionListFragment {
  private FragmentModule_WikiVersionListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WikiVersionListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WikiVersionListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WikiVersionListFragmentSubcomponent extends AndroidInjector<WikiVersionListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WikiVersionListFragment> {}
  }
}
