/*
 * Injects an AccountBindingFragment with the six dependencies that the base-fragment injectors
 * set, plus one BindByMobile use case. The constructor or create only stores the Providers, and
 * they are resolved only when injectMembers runs. That method delegates the shared fields to the
 * DaggerFragment and BaseFragment injectors, then sets bindByMobile through its own static setter.
 * Because the setter writes the field directly, the field's name, type and package visibility are
 * fixed by this class.
 */
package com.gallavio.features.presentation.settings;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so one injector can fill any number of AccountBindingFragment instances,
 * each getting whatever its providers return at that moment.
 */
public final class AccountBindingFragment_MembersInjector implements MembersInjector<AccountBindingFragment>{
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The only provider beyond the shared six; its value ends up in the fragment's bindByMobile
   * field.
   */
  private final Provider<BindByMobile> bindByMobileProvider;

  /**
   * Stores the seven providers in parameter order without resolving any, so building the injector
   * builds no dependency.
   */
  public AccountBindingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<BindByMobile> bindByMobileProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.bindByMobileProvider = bindByMobileProvider;
  }

  /**
   * Same argument order as the constructor, with the BindByMobile provider last; the result is
   * exposed only as a MembersInjector.
   */
  public static MembersInjector<AccountBindingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<BindByMobile> bindByMobileProvider) {
    return new AccountBindingFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        bindByMobileProvider);
  }

  @Override
  public void injectMembers(AccountBindingFragment instance) {
    // Fields are written one by one, so if a provider throws, fields set earlier stay set and
    // later ones, including bindByMobile, are not written by this call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(
        instance, needAlertNotificationProvider.get());
    // The fragment-specific field is set after all base-fragment fields.
    injectBindByMobile(instance, bindByMobileProvider.get());
  }

  /**
   * Plain field write with no checks; the field must be reachable from this package, so making it
   * private would break compilation here.
   */
  public static void injectBindByMobile(AccountBindingFragment instance, BindByMobile bindByMobile) {
    instance.bindByMobile = bindByMobile;
  }
}
