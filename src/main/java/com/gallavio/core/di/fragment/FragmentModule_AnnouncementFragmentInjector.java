/*
 * Puts the AnnouncementFragmentSubcomponent factory into the injector map under
 * AnnouncementFragment.class, so each AnnouncementFragment can get its own subcomponent to inject
 * it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.announcement.AnnouncementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent.class)
public abstract class FragmentModule_AnnouncementFragmentInjector {
  private FragmentModule_AnnouncementFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AnnouncementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncementFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AnnouncementFragmentSubcomponent extends AndroidInjector<AnnouncementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncementFragment> {}
  }
}
