/*
 * Fills the dependency fields of a PostListFragment after the fragment object exists, taking one
 * value from each of ten Providers that are held since construction. injectMembers first sets the
 * Android injector declared by the Dagger fragment base class. It then sets the five fields that
 * BaseFragment_MembersInjector handles, and last the four use cases that only PostListFragment
 * declares, so ancestor fields are in place before the subclass ones. The injector keeps no other
 * state, and each call to injectMembers asks every Provider again.
 */
package com.gallavio.features.presentation.post;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.DeleteProduction;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.UpdateQuestionsInviteStatus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PostListFragment_MembersInjector implements MembersInjector<PostListFragment> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs. Whether a get() returns a shared object or a fresh one depends on how the binding is
   * scoped elsewhere.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<Like> likeProvider;

  private final Provider<Attention> attentionProvider;

  private final Provider<UpdateQuestionsInviteStatus> updateQuestionsInviteStatusProvider;

  private final Provider<DeleteProduction> deleteProductionProvider;

  /**
   * The ten Providers are kept exactly as given with no null check, so a null Provider fails with
   * a NullPointerException only when injectMembers calls get() on it.
   */
  public PostListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Like> likeProvider,
      Provider<Attention> attentionProvider,
      Provider<UpdateQuestionsInviteStatus> updateQuestionsInviteStatusProvider,
      Provider<DeleteProduction> deleteProductionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.likeProvider = likeProvider;
    this.attentionProvider = attentionProvider;
    this.updateQuestionsInviteStatusProvider = updateQuestionsInviteStatusProvider;
    this.deleteProductionProvider = deleteProductionProvider;
  }

  /**
   * Static factory that forwards its ten arguments, in the same order, to the constructor and
   * returns the result typed as MembersInjector.
   */
  public static MembersInjector<PostListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Like> likeProvider,
      Provider<Attention> attentionProvider,
      Provider<UpdateQuestionsInviteStatus> updateQuestionsInviteStatusProvider,
      Provider<DeleteProduction> deleteProductionProvider) {
    return new PostListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, likeProvider, attentionProvider, updateQuestionsInviteStatusProvider, deleteProductionProvider);
  }

  @Override
  public void injectMembers(PostListFragment instance) {
    // Ancestor fields go first: the Android injector belongs to the Dagger fragment base class,
    // and the next five calls set the fields shared by every BaseFragment. By the time this method
    // returns, each of the ten fields has been assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The remaining four fields belong to PostListFragment itself and are set through this class's
    // own static helpers.
    injectLike(instance, likeProvider.get());
    injectAttention(instance, attentionProvider.get());
    injectUpdateQuestionsInviteStatus(instance, updateQuestionsInviteStatusProvider.get());
    injectDeleteProduction(instance, deleteProductionProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because like in PostListFragment is not private
   * and both classes share a package. Because the method is public and static, it can also be
   * called without an injector instance.
   */
  public static void injectLike(PostListFragment instance, Like like) {
    instance.like = like;
  }

  public static void injectAttention(PostListFragment instance, Attention attention) {
    instance.attention = attention;
  }

  public static void injectUpdateQuestionsInviteStatus(PostListFragment instance,
      UpdateQuestionsInviteStatus updateQuestionsInviteStatus) {
    instance.updateQuestionsInviteStatus = updateQuestionsInviteStatus;
  }

  /**
   * This is the last helper injectMembers calls, so deleteProduction is the final field assigned
   * in an injection pass.
   */
  public static void injectDeleteProduction(PostListFragment instance,
      DeleteProduction deleteProduction) {
    instance.deleteProduction = deleteProduction;
  }
}
