/*
 * Supplies the injectable fields of a ToolsLightingWattageFragment under Dagger's MembersInjector
 * contract. The static create method wraps seven providers into an injector. injectMembers reads
 * one value from each provider. Six of them go to the static setters on
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector. The seventh, a SaveToolsRecord,
 * is written by injectSaveToolsRecord in this class. Its order puts the Android injector first and
 * the SaveToolsRecord last.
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
 * Each field is a provider, not the object itself. Lookups therefore happen during injectMembers
 * rather than at construction, and the same injector can populate many fragment instances.
 */
public final class ToolsLightingWattageFragment_MembersInjector implements MembersInjector<ToolsLightingWattageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<SaveToolsRecord> saveToolsRecordProvider;

  /**
   * The providers are kept exactly as passed, with no null checks. A missing one only fails once
   * injectMembers calls get on it.
   */
  public ToolsLightingWattageFragment_MembersInjector(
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

  public static MembersInjector<ToolsLightingWattageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SaveToolsRecord> saveToolsRecordProvider) {
    return new ToolsLightingWattageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, saveToolsRecordProvider);
  }

  /**
   * Each get and assignment runs in turn and nothing is undone on failure. An exception from a
   * later provider leaves the earlier fields already set, and saveToolsRecord unset.
   */
  @Override
  public void injectMembers(ToolsLightingWattageFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectSaveToolsRecord(instance, saveToolsRecordProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must stay accessible from this class,
   * not private, for the code to compile. As a public static method it can be used on its own to
   * set only this field. A null instance causes a NullPointerException; a null value is simply
   * stored.
   */
  public static void injectSaveToolsRecord(ToolsLightingWattageFragment instance,
      SaveToolsRecord saveToolsRecord) {
    instance.saveToolsRecord = saveToolsRecord;
  }
}
