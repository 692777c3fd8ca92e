/*
 * Registers AccountBindingFragment for member injection: the abstract binding puts its
 * subcomponent factory into the map keyed by fragment class. A dispatching injector looks up that
 * key, creates an AccountBindingFragmentSubcomponent for the fragment and injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.AccountBindingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent.class)
public abstract class FragmentModule_AccountBindingFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger needs no module instance because the only
   * binding here is abstract.
   */
  private FragmentModule_AccountBindingFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AccountBindingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountBindingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccountBindingFragmentSubcomponent extends AndroidInjector<AccountBindingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountBindingFragment> {}
  }
}
