/*
 * Injects a GalleryFragment from seven Dagger providers. injectMembers first fills the fields
 * inherited from DaggerFragment and BaseFragment through their injectors, in the same order the
 * other gallery fragments use. It then sets the one field GalleryFragment declares itself,
 * saveIndexImage, through the static injectSaveIndexImage. The providers are only kept until
 * injectMembers runs, and each run calls get() on every one of them exactly once.
 */
package com.gallavio.features.presentation.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SaveIndexImage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The only provider here whose value lands in a field that GalleryFragment declares itself
   * rather than inherits.
   */
  private final Provider<SaveIndexImage> saveIndexImageProvider;

  public GalleryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SaveIndexImage> saveIndexImageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.saveIndexImageProvider = saveIndexImageProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SaveIndexImage> saveIndexImageProvider) {
    return new GalleryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, saveIndexImageProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // Inherited fields are set first, through DaggerFragment_MembersInjector and
    // BaseFragment_MembersInjector. If one of these get() calls throws, saveIndexImage is never
    // assigned for this instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Uses this class's own setter because saveIndexImage is declared on GalleryFragment, not on
    // BaseFragment.
    injectSaveIndexImage(instance, saveIndexImageProvider.get());
  }

  public static void injectSaveIndexImage(GalleryFragment instance, SaveIndexImage saveIndexImage) {
    // Plain field assignment, so saveIndexImage must not be private in GalleryFragment. The value
    // is stored without a null check.
    instance.saveIndexImage = saveIndexImage;
  }
}
