/*
 * Fills the injectable fields of a LotteryDetailFragment from seven providers held since
 * construction. injectMembers calls get() on every provider once per call and passes each result
 * to a static setter: first the Android injector field at the DaggerFragment level, then five
 * shared fields through BaseFragment's injector, and last the lottery config use case that belongs
 * to this class. The providers are final and no other state is kept, so one instance can serve any
 * number of fragments.
 */
package com.gallavio.features.presentation.lottery;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetLotteryConfig;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LotteryDetailFragment_MembersInjector implements MembersInjector<LotteryDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetLotteryConfig> getLotteryConfigProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs, so building the
   * injector resolves nothing.
   */
  public LotteryDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetLotteryConfig> getLotteryConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getLotteryConfigProvider = getLotteryConfigProvider;
  }

  /**
   * Static entry point that returns the interface type. It takes the seven providers in the same
   * order as the constructor, and since each has a distinct type, a mixed-up order fails to
   * compile.
   */
  public static MembersInjector<LotteryDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetLotteryConfig> getLotteryConfigProvider) {
    return new LotteryDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getLotteryConfigProvider);
  }

  @Override
  public void injectMembers(LotteryDetailFragment instance) {
    // Superclass levels are filled before this class's own field, outermost type first. If a get()
    // call throws, injection stops there and the later fields keep their prior values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetLotteryConfig(instance, getLotteryConfigProvider.get());
  }

  /**
   * Assigns the field directly, so getLotteryConfig on the fragment must be visible from this
   * package; the value is stored exactly as passed, with no null check.
   */
  public static void injectGetLotteryConfig(LotteryDetailFragment instance,
      GetLotteryConfig getLotteryConfig) {
    instance.getLotteryConfig = getLotteryConfig;
  }
}
