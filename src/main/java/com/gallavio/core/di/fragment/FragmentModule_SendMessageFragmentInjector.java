/*
 * Dagger Android hookup for SendMessageFragment: the module lists its subcomponent and binds that
 * subcomponent's factory into the class-keyed map used for fragment injection.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.message.send.SendMessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent.class)
public abstract class FragmentModule_SendMessageFragmentInjector {
  /**
   * The constructor is private because the class only holds binding declarations and is never
   * created.
   */
  private FragmentModule_SendMessageFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SendMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendMessageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SendMessageFragmentSubcomponent extends AndroidInjector<SendMessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendMessageFragment> {}
  }
}
