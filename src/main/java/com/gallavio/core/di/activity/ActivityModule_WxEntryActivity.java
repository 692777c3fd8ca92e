/*
 * Declares a subcomponent for WXEntryActivity and binds its factory under WXEntryActivity.class in
 * the activity-injector map.
 */
package com.gallavio.core.di.activity;

import com.gallavio.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent.class)
public abstract class ActivityModule_WxEntryActivity {
  private ActivityModule_WxEntryActivity() {}

  /**
   * Only this exact class is matched, so WXPayEntryActivity needs, and has, its own entry with a
   * separate key.
   */
  @Binds
  @IntoMap
  @ClassKey(WXEntryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXEntryActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WXEntryActivity> {}
  }
}
