/*
 * Supplies the injector for InnerListFragment. The subcomponent declared below injects it, and its
 * factory is entered into the class-keyed map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.innerlist.InnerListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_InnerListFragment.InnerListFragmentSubcomponent.class)
public abstract class FragmentModule_InnerListFragment {
  private FragmentModule_InnerListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InnerListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InnerListFragmentSubcomponent.Factory builder);

  /**
   * Each factory call builds one subcomponent bound to the InnerListFragment passed in, which then
   * receives its injected members.
   */
  @Subcomponent
  public interface InnerListFragmentSubcomponent extends AndroidInjector<InnerListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InnerListFragment> {}
  }
}
