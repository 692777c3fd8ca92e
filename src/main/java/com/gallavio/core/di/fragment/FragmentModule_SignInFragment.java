/*
 * Makes SignInFragment injectable via Dagger Android by declaring a subcomponent for it and
 * binding the subcomponent's factory into the class-keyed injector map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.signin.SignInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SignInFragment.SignInFragmentSubcomponent.class)
public abstract class FragmentModule_SignInFragment {
  private FragmentModule_SignInFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    /**
     * Adds no methods of its own. create(fragment) is inherited from AndroidInjector.Factory and
     * returns this fragment's subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInFragment> {}
  }
}
