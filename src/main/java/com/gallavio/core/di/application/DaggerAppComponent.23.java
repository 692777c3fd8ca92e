package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_ChatFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupNoticeFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CommentFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CommentInputFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_EditGroupNoticeFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseDialogFragment_MembersInjector;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.CommentRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.ForbiddenMessage;
import com.gallavio.features.domain.usecase.GetChatGroupInfo;
import com.gallavio.features.domain.usecase.GetCommentCount;
import com.gallavio.features.domain.usecase.GetGroupChatStatus;
import com.gallavio.features.domain.usecase.GetGroupNoticeTemplate;
import com.gallavio.features.domain.usecase.GetPrivateStatus;
import com.gallavio.features.domain.usecase.GetQuestionMsgStatus;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SetGroupNotice;
import com.gallavio.features.domain.usecase.SetGroupShutUpType;
import com.gallavio.features.domain.usecase.SetMessageReceiveOption;
import com.gallavio.features.domain.usecase.UpdateMsgRevokeStatus;
import com.gallavio.features.presentation.chat.ChatFragment;
import com.gallavio.features.presentation.chat.ChatFragment_MembersInjector;
import com.gallavio.features.presentation.chat.ChatGroupDetailFragment;
import com.gallavio.features.presentation.chat.ChatGroupDetailFragment_MembersInjector;
import com.gallavio.features.presentation.chat.ChatGroupFragment;
import com.gallavio.features.presentation.chat.ChatGroupFragment_MembersInjector;
import com.gallavio.features.presentation.chat.ChatGroupNoticeFragment;
import com.gallavio.features.presentation.chat.EditGroupNoticeFragment;
import com.gallavio.features.presentation.chat.EditGroupNoticeFragment_MembersInjector;
import com.gallavio.features.presentation.comment.CommentFragment;
import com.gallavio.features.presentation.comment.CommentFragment_MembersInjector;
import com.gallavio.features.presentation.comment.input.CommentInputFragment;
import com.gallavio.features.presentation.comment.input.CommentInputFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Non-static inner factory and subcomponent classes read the provider fields below through this
 * enclosing instance. So one component's providers serve every fragment it injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields must be assigned before any subcomponent injects a fragment. Every
   * inject path calls get() on them, and an unset field throws NullPointerException there.
   */
  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<UserAction> provideUserActionProvider;

  private Provider<CommentRepository> provideCommentRepositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class CommentFragmentSubcomponentFactory implements FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent create(CommentFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new CommentFragmentSubcomponentImpl(instance);
    }
  }

  private final class CommentFragmentSubcomponentImpl implements FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent {
    /**
     * The fragment passed in is not stored. The subcomponent keeps no state, and inject() works
     * only on the fragment given to that call.
     */
    private CommentFragmentSubcomponentImpl(CommentFragment fragment) {

    }

    @Override
    public void inject(CommentFragment fragment) {
      injectCommentFragment(fragment);
    }

    /**
     * This uses the same construction as the helper of the same name in every other subcomponent
     * here. If its constructor changes, all of these copies must be updated together.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    private Attention getAttention() {
      return new Attention(provideRemoteRepositoryProvider.get());
    }

    /**
     * Unlike the other use cases here, this one is built on the comment repository, not the remote
     * one.
     */
    private GetCommentCount getGetCommentCount() {
      return new GetCommentCount(provideCommentRepositoryProvider.get());
    }

    /**
     * Superclass members go in first (DaggerFragment, then BaseFragment), then the CommentFragment
     * fields. Every other fragment injector follows the same order. The method returns the same
     * instance it received, and inject() ignores the result.
     */
    private CommentFragment injectCommentFragment(CommentFragment instance) {
      // This is the injector the fragment uses to inject its own children, so it is set first,
      // alongside the other base members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // get() is called separately for each use of the remote repository, here and inside every
      // use case. The fragment and its use cases share one repository only if that binding returns
      // a single instance.
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // A fresh NeedAlertNotification is built with new on every injection. Two fragments, or one
      // fragment injected twice, never share it.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Like, Attention and GetCommentCount are also built with new per injection, so they hold no
      // state across fragments.
      CommentFragment_MembersInjector.injectLike(instance, getLike());
      CommentFragment_MembersInjector.injectAttention(instance, getAttention());
      CommentFragment_MembersInjector.injectGetCommentCount(instance, getGetCommentCount());
      return instance;
    }
  }

  private final class CommentInputFragmentSubcomponentFactory implements FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent create(CommentInputFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommentInputFragmentSubcomponentImpl(instance);
    }
  }

  private final class CommentInputFragmentSubcomponentImpl implements FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent {
    private CommentInputFragmentSubcomponentImpl(CommentInputFragment fragment) {

    }

    @Override
    public void inject(CommentInputFragment fragment) {
      injectCommentInputFragment(fragment);
    }

    /**
     * This is a dialog fragment, so it takes the BaseDialogFragment members instead of the
     * BaseFragment ones. It receives no navigator, user action or NeedAlertNotification.
     */
    private CommentInputFragment injectCommentInputFragment(CommentInputFragment instance) {
      // Here the view model factory is set before the android injector, the reverse of the
      // BaseFragment paths. Each call only assigns a member on the instance.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The remote repository and StillPrefs are handed straight to this fragment, not wrapped in
      // use cases.
      CommentInputFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      CommentInputFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      return instance;
    }
  }

  private final class ChatFragmentSubcomponentFactory implements FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent create(ChatFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChatFragmentSubcomponentImpl implements FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent {
    private ChatFragmentSubcomponentImpl(ChatFragment fragment) {

    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetPrivateStatus getGetPrivateStatus() {
      return new GetPrivateStatus(provideRemoteRepositoryProvider.get());
    }

    /**
     * This path injects the BaseFragment members plus GetPrivateStatus, whose only dependency is
     * the remote repository.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      ChatFragment_MembersInjector.injectGetPrivateStatus(instance, getGetPrivateStatus());
      return instance;
    }
  }

  private final class ChatGroupFragmentSubcomponentFactory implements FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent create(ChatGroupFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatGroupFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChatGroupFragmentSubcomponentImpl implements FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent {
    private ChatGroupFragmentSubcomponentImpl(ChatGroupFragment fragment) {

    }

    @Override
    public void inject(ChatGroupFragment fragment) {
      injectChatGroupFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetChatGroupInfo getGetChatGroupInfo() {
      return new GetChatGroupInfo(provideRemoteRepositoryProvider.get());
    }

    private ForbiddenMessage getForbiddenMessage() {
      return new ForbiddenMessage(provideRemoteRepositoryProvider.get());
    }

    private GetGroupChatStatus getGetGroupChatStatus() {
      return new GetGroupChatStatus(provideRemoteRepositoryProvider.get());
    }

    private UpdateMsgRevokeStatus getUpdateMsgRevokeStatus() {
      return new UpdateMsgRevokeStatus(provideRemoteRepositoryProvider.get());
    }

    private GetQuestionMsgStatus getGetQuestionMsgStatus() {
      return new GetQuestionMsgStatus(provideRemoteRepositoryProvider.get());
    }

    /**
     * This path injects the BaseFragment members plus five group use cases. Each is newly built
     * around the remote repository.
     */
    private ChatGroupFragment injectChatGroupFragment(ChatGroupFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The member is injected as getGroupInfo, but it takes a GetChatGroupInfo instance.
      ChatGroupFragment_MembersInjector.injectGetGroupInfo(instance, getGetChatGroupInfo());
      ChatGroupFragment_MembersInjector.injectForbiddenMessage(instance, getForbiddenMessage());
      ChatGroupFragment_MembersInjector.injectGetGroupChatStatus(instance, getGetGroupChatStatus());
      ChatGroupFragment_MembersInjector.injectUpdateMsgRevokeStatus(instance, getUpdateMsgRevokeStatus());
      ChatGroupFragment_MembersInjector.injectGetQuestionMsgStatus(instance, getGetQuestionMsgStatus());
      return instance;
    }
  }

  private final class ChatGroupDetailFragmentSubcomponentFactory implements FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent create(ChatGroupDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatGroupDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChatGroupDetailFragmentSubcomponentImpl implements FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent {
    private ChatGroupDetailFragmentSubcomponentImpl(ChatGroupDetailFragment fragment) {

    }

    @Override
    public void inject(ChatGroupDetailFragment fragment) {
      injectChatGroupDetailFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetChatGroupInfo getGetChatGroupInfo() {
      return new GetChatGroupInfo(provideRemoteRepositoryProvider.get());
    }

    private SetMessageReceiveOption getSetMessageReceiveOption() {
      return new SetMessageReceiveOption(provideRemoteRepositoryProvider.get());
    }

    private SetGroupShutUpType getSetGroupShutUpType() {
      return new SetGroupShutUpType(provideRemoteRepositoryProvider.get());
    }

    private ChatGroupDetailFragment injectChatGroupDetailFragment(ChatGroupDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // This path builds its own GetChatGroupInfo, separate from any instance held by
      // ChatGroupFragment.
      ChatGroupDetailFragment_MembersInjector.injectGetGroupInfo(instance, getGetChatGroupInfo());
      ChatGroupDetailFragment_MembersInjector.injectSetMessageReceiveOption(instance, getSetMessageReceiveOption());
      ChatGroupDetailFragment_MembersInjector.injectSetGroupShutUpType(instance, getSetGroupShutUpType());
      return instance;
    }
  }

  private final class ChatGroupNoticeFragmentSubcomponentFactory implements FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent create(ChatGroupNoticeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatGroupNoticeFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChatGroupNoticeFragmentSubcomponentImpl implements FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent {
    private ChatGroupNoticeFragmentSubcomponentImpl(ChatGroupNoticeFragment fragment) {

    }

    @Override
    public void inject(ChatGroupNoticeFragment fragment) {
      injectChatGroupNoticeFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This fragment has no members of its own, so only the DaggerFragment and BaseFragment members
     * are set.
     */
    private ChatGroupNoticeFragment injectChatGroupNoticeFragment(ChatGroupNoticeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class EditGroupNoticeFragmentSubcomponentFactory implements FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent create(EditGroupNoticeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditGroupNoticeFragmentSubcomponentImpl(instance);
    }
  }

  private final class EditGroupNoticeFragmentSubcomponentImpl implements FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent {
    private EditGroupNoticeFragmentSubcomponentImpl(EditGroupNoticeFragment fragment) {

    }

    @Override
    public void inject(EditGroupNoticeFragment fragment) {
      injectEditGroupNoticeFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetGroupNoticeTemplate getGetGroupNoticeTemplate() {
      return new GetGroupNoticeTemplate(provideRemoteRepositoryProvider.get());
    }

    private SetGroupNotice getSetGroupNotice() {
      return new SetGroupNotice(provideRemoteRepositoryProvider.get());
    }

    /**
     * The notice template and the set-notice use case are separate instances, each built on its
     * own get() of the remote repository.
     */
    private EditGroupNoticeFragment injectEditGroupNoticeFragment(EditGroupNoticeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      EditGroupNoticeFragment_MembersInjector.injectGetGroupNoticeTemplate(instance, getGetGroupNoticeTemplate());
      EditGroupNoticeFragment_MembersInjector.injectSetGroupNotice(instance, getSetGroupNotice());
      return instance;
    }
  }
}
