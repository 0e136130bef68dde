/*
 * Loads an image from a URL into an ImageView through Glide, which decodes off the main thread.
 */
package com.example.csplanproject.base.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {
    /**
     * 加载网络图片
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
