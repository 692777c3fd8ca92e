/*
 * Fills the injectable fields of a ChosenWeeklyFragment from seven Dagger providers. It follows
 * the same base class sequence as the other fragment injectors: first the Android injector through
 * DaggerFragment's helper, then the view model factory, remote repository, navigator, user action
 * and alert notification fields through BaseFragment's helper. Last it sets the single field that
 * ChosenWeeklyFragment adds, the weekly info use case, through the static setter here. Because
 * nothing is resolved before injectMembers, each injection receives the instances the providers
 * supply at that point.
 */
package com.gallavio.features.presentation.common;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetChosenWeeklyInfo;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Six of the seven providers serve fields from the base classes, and only the last serves a field
 * of ChosenWeeklyFragment itself.
 */
public final class ChosenWeeklyFragment_MembersInjector implements MembersInjector<ChosenWeeklyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetChosenWeeklyInfo> getChosenWeeklyInfoProvider;

  /**
   * Only stores the providers, so building the injector does not create any of these dependencies.
   */
  public ChosenWeeklyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetChosenWeeklyInfo> getChosenWeeklyInfoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getChosenWeeklyInfoProvider = getChosenWeeklyInfoProvider;
  }

  /**
   * Static alternative to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<ChosenWeeklyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetChosenWeeklyInfo> getChosenWeeklyInfoProvider) {
    return new ChosenWeeklyFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getChosenWeeklyInfoProvider);
  }

  @Override
  public void injectMembers(ChosenWeeklyFragment instance) {
    // Follows the same order as the comment fragment injector: DaggerFragment, then BaseFragment,
    // then the subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // This is the one field that ChosenWeeklyFragment adds beyond its base classes.
    injectGetChosenWeeklyInfo(instance, getChosenWeeklyInfoProvider.get());
  }

  /**
   * Writes the field directly, so ChosenWeeklyFragment must declare it without the private
   * modifier; the value is stored as given, even if it is null.
   */
  public static void injectGetChosenWeeklyInfo(ChosenWeeklyFragment instance,
      GetChosenWeeklyInfo getChosenWeeklyInfo) {
    instance.getChosenWeeklyInfo = getChosenWeeklyInfo;
  }
}
