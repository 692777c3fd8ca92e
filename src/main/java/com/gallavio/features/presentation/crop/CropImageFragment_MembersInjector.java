/*
 * Fills the dependencies of an existing CropImageFragment. This covers the six members it shares
 * with other fragments plus its own SaveAvatar. Seven providers are captured at construction.
 * injectMembers resolves each once per call, first writing the shared members through the
 * DaggerFragment and BaseFragment setters, then assigning saveAvatar through this class's own
 * static setter. Only the providers are kept, so one injector can serve any number of fragments.
 */
package com.gallavio.features.presentation.crop;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SaveAvatar;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CropImageFragment_MembersInjector implements MembersInjector<CropImageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Extra provider compared with the shared set: it supplies the fragment's own SaveAvatar field.
   */
  private final Provider<SaveAvatar> saveAvatarProvider;

  /**
   * Arguments are stored without null checks. A null provider fails only when injectMembers calls
   * get on it.
   */
  public CropImageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SaveAvatar> saveAvatarProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.saveAvatarProvider = saveAvatarProvider;
  }

  /**
   * Static factory that forwards all seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<CropImageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SaveAvatar> saveAvatarProvider) {
    return new CropImageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, saveAvatarProvider);
  }

  @Override
  public void injectMembers(CropImageFragment instance) {
    // Every provider's get runs exactly once per call, top to bottom. If one throws, the fields
    // after it, including saveAvatar, remain unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // saveAvatar is written last, after all shared members, through the setter defined below
    // rather than a BaseFragment one.
    injectSaveAvatar(instance, saveAvatarProvider.get());
  }

  /**
   * Assigns the field directly, so saveAvatar must not be private in CropImageFragment for this to
   * compile. Being public and static, it can be called without an injector instance.
   */
  public static void injectSaveAvatar(CropImageFragment instance, SaveAvatar saveAvatar) {
    instance.saveAvatar = saveAvatar;
  }
}
