/*
 * Binds VideoRecordFragment's subcomponent factory into the dagger-android injector map, keyed by
 * the fragment class, so the fragment can be injected.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.video.VideoRecordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent.class)
public abstract class FragmentModule_VideoRecordFragment {
  /**
   * The private constructor blocks instantiation; Dagger uses the abstract binding without an
   * instance.
   */
  private FragmentModule_VideoRecordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoRecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoRecordFragmentSubcomponent.Factory builder);

  /**
   * A child subcomponent, so it can draw on the installing component's bindings.
   */
  @Subcomponent
  public interface VideoRecordFragmentSubcomponent extends AndroidInjector<VideoRecordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoRecordFragment> {}
  }
}
