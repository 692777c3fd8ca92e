/*
 * Lets FishpondWikiFragment receive injected members. The subcomponent below does the injecting,
 * and its factory is contributed to the map keyed by the fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent.class)
public abstract class FragmentModule_FishpondWikiFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated, and the subcomponents
   * attribute is what makes Dagger generate the factory that the binding refers to.
   */
  private FragmentModule_FishpondWikiFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FishpondWikiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FishpondWikiFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FishpondWikiFragmentSubcomponent extends AndroidInjector<FishpondWikiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FishpondWikiFragment> {}
  }
}
