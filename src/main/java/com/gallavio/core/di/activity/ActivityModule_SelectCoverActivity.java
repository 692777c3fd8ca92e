/*
 * Registers SelectCoverActivity for map-based injection: its subcomponent is declared on the
 * module, and the subcomponent factory is bound under SelectCoverActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.video.SelectCoverActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent.class)
public abstract class ActivityModule_SelectCoverActivity {
  private ActivityModule_SelectCoverActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectCoverActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCoverActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SelectCoverActivitySubcomponent extends AndroidInjector<SelectCoverActivity> {
    /**
     * When SelectCoverActivity is injected, this factory's create method is called with the
     * activity, and the subcomponent it returns performs the field injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCoverActivity> {}
  }
}
