package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_EvaluationDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PostListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ProductionFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SearchFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SearchResultFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_UserFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.utils.ScreenshotObserver;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.Collect;
import com.gallavio.features.domain.usecase.DeleteProduction;
import com.gallavio.features.domain.usecase.DownloadFile;
import com.gallavio.features.domain.usecase.DownloadFiles;
import com.gallavio.features.domain.usecase.GenerateShareImage;
import com.gallavio.features.domain.usecase.GetProductionDetailByIds;
import com.gallavio.features.domain.usecase.GetTaskCredits;
import com.gallavio.features.domain.usecase.HandleScreenshot;
import com.gallavio.features.domain.usecase.JoinFishpond;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.PullToBlacklist;
import com.gallavio.features.domain.usecase.RemoveFromBlacklist;
import com.gallavio.features.domain.usecase.RequestUpdate;
import com.gallavio.features.domain.usecase.SetFishExperience;
import com.gallavio.features.domain.usecase.SetProductionPermission;
import com.gallavio.features.domain.usecase.SetTopStatus;
import com.gallavio.features.domain.usecase.UpdateQuestionsInviteStatus;
import com.gallavio.features.presentation.evaluation.EvaluationDetailFragment;
import com.gallavio.features.presentation.evaluation.EvaluationDetailFragment_MembersInjector;
import com.gallavio.features.presentation.post.PostListFragment;
import com.gallavio.features.presentation.post.PostListFragment_MembersInjector;
import com.gallavio.features.presentation.production.ProductionFragment;
import com.gallavio.features.presentation.production.ProductionFragment_MembersInjector;
import com.gallavio.features.presentation.search.SearchFragment;
import com.gallavio.features.presentation.searchresult.SearchResultFragment;
import com.gallavio.features.presentation.searchresult.SearchResultFragment_MembersInjector;
import com.gallavio.features.presentation.user.OtherUserFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that builds fragment subcomponents and fills each fragment's fields. Every
 * fragment type here gets the same base members first, then its own use cases. Use cases are
 * created fresh for each injection.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * The provider fields are not final and are never assigned in this class, so they must be set
     * before any subcomponent injects a fragment. Otherwise the get() calls below throw a
     * NullPointerException.
     */
    private Provider<Navigator> navigatorProvider;

    /**
     * Every use case in this class takes its repository from this provider, one get() call per use
     * case. Whether those calls return one shared repository depends on how the provider is bound.
     */
    private Provider<RemoteRepository> provideRemoteRepositoryProvider;

    private Provider<BrowseRecord> provideBrowseRecordProvider;

    private Provider<StillPrefs> provideStillPrefsProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<UserAction> provideUserActionProvider;

    private Provider<ScreenshotObserver> provideScreenshotObserverProvider;

    /**
     * Each factory only checks its argument and wraps it. The subcomponent constructors ignore the
     * fragment, so nothing keeps a reference to it after create returns.
     */
    private final class SearchFragmentSubcomponentFactory implements FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent create(SearchFragment fragment) {
            // A null fragment throws a NullPointerException here, before any subcomponent is built
            // or any field is touched.
            Preconditions.checkNotNull(fragment);
            return new SearchFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SearchResultFragmentSubcomponentFactory implements FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent create(SearchResultFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchResultFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ProductionFragmentSubcomponentFactory implements FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent create(ProductionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ProductionFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PostListFragmentSubcomponentFactory implements FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent create(PostListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EvaluationDetailFragmentSubcomponentFactory implements FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent create(EvaluationDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EvaluationDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injects SearchResultFragment. The use cases built here belong to this one injection and are
     * not shared with other fragments or later injections.
     */
    private final class SearchResultFragmentSubcomponentImpl implements FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent {
        private SearchResultFragmentSubcomponentImpl(SearchResultFragment fragment) {
        }

        /**
         * Returns a new Like on every call. Two calls give two objects that share only what the
         * repository provider hands back.
         */
        private Like getLike() {
            return new Like(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Attention getAttention() {
            return new Attention(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private GetTaskCredits getGetTaskCredits() {
            return new GetTaskCredits(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private JoinFishpond getJoinFishpond() {
            return new JoinFishpond(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        /**
         * Argument order is preferences first, then repository. Every subcomponent builds this
         * object the same way, so a change to the constructor must be made in each of them.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private SetFishExperience getSetFishExperience() {
            return new SetFishExperience(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        /**
         * The fragment passed here is the one that gets filled. The instance given to create is
         * not used.
         */
        @Override
        public void inject(SearchResultFragment fragment) {
            injectSearchResultFragment(fragment);
        }

        /**
         * Sets the DaggerFragment injector first, then the BaseFragment members, then the subclass
         * members. All of them are set before inject returns, so the fragment should not read
         * these fields before its injection has run.
         */
        private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            // Gets a separate NeedAlertNotification from the one any other fragment holds, because
            // the getter builds a new one per call.
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            SearchResultFragment_MembersInjector.injectLike(instance, getLike());
            SearchResultFragment_MembersInjector.injectAttention(instance, getAttention());
            SearchResultFragment_MembersInjector.injectJoinFishpond(instance, getJoinFishpond());
            SearchResultFragment_MembersInjector.injectGetTaskCredits(instance, getGetTaskCredits());
            // The fish-experience list use case comes from the outer component rather than from a
            // local getter, unlike its setter on the next line.
            SearchResultFragment_MembersInjector.injectGetFishExperienceList(instance, DaggerAppComponent.this.getGetFishExperienceList());
            SearchResultFragment_MembersInjector.injectSetFishExperience(instance, getSetFishExperience());
            return instance;
        }
    }

    /**
     * Injects ProductionFragment. This has the widest member set here: it mixes repository-backed
     * use cases, helpers with no arguments, and shared objects taken straight from providers.
     */
    private final class ProductionFragmentSubcomponentImpl implements FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent {
        private ProductionFragmentSubcomponentImpl(ProductionFragment fragment) {
        }

        private Like getLike() {
            return new Like(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Collect getCollect() {
            return new Collect(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Attention getAttention() {
            return new Attention(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private DeleteProduction getDeleteProduction() {
            return new DeleteProduction(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private GetProductionDetailByIds getGetProductionDetailByIds() {
            return new GetProductionDetailByIds(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private SetProductionPermission getSetProductionPermission() {
            return new SetProductionPermission(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private SetTopStatus getSetTopStatus() {
            return new SetTopStatus(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        /**
         * DownloadFiles wraps its own new DownloadFile. Neither takes the repository, so downloads
         * do not go through the repository provider.
         */
        private DownloadFiles getDownloadFiles() {
            return new DownloadFiles(new DownloadFile());
        }

        @Override
        public void inject(ProductionFragment fragment) {
            injectProductionFragment(fragment);
        }

        /**
         * Same base-then-subclass order as the other subcomponents. It ends with the screenshot
         * observer, which comes from a provider, while HandleScreenshot is a new object each time.
         */
        private ProductionFragment injectProductionFragment(ProductionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            ProductionFragment_MembersInjector.injectLike(instance, getLike());
            ProductionFragment_MembersInjector.injectDownloadFiles(instance, getDownloadFiles());
            ProductionFragment_MembersInjector.injectDeleteProduction(instance, getDeleteProduction());
            ProductionFragment_MembersInjector.injectAttention(instance, getAttention());
            ProductionFragment_MembersInjector.injectRecordShare(instance, DaggerAppComponent.this.getRecordShare());
            ProductionFragment_MembersInjector.injectBrowseRecord(instance, DaggerAppComponent.this.provideBrowseRecordProvider.get());
            ProductionFragment_MembersInjector.injectGetDetails(instance, getGetProductionDetailByIds());
            ProductionFragment_MembersInjector.injectSetPermission(instance, getSetProductionPermission());
            // HandleScreenshot and GenerateShareImage are built with no arguments. Each injection
            // gets its own instance, and no provider stands behind them.
            ProductionFragment_MembersInjector.injectHandleScreenshot(instance, new HandleScreenshot());
            ProductionFragment_MembersInjector.injectGenerateShareImage(instance, new GenerateShareImage());
            // Preferences are injected directly here and also sit inside NeedAlertNotification.
            // Both references come from separate get() calls on the same provider.
            ProductionFragment_MembersInjector.injectStill(instance, DaggerAppComponent.this.provideStillPrefsProvider.get());
            ProductionFragment_MembersInjector.injectSetTopStatus(instance, getSetTopStatus());
            ProductionFragment_MembersInjector.injectCollect(instance, getCollect());
            ProductionFragment_MembersInjector.injectScreenshotObserver(instance, DaggerAppComponent.this.provideScreenshotObserverProvider.get());
            return instance;
        }
    }

    /**
     * SearchFragment receives only the BaseFragment members. It has no fragment-specific use
     * cases.
     */
    private final class SearchFragmentSubcomponentImpl implements FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent {
        private SearchFragmentSubcomponentImpl(SearchFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectSearchFragment(fragment);
        }

        private SearchFragment injectSearchFragment(SearchFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            return instance;
        }
    }

    /**
     * Builds the user-fragment use cases. Each getter returns a new instance backed by a get()
     * call on the repository provider.
     */
    private final class OtherUserFragmentSubcomponentImpl implements FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent {
        private OtherUserFragmentSubcomponentImpl(OtherUserFragment fragment) {
        }

        private PullToBlacklist getPullToBlacklist() {
            return new PullToBlacklist(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private RemoveFromBlacklist getRemoveFromBlacklist() {
            return new RemoveFromBlacklist(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private RequestUpdate getRequestUpdate() {
            return new RequestUpdate(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Attention getAttention() {
            return new Attention(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        /**
         * Forwards to the member injection for OtherUserFragment. All filling happens in that
         * method, not in this subcomponent.
         */
        @Override
        public void inject(OtherUserFragment fragment) {
            injectOtherUserFragment(fragment);
        }
    }

    /**
     * Injects PostListFragment: the base members plus like, follow-style attention, invite status
     * and delete.
     */
    private final class PostListFragmentSubcomponentImpl implements FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent {
        private PostListFragmentSubcomponentImpl(PostListFragment fragment) {
        }

        private Like getLike() {
            return new Like(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private DeleteProduction getDeleteProduction() {
            return new DeleteProduction(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Attention getAttention() {
            return new Attention(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private UpdateQuestionsInviteStatus getUpdateQuestionsInviteStatus() {
            return new UpdateQuestionsInviteStatus(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(PostListFragment fragment) {
            injectPostListFragment(fragment);
        }

        /**
         * Same order as in the other subcomponents. Base members first, then the four
         * PostListFragment members.
         */
        private PostListFragment injectPostListFragment(PostListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            PostListFragment_MembersInjector.injectLike(instance, getLike());
            PostListFragment_MembersInjector.injectAttention(instance, getAttention());
            PostListFragment_MembersInjector.injectUpdateQuestionsInviteStatus(instance, getUpdateQuestionsInviteStatus());
            PostListFragment_MembersInjector.injectDeleteProduction(instance, getDeleteProduction());
            return instance;
        }
    }

    /**
     * Injects EvaluationDetailFragment. Its detail lookup and share recording come from the outer
     * component, and its Like comes from a local getter.
     */
    private final class EvaluationDetailFragmentSubcomponentImpl implements FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent {
        private EvaluationDetailFragmentSubcomponentImpl(EvaluationDetailFragment fragment) {
        }

        private Like getLike() {
            return new Like(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(EvaluationDetailFragment fragment) {
            injectEvaluationDetailFragment(fragment);
        }

        private EvaluationDetailFragment injectEvaluationDetailFragment(EvaluationDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // Share recording and the browse record use the same outer sources here as in
            // ProductionFragment. A change to either one affects both fragments.
            EvaluationDetailFragment_MembersInjector.injectGetEvaluationDetail(instance, DaggerAppComponent.this.getGetEvaluationDetail());
            EvaluationDetailFragment_MembersInjector.injectLike(instance, getLike());
            EvaluationDetailFragment_MembersInjector.injectRecordShare(instance, DaggerAppComponent.this.getRecordShare());
            EvaluationDetailFragment_MembersInjector.injectBrowseRecord(instance, DaggerAppComponent.this.provideBrowseRecordProvider.get());
            return instance;
        }
    }
}
