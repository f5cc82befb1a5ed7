/*
 * Loads an image URL into an ImageView with Glide, tied to the fragment's lifecycle, with rounded
 * corners.
 */
package com.renreren.law.utils;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtil {

    public static void setImageUrl(Fragment fragment, String imageUrl, int radius, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        float density = Resources.getSystem().getDisplayMetrics().density;
        // radius is in dp and is scaled to pixels by the system density: 8 at density 3 gives 24.
        BitmapTransformation round = new RoundedCorners((int) (radius * density));
        options.transform(round);
        Glide.with(fragment).load(imageUrl).apply(options).into(imageView);
    }
}
