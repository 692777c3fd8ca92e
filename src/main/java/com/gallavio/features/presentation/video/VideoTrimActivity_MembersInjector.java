/*
 * Dagger members injector for VideoTrimActivity with three providers. injectMembers first passes
 * the dispatching Android injector to the DaggerAppCompatActivity helper. It then writes the
 * remote repository and the LoadFrameList use case directly into the activity's own fields, not
 * through a BaseActivity helper. The two static inject methods set either field alone.
 */
package com.gallavio.features.presentation.video;

import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.LoadFrameList;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VideoTrimActivity_MembersInjector implements MembersInjector<VideoTrimActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<RemoteRepository> remoteProvider;

    private final Provider<LoadFrameList> loadFrameListProvider;

    public VideoTrimActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RemoteRepository> remoteProvider,
            Provider<LoadFrameList> loadFrameListProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.remoteProvider = remoteProvider;
        this.loadFrameListProvider = loadFrameListProvider;
    }

    public static MembersInjector<VideoTrimActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RemoteRepository> remoteProvider,
            Provider<LoadFrameList> loadFrameListProvider) {
        return new VideoTrimActivity_MembersInjector(
                androidInjectorProvider, remoteProvider, loadFrameListProvider);
    }

    /**
     * Each provider is asked once per call. Both direct assignments need the remote and
     * loadFrameList fields to be visible from this package.
     */
    @Override
    public void injectMembers(VideoTrimActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        instance.remote = remoteProvider.get();
        instance.loadFrameList = loadFrameListProvider.get();
    }

    /**
     * Sets only the repository; the frame-list use case and the Android injector are left as they
     * were.
     */
    public static void injectRemote(VideoTrimActivity instance, RemoteRepository remote) {
        instance.remote = remote;
    }

    /**
     * Sets only the frame-list use case, independent of injectRemote, so the two may be called in
     * either order.
     */
    public static void injectLoadFrameList(VideoTrimActivity instance, LoadFrameList loadFrameList) {
        instance.loadFrameList = loadFrameList;
    }
}
