/*
 * Sets the dependency fields of a VideoPreviewFragment, using the same seven Providers in the same
 * order as the image preview injector: the Dagger fragment's Android injector, then the five
 * BaseFragment fields, then the fragment's own downloadFile. Providers are stored at construction
 * and asked again on each injectMembers call, and no other state is kept.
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

public final class VideoPreviewFragment_MembersInjector implements MembersInjector<VideoPreviewFragment> {
  /**
   * These are deferred lookups, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<DownloadFile> downloadFileProvider;

  /**
   * Assignment order mirrors the parameter list. No argument is validated, so a null Provider
   * throws a NullPointerException on its first get().
   */
  public VideoPreviewFragment_MembersInjector(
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
   * Forwards all seven arguments unchanged to the constructor.
   */
  public static MembersInjector<VideoPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<DownloadFile> downloadFileProvider) {
    return new VideoPreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, downloadFileProvider);
  }

  /**
   * If any get() throws, the fields already assigned stay set and the later ones are left
   * untouched, because the assignments are not undone.
   */
  @Override
  public void injectMembers(VideoPreviewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectDownloadFile(instance, downloadFileProvider.get());
  }

  /**
   * Writes the fragment field directly, which works because downloadFile in VideoPreviewFragment
   * is not private and the two classes share a package. As a public static method, it can be
   * called on its own.
   */
  public static void injectDownloadFile(VideoPreviewFragment instance,
      DownloadFile downloadFile) {
    instance.downloadFile = downloadFile;
  }
}
