/*
 * Fills every injectable member of an ExhibitionDetailFragment from nine providers held since
 * construction. injectMembers first sets the Android injector through DaggerFragment's setter. It
 * then sets the view-model factory, remote repository, navigator, user action and
 * alert-notification use case through BaseFragment's setters. Finally it writes the fragment's own
 * topic lookup, exhibition detail and mobile binding use cases through the static setters of this
 * class. Each provider yields one value per injectMembers call, and none is consulted earlier.
 */
package com.gallavio.features.presentation.exhibition;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.GetExhibitionDetail;
import com.gallavio.features.domain.usecase.GetTopicByName;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExhibitionDetailFragment_MembersInjector implements MembersInjector<ExhibitionDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetTopicByName> getTopicByNameProvider;

  private final Provider<GetExhibitionDetail> getExhibitionDetailProvider;

  private final Provider<BindByMobile> bindByMobileProvider;

  /**
   * Stores the providers without calling them, so constructing the injector does no lookup. Each
   * parameter type is distinct, so a misordered argument is a compile error rather than a wrong
   * assignment.
   */
  public ExhibitionDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetTopicByName> getTopicByNameProvider,
      Provider<GetExhibitionDetail> getExhibitionDetailProvider,
      Provider<BindByMobile> bindByMobileProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getTopicByNameProvider = getTopicByNameProvider;
    this.getExhibitionDetailProvider = getExhibitionDetailProvider;
    this.bindByMobileProvider = bindByMobileProvider;
  }

  /**
   * Passes the same nine providers, in the same order, to the constructor and returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<ExhibitionDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetTopicByName> getTopicByNameProvider,
      Provider<GetExhibitionDetail> getExhibitionDetailProvider,
      Provider<BindByMobile> bindByMobileProvider) {
    return new ExhibitionDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getTopicByNameProvider, getExhibitionDetailProvider, bindByMobileProvider);
  }

  @Override
  public void injectMembers(ExhibitionDetailFragment instance) {
    // The Android injector goes first, then the BaseFragment members, then the fragment's own
    // ones, following the class hierarchy from top to bottom. The setters only assign fields, so
    // none relies on an earlier one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // These three values go into fields declared by ExhibitionDetailFragment rather than by its
    // base types.
    injectGetTopicByName(instance, getTopicByNameProvider.get());
    injectGetExhibitionDetail(instance, getExhibitionDetailProvider.get());
    injectBindByMobile(instance, bindByMobileProvider.get());
  }

  /**
   * Each setter here assigns a single field directly, so that field must not be private, and
   * whatever value is passed, null included, is stored as is. Being public and static, they can
   * set one member without running the whole injector.
   */
  public static void injectGetTopicByName(ExhibitionDetailFragment instance,
      GetTopicByName getTopicByName) {
    instance.getTopicByName = getTopicByName;
  }

  public static void injectGetExhibitionDetail(ExhibitionDetailFragment instance,
      GetExhibitionDetail getExhibitionDetail) {
    instance.getExhibitionDetail = getExhibitionDetail;
  }

  public static void injectBindByMobile(ExhibitionDetailFragment instance,
      BindByMobile bindByMobile) {
    instance.bindByMobile = bindByMobile;
  }
}
