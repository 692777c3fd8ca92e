/*
 * Sets the dependency fields of a RealNameAuthFragment from eight Providers kept since
 * construction. injectMembers draws one value from each provider per call. It feeds the
 * DaggerFragment helper, then the five BaseFragment helpers, and finally the fragment's own
 * getFaceId and submitAuthSuccess fields through the two static setters at the end. Those setters
 * write the fields directly, so other injection code can reuse them with values it already holds.
 */
package com.gallavio.features.presentation.auth;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetFaceId;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitAuthSuccess;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RealNameAuthFragment_MembersInjector implements MembersInjector<RealNameAuthFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetFaceId> getFaceIdProvider;

  private final Provider<SubmitAuthSuccess> submitAuthSuccessProvider;

  /**
   * Only records the providers; no dependency is created until injectMembers asks for it.
   */
  public RealNameAuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetFaceId> getFaceIdProvider,
      Provider<SubmitAuthSuccess> submitAuthSuccessProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getFaceIdProvider = getFaceIdProvider;
    this.submitAuthSuccessProvider = submitAuthSuccessProvider;
  }

  /**
   * Static factory returning the interface type; it forwards its eight providers to the
   * constructor unchanged and in the same order.
   */
  public static MembersInjector<RealNameAuthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetFaceId> getFaceIdProvider,
      Provider<SubmitAuthSuccess> submitAuthSuccessProvider) {
    return new RealNameAuthFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getFaceIdProvider, submitAuthSuccessProvider);
  }

  @Override
  public void injectMembers(RealNameAuthFragment instance) {
    // Values are fetched in the order the calls appear. If a get throws, the fragment keeps only
    // the fields written before it, and this fragment's own two fields stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // This fragment's own fields are written after all fields handled by the DaggerFragment and
    // BaseFragment helpers.
    injectGetFaceId(instance, getFaceIdProvider.get());
    injectSubmitAuthSuccess(instance, submitAuthSuccessProvider.get());
  }

  /**
   * A direct field write with no null check; RealNameAuthFragment must make getFaceId visible to
   * this package or the assignment would not compile.
   */
  public static void injectGetFaceId(RealNameAuthFragment instance, GetFaceId getFaceId) {
    instance.getFaceId = getFaceId;
  }

  public static void injectSubmitAuthSuccess(RealNameAuthFragment instance,
      SubmitAuthSuccess submitAuthSuccess) {
    instance.submitAuthSuccess = submitAuthSuccess;
  }
}
