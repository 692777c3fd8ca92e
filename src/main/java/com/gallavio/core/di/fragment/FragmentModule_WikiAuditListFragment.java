/*
 * Adds WikiAuditListFragment to the class-keyed dagger-android injector map, pairing it with a
 * factory for the subcomponent that injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent.class)
public abstract class FragmentModule_WikiAuditListFragment {
  private FragmentModule_WikiAuditListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WikiAuditListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WikiAuditListFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent around the fragment passed to Factory.create,
   * inheriting the installing component's bindings.
   */
  @Subcomponent
  public interface WikiAuditListFragmentSubcomponent extends AndroidInjector<WikiAuditListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WikiAuditListFragment> {}
  }
}
