/*
 * Makes ChatGroupDetailFragment injectable through dagger.android by placing its subcomponent
 * factory in the map keyed by fragment class. An injector looks the factory up by the fragment's
 * runtime class and calls create on it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.chat.ChatGroupDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ChatGroupDetailFragmentInjector {
  private FragmentModule_ChatGroupDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChatGroupDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatGroupDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatGroupDetailFragmentSubcomponent extends AndroidInjector<ChatGroupDetailFragment> {
    /**
     * Dagger implements this interface. It takes the fragment and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatGroupDetailFragment> {}
  }
}
