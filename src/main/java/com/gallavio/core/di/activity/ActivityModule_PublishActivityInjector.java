/*
 * Gives PublishActivity its own injection subcomponent and maps PublishActivity.class to that
 * subcomponent's factory in the shared injector-factory map.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.publish.PublishActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_PublishActivityInjector.PublishActivitySubcomponent.class)
public abstract class ActivityModule_PublishActivityInjector {
  private ActivityModule_PublishActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PublishActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublishActivitySubcomponent.Factory builder);

  /**
   * ActivityScope here means any binding with that scope is created once per subcomponent, and so
   * once per injected PublishActivity.
   */
  @ActivityScope
  @Subcomponent
  public interface PublishActivitySubcomponent extends AndroidInjector<PublishActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishActivity> {}
  }
}
