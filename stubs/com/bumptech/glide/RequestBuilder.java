// Stand-in for Glide's RequestBuilder (com.bumptech.glide): into(ImageView) shows the placeholder,
// decodes a local model (File, path, file/content/resource Uri, resource id, Bitmap, Drawable),
// applies the transformations and sets the result; remote URLs fail (no network fetching) and keep
// the placeholder or show the error drawable. p = listener, y = thumbnail.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.InputStream;

public class RequestBuilder<T> {
    private final RequestManager manager;
    private final boolean asBitmap;
    private Object model;
    private RequestOptions options = new RequestOptions();
    private RequestListener<T> listener;

    RequestBuilder(RequestManager manager, boolean asBitmap) {
        this.manager = manager;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /** Results are set at once; there is no cross-fade here. */
    public RequestBuilder<T> transition(DrawableTransitionOptions transitionOptions) {
        return this;
    }

    public RequestBuilder<T> p(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /** The full image is loaded directly, so no thumbnail pass is made. */
    public RequestBuilder<T> y(float sizeMultiplier) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public void into(ImageView view) {
        Context context = manager.context;
        Target<T> target = new Target<T>() {
            @Override
            public void onResourceReady(T resource) {
                if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
                else view.setImageDrawable((Drawable) resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (errorDrawable != null) view.setImageDrawable(errorDrawable);
            }
        };
        if (options.placeholderId != 0) view.setImageResource(options.placeholderId);
        else if (options.placeholderDrawable != null) view.setImageDrawable(options.placeholderDrawable);
        boolean cacheable = !options.skipMemoryCache && model != null
                && !(model instanceof Bitmap) && !(model instanceof Drawable);
        // The cache is keyed by the model alone and holds the untransformed bitmap, so
        // transformations run on every load. Glide keys its cache by model, size and options and
        // caches the transformed result.
        Object source = cacheable ? manager.glide.memoryCache.get(model) : null;
        DataSource dataSource = source != null ? DataSource.MEMORY_CACHE : DataSource.LOCAL;
        try {
            if (source == null) {
                source = decode(context);
                if (cacheable && source instanceof Bitmap) manager.glide.memoryCache.put(model, (Bitmap) source);
            }
        } catch (Exception e) {
            GlideException error = e instanceof GlideException ? (GlideException) e
                    : new GlideException("Failed to load resource: " + e);
            if (listener == null || !listener.onLoadFailed(error, model, target, true)) {
                target.onLoadFailed(options.errorId != 0 ? ContextCompat.getDrawable(context, options.errorId) : null);
            }
            return;
        }
        // The ImageView's scale type adds no transformation here, unlike Glide's into(ImageView),
        // which applies one such as centerCrop or fitCenter from it when none is set.
        if (source instanceof Drawable && (asBitmap || !options.transformations.isEmpty())) {
            source = toBitmap((Drawable) source);
        }
        if (source instanceof Bitmap && !options.transformations.isEmpty()) {
            Bitmap bitmap = (Bitmap) source;
            // If the view is not laid out yet, the bitmap's own size is used; Glide instead waits
            // until the view is measured before it loads.
            int width = options.overrideWidth > 0 ? options.overrideWidth : view.getWidth() > 0 ? view.getWidth() : bitmap.getWidth();
            int height = options.overrideHeight > 0 ? options.overrideHeight : view.getHeight() > 0 ? view.getHeight() : bitmap.getHeight();
            for (BitmapTransformation transformation : options.transformations) {
                bitmap = transformation.transform(bitmap, width, height);
            }
            source = bitmap;
        }
        Object resource = asBitmap || source instanceof Drawable ? source
                : new BitmapDrawable(context.getResources(), (Bitmap) source);
        if (listener == null || !listener.onResourceReady((T) resource, model, target, dataSource, true)) {
            target.onResourceReady((T) resource);
        }
    }

    private Object decode(Context context) throws Exception {
        Object m = model;
        if (m == null) throw new GlideException("Received null model");
        if (m instanceof Bitmap || m instanceof Drawable) return m;
        if (m instanceof Integer) {
            Drawable drawable = ContextCompat.getDrawable(context, (Integer) m);
            return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : drawable;
        }
        if (m instanceof String) m = ((String) m).contains("://") ? Uri.parse((String) m) : new File((String) m);
        if (m instanceof Uri && "file".equals(((Uri) m).getScheme())) m = new File(((Uri) m).getPath());
        Bitmap bitmap = null;
        if (m instanceof File) {
            // The file is decoded at full size here; Glide downsamples to the target size.
            if (((File) m).isFile()) bitmap = BitmapFactory.decodeFile(((File) m).getPath());
        } else if (m instanceof Uri) {
            String scheme = ((Uri) m).getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                throw new GlideException("Remote images are not fetched here: " + m);
            }
            try (InputStream in = context.getContentResolver().openInputStream((Uri) m)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        }
        if (bitmap == null) throw new GlideException("Failed to load resource: " + model);
        return bitmap;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
