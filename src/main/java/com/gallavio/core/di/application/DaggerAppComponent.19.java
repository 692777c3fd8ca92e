package com.gallavio.core.di.application;

import android.content.Context;
import com.gallavio.core.di.fragment.FragmentModule_AddBankCardFragment;
import com.gallavio.core.di.fragment.FragmentModule_ImagesViewerFragment;
import com.gallavio.core.di.fragment.FragmentModule_ManageBankCardFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ReportFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReportReasonFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReportSuccessFragment;
import com.gallavio.core.di.fragment.FragmentModule_SelectFishpondDragFragment;
import com.gallavio.core.di.fragment.FragmentModule_SimpleCaptureFragment;
import com.gallavio.core.di.fragment.FragmentModule_VideoRecordFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AddBankCard;
import com.gallavio.features.domain.usecase.CheckBankCard;
import com.gallavio.features.domain.usecase.DetectImage;
import com.gallavio.features.domain.usecase.GetBankCardList;
import com.gallavio.features.domain.usecase.GetCaptcha;
import com.gallavio.features.domain.usecase.GetCaptureFrame;
import com.gallavio.features.domain.usecase.GetReportReasonList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.presentation.account.AddBankCardFragment;
import com.gallavio.features.presentation.account.AddBankCardFragment_MembersInjector;
import com.gallavio.features.presentation.account.ManageBankCardFragment;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondDragFragment;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondDragFragment_MembersInjector;
import com.gallavio.features.presentation.preview.ImagesViewerFragment;
import com.gallavio.features.presentation.report.ReportFragment;
import com.gallavio.features.presentation.report.ReportReasonFragment;
import com.gallavio.features.presentation.report.ReportReasonFragment_MembersInjector;
import com.gallavio.features.presentation.report.ReportSuccessFragment;
import com.gallavio.features.presentation.video.SimpleCaptureFragment;
import com.gallavio.features.presentation.video.SimpleCaptureFragment_MembersInjector;
import com.gallavio.features.presentation.video.VideoRecordFragment;
import com.gallavio.features.presentation.video.VideoRecordFragment_MembersInjector;
import com.gallavio.features.utils.FishClassifyClient;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application-level component. Each fragment type has a factory and a subcomponent
 * implementation, written as non-static inner classes so they can read this object's provider
 * fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these provider fields is final, and the inner subcomponents read them only when a
   * fragment is injected, not when the subcomponent is created. Every one must therefore be
   * assigned before the first inject call, or that call fails with a NullPointerException.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<UserAction> provideUserActionProvider;

  private Provider<FishClassifyClient> provideFishClassifyClientProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This receives the SelectFishpondDragFragment instance being injected and wraps it in a fresh
   * subcomponent. Each call creates a new subcomponent, so nothing is reused between two fragment
   * instances.
   */
  private final class SelectFishpondDragFragmentSubcomponentFactory
      implements FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent create(
        SelectFishpondDragFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      // The constructor ignores its argument, so this check is the only place the fragment is
      // looked at during creation.
      Preconditions.checkNotNull(fragment);
      return new SelectFishpondDragFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This subcomponent defines no helpers of its own. Every call it makes resolves against the
   * enclosing component.
   */
  private final class SelectFishpondDragFragmentSubcomponentImpl
      implements FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent {
    /**
     * The fragment is accepted only to match the factory signature. It is not stored, and inject()
     * receives the fragment again.
     */
    private SelectFishpondDragFragmentSubcomponentImpl(SelectFishpondDragFragment fragment) {

    }

    @Override
    public void inject(SelectFishpondDragFragment fragment) {
      injectSelectFishpondDragFragment(fragment);
    }

    /**
     * This runs the same six BaseFragment injections as every other fragment, then adds the
     * fish-pond pick-list and selection use cases. The instance is returned only for chaining;
     * inject() ignores the return value.
     */
    private SelectFishpondDragFragment injectSelectFishpondDragFragment(
        SelectFishpondDragFragment instance) {
      // Injection runs from the top of the class hierarchy down: the DaggerFragment field first,
      // then the BaseFragment fields, then the fields declared on this fragment. This matches the
      // JSR-330 rule that superclass members are injected before subclass members. Keep new
      // subclass injections after the BaseFragment ones.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      SelectFishpondDragFragment_MembersInjector.injectGetFishpondPickList(instance, getGetFishpondPickList());
      SelectFishpondDragFragment_MembersInjector.injectSelectFishpond(instance, getSelectFishpond());
      return instance;
    }
  }

  private final class ImagesViewerFragmentSubcomponentFactory
      implements FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent create(
        ImagesViewerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImagesViewerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ImagesViewerFragmentSubcomponentImpl
      implements FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent {
    private ImagesViewerFragmentSubcomponentImpl(ImagesViewerFragment fragment) {

    }

    /**
     * Each call builds a new NeedAlertNotification, so every injected fragment gets its own
     * instance. The two things it wraps come from the component-wide providers, and whether those
     * are shared depends on how they were bound.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ImagesViewerFragment fragment) {
      injectImagesViewerFragment(fragment);
    }

    private ImagesViewerFragment injectImagesViewerFragment(ImagesViewerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class SimpleCaptureFragmentSubcomponentFactory
      implements FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent create(
        SimpleCaptureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SimpleCaptureFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SimpleCaptureFragmentSubcomponentImpl
      implements FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent {
    private SimpleCaptureFragmentSubcomponentImpl(SimpleCaptureFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This pairs the application Context with the fish classification client. Both come from
     * component-wide providers, while the DetectImage wrapper itself is new on every call.
     */
    private DetectImage getDetectImage() {
      return new DetectImage(provideContextProvider.get(), provideFishClassifyClientProvider.get());
    }

    @Override
    public void inject(SimpleCaptureFragment fragment) {
      injectSimpleCaptureFragment(fragment);
    }

    /**
     * This runs the base injections first, then the two capture-specific use cases: the frame
     * grabber and the image detector.
     */
    private SimpleCaptureFragment injectSimpleCaptureFragment(SimpleCaptureFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GetCaptureFrame takes no dependencies, so it is built inline with no provider. Every
      // injection gets a fresh instance.
      SimpleCaptureFragment_MembersInjector.injectGetFrame(instance, new GetCaptureFrame());
      SimpleCaptureFragment_MembersInjector.injectDetectImage(instance, getDetectImage());
      return instance;
    }
  }

  private final class VideoRecordFragmentSubcomponentFactory
      implements FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent create(
        VideoRecordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VideoRecordFragmentSubcomponentImpl(fragment);
    }
  }

  private final class VideoRecordFragmentSubcomponentImpl
      implements FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent {
    private VideoRecordFragmentSubcomponentImpl(VideoRecordFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(VideoRecordFragment fragment) {
      injectVideoRecordFragment(fragment);
    }

    /**
     * VideoRecordFragment receives its cache after the base fields, following the same
     * superclass-first order as the other fragments.
     */
    private VideoRecordFragment injectVideoRecordFragment(VideoRecordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      VideoRecordFragment_MembersInjector.injectCache(instance, getCache());
      return instance;
    }
  }

  private final class ReportSuccessFragmentSubcomponentFactory
      implements FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent create(
        ReportSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportSuccessFragmentSubcomponentImpl
      implements FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent {
    private ReportSuccessFragmentSubcomponentImpl(ReportSuccessFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ReportSuccessFragment fragment) {
      injectReportSuccessFragment(fragment);
    }

    /**
     * ReportSuccessFragment, ReportFragment and ImagesViewerFragment take only the BaseFragment
     * fields. Adding a field to one of these classes means adding an injector call here after the
     * base block.
     */
    private ReportSuccessFragment injectReportSuccessFragment(ReportSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ReportFragmentSubcomponentFactory
      implements FragmentModule_ReportFragment.ReportFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ReportFragment.ReportFragmentSubcomponent create(ReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportFragmentSubcomponentImpl
      implements FragmentModule_ReportFragment.ReportFragmentSubcomponent {
    private ReportFragmentSubcomponentImpl(ReportFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ReportFragment fragment) {
      injectReportFragment(fragment);
    }

    private ReportFragment injectReportFragment(ReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ReportReasonFragmentSubcomponentFactory
      implements FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent create(
        ReportReasonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportReasonFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportReasonFragmentSubcomponentImpl
      implements FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent {
    private ReportReasonFragmentSubcomponentImpl(ReportReasonFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This is new per call. It needs only the remote repository, like the other single-argument
     * use cases in this file.
     */
    private GetReportReasonList getGetReportReasonList() {
      return new GetReportReasonList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ReportReasonFragment fragment) {
      injectReportReasonFragment(fragment);
    }

    private ReportReasonFragment injectReportReasonFragment(ReportReasonFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      ReportReasonFragment_MembersInjector.injectGetReportReasonList(instance, getGetReportReasonList());
      return instance;
    }
  }

  private final class AddBankCardFragmentSubcomponentFactory
      implements FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent create(
        AddBankCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddBankCardFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddBankCardFragmentSubcomponentImpl
      implements FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent {
    private AddBankCardFragmentSubcomponentImpl(AddBankCardFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Each bank-card use case is built separately on each injection. Two AddBankCardFragment
     * instances never share a GetCaptcha, AddBankCard or CheckBankCard object.
     */
    private GetCaptcha getGetCaptcha() {
      return new GetCaptcha(provideRemoteRepositoryProvider.get());
    }

    private AddBankCard getAddBankCard() {
      return new AddBankCard(provideRemoteRepositoryProvider.get());
    }

    private CheckBankCard getCheckBankCard() {
      return new CheckBankCard(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AddBankCardFragment fragment) {
      injectAddBankCardFragment(fragment);
    }

    /**
     * The three bank-card use cases are independent of each other, and each wraps the same remote
     * repository provider. Their order among themselves does not matter. They must still follow
     * the base injections.
     */
    private AddBankCardFragment injectAddBankCardFragment(AddBankCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AddBankCardFragment_MembersInjector.injectGetCaptcha(instance, getGetCaptcha());
      AddBankCardFragment_MembersInjector.injectAddBankCard(instance, getAddBankCard());
      AddBankCardFragment_MembersInjector.injectCheckBankCard(instance, getCheckBankCard());
      return instance;
    }
  }

  /**
   * This subcomponent has no factory or inject method here. Its helpers follow the same per-call
   * construction pattern as the others.
   */
  private final class ManageBankCardFragmentSubcomponentImpl
      implements FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent {
    private ManageBankCardFragmentSubcomponentImpl(ManageBankCardFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This returns a new GetBankCardList built over the remote repository provider, in the same
     * way as the other list use cases.
     */
    private GetBankCardList getGetBankCardList() {
      return new GetBankCardList(provideRemoteRepositoryProvider.get());
    }
  }
}
