/*
 * Injects an AddBankCardFragment's fields after the fragment has been created. The constructor and
 * create only store nine providers; injectMembers later resolves each one once per call and
 * assigns the result, first through the DaggerFragment and BaseFragment helpers for the six shared
 * dependencies, then through three local setters for the captcha, add-card and check-card use
 * cases. Calling injectMembers again on the same fragment overwrites every field with whatever the
 * providers return at that time.
 */
package com.gallavio.features.presentation.account;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AddBankCard;
import com.gallavio.features.domain.usecase.CheckBankCard;
import com.gallavio.features.domain.usecase.GetCaptcha;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddBankCardFragment_MembersInjector implements MembersInjector<AddBankCardFragment> {
  /**
   * Held as providers, so none of these objects is requested until injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetCaptcha> getCaptchaProvider;

  private final Provider<AddBankCard> addBankCardProvider;

  private final Provider<CheckBankCard> checkBankCardProvider;

  public AddBankCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCaptcha> getCaptchaProvider, Provider<AddBankCard> addBankCardProvider,
      Provider<CheckBankCard> checkBankCardProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getCaptchaProvider = getCaptchaProvider;
    this.addBankCardProvider = addBankCardProvider;
    this.checkBankCardProvider = checkBankCardProvider;
  }

  /**
   * Argument order matches the constructor exactly; since every parameter is a Provider of a
   * different type, a misordered call fails to compile rather than wiring the wrong object.
   */
  public static MembersInjector<AddBankCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCaptcha> getCaptchaProvider, Provider<AddBankCard> addBankCardProvider,
      Provider<CheckBankCard> checkBankCardProvider) {
    return new AddBankCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getCaptchaProvider, addBankCardProvider, checkBankCardProvider);
  }

  @Override
  public void injectMembers(AddBankCardFragment instance) {
    // The six shared fields are set through the helpers of the classes that declare them, so this
    // injector does not touch those fields itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Only the three fields declared for this screen use the setters below; if a provider throws
    // here, the fields assigned above stay set and the remaining ones do not.
    injectGetCaptcha(instance, getCaptchaProvider.get());
    injectAddBankCard(instance, addBankCardProvider.get());
    injectCheckBankCard(instance, checkBankCardProvider.get());
  }

  /**
   * Assigns the field directly, so getCaptcha must stay visible to this package.
   */
  public static void injectGetCaptcha(AddBankCardFragment instance, GetCaptcha getCaptcha) {
    instance.getCaptcha = getCaptcha;
  }

  /**
   * Likewise for addBankCard; a null argument is not rejected and is simply stored.
   */
  public static void injectAddBankCard(AddBankCardFragment instance, AddBankCard addBankCard) {
    instance.addBankCard = addBankCard;
  }

  /**
   * Same pattern for checkBankCard, the last field injectMembers sets.
   */
  public static void injectCheckBankCard(AddBankCardFragment instance,
      CheckBankCard checkBankCard) {
    instance.checkBankCard = checkBankCard;
  }
}
