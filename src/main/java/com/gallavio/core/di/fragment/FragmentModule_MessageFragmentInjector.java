/*
 * Makes MessageFragment injectable through a map entry keyed by its class, whose value is the
 * factory for the subcomponent below.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.message.MessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent.class)
public abstract class FragmentModule_MessageFragmentInjector {
  private FragmentModule_MessageFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageFragment> {}
  }
}
