/*
 * Puts a factory for InvitationFragment's subcomponent into the map of injector factories keyed by
 * class. Injecting that fragment looks the factory up by its class and runs the subcomponent it
 * creates.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.invitation.InvitationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_InvitationFragment.InvitationFragmentSubcomponent.class)
public abstract class FragmentModule_InvitationFragment {
  private FragmentModule_InvitationFragment() {}

  /**
   * A second map entry with this same class key anywhere in the graph would make the Dagger build
   * fail.
   */
  @Binds
  @IntoMap
  @ClassKey(InvitationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvitationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InvitationFragmentSubcomponent extends AndroidInjector<InvitationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvitationFragment> {}
  }
}
