/*
 * Registers AskTicketFragment in the class-keyed injector map, whose entry is the factory for
 * AskTicketFragmentSubcomponent.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.ask.AskTicketFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent.class)
public abstract class FragmentModule_AskTicketFragment {
  private FragmentModule_AskTicketFragment() {}

  /**
   * AskTicketFragment.class becomes the key; a second entry with that key in one component graph
   * is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AskTicketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AskTicketFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AskTicketFragmentSubcomponent extends AndroidInjector<AskTicketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AskTicketFragment> {}
  }
}
