/*
 * Binds MessageVerifyFragment.class to the factory of its own subcomponent, so that fragment's
 * injection is routed through this module's map entry.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.login.MessageVerifyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module annotation names the subcomponent, which makes it a child of any component that
 * installs this module and gives it access to that component's bindings.
 */
@dagger.Module(subcomponents = FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent.class)
public abstract class FragmentModule_MessageVerifyFragmentInjector {
  private FragmentModule_MessageVerifyFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MessageVerifyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageVerifyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageVerifyFragmentSubcomponent extends AndroidInjector<MessageVerifyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageVerifyFragment> {}
  }
}
