/*
 * Fills the dependency fields of a CancelAccountFragment4 instance from eight javax.inject
 * providers held since construction. A caller builds the injector once and calls injectMembers for
 * each instance. The Android injector and five shared members are set through the DaggerFragment
 * and BaseFragment injector helpers, then getCaptcha and checkCaptcha through the two static
 * helpers at the end. The static helpers can also be used alone to set a single field.
 */
package com.gallavio.features.presentation.settings.cancel;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.CheckCancelCaptcha;
import com.gallavio.features.domain.usecase.GetCaptcha;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CancelAccountFragment4_MembersInjector implements MembersInjector<CancelAccountFragment4> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Feeds the getCaptcha field; checkCaptchaProvider below feeds checkCaptcha, whose type is
   * CheckCancelCaptcha.
   */
  private final Provider<GetCaptcha> getCaptchaProvider;

  private final Provider<CheckCancelCaptcha> checkCaptchaProvider;

  public CancelAccountFragment4_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCaptcha> getCaptchaProvider,
      Provider<CheckCancelCaptcha> checkCaptchaProvider) {
    // Stored without validation; a null provider fails with a NullPointerException only when
    // injectMembers calls get on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getCaptchaProvider = getCaptchaProvider;
    this.checkCaptchaProvider = checkCaptchaProvider;
  }

  public static MembersInjector<CancelAccountFragment4> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCaptcha> getCaptchaProvider,
      Provider<CheckCancelCaptcha> checkCaptchaProvider) {
    // Builds the injector by passing every provider straight to the constructor in the same order.
    return new CancelAccountFragment4_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getCaptchaProvider, checkCaptchaProvider);
  }

  @Override
  public void injectMembers(CancelAccountFragment4 instance) {
    // Each get runs once per call, so eight lookups happen for every injected instance, with
    // inherited members first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The two captcha fields are set after every inherited member, so a throw from an earlier get
    // leaves them unset on this instance.
    injectGetCaptcha(instance, getCaptchaProvider.get());
    injectCheckCaptcha(instance, checkCaptchaProvider.get());
  }

  public static void injectGetCaptcha(CancelAccountFragment4 instance, GetCaptcha getCaptcha) {
    // Writes the field directly, so getCaptcha must stay non-private in CancelAccountFragment4; a
    // null instance throws a NullPointerException.
    instance.getCaptcha = getCaptcha;
  }

  public static void injectCheckCaptcha(CancelAccountFragment4 instance,
      CheckCancelCaptcha checkCaptcha) {
    // Same direct write for checkCaptcha; a null value from the provider is stored without a
    // check.
    instance.checkCaptcha = checkCaptcha;
  }
}
