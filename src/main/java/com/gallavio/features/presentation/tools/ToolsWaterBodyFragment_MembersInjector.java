/*
 * Injects the fields of a ToolsWaterBodyFragment according to Dagger's MembersInjector contract.
 * The static create method collects seven providers into an injector. injectMembers obtains one
 * value from each provider. It passes six to the static setters on DaggerFragment_MembersInjector
 * and BaseFragment_MembersInjector, then writes the SaveToolsRecord via this class's
 * injectSaveToolsRecord. The Android injector is always set first and the SaveToolsRecord last.
 */
package com.gallavio.features.presentation.tools;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SaveToolsRecord;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fields are providers, so objects are resolved when injectMembers runs rather than when the
 * injector is created. This lets one injector fill many fragment instances.
 */
public final class ToolsWaterBodyFragment_MembersInjector implements MembersInjector<ToolsWaterBodyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<SaveToolsRecord> saveToolsRecordProvider;

  /**
   * Keeps the given providers without any null check. A null one fails with NullPointerException
   * only when injectMembers calls get on it.
   */
  public ToolsWaterBodyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SaveToolsRecord> saveToolsRecordProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.saveToolsRecordProvider = saveToolsRecordProvider;
  }

  public static MembersInjector<ToolsWaterBodyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SaveToolsRecord> saveToolsRecordProvider) {
    return new ToolsWaterBodyFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, saveToolsRecordProvider);
  }

  /**
   * The seven steps run strictly in order and are not reverted on failure. A throwing provider
   * leaves the preceding fields populated and the following ones, including saveToolsRecord,
   * unset.
   */
  @Override
  public void injectMembers(ToolsWaterBodyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectSaveToolsRecord(instance, saveToolsRecordProvider.get());
  }

  /**
   * Sets the field by direct assignment, so the fragment's saveToolsRecord must not be private. As
   * a public static method it can fill that field independently of an injector instance. A null
   * instance raises NullPointerException; a null saveToolsRecord is stored as is.
   */
  public static void injectSaveToolsRecord(ToolsWaterBodyFragment instance,
      SaveToolsRecord saveToolsRecord) {
    instance.saveToolsRecord = saveToolsRecord;
  }
}
