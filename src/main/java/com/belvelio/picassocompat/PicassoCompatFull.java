/*
 * Adapts a Picasso instance to the PicassoCompat interface in the same way as the basic variant,
 * but it also reports load failures. Each load overload returns a RequestCreatorFull that forwards
 * placeholder, transform, resize and rotate to one Picasso RequestCreator and returns itself for
 * chaining. into hands Picasso a CallbackAdapterWithError, which forwards both success and error
 * to the caller's CallbackCompat. PicassoCompatFullBuilder configures a Picasso.Builder,
 * optionally with Picasso's own OkHttp3Downloader, and build wraps the result in a new
 * PicassoCompatFull.
 */
package com.belvelio.picassocompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import compat.TransformationCompat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.squareup.picasso.Callback;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Transformation;

import okhttp3.OkHttpClient;

public class PicassoCompatFull implements PicassoCompat {
    /**
     * Shared by all request wrappers this instance creates. Each load call asks it for a new
     * RequestCreator.
     */
    public final Picasso picasso;

    private final Map<TransformationCompat, Transformation> compatTransformationRegistry = new HashMap<>();


    public PicassoCompatFull( final Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public RequestCreatorCompat load(Uri uri) {
        return new RequestCreatorFull(picasso, uri);
    }

    @Override
    public RequestCreatorCompat load(File file) {
        return new RequestCreatorFull(picasso, file);
    }

    @Override
    public RequestCreatorCompat load(int resourceId) {
        return new RequestCreatorFull (picasso, resourceId);
    }

    @Override
    public RequestCreatorCompat load(String path) {
        return new RequestCreatorFull(picasso, path);
    }

    public class RequestCreatorFull implements RequestCreatorCompat {
        /**
         * Holds the single underlying request. Chained calls mutate it in place, so their order on
         * one wrapper is the order Picasso receives them.
         */
        public final RequestCreator requestCreator;

        public RequestCreatorFull(Picasso picasso, int resourceId) {
            this.requestCreator = picasso.load(resourceId);
        }

        public RequestCreatorFull(Picasso picasso, Uri uri) {
            this.requestCreator = picasso.load(uri);
        }

        public RequestCreatorFull(Picasso picasso, File file) {
            this.requestCreator = picasso.load(file);
        }

        public RequestCreatorFull(Picasso picasso, String path) {
            this.requestCreator = picasso.load(path);
        }

        @Override
        public RequestCreatorCompat placeholder(int placeholderResId) {
            requestCreator.placeholder(placeholderResId);
            return this;
        }

        @Override
        public RequestCreatorCompat transform(TransformationCompat transformation) {
            // The adapter forwards key() to the compat transformation, so Picasso's cache
            // distinguishes results by that key.
            requestCreator.transform(new TransformAdapter(transformation));
            return this;
        }

        @Override
        public RequestCreatorCompat resize(final int targetWidth, final int targetHeight) {
            requestCreator.resize(targetWidth, targetHeight);
            return this;
        }

        @Override
        public RequestCreatorCompat rotate(final int degrees) {
            requestCreator.rotate(degrees);
            return this;
        }

        @Override
        public void into(ImageView target, CallbackCompat callback) {
            // Failures reach the caller here as onError, which the basic variant's adapter does
            // not forward.
            requestCreator.into(target, new PicassoCompatFull.CallbackAdapterWithError(callback));
        }

        @Override
        public void into(ImageView target) {
            requestCreator.into(target);
        }
    }

    /**
     * Forwards both outcomes to CallbackCompat. Each method checks for null, so a request started
     * with a null callback still runs and its result is dropped.
     */
    public static class CallbackAdapterWithError implements Callback {
        public final CallbackCompat mCallbackCompat;

        public CallbackAdapterWithError(CallbackCompat callback) {
            mCallbackCompat = callback;
        }

        @Override
        public void onSuccess() {
            if (mCallbackCompat != null) {
                mCallbackCompat.onSuccess();
            }
        }

        @Override
        public void onError(Exception e) {
            // The Exception is not passed on, because CallbackCompat.onError takes no arguments,
            // so the failure cause is lost at this boundary.
            if (mCallbackCompat != null) {
                mCallbackCompat.onError();
            }
        }
    }

    /**
     * Adds no behaviour of its own. transform and key go straight to the compat transformation, so
     * recycling the source bitmap, when a new one is returned, is that implementation's job.
     */
    public static class TransformAdapter implements Transformation {
        public final TransformationCompat transformation;

        public TransformAdapter(TransformationCompat transformation) {
            this.transformation = transformation;
        }

        @Override
        public Bitmap transform(final Bitmap source) {
            return transformation.transform(source);
        }

        @Override
        public String key() {
            return transformation.key();
        }
    }

    public static class PicassoCompatFullBuilder implements PicassoCompat.Builder {

        /**
         * This field is not final, so code outside this class can replace the Picasso.Builder
         * between construction and build.
         */
        public Picasso.Builder builder;

        public PicassoCompatFullBuilder(Context context) {
            builder = new Picasso.Builder(context);
        }

        @Override
        public Builder downloader(OkHttpClient okHttpClient) {
            // Uses the OkHttp3Downloader bundled in the com.squareup.picasso package, wrapped
            // around the caller's client.
            this.builder.downloader(new OkHttp3Downloader(okHttpClient));
            return this;
        }

        @Override
        public PicassoCompat build() {
            return new PicassoCompatFull(builder.build());
        }
    }


}
