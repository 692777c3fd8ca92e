/*
 * Fills the injectable fields of a CropDetectFragment from seven Dagger providers that are stored
 * once at construction and shared by every later injection. The constructor and `create` only keep
 * the providers. `injectMembers` then calls `get()` on each provider at injection time and passes
 * the value to a static field setter. The order runs from the framework's Android injector,
 * through the five BaseFragment fields, to this fragment's own `detectImage` field.
 */
package com.gallavio.features.presentation.video;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.DetectImage;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CropDetectFragment_MembersInjector implements MembersInjector<CropDetectFragment> {
  /**
   * Providers are kept rather than values. Each injection asks for a value at that moment, so the
   * binding's scope decides whether fragments share one instance or get new ones.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<DetectImage> detectImageProvider;

  public CropDetectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<DetectImage> detectImageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.detectImageProvider = detectImageProvider;
  }

  /**
   * Static factory that does the same as the constructor. Each parameter has its own type, so a
   * swapped argument fails to compile instead of being wired to the wrong field.
   */
  public static MembersInjector<CropDetectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<DetectImage> detectImageProvider) {
    return new CropDetectFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, detectImageProvider);
  }

  @Override
  public void injectMembers(CropDetectFragment instance) {
    // Superclass fields are filled first, from DaggerFragment down to BaseFragment, and the
    // subclass field last. This keeps the same top-down order as the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Only this step sets a member declared on CropDetectFragment itself. Every other value goes
    // through another class's injector helpers.
    injectDetectImage(instance, detectImageProvider.get());
  }

  /**
   * Assigns the field directly, with no null check. The field must stay visible to this
   * package-mates class, or this line stops compiling.
   */
  public static void injectDetectImage(CropDetectFragment instance, DetectImage detectImage) {
    instance.detectImage = detectImage;
  }
}
