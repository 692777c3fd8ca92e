/*
 * Dagger members injector for SimpleCaptureFragment, built from eight providers that the
 * constructor stores one for one. injectMembers takes one value from each provider and writes it
 * into an existing fragment. The dispatching Android injector goes in first, through the
 * DaggerFragment helper. Next come five members held by BaseFragment: the view-model factory,
 * remote repository, navigator, user action and alert-notification use case. Last come the
 * fragment's own GetCaptureFrame and DetectImage fields. The two static inject methods set those
 * two fragment fields one at a time, without any provider.
 */
package com.gallavio.features.presentation.video;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.DetectImage;
import com.gallavio.features.domain.usecase.GetCaptureFrame;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SimpleCaptureFragment_MembersInjector implements MembersInjector<SimpleCaptureFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetCaptureFrame> getFrameProvider;

  private final Provider<DetectImage> detectImageProvider;

  public SimpleCaptureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCaptureFrame> getFrameProvider,
      Provider<DetectImage> detectImageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getFrameProvider = getFrameProvider;
    this.detectImageProvider = detectImageProvider;
  }

  /**
   * Static factory that just forwards to the constructor. The argument order must match the
   * constructor's, and since all eight Provider type arguments differ, a mismatch is caught at
   * compile time.
   */
  public static MembersInjector<SimpleCaptureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCaptureFrame> getFrameProvider,
      Provider<DetectImage> detectImageProvider) {
    return new SimpleCaptureFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        getFrameProvider,
        detectImageProvider);
  }

  /**
   * The order runs from the outermost base class down to this fragment, so every inherited member
   * is in place before getFrame and detectImage are set. Each provider is asked once per call. If
   * one throws, the members written before it stay set and the later ones are not written.
   */
  @Override
  public void injectMembers(SimpleCaptureFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // getFrame and detectImage are written straight into the fragment's fields, so those fields
    // cannot be private.
    instance.getFrame = getFrameProvider.get();
    instance.detectImage = detectImageProvider.get();
  }

  /**
   * Sets just the capture-frame use case; nothing else on the fragment changes.
   */
  public static void injectGetFrame(SimpleCaptureFragment instance, GetCaptureFrame getFrame) {
    instance.getFrame = getFrame;
  }

  /**
   * Sets just the image-detection use case. It is independent of injectGetFrame, so the two may be
   * called in either order.
   */
  public static void injectDetectImage(SimpleCaptureFragment instance, DetectImage detectImage) {
    instance.detectImage = detectImage;
  }
}
