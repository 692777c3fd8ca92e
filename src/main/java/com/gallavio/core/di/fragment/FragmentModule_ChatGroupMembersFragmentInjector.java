/*
 * Lets dagger.android inject ChatGroupMembersFragment. The subcomponent factory below is bound
 * into a class-keyed map, and an injector takes it from there to build a
 * ChatGroupMembersFragmentSubcomponent for the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.chat.ChatGroupMembersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent.class)
public abstract class FragmentModule_ChatGroupMembersFragmentInjector {
  private FragmentModule_ChatGroupMembersFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChatGroupMembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatGroupMembersFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so every dependency the fragment injects must be available from the parent
   * component.
   */
  @Subcomponent
  public interface ChatGroupMembersFragmentSubcomponent extends AndroidInjector<ChatGroupMembersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatGroupMembersFragment> {}
  }
}
