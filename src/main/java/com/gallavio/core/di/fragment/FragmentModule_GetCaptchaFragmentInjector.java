/*
 * Enables injection for GetCaptchaFragment. The binding adds the nested subcomponent's factory to
 * the map of injector factories, keyed by GetCaptchaFragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.GetCaptchaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent.class)
public abstract class FragmentModule_GetCaptchaFragmentInjector {
  private FragmentModule_GetCaptchaFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GetCaptchaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetCaptchaFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is made for each GetCaptchaFragment handed to the factory, and it injects
   * only that instance.
   */
  @Subcomponent
  public interface GetCaptchaFragmentSubcomponent extends AndroidInjector<GetCaptchaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GetCaptchaFragment> {}
  }
}
