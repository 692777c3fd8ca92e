/*
 * Registers WikiAuditDetailFragment with dagger-android. The injector map links its class to a
 * factory, which builds the subcomponent that fills the fragment's @Inject members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent.class)
public abstract class FragmentModule_WikiAuditDetailFragment {
  private FragmentModule_WikiAuditDetailFragment() {}

  /**
   * Keyed by the exact class; a subclass of WikiAuditDetailFragment would not match this entry,
   * and its injection would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(WikiAuditDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WikiAuditDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WikiAuditDetailFragmentSubcomponent extends AndroidInjector<WikiAuditDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WikiAuditDetailFragment> {}
  }
}
