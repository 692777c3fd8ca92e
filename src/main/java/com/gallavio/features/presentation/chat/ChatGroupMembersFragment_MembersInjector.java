/*
 * Fills the dependency fields of an already constructed ChatGroupMembersFragment from eight
 * providers held since construction. The constructor and create only store the providers; nothing
 * is fetched until injectMembers, which calls get() once per provider on every call and hands each
 * result to a static setter. Six of the values go through the DaggerFragment and BaseFragment
 * injector helpers, and the last two through this class's own public static setters, which assign
 * package-visible fields directly.
 */
package com.gallavio.features.presentation.chat;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.ForbiddenGroupMember;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RemoveFromChatGroup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatGroupMembersFragment_MembersInjector implements MembersInjector<ChatGroupMembersFragment> {
  /**
   * Each provider field is read only inside injectMembers, so a provider's value is taken at
   * injection time rather than when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<ForbiddenGroupMember> forbiddenGroupMemberProvider;

  private final Provider<RemoveFromChatGroup> removeFromChatGroupProvider;

  public ChatGroupMembersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<ForbiddenGroupMember> forbiddenGroupMemberProvider,
      Provider<RemoveFromChatGroup> removeFromChatGroupProvider) {
    // No null check is made here; a null provider surfaces as a NullPointerException only when
    // injectMembers calls get() on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.forbiddenGroupMemberProvider = forbiddenGroupMemberProvider;
    this.removeFromChatGroupProvider = removeFromChatGroupProvider;
  }

  public static MembersInjector<ChatGroupMembersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<ForbiddenGroupMember> forbiddenGroupMemberProvider,
      Provider<RemoveFromChatGroup> removeFromChatGroupProvider) {
    // Static equivalent of the constructor, taking the same parameters in the same order and
    // adding nothing beyond the allocation.
    return new ChatGroupMembersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, forbiddenGroupMemberProvider, removeFromChatGroupProvider);
  }

  @Override
  public void injectMembers(ChatGroupMembersFragment instance) {
    // Setters run one after another and each get() is evaluated before its setter, so if any get()
    // throws, the fields set before it stay assigned and the rest stay untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The two fields specific to this fragment are set last, after the ones handled by the helper
    // injectors.
    injectForbiddenGroupMember(instance, forbiddenGroupMemberProvider.get());
    injectRemoveFromChatGroup(instance, removeFromChatGroupProvider.get());
  }

  /**
   * Public and static so it can be called without an injector instance; it writes the field
   * directly, so the field cannot be private, a null argument is stored as is, and a null instance
   * throws NullPointerException.
   */
  public static void injectForbiddenGroupMember(ChatGroupMembersFragment instance,
      ForbiddenGroupMember forbiddenGroupMember) {
    instance.forbiddenGroupMember = forbiddenGroupMember;
  }

  public static void injectRemoveFromChatGroup(ChatGroupMembersFragment instance,
      RemoveFromChatGroup removeFromChatGroup) {
    instance.removeFromChatGroup = removeFromChatGroup;
  }
}
