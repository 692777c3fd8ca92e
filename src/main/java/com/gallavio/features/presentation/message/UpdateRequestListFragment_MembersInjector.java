/*
 * Fills the injectable fields of an UpdateRequestListFragment from seven providers. The
 * constructor or create only stores them. Each injectMembers call then sets the dagger.android
 * injector on the DaggerFragment base, then the five shared base-fragment fields through
 * BaseFragment_MembersInjector, and finally the fragment's own bindByMobile field. The static
 * injectBindByMobile writes just that last field, for callers that already have a BindByMobile.
 */
package com.gallavio.features.presentation.message;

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

public final class UpdateRequestListFragment_MembersInjector implements MembersInjector<UpdateRequestListFragment> {
  /**
   * These are held as providers, so values are resolved only when injectMembers runs, once per
   * injected fragment, and never in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<BindByMobile> bindByMobileProvider;

  public UpdateRequestListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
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

  public static MembersInjector<UpdateRequestListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<BindByMobile> bindByMobileProvider) {
    // Equivalent to the constructor, but the return type is the MembersInjector interface rather
    // than this class.
    return new UpdateRequestListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, bindByMobileProvider);
  }

  @Override
  public void injectMembers(UpdateRequestListFragment instance) {
    // Injection runs in this fixed sequence, and each get() is called exactly once per fragment.
    // An exception from any provider stops the sequence and leaves the remaining fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectBindByMobile(instance, bindByMobileProvider.get());
  }

  public static void injectBindByMobile(UpdateRequestListFragment instance,
      BindByMobile bindByMobile) {
    // The direct assignment requires bindByMobile to be visible to this package. Repeated calls
    // simply overwrite the field.
    instance.bindByMobile = bindByMobile;
  }
}
