/*
 * Sets the dependency fields of an InnerUserFragment from eleven Dagger providers. injectMembers
 * first fills the six fields declared on the supertypes, through DaggerFragment_MembersInjector
 * and BaseFragment_MembersInjector. It then fills the five fields this fragment declares itself,
 * through the static setters below. The injector stores only providers, so each injection fetches
 * its values again through get(). The static setters assign straight to the fragment's fields, so
 * those fields cannot be private, and each setter can be called alone to set one field without any
 * provider.
 */
package com.gallavio.features.presentation.user;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.CleanDisableLike;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.PullToBlacklist;
import com.gallavio.features.domain.usecase.RemoveFromBlacklist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InnerUserFragment_MembersInjector implements MembersInjector<InnerUserFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The providers from here down serve the fields that InnerUserFragment declares itself, as
   * opposed to the six supertype fields served by the providers above.
   */
  private final Provider<Attention> attentionProvider;

  private final Provider<CleanDisableLike> cleanDisableLikeProvider;

  private final Provider<PullToBlacklist> pullToBlacklistProvider;

  private final Provider<RemoveFromBlacklist> removeFromBlacklistProvider;

  private final Provider<StillPrefs> stillProvider;

  /**
   * The constructor only stores the providers and resolves nothing. A binding that fails to build
   * its object therefore fails later, inside injectMembers, and not when the injector is created.
   */
  public InnerUserFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider, Provider<UserAction> actionProvider, Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Attention> attentionProvider, Provider<CleanDisableLike> cleanDisableLikeProvider, Provider<PullToBlacklist> pullToBlacklistProvider, Provider<RemoveFromBlacklist> removeFromBlacklistProvider, Provider<StillPrefs> stillProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.attentionProvider = attentionProvider;
    this.cleanDisableLikeProvider = cleanDisableLikeProvider;
    this.pullToBlacklistProvider = pullToBlacklistProvider;
    this.removeFromBlacklistProvider = removeFromBlacklistProvider;
    this.stillProvider = stillProvider;
  }

  /**
   * Static factory that passes all eleven providers to the constructor in the same order.
   */
  public static MembersInjector<InnerUserFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider, Provider<UserAction> actionProvider, Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Attention> attentionProvider, Provider<CleanDisableLike> cleanDisableLikeProvider, Provider<PullToBlacklist> pullToBlacklistProvider, Provider<RemoveFromBlacklist> removeFromBlacklistProvider, Provider<StillPrefs> stillProvider) {
    return new InnerUserFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, attentionProvider, cleanDisableLikeProvider, pullToBlacklistProvider, removeFromBlacklistProvider, stillProvider);
  }

  @Override
  public void injectMembers(InnerUserFragment instance) {
    // Supertype fields are set before this fragment's own. One injection makes eleven get() calls,
    // one per provider, so injecting two fragments makes twenty-two.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Each of the setters below receives one freshly fetched value and writes it with no null
    // check. A provider that returns null therefore leaves the field null.
    injectAttention(instance, attentionProvider.get());
    injectCleanDisableLike(instance, cleanDisableLikeProvider.get());
    injectPullToBlacklist(instance, pullToBlacklistProvider.get());
    injectRemoveFromBlacklist(instance, removeFromBlacklistProvider.get());
    injectStill(instance, stillProvider.get());
  }

  /**
   * Writes the field directly, so it works on any InnerUserFragment, including one that was never
   * passed to injectMembers.
   */
  public static void injectAttention(InnerUserFragment instance, Attention attention) {
    instance.attention = attention;
  }

  public static void injectCleanDisableLike(InnerUserFragment instance,
      CleanDisableLike cleanDisableLike) {
    instance.cleanDisableLike = cleanDisableLike;
  }

  public static void injectPullToBlacklist(InnerUserFragment instance,
      PullToBlacklist pullToBlacklist) {
    instance.pullToBlacklist = pullToBlacklist;
  }

  public static void injectRemoveFromBlacklist(InnerUserFragment instance,
      RemoveFromBlacklist removeFromBlacklist) {
    instance.removeFromBlacklist = removeFromBlacklist;
  }

  /**
   * Same direct assignment as the other setters. Calling it a second time replaces the earlier
   * StillPrefs value.
   */
  public static void injectStill(InnerUserFragment instance, StillPrefs still) {
    instance.still = still;
  }
}
