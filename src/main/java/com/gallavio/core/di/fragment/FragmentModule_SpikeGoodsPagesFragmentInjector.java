/*
 * Lets the dagger-android injector inject SpikeGoodsPagesFragment. The subcomponent's factory is
 * stored in the injector map under the fragment's class. At injection time that factory creates a
 * subcomponent, which fills the fragment's @Inject members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.market.spike.SpikeGoodsPagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent.class)
public abstract class FragmentModule_SpikeGoodsPagesFragmentInjector {
  private FragmentModule_SpikeGoodsPagesFragmentInjector() {}

  /**
   * The key is the exact class, so a subclass of the fragment finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(SpikeGoodsPagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpikeGoodsPagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SpikeGoodsPagesFragmentSubcomponent extends AndroidInjector<SpikeGoodsPagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpikeGoodsPagesFragment> {}
  }
}
