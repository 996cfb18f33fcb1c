/*
 * Builds the app's two modal prompts. showGuahao shows a non-cancelable notice whose HTML text
 * comes from stored preferences, sized to the screen width. Its "yes" button only closes the
 * notice, while "no" also closes the calling screen. toLogin asks the user to log in and, on
 * confirm, restarts navigation at the login screen.
 */
package com.hospital.orthopedics.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsActivity;
import com.hospital.orthopedics.view.CommonDialog;

import java.util.Objects;

public class DialogUtils {

    /**
     * Throws ClassCastException unless the context is an OnLineVisitsActivity; the "no" button
     * finishes that activity.
     */
    public static void showGuahao(Context context) {
        OnLineVisitsActivity onLineVisitsActivity = (OnLineVisitsActivity) context;
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.LoadingDialog)
                .setCancelable(false).create();
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registered, null);
        TextView tvNo = v.findViewById(R.id.tv_no);
        TextView tvYes = v.findViewById(R.id.tv_yes);
        TextView tv = v.findViewById(R.id.tv);
        // The notice body is whatever HTML string is saved under "content". Scrolling lets long
        // text fit inside the wrapped height.
        String content = SPUtil.getString("content");
        Spanned sp = Html.fromHtml(content);
        tv.setText(sp);
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());

        tvYes.setOnClickListener(view -> dialog.dismiss());
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "no" finishes the host activity before dismissing, so declining leaves that
                // screen.
                onLineVisitsActivity.finish();
                dialog.dismiss();
            }
        });
        // The size and content view are applied after show(), once the dialog's window exists. The
        // custom view then replaces the dialog's default layout.
        dialog.show();

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();//获取对话框当前的参数值
        int popWindowWidth = UItils.getDeviceDensity().widthPixels;
        int heightPixels = UItils.getDeviceDensity().heightPixels;
        // For a screen 1080 pixels wide the dialog is 972 pixels wide. The height follows the
        // content.
        p.width = (int) (popWindowWidth * 0.9);//宽度为屏幕宽的90%
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度自适应
        dialog.getWindow().setAttributes(p);
        Objects.requireNonNull(dialog.getWindow()).setContentView(v);
    }

    public static void toLogin(Context context) {
        String content = "请先去登录";
        new CommonDialog(context,R.style.dialog, content, (dialog, confirm) -> {
            if (confirm) {
                Intent intent = new Intent(context, LoginActivity.class);
                // Clearing the task makes the login screen the only activity, so Back cannot
                // return to the screen that asked.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
            // The prompt is dismissed whether the user confirmed or not.
            dialog.dismiss();
        }).show();
    }
}
