/*
 * Keeps a single shared loading dialog in a static field so any screen can show or hide it by
 * context. show skips finishing Activities, reuses the dialog if it is already showing, and
 * otherwise builds a new one with createDialog. dismiss hides the dialog and clears the static
 * field; the context stored on the dialog decides whether a finishing Activity may close it.
 */
package com.hospital.orthopedics.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.hospital.orthopedics.R;

public class CustomLoadingDialog extends Dialog {

    public CustomLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private Context context;
    /**
     * Shared by every caller; null whenever no dialog is being tracked.
     */
    public static CustomLoadingDialog customProgressDialog = null;

    public CustomLoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static CustomLoadingDialog createDialog(Context context) {
        customProgressDialog = new CustomLoadingDialog(context, R.style.LoadingDialogStyle);
        // The themed constructor does not store the context, so it is set here for dismiss's
        // ownership check.
        customProgressDialog.context = context;
        customProgressDialog.setContentView(R.layout.dialog_loading);
        return customProgressDialog;
    }

    public static void show(Context context) {
        show(context, null, false);
    }

    private static void show(Context context, String message, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        // A dialog that is already visible is shown again instead of stacking a second one.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.show();
        } else {
            customProgressDialog = createDialog(context);
            customProgressDialog.show();
        }
    }

    /**
     * Calling from a finishing Activity returns early unless that Activity created the current
     * dialog.
     */
    public static void dismiss(Context context) {
        try {
            // 正在关闭的页面只关闭它自己显示的加载框
            if (context instanceof Activity && ((Activity) context).isFinishing()
                    && (customProgressDialog == null || customProgressDialog.context != context)) {
                return;
            }

            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                Context loadContext = customProgressDialog.getContext();
                // If the dialog's own Activity is finishing, the reference is dropped without
                // calling dismiss.
                if (loadContext != null && loadContext instanceof Activity) {
                    if (((Activity) loadContext).isFinishing()) {
                        customProgressDialog = null;
                        return;
                    }
                }
                customProgressDialog.dismiss();
                customProgressDialog = null;
            }
        } catch (Exception e) {
            // Clearing the field after any failure lets the next show build a fresh dialog.
            e.printStackTrace();
            customProgressDialog = null;
        }


    }


    /**
     * Clears the shared static field from any instance, whichever dialog it holds.
     */
    public void onDestroy() {
        if (customProgressDialog != null) {
            customProgressDialog = null;
        }
    }
}
