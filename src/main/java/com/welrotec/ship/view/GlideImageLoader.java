/*
 * Adapts Glide to the image picker's ImageLoader interface to show local image files.
 */
package com.welrotec.ship.view;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.welrotec.ship.R;

import java.io.File;

/**
 * Draws the image picker's pictures with Glide.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Loads path as a local File, shows ic_default_image while loading or on error, and with
        // DiskCacheStrategy.ALL keeps both source and resized images in the disk cache.
        Glide.with(activity)
                .load(new File(path))
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
