/*
 * Adapts a Picasso instance to the PicassoCompat interface, so callers build and run image
 * requests without using Picasso types directly. Each load overload creates a RequestCreatorBasic
 * that holds the RequestCreator Picasso returns for that source. Its chain methods forward to that
 * RequestCreator and return the same wrapper. The into methods start the request, and compat
 * callbacks and transformations are wrapped in small adapter classes on the way through.
 * PicassoCompatBasicBuilder wraps a Picasso.Builder, can install an OkHttp-backed downloader, and
 * build wraps the finished Picasso in a new PicassoCompatBasic.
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
import com.squareup.picasso.Transformation;

import okhttp3.OkHttpClient;

public class PicassoCompatBasic implements PicassoCompat {
    /**
     * The Picasso instance that every load call passes to the request wrappers it creates.
     */
    public final Picasso picasso;

    private final Map<TransformationCompat, Transformation> compatTransformationRegistry = new HashMap<>();

    public PicassoCompatBasic(final Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public RequestCreatorCompat load(Uri uri) {
        return new RequestCreatorBasic(picasso, uri);
    }

    @Override
    public RequestCreatorCompat load(File file) {
        return new RequestCreatorBasic(picasso, file);
    }

    @Override
    public RequestCreatorCompat load(int resourceId) {
        return new RequestCreatorBasic(picasso, resourceId);
    }

    @Override
    public RequestCreatorCompat load(String path) {
        return new RequestCreatorBasic(picasso, path);
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to its enclosing
     * PicassoCompatBasic. It still receives the Picasso instance as an explicit constructor
     * argument rather than reading the outer field.
     */
    public class RequestCreatorBasic implements RequestCreatorCompat {
        /**
         * The one Picasso request this wrapper changes. Every chain method changes it in place and
         * returns this, so successive calls on the same wrapper add up on a single request.
         */
        public final RequestCreator requestCreator;

        public RequestCreatorBasic(Picasso picasso, int resourceId) {
            this.requestCreator = picasso.load(resourceId);
        }

        public RequestCreatorBasic(Picasso picasso, Uri uri) {
            this.requestCreator = picasso.load(uri);
        }

        public RequestCreatorBasic(Picasso picasso, File file) {
            this.requestCreator = picasso.load(file);
        }

        public RequestCreatorBasic(Picasso picasso, String path) {
            this.requestCreator = picasso.load(path);
        }

        @Override
        public RequestCreatorCompat placeholder(int placeholderResId) {
            requestCreator.placeholder(placeholderResId);
            return this;
        }

        @Override
        public RequestCreatorCompat transform(TransformationCompat transformation) {
            // A new adapter is made on every call. Picasso reads the adapter's key(), which
            // forwards to the compat transformation, so the compat key becomes part of the
            // request's cache identity.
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
            // The compat callback may be null, because the adapter checks for null before
            // forwarding.
            requestCreator.into(target, new CallbackAdapter(callback));
        }

        @Override
        public void into(ImageView target) {
            requestCreator.into(target);
        }
    }

    /**
     * Bridges Picasso's Callback to CallbackCompat. When it was built with a null CallbackCompat,
     * success is silently ignored.
     */
    public static class CallbackAdapter implements Callback {
        public final CallbackCompat mCallbackCompat;

        public CallbackAdapter(CallbackCompat callback) {
            mCallbackCompat = callback;
        }

        @Override
        public void onSuccess() {
            if (mCallbackCompat != null) {
                mCallbackCompat.onSuccess();
            }
        }

    }

    public static class TransformAdapter implements Transformation {
        public final TransformationCompat transformation;

        public TransformAdapter(TransformationCompat transformation) {
            this.transformation = transformation;
        }

        @Override
        public Bitmap transform(final Bitmap source) {
            // The source bitmap is passed through unchanged. Picasso's rule that a transformation
            // returning a new bitmap must recycle the source therefore falls to the compat
            // implementation.
            return transformation.transform(source);
        }

        @Override
        public String key() {
            return transformation.key();
        }
    }

    public static class PicassoCompatBasicBuilder implements PicassoCompat.Builder {
        public final Picasso.Builder builder;

        public PicassoCompatBasicBuilder(Context context) {
            builder = new Picasso.Builder(context);
        }

        @Override
        public Builder downloader(OkHttpClient okHttpClient) {
            // Wraps the OkHttp client in the OkHttp3Downloader from the com.jakewharton.picasso
            // package, written out in full because that class is not imported.
            this.builder.downloader(new com.jakewharton.picasso.OkHttp3Downloader(okHttpClient));
            return this;
        }

        @Override
        public PicassoCompat build() {
            // Only settings applied to the Picasso.Builder before this call, such as the
            // downloader, reach the resulting instance.
            return new PicassoCompatBasic(builder.build());
        }
    }

}
