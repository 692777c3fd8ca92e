/*
 * Gives MessageListFragment an entry in the class-keyed map of injector factories. The entry's
 * factory builds a subcomponent that injects the fragment it is given.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.message.MessageListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent.class)
public abstract class FragmentModule_MessageListFragmentInjector {
  private FragmentModule_MessageListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MessageListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageListFragmentSubcomponent extends AndroidInjector<MessageListFragment> {
    /**
     * create receives the MessageListFragment instance and returns the subcomponent used to inject
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageListFragment> {}
  }
}
