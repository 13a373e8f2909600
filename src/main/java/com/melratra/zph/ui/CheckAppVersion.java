package com.melratra.zph.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.melratra.zph.constants.Constants;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

/**
 * The "new version available" dialog shown after the update check found a newer version code.
 */
public class CheckAppVersion {

    private CheckAppVersion() {
    }

    /**
     * Shows updateInfo with a button that opens the app's page in the app market. isUpdate "true"
     * marks a required update: the dialog then has only that button and cannot be cancelled.
     * Otherwise it can be put off, or this version ignored, which stops the dialog from showing
     * after login (Constants.CANCLE_CHECK_APP = IGNORE_CHECK, cleared at logout).
     */
    public static void showDialogView(Activity activity, String isUpdate, String updateInfo) {
        boolean required = "true".equalsIgnoreCase(isUpdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(updateInfo)
                .setCancelable(!required)
                .setPositiveButton("立即更新", (dialog, which) -> openMarket(activity));
        if (!required) {
            builder.setNegativeButton("以后再说", null)
                    .setNeutralButton("忽略此版本", (dialog, which) ->
                            AppConfig.setStringConfig(Constants.CANCLE_CHECK_APP, Constants.IGNORE_CHECK));
        }
        builder.show();
    }

    private static void openMarket(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(activity, "未找到应用市场");
        }
    }
}
