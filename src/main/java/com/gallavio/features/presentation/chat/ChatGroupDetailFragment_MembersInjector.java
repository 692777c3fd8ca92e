/*
 * Fills the dependency fields of a ChatGroupDetailFragment from nine providers. Six feed the
 * fields inherited from the DaggerFragment and BaseFragment layers through those layers' shared
 * static helpers. The other three feed the group-info, message-receive-option and group
 * shut-up-type use cases through helpers in this class. injectMembers runs the assignments in a
 * fixed order, base layers first, and calls get() on each provider once per fragment.
 */
package com.gallavio.features.presentation.chat;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetChatGroupInfo;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SetGroupShutUpType;
import com.gallavio.features.domain.usecase.SetMessageReceiveOption;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * One injector can serve many fragments, since it keeps only providers and no reference to any
 * fragment it has filled.
 */
public final class ChatGroupDetailFragment_MembersInjector implements MembersInjector<ChatGroupDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetChatGroupInfo> getGroupInfoProvider;

  private final Provider<SetMessageReceiveOption> setMessageReceiveOptionProvider;

  private final Provider<SetGroupShutUpType> setGroupShutUpTypeProvider;

  /**
   * No null checks; a null provider fails later, as a NullPointerException at its get() inside
   * injectMembers, not during construction.
   */
  public ChatGroupDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetChatGroupInfo> getGroupInfoProvider,
      Provider<SetMessageReceiveOption> setMessageReceiveOptionProvider,
      Provider<SetGroupShutUpType> setGroupShutUpTypeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getGroupInfoProvider = getGroupInfoProvider;
    this.setMessageReceiveOptionProvider = setMessageReceiveOptionProvider;
    this.setGroupShutUpTypeProvider = setGroupShutUpTypeProvider;
  }

  /**
   * Static factory that passes all nine providers to the constructor in the same order and returns
   * a new injector on each call.
   */
  public static MembersInjector<ChatGroupDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetChatGroupInfo> getGroupInfoProvider,
      Provider<SetMessageReceiveOption> setMessageReceiveOptionProvider,
      Provider<SetGroupShutUpType> setGroupShutUpTypeProvider) {
    return new ChatGroupDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getGroupInfoProvider, setMessageReceiveOptionProvider, setGroupShutUpTypeProvider);
  }

  @Override
  public void injectMembers(ChatGroupDetailFragment instance) {
    // Inherited fields are written before the detail-screen use cases; if a get() throws partway,
    // earlier fields stay assigned and the rest keep their prior values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Each of the three use cases is fetched once for this fragment; whether two fragments share
    // one instance is up to the binding behind its provider.
    injectGetGroupInfo(instance, getGroupInfoProvider.get());
    injectSetMessageReceiveOption(instance, setMessageReceiveOptionProvider.get());
    injectSetGroupShutUpType(instance, setGroupShutUpTypeProvider.get());
  }

  /**
   * Public static helper that overwrites the field unconditionally, so calling it again, or with
   * null, replaces what injectMembers set.
   */
  public static void injectGetGroupInfo(ChatGroupDetailFragment instance,
      GetChatGroupInfo getGroupInfo) {
    instance.getGroupInfo = getGroupInfo;
  }

  /**
   * Direct field write; the fragment's field must be reachable from this package for this to
   * compile.
   */
  public static void injectSetMessageReceiveOption(ChatGroupDetailFragment instance,
      SetMessageReceiveOption setMessageReceiveOption) {
    instance.setMessageReceiveOption = setMessageReceiveOption;
  }

  /**
   * Same pattern as the two helpers above, with no check on the value.
   */
  public static void injectSetGroupShutUpType(ChatGroupDetailFragment instance,
      SetGroupShutUpType setGroupShutUpType) {
    instance.setGroupShutUpType = setGroupShutUpType;
  }
}
