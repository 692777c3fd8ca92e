/*
 * Injects a SimpleLinkActivity in the same way as LinkActivity's injector. The android injector,
 * repository and crash-report providers are stored at construction and read only in injectMembers.
 * There, their values are handed first to DaggerAppCompatActivity's injector and then to
 * BaseActivity's injector. No field declared on SimpleLinkActivity itself is assigned.
 */
package com.gallavio.features.presentation.link;

import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SimpleLinkActivity_MembersInjector implements MembersInjector<SimpleLinkActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<RemoteRepository> remoteProvider;

    private final Provider<ReportCrash> reportCrashProvider;

    /**
     * Holds the providers without calling them. Their get() methods run once per injectMembers
     * call.
     */
    public SimpleLinkActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.remoteProvider = remoteProvider;
        this.reportCrashProvider = reportCrashProvider;
    }

    public static MembersInjector<SimpleLinkActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
        // Gives callers the injector as the MembersInjector<SimpleLinkActivity> interface rather
        // than the concrete class.
        return new SimpleLinkActivity_MembersInjector(
                androidInjectorProvider, remoteProvider, reportCrashProvider);
    }

    @Override
    public void injectMembers(SimpleLinkActivity instance) {
        // The provider values are fetched at this moment, so whether this activity shares an
        // object with others depends on the provider's binding, not on this class.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
        BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    }
}
