/*
 * Sets the dependency fields of an ImagesPreviewFragment from seven Providers held since
 * construction. injectMembers runs in ancestor order: first the Android injector of the Dagger
 * fragment base, then the five BaseFragment fields, then downloadFile, the one field the fragment
 * declares itself. Each call asks every Provider again, and the injector holds no other state.
 */
package com.gallavio.features.presentation.preview;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.DownloadFile;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ImagesPreviewFragment_MembersInjector implements MembersInjector<ImagesPreviewFragment> {
  /**
   * Only Providers are kept, so resolution is deferred to each injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<DownloadFile> downloadFileProvider;

  /**
   * The parameter order is the order create forwards and the order the fields are set in
   * injectMembers. A null Provider is not caught here and fails later, on get().
   */
  public ImagesPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<DownloadFile> downloadFileProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.downloadFileProvider = downloadFileProvider;
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as MembersInjector.
   */
  public static MembersInjector<ImagesPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<DownloadFile> downloadFileProvider) {
    return new ImagesPreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, downloadFileProvider);
  }

  @Override
  public void injectMembers(ImagesPreviewFragment instance) {
    // Base-class fields are set before the subclass field. When injectDownloadFile runs, the
    // fragment already holds its view-model factory, repository, navigator, action and alert use
    // case.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectDownloadFile(instance, downloadFileProvider.get());
  }

  /**
   * Assigns the field directly, which requires downloadFile in ImagesPreviewFragment to be
   * non-private and in this package. Because the method is public and static, it can be used
   * without an injector.
   */
  public static void injectDownloadFile(ImagesPreviewFragment instance,
      DownloadFile downloadFile) {
    instance.downloadFile = downloadFile;
  }
}
