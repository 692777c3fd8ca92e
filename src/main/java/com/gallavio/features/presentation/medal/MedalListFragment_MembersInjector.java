/*
 * Fills a MedalListFragment's injectable fields from seven providers. Construction only keeps the
 * providers. injectMembers then reads them in order: the field set through
 * DaggerFragment_MembersInjector first, then the five set through BaseFragment_MembersInjector,
 * and finally the fragment's own getMedalList through injectGetMedalList.
 */
package com.gallavio.features.presentation.medal;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetMedalList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Has no state other than its providers. Injecting two fragments calls each provider twice, so
 * whether they share instances depends only on how each provider was bound.
 */
public final class MedalListFragment_MembersInjector implements MembersInjector<MedalListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetMedalList> getMedalListProvider;

  /**
   * Keeps the seven providers as given. A null one goes unnoticed until injectMembers dereferences
   * it.
   */
  public MedalListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetMedalList> getMedalListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getMedalListProvider = getMedalListProvider;
  }

  /**
   * Passes its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<MedalListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetMedalList> getMedalListProvider) {
    return new MedalListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getMedalListProvider);
  }

  /**
   * Performs seven assignments, one per get call, in declaration order. A throwing provider stops
   * the sequence, and the fields already written stay written.
   */
  @Override
  public void injectMembers(MedalListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetMedalList(instance, getMedalListProvider.get());
  }

  /**
   * Assigns the field directly, so getMedalList must not be private in MedalListFragment. A null
   * instance throws a NullPointerException here.
   */
  public static void injectGetMedalList(MedalListFragment instance, GetMedalList getMedalList) {
    instance.getMedalList = getMedalList;
  }
}
