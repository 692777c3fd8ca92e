/*
 * Fills a MainMessageFragment's injectable fields from nine providers. Construction keeps the
 * providers without resolving them. injectMembers reads each one once per call, in a fixed order:
 * the DaggerFragment_MembersInjector field, then the five BaseFragment_MembersInjector fields,
 * then the fragment's own getModuleUnreadMsgCount, getMessageList and deleteContact. The three
 * static helpers at the bottom perform those last assignments and can also be called alone.
 */
package com.gallavio.features.presentation.message;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.DeleteContact;
import com.gallavio.features.domain.usecase.GetMessageList;
import com.gallavio.features.domain.usecase.GetModuleUnreadMsgCount;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state besides the nine providers, so one injector serves any number of fragments. Each
 * call asks every provider again.
 */
public final class MainMessageFragment_MembersInjector implements MembersInjector<MainMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetModuleUnreadMsgCount> getModuleUnreadMsgCountProvider;

  private final Provider<GetMessageList> getMessageListProvider;

  private final Provider<DeleteContact> deleteContactProvider;

  /**
   * Stores all nine providers without null checks. A null one breaks only when injectMembers calls
   * get on it.
   */
  public MainMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetModuleUnreadMsgCount> getModuleUnreadMsgCountProvider,
      Provider<GetMessageList> getMessageListProvider,
      Provider<DeleteContact> deleteContactProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getModuleUnreadMsgCountProvider = getModuleUnreadMsgCountProvider;
    this.getMessageListProvider = getMessageListProvider;
    this.deleteContactProvider = deleteContactProvider;
  }

  /**
   * Passes its nine arguments to the constructor in the same order and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<MainMessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetModuleUnreadMsgCount> getModuleUnreadMsgCountProvider,
      Provider<GetMessageList> getMessageListProvider,
      Provider<DeleteContact> deleteContactProvider) {
    return new MainMessageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getModuleUnreadMsgCountProvider, getMessageListProvider, deleteContactProvider);
  }

  /**
   * Makes nine get calls for nine assignments, six through the shared delegates and three through
   * this class's helpers. If any get throws, for example the one for deleteContact, the eight
   * fields before it stay set and deleteContact stays unassigned.
   */
  @Override
  public void injectMembers(MainMessageFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetModuleUnreadMsgCount(instance, getModuleUnreadMsgCountProvider.get());
    injectGetMessageList(instance, getMessageListProvider.get());
    injectDeleteContact(instance, deleteContactProvider.get());
  }

  /**
   * Assigns the field directly, so getModuleUnreadMsgCount must not be private in
   * MainMessageFragment. A null instance throws a NullPointerException.
   */
  public static void injectGetModuleUnreadMsgCount(MainMessageFragment instance,
      GetModuleUnreadMsgCount getModuleUnreadMsgCount) {
    instance.getModuleUnreadMsgCount = getModuleUnreadMsgCount;
  }

  /**
   * Same direct assignment for getMessageList. Being public and static, this method lets other
   * code set this single field without building an injector.
   */
  public static void injectGetMessageList(MainMessageFragment instance,
      GetMessageList getMessageList) {
    instance.getMessageList = getMessageList;
  }

  /**
   * Writes deleteContact last in the injection order, so any failure earlier in injectMembers
   * leaves this field untouched.
   */
  public static void injectDeleteContact(MainMessageFragment instance,
      DeleteContact deleteContact) {
    instance.deleteContact = deleteContact;
  }
}
