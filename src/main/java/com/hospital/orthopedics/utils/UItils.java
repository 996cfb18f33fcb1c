/*
 * Static helpers shared across the app: they reach the application context through BaseApplication
 * for toasts, network checks and starting screens. They also format dates, validate phone numbers,
 * convert dp to pixels, map relations to avatar images and throttle clicks with one shared
 * timestamp.
 */
package com.hospital.orthopedics.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 常用工具：全局Context、Toast、网络、屏幕、日期等
 */
public class UItils {
    /**
     * Shared by every isFastClick caller, so a tap on one screen also counts against the next tap
     * anywhere.
     */
    private static long lastClickTime;

    public static Context getContext() {
        return BaseApplication.getApplication();
    }

    /**
     * 可在任意线程调用的Toast
     */
    public static void showToastSafe(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the call re-posts itself to the main looper, where the first
            // branch shows the toast.
            new Handler(Looper.getMainLooper()).post(() -> showToastSafe(msg));
        }
    }

    public static boolean isNetWorkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 从非Activity的Context打开界面
     */
    public static void startActivity(Class<?> cls) {
        // NEW_TASK is required because the application context is not an activity.
        getContext().startActivity(new Intent(getContext(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean isPhoneNumber(String phone) {
        // Matches the whole string of 11 digits: a 1, then 3 to 9, then nine more, so 13800000000
        // passes and 12800000000 fails.
        return phone.matches("1[3-9]\\d{9}");
    }

    public static DisplayMetrics getDeviceDensity() {
        return getContext().getResources().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28
        // pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 从今天起8天的日期 yyyy-MM-dd
     */
    public static List<String> get8date() {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < 8; i++) {
            list.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        return list;
    }

    /**
     * yyyy-MM-dd 对应的星期，如"周一"
     */
    public static String weekByDate(String date) {
        String[] s = date.split("-");
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence the minus one; DAY_OF_WEEK counts from 1 for Sunday,
        // so Sunday maps to index 0 of the lookup string.
        calendar.set(Integer.parseInt(s[0]), Integer.parseInt(s[1]) - 1, Integer.parseInt(s[2]));
        return "周" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    public static String getTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 当前时间 yyyyMMddHHmmss，用于订单号
     */
    public static String getTime4() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * 就诊人关系对应的头像
     */
    public static int getPhoto(String relation) {
        if (TextUtils.isEmpty(relation)) {
            return R.mipmap.baba;
        }
        switch (relation) {
            case "儿子":
                return R.mipmap.nanhai;
            case "配偶":
                return R.mipmap.mama_1;
            case "母亲":
                return R.mipmap.mama;
            case "女儿":
                return R.mipmap.nvhai;
            case "兄弟":
                return R.mipmap.shushu;
            case "姐妹":
                return R.mipmap.nvsheng2;
            case "父亲":
                return R.mipmap.yeye;
            default:
                return R.mipmap.baba;
        }
    }

    /**
     * 两次点击间隔1秒以上时返回true（允许点击）
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // The timestamp updates even on a refused call: after an allowed call, calls 600 and 1,700
        // ms later return false and then true, since 600 is under 1,000 and 1,700 is 1,100 after
        // 600.
        boolean allowed = time - lastClickTime >= 1000;
        lastClickTime = time;
        return allowed;
    }
}
