/*
 * Fills the dependency fields of a ChatGroupFragment from eleven providers, the most of any
 * injector in these files. Six go to fields inherited from the DaggerFragment and BaseFragment
 * layers, via those layers' static helpers. The other five are the group info, forbidden message,
 * group chat status, message revoke status and question message status use cases, set via helpers
 * in this class. The constructor only stores providers; injectMembers resolves them with one get()
 * per provider per fragment, in a fixed order with the base layers first.
 */
package com.gallavio.features.presentation.chat;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.ForbiddenMessage;
import com.gallavio.features.domain.usecase.GetChatGroupInfo;
import com.gallavio.features.domain.usecase.GetGroupChatStatus;
import com.gallavio.features.domain.usecase.GetQuestionMsgStatus;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.UpdateMsgRevokeStatus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no reference to fragments it has injected, so the same instance can be reused for every
 * ChatGroupFragment.
 */
public final class ChatGroupFragment_MembersInjector implements MembersInjector<ChatGroupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetChatGroupInfo> getGroupInfoProvider;

  private final Provider<ForbiddenMessage> forbiddenMessageProvider;

  private final Provider<GetGroupChatStatus> getGroupChatStatusProvider;

  private final Provider<UpdateMsgRevokeStatus> updateMsgRevokeStatusProvider;

  private final Provider<GetQuestionMsgStatus> getQuestionMsgStatusProvider;

  /**
   * Stores the eleven providers without null checks; a null one surfaces only as a
   * NullPointerException when injectMembers calls its get().
   */
  public ChatGroupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetChatGroupInfo> getGroupInfoProvider,
      Provider<ForbiddenMessage> forbiddenMessageProvider,
      Provider<GetGroupChatStatus> getGroupChatStatusProvider,
      Provider<UpdateMsgRevokeStatus> updateMsgRevokeStatusProvider,
      Provider<GetQuestionMsgStatus> getQuestionMsgStatusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getGroupInfoProvider = getGroupInfoProvider;
    this.forbiddenMessageProvider = forbiddenMessageProvider;
    this.getGroupChatStatusProvider = getGroupChatStatusProvider;
    this.updateMsgRevokeStatusProvider = updateMsgRevokeStatusProvider;
    this.getQuestionMsgStatusProvider = getQuestionMsgStatusProvider;
  }

  /**
   * Static factory whose eleven parameters mirror the constructor's order exactly; each call
   * returns a separate injector.
   */
  public static MembersInjector<ChatGroupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetChatGroupInfo> getGroupInfoProvider,
      Provider<ForbiddenMessage> forbiddenMessageProvider,
      Provider<GetGroupChatStatus> getGroupChatStatusProvider,
      Provider<UpdateMsgRevokeStatus> updateMsgRevokeStatusProvider,
      Provider<GetQuestionMsgStatus> getQuestionMsgStatusProvider) {
    return new ChatGroupFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getGroupInfoProvider, forbiddenMessageProvider, getGroupChatStatusProvider, updateMsgRevokeStatusProvider, getQuestionMsgStatusProvider);
  }

  @Override
  public void injectMembers(ChatGroupFragment instance) {
    // Base-layer fields come first; if any get() in this method throws, fields already written
    // stay set and later ones keep their previous values, leaving a partly injected fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The five use cases are resolved last, in the order listed; whether any of them is shared
    // between fragments depends on the binding behind its provider.
    injectGetGroupInfo(instance, getGroupInfoProvider.get());
    injectForbiddenMessage(instance, forbiddenMessageProvider.get());
    injectGetGroupChatStatus(instance, getGroupChatStatusProvider.get());
    injectUpdateMsgRevokeStatus(instance, updateMsgRevokeStatusProvider.get());
    injectGetQuestionMsgStatus(instance, getQuestionMsgStatusProvider.get());
  }

  /**
   * Public static so other code can set just this field; it overwrites the current value
   * unconditionally, null included.
   */
  public static void injectGetGroupInfo(ChatGroupFragment instance,
      GetChatGroupInfo getGroupInfo) {
    instance.getGroupInfo = getGroupInfo;
  }

  /**
   * Direct assignment, so the fragment's field must be visible from this package.
   */
  public static void injectForbiddenMessage(ChatGroupFragment instance,
      ForbiddenMessage forbiddenMessage) {
    instance.forbiddenMessage = forbiddenMessage;
  }

  /**
   * Like the other helpers, replaces any earlier value without checking the argument.
   */
  public static void injectGetGroupChatStatus(ChatGroupFragment instance,
      GetGroupChatStatus getGroupChatStatus) {
    instance.getGroupChatStatus = getGroupChatStatus;
  }

  /**
   * A second call replaces the use case set by injectMembers.
   */
  public static void injectUpdateMsgRevokeStatus(ChatGroupFragment instance,
      UpdateMsgRevokeStatus updateMsgRevokeStatus) {
    instance.updateMsgRevokeStatus = updateMsgRevokeStatus;
  }

  /**
   * Last of the five helpers; same direct, unchecked field write as the rest.
   */
  public static void injectGetQuestionMsgStatus(ChatGroupFragment instance,
      GetQuestionMsgStatus getQuestionMsgStatus) {
    instance.getQuestionMsgStatus = getQuestionMsgStatus;
  }
}
