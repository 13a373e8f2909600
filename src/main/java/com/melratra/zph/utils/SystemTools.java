package com.melratra.zph.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

/**
 * System services used by the screens: network state, app version, keyboard, phone calls, the
 * camera and the picture album.
 */
public class SystemTools {

    private SystemTools() {
    }

    /**
     * True when there is an active, connected network.
     */
    public static boolean checkNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The installed app's versionCode (0 if the package cannot be read).
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    /**
     * The installed app's versionName ("" if the package cannot be read).
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Hides the soft keyboard of the activity's focused view (or of its window when nothing has
     * focus).
     */
    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyBoard(view);
    }

    /**
     * Hides the soft keyboard shown for view's window.
     */
    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Calls phone directly (needs the CALL_PHONE permission); an empty number does nothing.
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the camera to take a picture into a new JPEG file in the app's external pictures
     * directory; the result comes to the activity's onActivityResult with requestCode. Returns the
     * file's path, or null when external storage is unavailable (then no camera is opened).
     */
    public static String capture(Activity activity, int requestCode) {
        File file = newPictureFile(activity);
        if (file == null) {
            return null;
        }
        activity.startActivityForResult(captureIntent(activity, file), requestCode);
        return file.getAbsolutePath();
    }

    /**
     * As capture(Activity, int), with the result going to the fragment.
     */
    public static String capture(Fragment fragment, int requestCode) {
        Context context = fragment.getActivity();
        File file = newPictureFile(context);
        if (file == null) {
            return null;
        }
        fragment.startActivityForResult(captureIntent(context, file), requestCode);
        return file.getAbsolutePath();
    }

    /**
     * Opens the picture album; the picked image's uri comes back as the result intent's data.
     */
    public static void selectAlbum(Activity activity, int requestCode) {
        activity.startActivityForResult(albumIntent(), requestCode);
    }

    public static void selectAlbum(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(albumIntent(), requestCode);
    }

    private static File newPictureFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return null;
        }
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * From Android 7 on, the file is handed to the camera app through the app's FileProvider
     * (authority: package name + ".fileprovider"), since file uris may no longer leave the app.
     */
    private static Intent captureIntent(Context context, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    private static Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }
}
