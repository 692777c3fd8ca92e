/*
 * Fills every dependency field of a SignInFragment from eleven providers. injectMembers first
 * passes the six inherited members to the DaggerFragment and BaseFragment injectors. It then
 * writes the fragment's five own members (GetSignInWeeks, GetSignInConfig, SubmitSignIn,
 * GenerateWeekdayImage and ShareSignIn) through this class's static setters. Those setters assign
 * directly to the fragment's fields, so the fields must stay visible to this package. Each setter
 * can also be called on its own to replace one member without touching the rest.
 */
package com.gallavio.features.presentation.signin;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GenerateWeekdayImage;
import com.gallavio.features.domain.usecase.GetSignInConfig;
import com.gallavio.features.domain.usecase.GetSignInWeeks;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.ShareSignIn;
import com.gallavio.features.domain.usecase.SubmitSignIn;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * From here down, the providers serve fields declared on SignInFragment itself. The six
   * providers above match the BaseFragment set that EditTipsFragment's injector also uses.
   */
  private final Provider<GetSignInWeeks> getSignInWeeksProvider;

  private final Provider<GetSignInConfig> getSignInConfigProvider;

  private final Provider<SubmitSignIn> signInProvider;

  private final Provider<GenerateWeekdayImage> generateWeekdayImageProvider;

  private final Provider<ShareSignIn> shareSignInProvider;

  /**
   * The constructor only stores the providers and resolves none of them. A missing or failing
   * binding therefore shows up in injectMembers, not here.
   */
  public SignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetSignInWeeks> getSignInWeeksProvider,
      Provider<GetSignInConfig> getSignInConfigProvider, Provider<SubmitSignIn> signInProvider,
      Provider<GenerateWeekdayImage> generateWeekdayImageProvider,
      Provider<ShareSignIn> shareSignInProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getSignInWeeksProvider = getSignInWeeksProvider;
    this.getSignInConfigProvider = getSignInConfigProvider;
    this.signInProvider = signInProvider;
    this.generateWeekdayImageProvider = generateWeekdayImageProvider;
    this.shareSignInProvider = shareSignInProvider;
  }

  /**
   * The parameter order must match the constructor. All eleven types are distinct, so a misordered
   * call is rejected at compile time.
   */
  public static MembersInjector<SignInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetSignInWeeks> getSignInWeeksProvider,
      Provider<GetSignInConfig> getSignInConfigProvider, Provider<SubmitSignIn> signInProvider,
      Provider<GenerateWeekdayImage> generateWeekdayImageProvider,
      Provider<ShareSignIn> shareSignInProvider) {
    return new SignInFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getSignInWeeksProvider, getSignInConfigProvider, signInProvider, generateWeekdayImageProvider, shareSignInProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // signInProvider feeds the field named signIn, whose type is SubmitSignIn. Because the
    // provider, setter and field names all differ from the type name, renaming any one of them
    // means checking the others.
    injectGetSignInWeeks(instance, getSignInWeeksProvider.get());
    injectGetSignInConfig(instance, getSignInConfigProvider.get());
    injectSignIn(instance, signInProvider.get());
    injectGenerateWeekdayImage(instance, generateWeekdayImageProvider.get());
    injectShareSignIn(instance, shareSignInProvider.get());
  }

  /**
   * This is a plain field write with no null check, so passing null clears the field.
   */
  public static void injectGetSignInWeeks(SignInFragment instance,
      GetSignInWeeks getSignInWeeks) {
    instance.getSignInWeeks = getSignInWeeks;
  }

  public static void injectGetSignInConfig(SignInFragment instance,
      GetSignInConfig getSignInConfig) {
    instance.getSignInConfig = getSignInConfig;
  }

  /**
   * The setter is named after the field signIn rather than the type SubmitSignIn, following the
   * same pattern as the other setters.
   */
  public static void injectSignIn(SignInFragment instance, SubmitSignIn signIn) {
    instance.signIn = signIn;
  }

  public static void injectGenerateWeekdayImage(SignInFragment instance,
      GenerateWeekdayImage generateWeekdayImage) {
    instance.generateWeekdayImage = generateWeekdayImage;
  }

  public static void injectShareSignIn(SignInFragment instance, ShareSignIn shareSignIn) {
    instance.shareSignIn = shareSignIn;
  }
}
