/*
 * Sets the dependency fields of an OtherUserFragment from eleven Dagger providers. The six fields
 * declared on the supertypes are filled first, through the static setters of
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector. The five fields of the fragment
 * itself follow, through this class's own static setters. Compared with the InnerUserFragment
 * injector in the same package, it supplies a RequestUpdate where that one supplies a
 * CleanDisableLike. Values are fetched only when injectMembers runs, one get() per provider.
 */
package com.gallavio.features.presentation.user;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.PullToBlacklist;
import com.gallavio.features.domain.usecase.RemoveFromBlacklist;
import com.gallavio.features.domain.usecase.RequestUpdate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OtherUserFragment_MembersInjector implements MembersInjector<OtherUserFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The providers from here down serve the five fields declared on OtherUserFragment itself, not
   * the supertype fields.
   */
  private final Provider<Attention> attentionProvider;

  private final Provider<RequestUpdate> requestUpdateProvider;

  private final Provider<PullToBlacklist> pullToBlacklistProvider;

  private final Provider<RemoveFromBlacklist> removeFromBlacklistProvider;

  private final Provider<StillPrefs> stillProvider;

  /**
   * The constructor keeps the providers without calling them. A failure to build any dependency
   * surfaces inside injectMembers, not here.
   */
  public OtherUserFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider, Provider<UserAction> actionProvider, Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Attention> attentionProvider, Provider<RequestUpdate> requestUpdateProvider, Provider<PullToBlacklist> pullToBlacklistProvider, Provider<RemoveFromBlacklist> removeFromBlacklistProvider, Provider<StillPrefs> stillProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.attentionProvider = attentionProvider;
    this.requestUpdateProvider = requestUpdateProvider;
    this.pullToBlacklistProvider = pullToBlacklistProvider;
    this.removeFromBlacklistProvider = removeFromBlacklistProvider;
    this.stillProvider = stillProvider;
  }

  /**
   * Returns the injector as its MembersInjector interface. The eleven providers must appear in the
   * order the constructor expects.
   */
  public static MembersInjector<OtherUserFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Attention> attentionProvider, Provider<RequestUpdate> requestUpdateProvider,
      Provider<PullToBlacklist> pullToBlacklistProvider,
      Provider<RemoveFromBlacklist> removeFromBlacklistProvider, Provider<StillPrefs> stillProvider) {
    return new OtherUserFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, attentionProvider, requestUpdateProvider, pullToBlacklistProvider, removeFromBlacklistProvider, stillProvider);
  }

  @Override
  public void injectMembers(OtherUserFragment instance) {
    // Runs supertype setters first, then the fragment's own. Each injection calls get() eleven
    // times, so three fragments injected mean thirty-three calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The value from attentionProvider is fetched at this point and assigned unchecked, as are the
    // four values that follow.
    injectAttention(instance, attentionProvider.get());
    injectRequestUpdate(instance, requestUpdateProvider.get());
    injectPullToBlacklist(instance, pullToBlacklistProvider.get());
    injectRemoveFromBlacklist(instance, removeFromBlacklistProvider.get());
    injectStill(instance, stillProvider.get());
  }

  public static void injectAttention(OtherUserFragment instance, Attention attention) {
    instance.attention = attention;
  }

  /**
   * Plain field assignment, so the requestUpdate field must be visible from this package. The
   * setter can be used on a fragment without going through injectMembers.
   */
  public static void injectRequestUpdate(OtherUserFragment instance,
      RequestUpdate requestUpdate) {
    instance.requestUpdate = requestUpdate;
  }

  public static void injectPullToBlacklist(OtherUserFragment instance,
      PullToBlacklist pullToBlacklist) {
    instance.pullToBlacklist = pullToBlacklist;
  }

  public static void injectRemoveFromBlacklist(OtherUserFragment instance,
      RemoveFromBlacklist removeFromBlacklist) {
    instance.removeFromBlacklist = removeFromBlacklist;
  }

  /**
   * Overwrites any StillPrefs already on the fragment; no check is made on the value passed in.
   */
  public static void injectStill(OtherUserFragment instance, StillPrefs still) {
    instance.still = still;
  }
}
