/*
 * Binds MainWikiFragment.class to the factory of its own subcomponent, so injection of that
 * fragment is dispatched through this module's map entry.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.wiki.MainWikiFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Because the subcomponent is declared here, it becomes a child of any component installing this
 * module and can use that component's bindings.
 */
@dagger.Module(subcomponents = FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent.class)
public abstract class FragmentModule_MainWikiFragmentInjector {
  private FragmentModule_MainWikiFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainWikiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainWikiFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainWikiFragmentSubcomponent extends AndroidInjector<MainWikiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainWikiFragment> {}
  }
}
