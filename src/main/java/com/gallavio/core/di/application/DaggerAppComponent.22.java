package com.gallavio.core.di.application;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupMembersFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ExperienceFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GoodsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GroupQuestionsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_IntegralDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SendMessageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_TaskCenterFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.CheckSupportDistribution;
import com.gallavio.features.domain.usecase.ClaimCredits;
import com.gallavio.features.domain.usecase.ClaimTask;
import com.gallavio.features.domain.usecase.ForbiddenGroupMember;
import com.gallavio.features.domain.usecase.GetGoodsStockState;
import com.gallavio.features.domain.usecase.GetGroupQuestionList;
import com.gallavio.features.domain.usecase.GetRecentContacts;
import com.gallavio.features.domain.usecase.GetTaskCredits;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RemoveFromChatGroup;
import com.gallavio.features.domain.usecase.SetFishExperienceList;
import com.gallavio.features.presentation.chat.ChatGroupMembersFragment;
import com.gallavio.features.presentation.chat.ChatGroupMembersFragment_MembersInjector;
import com.gallavio.features.presentation.chat.GroupQuestionsFragment;
import com.gallavio.features.presentation.chat.GroupQuestionsFragment_MembersInjector;
import com.gallavio.features.presentation.goods.GoodsDetailFragment;
import com.gallavio.features.presentation.goods.GoodsDetailFragment_MembersInjector;
import com.gallavio.features.presentation.interest.experience.ExperienceFragment;
import com.gallavio.features.presentation.interest.experience.ExperienceFragment_MembersInjector;
import com.gallavio.features.presentation.message.send.SendMessageFragment;
import com.gallavio.features.presentation.message.send.SendMessageFragment_MembersInjector;
import com.gallavio.features.presentation.task.TaskCenterFragment;
import com.gallavio.features.presentation.task.TaskCenterFragment_MembersInjector;
import com.gallavio.features.presentation.task.integral.IntegralDetailFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for these fragment screens. Each screen has a factory class and an inner
 * subcomponent class. The inner classes are non-static, so every subcomponent reads the provider
 * fields of the component that created it rather than keeping its own copies.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * The provider fields must be assigned before any fragment is injected. A provider that is
     * still null throws NullPointerException at the first get() inside an inject method.
     */
    private Provider<RemoteRepository> provideRemoteRepositoryProvider;

    private Provider<StillPrefs> provideStillPrefsProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<UserAction> provideUserActionProvider;

    private Provider<GlobalInterface> provideGlobalInterfaceProvider;

    private final class GoodsDetailFragmentSubcomponentFactory
            implements FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent create(GoodsDetailFragment fragment) {
            // A null fragment throws here, before any subcomponent is built, so inject never runs
            // for a null screen.
            Preconditions.checkNotNull(fragment);
            return new GoodsDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Keeps no state. Every request is resolved either through the outer providers or by
     * constructing a new use case, so injecting the same fragment again replaces each field.
     */
    private final class GoodsDetailFragmentSubcomponentImpl
            implements FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent {

        /**
         * The fragment argument is not stored. Nothing ties the instance given to create() to the
         * one later passed to inject(), and nothing checks that they match.
         */
        private GoodsDetailFragmentSubcomponentImpl(GoodsDetailFragment fragment) {

        }

        /**
         * Builds a new use case on every call, so each injected fragment gets its own instance.
         * Only the RemoteRepository behind it comes from the shared provider.
         */
        private CheckSupportDistribution getCheckSupportDistribution() {
            return new CheckSupportDistribution(provideRemoteRepositoryProvider.get());
        }

        private GetGoodsStockState getGetGoodsStockState() {
            return new GetGoodsStockState(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(GoodsDetailFragment fragment) {
            injectGoodsDetailFragment(fragment);
        }

        /**
         * Returns the fragment it filled. inject() drops that return value, so the method is
         * called only for its side effects on the fields.
         */
        private GoodsDetailFragment injectGoodsDetailFragment(GoodsDetailFragment instance) {
            // Fields declared on the base classes are set before the ones the fragment declares.
            // New screen-specific fields go after the BaseFragment block, and the shared block
            // stays identical across screens.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // From here on, only members declared on GoodsDetailFragment are set. Removing a line
            // leaves that field null without any error at this point.
            GoodsDetailFragment_MembersInjector.injectCache(instance, getCache());
            GoodsDetailFragment_MembersInjector.injectGetGoodsDetail(instance, getGetGoodsDetail());
            GoodsDetailFragment_MembersInjector.injectGetRecommendGoodsInDetail(instance, getGetRecommendGoodsInDetail());
            GoodsDetailFragment_MembersInjector.injectGetUserProfile(instance, getGetUserProfile());
            GoodsDetailFragment_MembersInjector.injectBeginHaggling(instance, getBeginHaggling());
            GoodsDetailFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
            GoodsDetailFragment_MembersInjector.injectBeginLottery(instance, getBeginLottery());
            GoodsDetailFragment_MembersInjector.injectCheckBuyGoodsCondition(instance, getCheckBuyGoodsCondition());
            GoodsDetailFragment_MembersInjector.injectAddToShoppingCart(instance, getAddToShoppingCart());
            GoodsDetailFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
            GoodsDetailFragment_MembersInjector.injectCheckSupportDistribution(instance, getCheckSupportDistribution());
            GoodsDetailFragment_MembersInjector.injectGetGoodsStockState(instance, getGetGoodsStockState());
            // The only fragment here that also receives GlobalInterface. It is taken from the
            // provider once per injection.
            GoodsDetailFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
            return instance;
        }
    }

    private final class ExperienceFragmentSubcomponentFactory
            implements FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent create(ExperienceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExperienceFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Same shape as the goods screen, plus two use cases that each depend only on
     * RemoteRepository.
     */
    private final class ExperienceFragmentSubcomponentImpl
            implements FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent {

        private ExperienceFragmentSubcomponentImpl(ExperienceFragment fragment) {

        }

        /**
         * Needs both stored preferences and the remote repository. It is rebuilt for each
         * injection, so no alert state carries over from one fragment to the next through this
         * object.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetTaskCredits getGetTaskCredits() {
            return new GetTaskCredits(provideRemoteRepositoryProvider.get());
        }

        private SetFishExperienceList getSetFishExperienceList() {
            return new SetFishExperienceList(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ExperienceFragment fragment) {
            injectExperienceFragment(fragment);
        }

        /**
         * Order matters only for readability and consistency. Each call sets one field, and no
         * call reads a field set by an earlier one.
         */
        private ExperienceFragment injectExperienceFragment(ExperienceFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // These two use cases are fresh objects. Two ExperienceFragment instances never share
            // them, even when they share the repository.
            ExperienceFragment_MembersInjector.injectGetTaskCredits(instance, getGetTaskCredits());
            ExperienceFragment_MembersInjector.injectSetFishExperienceList(instance, getSetFishExperienceList());
            return instance;
        }
    }

    private final class IntegralDetailFragmentSubcomponentFactory
            implements FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent create(IntegralDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new IntegralDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * This screen declares no fields of its own, so its injection covers only the base-class
     * members.
     */
    private final class IntegralDetailFragmentSubcomponentImpl
            implements FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent {

        private IntegralDetailFragmentSubcomponentImpl(IntegralDetailFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(IntegralDetailFragment fragment) {
            injectIntegralDetailFragment(fragment);
        }

        /**
         * Stops after the BaseFragment block. A field added to IntegralDetailFragment needs its
         * own line here, or it stays unset.
         */
        private IntegralDetailFragment injectIntegralDetailFragment(IntegralDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            return instance;
        }
    }

    private final class TaskCenterFragmentSubcomponentFactory
            implements FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent create(TaskCenterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TaskCenterFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Adds the task-claiming use cases on top of the shared base fields.
     */
    private final class TaskCenterFragmentSubcomponentImpl
            implements FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent {

        private TaskCenterFragmentSubcomponentImpl(TaskCenterFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * ClaimTask and ClaimCredits are separate objects, each built around the same repository
         * provider.
         */
        private ClaimTask getClaimTask() {
            return new ClaimTask(provideRemoteRepositoryProvider.get());
        }

        private ClaimCredits getClaimCredits() {
            return new ClaimCredits(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(TaskCenterFragment fragment) {
            injectTaskCenterFragment(fragment);
        }

        /**
         * The screen-specific setters run last, after the base-class fields, so the ordering rule
         * from the goods screen holds here too.
         */
        private TaskCenterFragment injectTaskCenterFragment(TaskCenterFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            TaskCenterFragment_MembersInjector.injectClaimTask(instance, getClaimTask());
            TaskCenterFragment_MembersInjector.injectClaimCredits(instance, getClaimCredits());
            return instance;
        }
    }

    private final class SendMessageFragmentSubcomponentFactory
            implements FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent create(SendMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SendMessageFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Adds only the recent-contacts lookup to the base fields.
     */
    private final class SendMessageFragmentSubcomponentImpl
            implements FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent {

        private SendMessageFragmentSubcomponentImpl(SendMessageFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetRecentContacts getGetRecentContacts() {
            return new GetRecentContacts(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(SendMessageFragment fragment) {
            injectSendMessageFragment(fragment);
        }

        /**
         * One screen-specific field. The rest of the method matches the shared injection sequence.
         */
        private SendMessageFragment injectSendMessageFragment(SendMessageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            SendMessageFragment_MembersInjector.injectGetRecentContacts(instance, getGetRecentContacts());
            return instance;
        }
    }

    private final class GroupQuestionsFragmentSubcomponentFactory
            implements FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent create(GroupQuestionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupQuestionsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Adds only the group question list use case to the base fields.
     */
    private final class GroupQuestionsFragmentSubcomponentImpl
            implements FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent {

        private GroupQuestionsFragmentSubcomponentImpl(GroupQuestionsFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetGroupQuestionList getGetGroupQuestionList() {
            return new GetGroupQuestionList(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(GroupQuestionsFragment fragment) {
            injectGroupQuestionsFragment(fragment);
        }

        /**
         * Base-class fields first, then the single GroupQuestionsFragment field.
         */
        private GroupQuestionsFragment injectGroupQuestionsFragment(GroupQuestionsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            GroupQuestionsFragment_MembersInjector.injectGetGroupQuestionList(instance, getGetGroupQuestionList());
            return instance;
        }
    }

    private final class ChatGroupMembersFragmentSubcomponentFactory
            implements FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent create(ChatGroupMembersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatGroupMembersFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Adds two group-moderation use cases to the base fields.
     */
    private final class ChatGroupMembersFragmentSubcomponentImpl
            implements FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent {

        private ChatGroupMembersFragmentSubcomponentImpl(ChatGroupMembersFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private ForbiddenGroupMember getForbiddenGroupMember() {
            return new ForbiddenGroupMember(provideRemoteRepositoryProvider.get());
        }

        /**
         * Built separately from ForbiddenGroupMember, so the two actions never share an instance.
         */
        private RemoveFromChatGroup getRemoveFromChatGroup() {
            return new RemoveFromChatGroup(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ChatGroupMembersFragment fragment) {
            injectChatGroupMembersFragment(fragment);
        }

        /**
         * Base-class fields are set first, then the two ChatGroupMembersFragment fields, in the
         * same order as the other screens.
         */
        private ChatGroupMembersFragment injectChatGroupMembersFragment(ChatGroupMembersFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // Both use cases are built during this call. A second inject of the same fragment
            // replaces them with new objects.
            ChatGroupMembersFragment_MembersInjector.injectForbiddenGroupMember(instance, getForbiddenGroupMember());
            ChatGroupMembersFragment_MembersInjector.injectRemoveFromChatGroup(instance, getRemoveFromChatGroup());
            return instance;
        }
    }
}
