/*
 * Registers ChatFragment with dagger.android: its subcomponent factory is stored in the injector
 * map under ChatFragment.class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.chat.ChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent.class)
public abstract class FragmentModule_ChatFragmentInjector {
  /**
   * Private, which keeps this holder of declarations from being instantiated.
   */
  private FragmentModule_ChatFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment sees only its parent component's bindings.
   */
  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }
}
