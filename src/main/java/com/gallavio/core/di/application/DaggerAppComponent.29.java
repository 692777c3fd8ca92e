package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_CommentAndAtFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_InnerUserFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MainMessageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MessageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MessageListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PublishAnswerFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SimplePublishAnswerFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_UserFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.DeleteContact;
import com.gallavio.features.domain.usecase.GetModuleUnreadMsgCount;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.PullToBlacklist;
import com.gallavio.features.domain.usecase.RemoveFromBlacklist;
import com.gallavio.features.domain.usecase.SetMessageRead;
import com.gallavio.features.presentation.answer.PublishAnswerFragment;
import com.gallavio.features.presentation.answer.PublishAnswerFragment_MembersInjector;
import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerFragment;
import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerFragment_MembersInjector;
import com.gallavio.features.presentation.message.CommentAndAtFragment;
import com.gallavio.features.presentation.message.MainMessageFragment;
import com.gallavio.features.presentation.message.MainMessageFragment_MembersInjector;
import com.gallavio.features.presentation.message.MessageFragment;
import com.gallavio.features.presentation.message.MessageListFragment;
import com.gallavio.features.presentation.message.MessageListFragment_MembersInjector;
import com.gallavio.features.presentation.user.InnerUserFragment;
import com.gallavio.features.presentation.user.InnerUserFragment_MembersInjector;
import com.gallavio.features.presentation.user.OtherUserFragment;
import com.gallavio.features.presentation.user.OtherUserFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app's fragments. It keeps one Provider per shared dependency, and for
 * each fragment type it has a subcomponent that fills that fragment's fields, plus a factory that
 * creates the subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * A Provider's get() is called again for every field it fills. Whether two fragments, or two
     * fields of one fragment, get the same object depends on how the provider is bound, not on
     * these call sites.
     */
    private Provider<UserAction> provideUserActionProvider;
    private Provider<StillPrefs> provideStillPrefsProvider;
    private Provider<Navigator> navigatorProvider;

    private Provider<RemoteRepository> provideRemoteRepositoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent for OtherUserFragment. Each inject call fills the fragment's fields in place
     * and keeps no reference to it afterwards.
     */
    private final class OtherUserFragmentSubcomponentImpl implements FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent {
        /**
         * The fragment passed at creation is not stored. The same instance reaches inject() again,
         * so the subcomponent holds no link to a fragment between calls.
         */
        private OtherUserFragmentSubcomponentImpl(OtherUserFragment fragment) {
        }

        @Override
        public void inject(OtherUserFragment fragment) {
            injectOtherUserFragment(fragment);
        }

        /**
         * Order is superclass first: the DaggerFragment injector, then the BaseFragment fields,
         * then the fields declared on OtherUserFragment. Keep new subclass fields after the base
         * ones so the base state is set before the subclass members are assigned.
         */
        private OtherUserFragment injectOtherUserFragment(OtherUserFragment instance) {
            // The android injector comes first because it belongs to the outermost supertype.
            // Child fragments resolve their own injectors through it.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            // NeedAlertNotification is built fresh on every injection, so each fragment gets its
            // own instance rather than a shared one.
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            OtherUserFragment_MembersInjector.injectAttention(instance, getAttention());
            OtherUserFragment_MembersInjector.injectRequestUpdate(instance, getRequestUpdate());
            OtherUserFragment_MembersInjector.injectPullToBlacklist(instance, getPullToBlacklist());
            OtherUserFragment_MembersInjector.injectRemoveFromBlacklist(instance, getRemoveFromBlacklist());
            OtherUserFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
            // The return value is ignored by inject(). Returning the instance only lets the fill
            // be chained.
            return instance;
        }
    }

    /**
     * Factory for OtherUserFragmentSubcomponent. It creates a new subcomponent for every fragment
     * instance that is injected.
     */
    private final class OtherUserFragmentSubcomponentFactory implements FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent create(OtherUserFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent or
            // dependency is created.
            Preconditions.checkNotNull(fragment);
            return new OtherUserFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for InnerUserFragment. It fills the same base fields as the other fragments,
     * then the blacklist, attention and like-related use cases plus StillPrefs.
     */
    private final class InnerUserFragmentSubcomponentImpl implements FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent {
        private InnerUserFragmentSubcomponentImpl(InnerUserFragment fragment) {
        }

        @Override
        public void inject(InnerUserFragment fragment) {
            injectInnerUserFragment(fragment);
        }

        /**
         * Same order as the other fragments: the DaggerFragment injector, then the BaseFragment
         * fields, then the InnerUserFragment fields.
         */
        private InnerUserFragment injectInnerUserFragment(InnerUserFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            InnerUserFragment_MembersInjector.injectAttention(instance, getAttention());
            InnerUserFragment_MembersInjector.injectCleanDisableLike(instance, getCleanDisableLike());
            InnerUserFragment_MembersInjector.injectPullToBlacklist(instance, getPullToBlacklist());
            InnerUserFragment_MembersInjector.injectRemoveFromBlacklist(instance, getRemoveFromBlacklist());
            // StillPrefs is passed in directly as well as inside NeedAlertNotification. The two
            // uses call the provider separately.
            InnerUserFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
            return instance;
        }

        /**
         * A new use case is made on each call from the prefs and repository providers. Nothing is
         * cached inside this subcomponent, so two injections never share it.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * Attention, PullToBlacklist and RemoveFromBlacklist each wrap only the remote repository
         * and are also rebuilt per call.
         */
        private Attention getAttention() {
            return new Attention(provideRemoteRepositoryProvider.get());
        }

        private PullToBlacklist getPullToBlacklist() {
            return new PullToBlacklist(provideRemoteRepositoryProvider.get());
        }

        private RemoveFromBlacklist getRemoveFromBlacklist() {
            return new RemoveFromBlacklist(provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * A null fragment is rejected with a NullPointerException before the subcomponent exists.
     */
    private final class InnerUserFragmentSubcomponentFactory implements FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent create(InnerUserFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InnerUserFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for MessageListFragment: the base fields plus SetMessageRead.
     */
    private final class MessageListFragmentSubcomponentImpl implements FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent {
        private MessageListFragmentSubcomponentImpl(MessageListFragment fragment) {
        }

        @Override
        public void inject(MessageListFragment fragment) {
            injectMessageListFragment(fragment);
        }

        /**
         * Base fields go first, and SetMessageRead is set last as the only field of the subclass.
         */
        private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            MessageListFragment_MembersInjector.injectSetMessageRead(instance, getSetMessageRead());
            return instance;
        }

        /**
         * A new instance is built on every call, so MessageListFragment never shares it with other
         * fragments.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * Built from the remote repository alone and rebuilt for each injection.
         */
        private SetMessageRead getSetMessageRead() {
            return new SetMessageRead(provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class MessageListFragmentSubcomponentFactory implements FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent create(MessageListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MessageListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for CommentAndAtFragment. It fills only the BaseFragment members and adds no
     * fields of its own.
     */
    private final class CommentAndAtFragmentSubcomponentImpl implements FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent {
        private CommentAndAtFragmentSubcomponentImpl(CommentAndAtFragment fragment) {
        }

        @Override
        public void inject(CommentAndAtFragment fragment) {
            injectCommentAndAtFragment(fragment);
        }

        /**
         * Only the supertype members are set here. Adding a field to CommentAndAtFragment needs a
         * matching step after the base ones.
         */
        private CommentAndAtFragment injectCommentAndAtFragment(CommentAndAtFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class CommentAndAtFragmentSubcomponentFactory implements FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent create(CommentAndAtFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommentAndAtFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for MessageFragment. Like CommentAndAtFragment, it fills only the BaseFragment
     * members.
     */
    private final class MessageFragmentSubcomponentImpl implements FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent {
        private MessageFragmentSubcomponentImpl(MessageFragment fragment) {
        }

        @Override
        public void inject(MessageFragment fragment) {
            injectMessageFragment(fragment);
        }

        /**
         * Only the base fields are set. Any MessageFragment field added later goes after them.
         */
        private MessageFragment injectMessageFragment(MessageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class MessageFragmentSubcomponentFactory implements FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent create(MessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MessageFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for MainMessageFragment: the base fields plus the unread count, message list
     * and delete-contact use cases.
     */
    private final class MainMessageFragmentSubcomponentImpl implements FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent {
        private MainMessageFragmentSubcomponentImpl(MainMessageFragment fragment) {
        }

        @Override
        public void inject(MainMessageFragment fragment) {
            injectMainMessageFragment(fragment);
        }

        /**
         * The three subclass fields are set only after all BaseFragment fields, in the same
         * superclass-first order.
         */
        private MainMessageFragment injectMainMessageFragment(MainMessageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            MainMessageFragment_MembersInjector.injectGetModuleUnreadMsgCount(instance, getGetModuleUnreadMsgCount());
            MainMessageFragment_MembersInjector.injectGetMessageList(instance, getGetMessageList());
            MainMessageFragment_MembersInjector.injectDeleteContact(instance, getDeleteContact());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * Built from the remote repository and rebuilt for each injection.
         */
        private GetModuleUnreadMsgCount getGetModuleUnreadMsgCount() {
            return new GetModuleUnreadMsgCount(provideRemoteRepositoryProvider.get());
        }

        /**
         * Rebuilt per call, so each MainMessageFragment gets its own DeleteContact.
         */
        private DeleteContact getDeleteContact() {
            return new DeleteContact(provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class MainMessageFragmentSubcomponentFactory implements FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent create(MainMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MainMessageFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for SimplePublishAnswerFragment: the base fields plus a cache.
     */
    private final class SimplePublishAnswerFragmentSubcomponentImpl implements FragmentModule_SimplePublishAnswerFragmentInjector.SimplePublishAnswerFragmentSubcomponent {
        private SimplePublishAnswerFragmentSubcomponentImpl(SimplePublishAnswerFragment fragment) {
        }

        @Override
        public void inject(SimplePublishAnswerFragment fragment) {
            injectSimplePublishAnswerFragment(fragment);
        }

        /**
         * The cache is the only field of the subclass and is set after the base members.
         */
        private SimplePublishAnswerFragment injectSimplePublishAnswerFragment(SimplePublishAnswerFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            SimplePublishAnswerFragment_MembersInjector.injectCache(instance, getCache());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class SimplePublishAnswerFragmentSubcomponentFactory implements FragmentModule_SimplePublishAnswerFragmentInjector.SimplePublishAnswerFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_SimplePublishAnswerFragmentInjector.SimplePublishAnswerFragmentSubcomponent create(SimplePublishAnswerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SimplePublishAnswerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for PublishAnswerFragment: the base fields plus a cache and StillPrefs.
     */
    private final class PublishAnswerFragmentSubcomponentImpl implements FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent {
        private PublishAnswerFragmentSubcomponentImpl(PublishAnswerFragment fragment) {
        }

        @Override
        public void inject(PublishAnswerFragment fragment) {
            injectPublishAnswerFragment(fragment);
        }

        /**
         * StillPrefs is set twice from the provider, once inside NeedAlertNotification and once
         * directly after the cache.
         */
        private PublishAnswerFragment injectPublishAnswerFragment(PublishAnswerFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            PublishAnswerFragment_MembersInjector.injectCache(instance, getCache());
            PublishAnswerFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class PublishAnswerFragmentSubcomponentFactory implements FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent create(PublishAnswerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PublishAnswerFragmentSubcomponentImpl(fragment);
        }
    }

}
