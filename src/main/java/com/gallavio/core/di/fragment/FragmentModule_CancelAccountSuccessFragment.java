/*
 * Makes CancelAccountSuccessFragment injectable through dagger.android. Its subcomponent factory
 * goes into a map keyed by the fragment class, where an injector finds it by the fragment's
 * runtime class and builds a subcomponent to inject it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.cancel.CancelAccountSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent.class)
public abstract class FragmentModule_CancelAccountSuccessFragment {
  private FragmentModule_CancelAccountSuccessFragment() {}

  /**
   * Dagger rejects a second binding with this same ClassKey in one map, so each fragment class can
   * be registered only once.
   */
  @Binds
  @IntoMap
  @ClassKey(CancelAccountSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelAccountSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CancelAccountSuccessFragmentSubcomponent extends AndroidInjector<CancelAccountSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelAccountSuccessFragment> {}
  }
}
