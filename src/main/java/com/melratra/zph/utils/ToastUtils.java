/*
 * Shows centred toasts for text or string resources, and short toasts built from a custom
 * icon-and-text layout. Every method first checks the shared static isShow flag and skips empty
 * messages. Each call builds a new Toast, so nothing is kept between calls.
 */
package com.melratra.zph.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melratra.zph.R;
import com.melratra.zph.base.MyApp;

/**
 * Toast工具
 */

public class ToastUtils {

    /**
     * Global switch read by every show method; while it is false no toast from this class appears.
     */
    public static boolean isShow = true;//是否显示Toast

    public static void showShort(Context context, CharSequence message) {//显示Toast
        // The toast is created from MyApp.context before the checks, so the object is built even
        // when nothing is then shown.
        Toast toast = Toast.makeText(MyApp.context, message, Toast.LENGTH_SHORT);
        if (isShow && !TextUtils.isEmpty(message)) {
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    public static void showShort(Context context, @StringRes int message) {//显示Toast
        // The resource is resolved here only to test for emptiness; makeText resolves the same id
        // again for display.
        if (isShow && !TextUtils.isEmpty(context.getString(message))) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 自定义图片
     */
    public static void showImageShort(Activity activity, @DrawableRes int ico, CharSequence message) {
        if (isShow && !TextUtils.isEmpty(message)) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.toast_image_layout, (ViewGroup) activity.findViewById(R.id.groupView));
            ImageView image = view.findViewById(R.id.ico);
            TextView content = view.findViewById(R.id.content);
            image.setImageResource(ico);
            content.setText(message);
            // A Toast made with new and setView gets no duration from makeText, so the duration is
            // set explicitly before showing.
            Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 自定义图片
     * 可传递StringRes
     */
    public static void showImageShort(Activity activity, @DrawableRes int ico, @StringRes int message) {
        if (isShow && !TextUtils.isEmpty(activity.getString(message))) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.toast_image_layout, (ViewGroup) activity.findViewById(R.id.groupView));
            ImageView image = view.findViewById(R.id.ico);
            TextView content = view.findViewById(R.id.content);
            image.setImageResource(ico);
            // With an int argument, setText treats message as a string resource id and the
            // TextView resolves it.
            content.setText(message);
            Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void showLong(Context context, CharSequence message) {
        if (isShow && !TextUtils.isEmpty(message)) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void showLong(Context context, @StringRes int message) {
        if (isShow && !TextUtils.isEmpty(context.getString(message))) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * The duration is taken straight from the caller, normally Toast.LENGTH_SHORT or LENGTH_LONG,
     * and the toast keeps its default gravity instead of being centred.
     */
    public static void show(Context context, CharSequence message, int duration) {
        if (isShow && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, duration).show();
        }
    }

    public static void show(Context context, @StringRes int message, int duration) {
        if (isShow && !TextUtils.isEmpty(context.getString(message))) {
            Toast.makeText(context, message, duration).show();
        }
    }
}
