/*
 * Sets up the injectable fields of a ToolsSalinityFragment under Dagger's MembersInjector
 * contract. The static create method turns seven providers into an injector. injectMembers then
 * fetches one value per provider. It forwards six of them to the static setters of
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector, then stores the SaveToolsRecord
 * through its own injectSaveToolsRecord. The inherited-helper writes precede that last assignment.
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
 * Stores providers instead of ready objects. Every call to injectMembers requests fresh values
 * from them, and one injector instance can be reused for any number of fragments.
 */
public final class ToolsSalinityFragment_MembersInjector implements MembersInjector<ToolsSalinityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<SaveToolsRecord> saveToolsRecordProvider;

  /**
   * Accepts the providers without validation. A null provider leads to a NullPointerException only
   * at the moment injectMembers calls its get method.
   */
  public ToolsSalinityFragment_MembersInjector(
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

  public static MembersInjector<ToolsSalinityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SaveToolsRecord> saveToolsRecordProvider) {
    return new ToolsSalinityFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, saveToolsRecordProvider);
  }

  /**
   * Seven sequential assignments with no rollback. If a provider throws partway through, the
   * fields written so far remain set and the rest, ending with saveToolsRecord, are left
   * untouched.
   */
  @Override
  public void injectMembers(ToolsSalinityFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectSaveToolsRecord(instance, saveToolsRecordProvider.get());
  }

  /**
   * Assigns the fragment's saveToolsRecord field directly, which requires that field to be
   * non-private. Being public and static, the method can set this single field without an
   * injector. A null instance throws NullPointerException, while a null saveToolsRecord is
   * assigned unchanged.
   */
  public static void injectSaveToolsRecord(ToolsSalinityFragment instance,
      SaveToolsRecord saveToolsRecord) {
    instance.saveToolsRecord = saveToolsRecord;
  }
}
