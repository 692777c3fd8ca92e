package com.gallavio.features.utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of {@link GlideRequests}, as Glide's generated API names it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Options that load the image at the given width and height (both {@code size}).
     */
    @NonNull
    @CheckResult
    public static GlideOptions overrideOf(int size) {
        return (GlideOptions) new GlideOptions().override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
