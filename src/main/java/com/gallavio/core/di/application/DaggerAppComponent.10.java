package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_AskTicketFragment;
import com.gallavio.core.di.fragment.FragmentModule_ChooseProductFragment;
import com.gallavio.core.di.fragment.FragmentModule_ChosenWeeklyFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReservationPanicBuyingFragment;
import com.gallavio.core.di.fragment.FragmentModule_UpdateRequestListFragment;
import com.gallavio.core.di.fragment.FragmentModule_WikiAuditDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_WikiAuditListFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseApplication;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AuditWiki;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.GetAskTicket;
import com.gallavio.features.domain.usecase.GetChooseGoodsList;
import com.gallavio.features.domain.usecase.GetChosenWeeklyInfo;
import com.gallavio.features.domain.usecase.GetReservationPanicBuying;
import com.gallavio.features.domain.usecase.GetWikiAuditDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.PushToShoppingCart;
import com.gallavio.features.domain.usecase.SubmitAskTicket;
import com.gallavio.features.domain.usecase.SubmitReservation;
import com.gallavio.features.presentation.ask.AskTicketFragment;
import com.gallavio.features.presentation.ask.AskTicketFragment_MembersInjector;
import com.gallavio.features.presentation.common.ChosenWeeklyFragment;
import com.gallavio.features.presentation.common.ChosenWeeklyFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditDetailFragment;
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditDetailFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditListFragment;
import com.gallavio.features.presentation.market.choose.ChooseProductFragment;
import com.gallavio.features.presentation.market.choose.ChooseProductFragment_MembersInjector;
import com.gallavio.features.presentation.market.reservation.ReservationPanicBuyingFragment;
import com.gallavio.features.presentation.market.reservation.ReservationPanicBuyingFragment_MembersInjector;
import com.gallavio.features.presentation.message.UpdateRequestListFragment;
import com.gallavio.features.presentation.message.UpdateRequestListFragment_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that holds the providers every fragment subcomponent below reads. The inner
 * classes are non-static and use these fields directly, so all fragment injections draw from the
 * same six providers.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Navigator> navigatorProvider;

    private Provider<BrowseRecord> provideBrowseRecordProvider;

    private Provider<RemoteRepository> provideRemoteRepositoryProvider;

    private Provider<StillPrefs> provideStillPrefsProvider;

    private Provider<UserAction> provideUserActionProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Entry point for the application object. Only the Android injector is set here; no other
     * application field is filled by this component.
     */
    @Override
    public void inject(BaseApplication app) {
        // The returned instance is the same one passed in, so the result is dropped.
        injectBaseApplication(app);
    }

    private BaseApplication injectBaseApplication(BaseApplication instance) {
        // The application must receive its Android injector before any fragment asks for
        // injection, because fragment injection is routed through it.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    /**
     * Factory for the wiki audit list subcomponent. Each call to create returns a new
     * subcomponent, so every fragment instance gets its own freshly built use cases.
     */
    private final class WikiAuditListFragmentSubcomponentFactory implements FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent create(WikiAuditListFragment fragment) {
            // A null fragment fails here with a NullPointerException instead of surfacing later
            // inside inject.
            Preconditions.checkNotNull(fragment);
            return new WikiAuditListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class WikiAuditListFragmentSubcomponentImpl implements FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent {
        /**
         * The fragment argument is not stored. The subcomponent keeps no reference to it, and
         * inject receives the fragment again.
         */
        private WikiAuditListFragmentSubcomponentImpl(WikiAuditListFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            // Builds a new NeedAlertNotification on every call, so two fragments never share one
            // through this method. Whether the prefs and repository passed in are shared depends
            // on how their providers are scoped.
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(WikiAuditListFragment fragment) {
            injectWikiAuditListFragment(fragment);
        }

        /**
         * Members are set supertype first: the Dagger fragment's injector, then the BaseFragment
         * fields, then the fragment's own fields. New setters should keep that grouping.
         */
        private WikiAuditListFragment injectWikiAuditListFragment(WikiAuditListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The view model factory, repository, navigator and user action come straight from the
            // component providers. Only NeedAlertNotification is built locally per injection.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            return instance;
        }
    }

    /**
     * Factory for the wiki audit detail subcomponent. It has the same null check and
     * one-subcomponent-per-create rule as the list factory.
     */
    private final class WikiAuditDetailFragmentSubcomponentFactory implements FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent create(WikiAuditDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WikiAuditDetailFragmentSubcomponentImpl(fragment);
        }
    }

    private final class WikiAuditDetailFragmentSubcomponentImpl implements FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent {
        private WikiAuditDetailFragmentSubcomponentImpl(WikiAuditDetailFragment fragment) {
        }

        /**
         * Each subcomponent declares its own copy of this builder. The copies are identical, so a
         * change to NeedAlertNotification's constructor has to be made in every one.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * The detail fetch and the audit action are separate use cases, each built on the one
         * repository provider.
         */
        private GetWikiAuditDetail getGetWikiAuditDetail() {
            return new GetWikiAuditDetail(provideRemoteRepositoryProvider.get());
        }

        private AuditWiki getAuditWiki() {
            return new AuditWiki(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(WikiAuditDetailFragment fragment) {
            injectWikiAuditDetailFragment(fragment);
        }

        private WikiAuditDetailFragment injectWikiAuditDetailFragment(WikiAuditDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // StillPrefs is set directly on this fragment and is also passed into
            // NeedAlertNotification above. Both come from the same provider, so whether they are
            // the same object depends on that provider's scope.
            WikiAuditDetailFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
            // These use cases are created anew for this injection, not taken from a provider, so
            // they live as long as the fragment holds them.
            WikiAuditDetailFragment_MembersInjector.injectGetWikiAuditDetail(instance, getGetWikiAuditDetail());
            WikiAuditDetailFragment_MembersInjector.injectAuditWiki(instance, getAuditWiki());
            return instance;
        }
    }

    /**
     * Factory for the weekly selection subcomponent. Null fragments are rejected before a
     * subcomponent is built.
     */
    private final class ChosenWeeklyFragmentSubcomponentFactory implements FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent create(ChosenWeeklyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChosenWeeklyFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ChosenWeeklyFragmentSubcomponentImpl implements FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent {
        private ChosenWeeklyFragmentSubcomponentImpl(ChosenWeeklyFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * A new instance is made per injection from the shared repository provider.
         */
        private GetChosenWeeklyInfo getGetChosenWeeklyInfo() {
            return new GetChosenWeeklyInfo(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ChosenWeeklyFragment fragment) {
            injectChosenWeeklyFragment(fragment);
        }

        private ChosenWeeklyFragment injectChosenWeeklyFragment(ChosenWeeklyFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            ChosenWeeklyFragment_MembersInjector.injectGetChosenWeeklyInfo(instance, getGetChosenWeeklyInfo());
            return instance;
        }
    }

    /**
     * Factory for the update request list subcomponent. Null fragments are rejected before a
     * subcomponent is built.
     */
    private final class UpdateRequestListFragmentSubcomponentFactory implements FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent create(UpdateRequestListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateRequestListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class UpdateRequestListFragmentSubcomponentImpl implements FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent {
        private UpdateRequestListFragmentSubcomponentImpl(UpdateRequestListFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * BindByMobile needs only the repository and is built fresh for each injection.
         */
        private BindByMobile getBindByMobile() {
            return new BindByMobile(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(UpdateRequestListFragment fragment) {
            injectUpdateRequestListFragment(fragment);
        }

        private UpdateRequestListFragment injectUpdateRequestListFragment(UpdateRequestListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            UpdateRequestListFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
            return instance;
        }
    }

    /**
     * Factory for the ask ticket subcomponent. Null fragments are rejected before a subcomponent
     * is built.
     */
    private final class AskTicketFragmentSubcomponentFactory implements FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent create(AskTicketFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AskTicketFragmentSubcomponentImpl(fragment);
        }
    }

    private final class AskTicketFragmentSubcomponentImpl implements FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent {
        private AskTicketFragmentSubcomponentImpl(AskTicketFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetAskTicket getGetAskTicket() {
            return new GetAskTicket(provideRemoteRepositoryProvider.get());
        }

        /**
         * Reading and submitting tickets are two separate use case objects, each with its own
         * repository lookup.
         */
        private SubmitAskTicket getSubmitAskTicket() {
            return new SubmitAskTicket(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(AskTicketFragment fragment) {
            injectAskTicketFragment(fragment);
        }

        private AskTicketFragment injectAskTicketFragment(AskTicketFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            AskTicketFragment_MembersInjector.injectGetAskTicket(instance, getGetAskTicket());
            AskTicketFragment_MembersInjector.injectSubmitAskTicket(instance, getSubmitAskTicket());
            return instance;
        }
    }

    /**
     * Factory for the reservation subcomponent. Null fragments are rejected before a subcomponent
     * is built.
     */
    private final class ReservationPanicBuyingFragmentSubcomponentFactory implements FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent create(ReservationPanicBuyingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReservationPanicBuyingFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ReservationPanicBuyingFragmentSubcomponentImpl implements FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent {
        private ReservationPanicBuyingFragmentSubcomponentImpl(ReservationPanicBuyingFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetReservationPanicBuying getGetReservationPanicBuying() {
            return new GetReservationPanicBuying(provideRemoteRepositoryProvider.get());
        }

        private SubmitReservation getSubmitReservation() {
            return new SubmitReservation(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ReservationPanicBuyingFragment fragment) {
            injectReservationPanicBuyingFragment(fragment);
        }

        private ReservationPanicBuyingFragment injectReservationPanicBuyingFragment(ReservationPanicBuyingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            ReservationPanicBuyingFragment_MembersInjector.injectGetReservationPanicBuying(instance, getGetReservationPanicBuying());
            ReservationPanicBuyingFragment_MembersInjector.injectSubmitReservation(instance, getSubmitReservation());
            // Unlike the use cases above, BrowseRecord is taken from a component provider rather
            // than constructed here, so its lifetime follows that provider.
            ReservationPanicBuyingFragment_MembersInjector.injectBrowseRecord(instance, provideBrowseRecordProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the product selection subcomponent. Null fragments are rejected before a
     * subcomponent is built.
     */
    private final class ChooseProductFragmentSubcomponentFactory implements FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent create(ChooseProductFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChooseProductFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ChooseProductFragmentSubcomponentImpl implements FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent {
        private ChooseProductFragmentSubcomponentImpl(ChooseProductFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetChooseGoodsList getGetChooseGoodsList() {
            return new GetChooseGoodsList(provideRemoteRepositoryProvider.get());
        }

        /**
         * Both goods listing and cart push are built per injection on top of the shared repository
         * provider.
         */
        private PushToShoppingCart getPushToShoppingCart() {
            return new PushToShoppingCart(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ChooseProductFragment fragment) {
            injectChooseProductFragment(fragment);
        }

        private ChooseProductFragment injectChooseProductFragment(ChooseProductFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            ChooseProductFragment_MembersInjector.injectCache(instance, getCache());
            // The fragment-specific setters run after the base fields, so this fragment's own
            // members are set last.
            ChooseProductFragment_MembersInjector.injectGetChooseGoodsList(instance, getGetChooseGoodsList());
            ChooseProductFragment_MembersInjector.injectPushToShoppingCart(instance, getPushToShoppingCart());
            return instance;
        }
    }
}
