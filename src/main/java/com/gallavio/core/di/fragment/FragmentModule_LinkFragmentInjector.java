/*
 * Binds LinkFragment.class to the factory for a LinkFragment subcomponent, so a class-keyed
 * injector lookup for that fragment lands here.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.link.LinkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_LinkFragmentInjector.LinkFragmentSubcomponent.class)
public abstract class FragmentModule_LinkFragmentInjector {
  private FragmentModule_LinkFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LinkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LinkFragmentSubcomponent extends AndroidInjector<LinkFragment> {
    /**
     * create receives the LinkFragment instance and returns the subcomponent that then injects
     * that same instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LinkFragment> {}
  }
}
