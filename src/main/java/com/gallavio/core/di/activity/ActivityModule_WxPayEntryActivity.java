/*
 * Gives WXPayEntryActivity an injection subcomponent and contributes that subcomponent's factory
 * to the class-keyed injector map under WXPayEntryActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.wxapi.WXPayEntryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent.class)
public abstract class ActivityModule_WxPayEntryActivity {
  private ActivityModule_WxPayEntryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WXPayEntryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXPayEntryActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface WXPayEntryActivitySubcomponent extends AndroidInjector<WXPayEntryActivity> {
    /**
     * Calling create with the WXPayEntryActivity yields the injector that fills in its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WXPayEntryActivity> {}
  }
}
