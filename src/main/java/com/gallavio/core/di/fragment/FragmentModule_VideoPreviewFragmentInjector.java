/*
 * Registers VideoPreviewFragment for dagger-android injection. Its class keys a factory, and the
 * injector calls that factory with the fragment to get a subcomponent that injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.preview.VideoPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent.class)
public abstract class FragmentModule_VideoPreviewFragmentInjector {
  private FragmentModule_VideoPreviewFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VideoPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoPreviewFragmentSubcomponent extends AndroidInjector<VideoPreviewFragment> {
    /**
     * Its create method is what the map entry ultimately invokes for each VideoPreviewFragment
     * injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPreviewFragment> {}
  }
}
