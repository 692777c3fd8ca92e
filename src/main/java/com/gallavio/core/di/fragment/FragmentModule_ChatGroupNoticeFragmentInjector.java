/*
 * Registers ChatGroupNoticeFragment with dagger.android by binding
 * ChatGroupNoticeFragmentSubcomponent.Factory into the injector map keyed by fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.chat.ChatGroupNoticeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent.class)
public abstract class FragmentModule_ChatGroupNoticeFragmentInjector {
  /**
   * Private so the class is never instantiated.
   */
  private FragmentModule_ChatGroupNoticeFragmentInjector() {}

  /**
   * Adds one entry to the multibound map. Dagger rejects a second entry with the same ClassKey in
   * the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatGroupNoticeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatGroupNoticeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatGroupNoticeFragmentSubcomponent extends AndroidInjector<ChatGroupNoticeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatGroupNoticeFragment> {}
  }
}
