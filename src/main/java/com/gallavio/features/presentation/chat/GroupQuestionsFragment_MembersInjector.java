/*
 * Fills the dependency fields of an already constructed GroupQuestionsFragment from seven stored
 * providers. Nothing is fetched when the injector is made, directly or through create; each
 * injectMembers call fetches one value per provider, passes six to the DaggerFragment and
 * BaseFragment injector helpers, and writes the GetGroupQuestionList use case through this class's
 * own static setter last.
 */
package com.gallavio.features.presentation.chat;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetGroupQuestionList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupQuestionsFragment_MembersInjector implements MembersInjector<GroupQuestionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Only provider whose value lands in a field declared on GroupQuestionsFragment itself.
   */
  private final Provider<GetGroupQuestionList> getGroupQuestionListProvider;

  public GroupQuestionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetGroupQuestionList> getGroupQuestionListProvider) {
    // Providers are kept without null checks; a null one fails with NullPointerException only once
    // injectMembers reaches it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getGroupQuestionListProvider = getGroupQuestionListProvider;
  }

  public static MembersInjector<GroupQuestionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetGroupQuestionList> getGroupQuestionListProvider) {
    // Static counterpart of the constructor with the same parameter order.
    return new GroupQuestionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getGroupQuestionListProvider);
  }

  @Override
  public void injectMembers(GroupQuestionsFragment instance) {
    // Fields handled by the helper injectors are written first and the fragment's own field last,
    // one get() per provider per call; a throwing get() partway leaves earlier fields assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Repeating injectMembers fetches again and replaces this field along with the rest.
    injectGetGroupQuestionList(instance, getGroupQuestionListProvider.get());
  }

  /**
   * Public static setter usable without an injector instance; it assigns the field directly, so a
   * null value is stored as is, a null instance throws NullPointerException, and the field must
   * remain non-private.
   */
  public static void injectGetGroupQuestionList(GroupQuestionsFragment instance,
      GetGroupQuestionList getGroupQuestionList) {
    instance.getGroupQuestionList = getGroupQuestionList;
  }
}
