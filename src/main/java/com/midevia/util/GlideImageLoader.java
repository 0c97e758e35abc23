package com.midevia.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 的图片加载：用 Glide 把 path（网址、文件、资源 id 等）显示到轮播页。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // 用 Application 的 Context：轮播在页面关闭后仍可能翻页
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
