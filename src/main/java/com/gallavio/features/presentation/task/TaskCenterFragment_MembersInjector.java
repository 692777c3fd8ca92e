/*
 * Sets the eight injectable fields of a TaskCenterFragment when Dagger injects it. injectMembers
 * walks the class chain from the top. It sets the Android injector of the DaggerFragment layer,
 * then five base-fragment values through BaseFragment_MembersInjector's static setters, and last
 * the two use cases the fragment adds. get() is called on the providers only inside injectMembers;
 * they are fixed once at construction.
 */
package com.gallavio.features.presentation.task;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.ClaimCredits;
import com.gallavio.features.domain.usecase.ClaimTask;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskCenterFragment_MembersInjector implements MembersInjector<TaskCenterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<ClaimTask> claimTaskProvider;

  private final Provider<ClaimCredits> claimCreditsProvider;

  public TaskCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<ClaimTask> claimTaskProvider,
      Provider<ClaimCredits> claimCreditsProvider) {
    // Providers are stored without a null check. A null one surfaces as a NullPointerException
    // only when injectMembers calls get() on it, after the fields before it are already in place.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.claimTaskProvider = claimTaskProvider;
    this.claimCreditsProvider = claimCreditsProvider;
  }

  /**
   * This builds the same thing as the constructor. Each of the eight parameters has a distinct
   * Provider type, so passing them in the wrong order fails to compile instead of wiring the wrong
   * object.
   */
  public static MembersInjector<TaskCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<ClaimTask> claimTaskProvider,
      Provider<ClaimCredits> claimCreditsProvider) {
    return new TaskCenterFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        claimTaskProvider,
        claimCreditsProvider);
  }

  /**
   * Each provider is read once per call, in the order below. Injecting the same fragment twice
   * replaces every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(TaskCenterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The view model factory is only stored here; no view model is built in this class.
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(
        instance, needAlertNotificationProvider.get());
    // The fragment's own fields come last, after every inherited field has been set.
    injectClaimTask(instance, claimTaskProvider.get());
    injectClaimCredits(instance, claimCreditsProvider.get());
  }

  /**
   * This is static, so a caller that already holds a ClaimTask can set it without any provider. It
   * writes the field directly, so claimTask cannot be private.
   */
  public static void injectClaimTask(TaskCenterFragment instance, ClaimTask claimTask) {
    instance.claimTask = claimTask;
  }

  /**
   * Like injectClaimTask, this needs claimCredits to be visible to this class. A null value is
   * stored unchecked.
   */
  public static void injectClaimCredits(TaskCenterFragment instance, ClaimCredits claimCredits) {
    instance.claimCredits = claimCredits;
  }
}
