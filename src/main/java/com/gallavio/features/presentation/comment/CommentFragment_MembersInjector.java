/*
 * Fills the injectable fields of an already constructed CommentFragment from a set of Dagger
 * providers. The providers are stored when the injector is built, and none is asked for a value
 * until injectMembers runs, so each injection pulls whatever instance each provider hands out at
 * that moment. The base class fields are filled first: the Android injector through
 * DaggerFragment's helper, then the five BaseFragment fields through BaseFragment's helper. The
 * three fields that belong to CommentFragment itself are set last, through the static inject
 * methods, which other code can also call to set one field alone.
 */
package com.gallavio.features.presentation.comment;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.GetCommentCount;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * One provider is held for each field to be filled, nine in all, and each is used exactly once per
 * injectMembers call.
 */
public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<Like> likeProvider;

  private final Provider<Attention> attentionProvider;

  private final Provider<GetCommentCount> getCommentCountProvider;

  /**
   * Only stores the providers and resolves none of them, so building the injector does not build
   * any dependency.
   */
  public CommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Like> likeProvider, Provider<Attention> attentionProvider,
      Provider<GetCommentCount> getCommentCountProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.likeProvider = likeProvider;
    this.attentionProvider = attentionProvider;
    this.getCommentCountProvider = getCommentCountProvider;
  }

  /**
   * Static entry point that does the same thing as the constructor, with the arguments in the same
   * order.
   */
  public static MembersInjector<CommentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Like> likeProvider, Provider<Attention> attentionProvider,
      Provider<GetCommentCount> getCommentCountProvider) {
    return new CommentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, likeProvider, attentionProvider, getCommentCountProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Fields declared higher in the class chain are set before those of subclasses, from
    // DaggerFragment through BaseFragment down to CommentFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Only these three fields are declared on CommentFragment itself, so they go through this
    // class's own static setters rather than a base class helper.
    injectLike(instance, likeProvider.get());
    injectAttention(instance, attentionProvider.get());
    injectGetCommentCount(instance, getCommentCountProvider.get());
  }

  /**
   * Writes the field directly, so CommentFragment must declare it without the private modifier; a
   * null argument is stored as given, with no check.
   */
  public static void injectLike(CommentFragment instance, Like like) {
    instance.like = like;
  }

  public static void injectAttention(CommentFragment instance, Attention attention) {
    instance.attention = attention;
  }

  public static void injectGetCommentCount(CommentFragment instance,
      GetCommentCount getCommentCount) {
    instance.getCommentCount = getCommentCount;
  }
}
