/*
 * Loads images into an ImageView through Glide from a drawable resource id, a URL string, a File
 * or a Bitmap, with optional rounded corners, a 300 ms crossfade and a RequestListener. Each
 * static method builds its own RequestOptions, starts a request with
 * Glide.with(context).load(source), adds the transition and options, and calls into last, which
 * issues the request with everything set before it. Corners are rounded either by RoundTransform,
 * whose radius is in dp, or by the o and t pair handed to n0 with a raw radius. No state is kept
 * between calls.
 */
package com.dravibex.driver.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.q.c.o;
import com.bumptech.glide.load.q.c.t;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageLoader {

    /**
     * Fades a resource image in over 300 ms; errorResId is passed to both Y and n, and the disk
     * cache uses DiskCacheStrategy.c.
     */
    public static void loadResId(Context context, int sourceResId, int errorResId, ImageView imageView) {

        RequestOptions requestOptions = new RequestOptions()
                .Y(errorResId)
                .n(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.c);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
               .load(sourceResId);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    /**
     * RoundTransform is given only the context, so callers cannot set the corner size here.
     */
    public static void loadResIdRounded(Context context, int sourceResId, int errorResId, ImageView imageView) {

        // new RoundTransform(context) uses 4 dp, so on a density 3 screen the corners get a 12 px
        // radius; this request has no crossfade.
        RequestOptions requestOptions = new RequestOptions()
                .Y(errorResId)
                .n(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.c)
                .j0(new RoundTransform(context)); // 圆角意图

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
               .load(sourceResId);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    public static void loadUrlRounded(Context context, String sourceUrl, int errorImageResId, ImageView imageView) {

        // Same options and 4 dp rounding as loadResIdRounded; only the source differs, a URL
        // string, and again there is no crossfade.
        RequestOptions requestOptions = new RequestOptions()
                .Y(errorImageResId)
                .n(errorImageResId)
                .diskCacheStrategy(DiskCacheStrategy.c)
                .j0(new RoundTransform(context)); // 圆角意图

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
               .load(sourceUrl);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }


    public static void loadFileWithListener(Context context, File sourceFile, int radius,
                                            ImageView imageView, RequestListener<Drawable> listener) {

        // Here radius is in dp and RoundTransform converts it with the system density, e.g. 6 dp
        // at density 2 gives 12 px; disk caching uses DiskCacheStrategy.a and i0 gets true, unlike
        // the resource and URL loaders above.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.a)
                .i0(true)
                .j0(new RoundTransform(context, radius)); // 圆角意图


        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
               .load(sourceFile);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
        requestBuilder.apply(requestOptions);
        // listener is handed to p before into, so it is in place when the request starts.
        requestBuilder.p(listener);
        requestBuilder.into(imageView);

    }

    public static void loadUrlWithListener(Context context, String sourceUrl, int radius,
                                              ImageView imageView, RequestListener<Drawable> listener) {

            // Mirrors loadFileWithListener for a URL string: same dp radius conversion, cache
            // strategy, i0 flag, crossfade and listener order.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.a)
                    .i0(true)
                    .j0(new RoundTransform(context, radius)); // 圆角意图

            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(sourceUrl);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
            requestBuilder.apply(requestOptions);
            requestBuilder.p(listener);
            requestBuilder.into(imageView);

        }

    public static void loadFileRoundedCorners(Context context, File sourceFile, int radius, ImageView imageView) {
        // radius goes to t as given, after o in the n0 call, with no dp to px conversion here; the
        // RoundTransform paths scale by density instead.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.c)
                .n0(new o(), new t(radius));
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(sourceFile);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    public static void loadBitmapRoundedCorners(Context context, Bitmap sourceFile, int radius, ImageView imageView){
        // Same o then t chain, cache strategy and crossfade as loadFileRoundedCorners, with an
        // in-memory Bitmap as the source.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.c)
                .n0(new o(),new t(radius));
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(sourceFile);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }


}
