/*
 * Fills the dependency fields of an InvitationFragment from nine Providers captured at
 * construction. injectMembers pulls one value from each Provider and assigns it through the
 * injector of the class that declares the field. The Android injector comes first, then the five
 * BaseFragment fields, then the three invitation use cases declared on InvitationFragment. The
 * static helpers at the end of the class write those three fields, and callers that already hold
 * values can use them without Providers.
 */
package com.gallavio.features.presentation.invitation;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetInvitationConfig;
import com.gallavio.features.domain.usecase.GetInviteRecordList;
import com.gallavio.features.domain.usecase.InviteRemind;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InvitationFragment_MembersInjector implements MembersInjector<InvitationFragment> {
  /**
   * The Providers are only stored here and never invoked before injectMembers, so constructing
   * this object resolves no dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetInvitationConfig> getInvitationConfigProvider;

  private final Provider<GetInviteRecordList> getInviteRecordListProvider;

  private final Provider<InviteRemind> inviteRemindProvider;

  /**
   * Assigns each Provider to its field unchecked; a null Provider fails only when injectMembers
   * calls get() on it.
   */
  public InvitationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetInvitationConfig> getInvitationConfigProvider,
      Provider<GetInviteRecordList> getInviteRecordListProvider,
      Provider<InviteRemind> inviteRemindProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getInvitationConfigProvider = getInvitationConfigProvider;
    this.getInviteRecordListProvider = getInviteRecordListProvider;
    this.inviteRemindProvider = inviteRemindProvider;
  }

  /**
   * Forwards all nine Providers, in the same order, to the constructor and exposes the result only
   * as a MembersInjector.
   */
  public static MembersInjector<InvitationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetInvitationConfig> getInvitationConfigProvider,
      Provider<GetInviteRecordList> getInviteRecordListProvider,
      Provider<InviteRemind> inviteRemindProvider) {
    return new InvitationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getInvitationConfigProvider, getInviteRecordListProvider, inviteRemindProvider);
  }

  /**
   * Superclass fields are set before subclass fields. A get() that throws partway leaves the
   * earlier fields assigned and the later ones unset, so the fragment can end up half-injected.
   */
  @Override
  public void injectMembers(InvitationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // These three lines cover the fields this class sets on InvitationFragment itself. Another
    // injected field on the fragment would need its own Provider field, constructor and create
    // parameter, helper, and call here.
    injectGetInvitationConfig(instance, getInvitationConfigProvider.get());
    injectGetInviteRecordList(instance, getInviteRecordListProvider.get());
    injectInviteRemind(instance, inviteRemindProvider.get());
  }

  /**
   * Writes the field directly, so getInvitationConfig must be visible from this package; a null
   * argument is stored as is.
   */
  public static void injectGetInvitationConfig(InvitationFragment instance,
      GetInvitationConfig getInvitationConfig) {
    instance.getInvitationConfig = getInvitationConfig;
  }

  /**
   * Direct, unchecked write of getInviteRecordList, like the other helpers.
   */
  public static void injectGetInviteRecordList(InvitationFragment instance,
      GetInviteRecordList getInviteRecordList) {
    instance.getInviteRecordList = getInviteRecordList;
  }

  /**
   * Direct, unchecked write of inviteRemind; it runs last in injectMembers.
   */
  public static void injectInviteRemind(InvitationFragment instance,
      InviteRemind inviteRemind) {
    instance.inviteRemind = inviteRemind;
  }
}
