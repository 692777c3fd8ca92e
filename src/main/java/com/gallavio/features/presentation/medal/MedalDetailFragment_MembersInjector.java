/*
 * Fills the injectable fields of a MedalDetailFragment from eight providers, one value per field.
 * The constructor or create only stores the providers, and nothing is resolved at that point.
 * injectMembers then reads every provider in a fixed order: first the field set through
 * DaggerFragment_MembersInjector, then the five set through BaseFragment_MembersInjector, and last
 * the two fields of MedalDetailFragment itself, which the static helpers at the bottom assign.
 */
package com.gallavio.features.presentation.medal;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GenerateMedalShareImage;
import com.gallavio.features.domain.usecase.GetMedalDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers, so one injector can serve any number of fragments. Each injectMembers
 * call asks every provider again and never reuses a value from an earlier call.
 */
public final class MedalDetailFragment_MembersInjector implements MembersInjector<MedalDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetMedalDetail> getMedalDetailProvider;

  private final Provider<GenerateMedalShareImage> generateMedalImageProvider;

  /**
   * Stores the providers without a null check. A null provider fails with a NullPointerException
   * only later, when injectMembers calls get on it.
   */
  public MedalDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetMedalDetail> getMedalDetailProvider,
      Provider<GenerateMedalShareImage> generateMedalImageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getMedalDetailProvider = getMedalDetailProvider;
    this.generateMedalImageProvider = generateMedalImageProvider;
  }

  /**
   * Builds the same injector as the constructor, with the arguments passed through in the same
   * order, but returns it typed as the MembersInjector interface.
   */
  public static MembersInjector<MedalDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetMedalDetail> getMedalDetailProvider,
      Provider<GenerateMedalShareImage> generateMedalImageProvider) {
    return new MedalDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getMedalDetailProvider, generateMedalImageProvider);
  }

  /**
   * Makes eight get calls for eight assignments. If any get throws, the fields assigned before it
   * stay set and the later ones stay untouched, which leaves the fragment partly injected.
   */
  @Override
  public void injectMembers(MedalDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetMedalDetail(instance, getMedalDetailProvider.get());
    injectGenerateMedalImage(instance, generateMedalImageProvider.get());
  }

  /**
   * Assigns the field directly, so getMedalDetail in MedalDetailFragment must stay visible to this
   * package or this line stops compiling. Because the method is public and static, other code can
   * also set this one field without a provider. A null instance throws a NullPointerException.
   */
  public static void injectGetMedalDetail(MedalDetailFragment instance,
      GetMedalDetail getMedalDetail) {
    instance.getMedalDetail = getMedalDetail;
  }

  /**
   * Writes the fragment field generateMedalImage, which holds a GenerateMedalShareImage. Like
   * injectGetMedalDetail, it needs that field to be non-private.
   */
  public static void injectGenerateMedalImage(MedalDetailFragment instance,
      GenerateMedalShareImage generateMedalImage) {
    instance.generateMedalImage = generateMedalImage;
  }
}
