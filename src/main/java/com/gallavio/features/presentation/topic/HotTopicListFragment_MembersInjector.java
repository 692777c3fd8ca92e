/*
 * Fills the injectable fields of a HotTopicListFragment from seven providers kept since
 * construction. injectMembers first hands six values to the DaggerFragment and BaseFragment
 * helpers, in the same order other fragments use. It then writes the seventh value, a
 * GetHotTopicList, into the fragment itself through injectGetHotTopicList. That last setter is
 * public and static, so it can also be called on its own.
 */
package com.gallavio.features.presentation.topic;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetHotTopicList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HotTopicListFragment_MembersInjector implements MembersInjector<HotTopicListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The only provider whose value is not passed to a base-class helper; it feeds the fragment's
   * own getHotTopicList field.
   */
  private final Provider<GetHotTopicList> getHotTopicListProvider;

  /**
   * Stores the seven providers unchecked. A null one is only noticed when injectMembers calls get
   * on it.
   */
  public HotTopicListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetHotTopicList> getHotTopicListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getHotTopicListProvider = getHotTopicListProvider;
  }

  /**
   * Thin static wrapper over the constructor that returns the interface type. Its parameter order
   * must match the constructor's exactly, since the values are passed by position.
   */
  public static MembersInjector<HotTopicListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetHotTopicList> getHotTopicListProvider) {
    return new HotTopicListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getHotTopicListProvider);
  }

  /**
   * The fragment's own field is set last, after every inherited field, matching the
   * superclass-first order. Each call draws new values from every provider rather than reusing
   * ones from an earlier injection.
   */
  @Override
  public void injectMembers(HotTopicListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetHotTopicList(instance, getHotTopicListProvider.get());
  }

  /**
   * Plain field assignment with no null check. Because it writes the field directly,
   * getHotTopicList must be visible from this package in HotTopicListFragment.
   */
  public static void injectGetHotTopicList(HotTopicListFragment instance,
      GetHotTopicList getHotTopicList) {
    instance.getHotTopicList = getHotTopicList;
  }
}
