/*
 * Keeps Glide's request builder under the GlideRequest type. The constructors pass straight to
 * RequestBuilder, and the overrides cast results so chained calls stay GlideRequest.
 */
package com.gallavio.features.utils;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * The request builder type of {@link GlideRequests}, as Glide's generated API names it.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Takes over other's options and state for a request of transcodeClass; getDownloadOnlyRequest
     * uses it.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Download-only requests stay GlideRequests too.
     */
    @Override
    @CheckResult
    @NonNull
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Copies this request into a File request, then keeps only the source data in the disk
        // cache, loads at low priority and skips the memory cache. apply is typed as
        // RequestBuilder, hence the cast.
        return (GlideRequest<File>) new GlideRequest<>(File.class, this)
                .apply(RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                        .priority(com.bumptech.glide.Priority.LOW)
                        .skipMemoryCache(true));
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the cast back to GlideRequest holds.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
