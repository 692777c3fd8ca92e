/*
 * Populates a SimpleLinkFragment with the same seven kinds of dependency that LinkFragment's
 * injector uses, including a GetUserAgreement use case. The providers arrive through the
 * constructor or the create factory and stay untouched until injectMembers. That method fetches
 * one value from each provider and delegates to the injector of the declaring class:
 * DaggerFragment's, then BaseFragment's for five fields, then this class for getUserAgreement.
 * Apart from the stored providers no state is kept, so the injector can be reused across
 * fragments.
 */
package com.gallavio.features.presentation.link;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetUserAgreement;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SimpleLinkFragment_MembersInjector implements MembersInjector<SimpleLinkFragment> {
    /**
     * Supplies DaggerFragment's injector. Those from viewModelFactoryProvider through
     * needAlertNotificationProvider fill BaseFragment fields.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<RemoteRepository> remoteProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<UserAction> actionProvider;

    private final Provider<NeedAlertNotification> needAlertNotificationProvider;

    /**
     * Its value ends up in the getUserAgreement field that SimpleLinkFragment declares itself.
     */
    private final Provider<GetUserAgreement> getUserAgreementProvider;

    public SimpleLinkFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
            Provider<UserAction> actionProvider,
            Provider<NeedAlertNotification> needAlertNotificationProvider,
            Provider<GetUserAgreement> getUserAgreementProvider) {
        // Assignment only. A null provider fails with a NullPointerException on its first get() in
        // injectMembers.
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.remoteProvider = remoteProvider;
        this.navigatorProvider = navigatorProvider;
        this.actionProvider = actionProvider;
        this.needAlertNotificationProvider = needAlertNotificationProvider;
        this.getUserAgreementProvider = getUserAgreementProvider;
    }

    public static MembersInjector<SimpleLinkFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
            Provider<UserAction> actionProvider,
            Provider<NeedAlertNotification> needAlertNotificationProvider,
            Provider<GetUserAgreement> getUserAgreementProvider) {
        // Passes the seven providers straight to the constructor in the same order. The
        // MembersInjector return type is all a caller sees.
        return new SimpleLinkFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
                remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider,
                getUserAgreementProvider);
    }

    @Override
    public void injectMembers(SimpleLinkFragment instance) {
        // The writes go from base classes toward the subclass, so every inherited field is set
        // before getUserAgreement at 311.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
        BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
        injectGetUserAgreement(instance, getUserAgreementProvider.get());
    }

    /**
     * A direct field assignment, so getUserAgreement must be non-private in SimpleLinkFragment.
     * Being static, it can inject that field alone without the other six providers.
     */
    public static void injectGetUserAgreement(SimpleLinkFragment instance,
                                              GetUserAgreement getUserAgreement) {
        instance.getUserAgreement = getUserAgreement;
    }
}
