/*
 * Registers MainMessageFragment in the class-keyed injector map. Looking up that class yields the
 * factory below, whose subcomponent performs the fragment's member injection.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.message.MainMessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent.class)
public abstract class FragmentModule_MainMessageFragmentInjector {
  private FragmentModule_MainMessageFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainMessageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainMessageFragmentSubcomponent extends AndroidInjector<MainMessageFragment> {
    /**
     * The factory's create takes the fragment instance and hands back the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainMessageFragment> {}
  }
}
