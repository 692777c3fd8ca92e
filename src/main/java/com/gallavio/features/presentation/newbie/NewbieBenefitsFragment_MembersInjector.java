/*
 * Fills the dependency fields of a NewbieBenefitsFragment from seven Dagger providers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. That method calls get() on each provider and writes the results into the fragment in a
 * fixed order. The Android injector that the DaggerFragment layer reads comes first, then the five
 * fields shared through BaseFragment, and last the fragment's own GetNewbieBenefitsInfo field.
 */
package com.gallavio.features.presentation.newbie;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetNewbieBenefitsInfo;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewbieBenefitsFragment_MembersInjector implements MembersInjector<NewbieBenefitsFragment> {
  /**
   * Every provider field is final and assigned once in the constructor. Whether repeated get()
   * calls hand back one shared object or a new one is decided by the provider itself, not by this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetNewbieBenefitsInfo> getNewbieBenefitsInfoProvider;

  /**
   * Storing the providers without calling get() means building the injector creates none of the
   * dependencies.
   */
  public NewbieBenefitsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetNewbieBenefitsInfo> getNewbieBenefitsInfoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getNewbieBenefitsInfoProvider = getNewbieBenefitsInfoProvider;
  }

  /**
   * Static factory that passes the same seven providers, in constructor order, to a new injector.
   */
  public static MembersInjector<NewbieBenefitsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetNewbieBenefitsInfo> getNewbieBenefitsInfoProvider) {
    return new NewbieBenefitsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getNewbieBenefitsInfoProvider);
  }

  /**
   * Every call fetches values again through get(), so injecting the same fragment twice overwrites
   * all seven fields. If any get() throws, the exception propagates and the fields later in this
   * sequence stay unset.
   */
  @Override
  public void injectMembers(NewbieBenefitsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetNewbieBenefitsInfo(instance, getNewbieBenefitsInfoProvider.get());
  }

  /**
   * Writes the field directly, so that field on NewbieBenefitsFragment cannot be private, and a
   * null argument is stored as is. Being static, it lets other code set just this one field
   * without building a whole injector.
   */
  public static void injectGetNewbieBenefitsInfo(NewbieBenefitsFragment instance,
      GetNewbieBenefitsInfo getNewbieBenefitsInfo) {
    instance.getNewbieBenefitsInfo = getNewbieBenefitsInfo;
  }
}
