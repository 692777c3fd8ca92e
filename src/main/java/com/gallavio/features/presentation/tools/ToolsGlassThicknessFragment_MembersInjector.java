/*
 * Populates the injectable fields of a ToolsGlassThicknessFragment through Dagger's
 * MembersInjector contract. create bundles seven providers into an injector. injectMembers draws
 * one value from each provider and passes the first six to the static setters on
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector. The seventh value, a
 * SaveToolsRecord, goes through this class's own injectSaveToolsRecord. The helper-class writes
 * always happen before the single field this class sets itself.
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
 * Keeps providers rather than resolved objects. Each injectMembers call asks every provider for a
 * value at that moment, so a single injector can be reused across fragment instances.
 */
public final class ToolsGlassThicknessFragment_MembersInjector implements MembersInjector<ToolsGlassThicknessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<SaveToolsRecord> saveToolsRecordProvider;

  /**
   * No argument is checked here. A null provider surfaces later as a NullPointerException when
   * injectMembers calls its get method.
   */
  public ToolsGlassThicknessFragment_MembersInjector(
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

  public static MembersInjector<ToolsGlassThicknessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SaveToolsRecord> saveToolsRecordProvider) {
    return new ToolsGlassThicknessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, saveToolsRecordProvider);
  }

  /**
   * Performs the seven assignments in sequence with no rollback. A get that throws leaves the
   * earlier fields set and the later ones unset, including saveToolsRecord, which comes last.
   */
  @Override
  public void injectMembers(ToolsGlassThicknessFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectSaveToolsRecord(instance, saveToolsRecordProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while saveToolsRecord on the fragment is not
   * private. Because the method is public and static, it can set that one field without any
   * injector instance. A null instance throws NullPointerException at the assignment; a null
   * saveToolsRecord is stored as given.
   */
  public static void injectSaveToolsRecord(ToolsGlassThicknessFragment instance,
      SaveToolsRecord saveToolsRecord) {
    instance.saveToolsRecord = saveToolsRecord;
  }
}
