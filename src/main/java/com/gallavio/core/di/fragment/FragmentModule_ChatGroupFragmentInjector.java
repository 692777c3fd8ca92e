/*
 * Registers ChatGroupFragment for dagger.android injection by binding
 * ChatGroupFragmentSubcomponent.Factory into the injector map under ChatGroupFragment.class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.chat.ChatGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent.class)
public abstract class FragmentModule_ChatGroupFragmentInjector {
  private FragmentModule_ChatGroupFragmentInjector() {}

  /**
   * The key must name the exact fragment class. A subclass has a different runtime class and would
   * not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatGroupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatGroupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatGroupFragmentSubcomponent extends AndroidInjector<ChatGroupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatGroupFragment> {}
  }
}
