/*
 * Static helpers that send image uploads, video uploads, form posts, JSON posts and GET requests
 * through one shared OkHttp client, asynchronously. Each sender shows a loading dialog, records
 * its URL in path_url and enqueues the call. Transport failures are posted to the main thread as
 * onFailure(4, ...). Bodies that arrive go to handlerResponse, which reads the body on the OkHttp
 * thread and then decides on the main thread, from path_url and the "Status" field, whether to
 * call onSuccess, show a toast, open LoginActivity or call onFailure. The callback's type field
 * gives Gson the target type.
 */
package com.hospital.orthopedics.model.http;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hospital.orthopedics.exception.ApiException;
import com.hospital.orthopedics.exception.SysException;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.utils.LogUtil;
import com.hospital.orthopedics.utils.UItils;
import com.hospital.orthopedics.view.CustomLoadingDialog;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 网络请求工具类
 */

public class HttpClient {
    /**
     * Built lazily by getInstance and reused by every request method, so all calls share one
     * connection pool and dispatcher.
     */
    private static OkHttpClient okHttpClient;
    private static HttpClient httpClient;
    /**
     * Content type of the body post2 builds from its parameter map.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Keys handlerResponse reads from the response object: the text under MESSAGE, the status code
     * under RET_CODE and the payload under RESULT.
     */
    private static final String MESSAGE = "Message";
    private static final String RET_CODE2 = "code";
    private static final String RET_CODE = "Status";
    private static final String RESULT = "Result";
    /**
     * Set only by post and post2; get, postImg and postVideo build their requests in local
     * variables instead.
     */
    private static Request request;
    private static int errCode = 0;
    private static int errCode2 = 0;
    /**
     * URL of the most recently started request; handlerResponse compares it when a response
     * arrives to choose the handling path.
     */
    private static String path_url;

    /**
     * 获取OkHttpClient对象
     *
     * @return
     */
    public static synchronized OkHttpClient getInstance() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor())   //这里可以添加自己的拦截器
                    .connectTimeout(20l, TimeUnit.SECONDS)    //设置请求超时
                    .writeTimeout(20l, TimeUnit.SECONDS)      //设置写的超时
                    .readTimeout(20l, TimeUnit.SECONDS)       //设置读取超时
                    .retryOnConnectionFailure(false)         //连接失败时不重试
                    .proxy(Proxy.NO_PROXY)                    //不使用代理
                    .build();
        }
        return okHttpClient;
    }

    /**
     * 上传图片
     */
    public static void postImg(final Context context, String url, File file, final CallBack callBack) {
        // The dialog opened here is closed on the main thread, either in onFailure below or by
        // handlerResponse.
        CustomLoadingDialog.show(context);
        path_url = url;
        // Sends one form part named "multipartFiles" that carries the file under its own name,
        // always typed image/png.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("multipartFiles", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .tag(context)
                .url(url)
                .post(requestBody)
                .build();

        getInstance()
                .newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls back on a worker thread, so the callback and the dialog are handed
                // to the main-looper handler; 4 is the code this class uses for transport
                // failures.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(4, e.getLocalizedMessage());
                        CustomLoadingDialog.dismiss(context);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                type = 0;
                // Both the body read and the dispatch to the callback happen in handlerResponse.
                handlerResponse(context, response, callBack);
            }
        });
    }

    /**
     * 上传视频(mp4格式)
     */
    public static void postVideo(final Context context, String url, File file, final CallBack callBack) {
        CustomLoadingDialog.show(context);
        path_url = url;
        //设置视频文件为mp4格式
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("videoFile", file.getName(), RequestBody.create(MediaType.parse("video/mp4"), file));
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .tag(context)
                .url(url)
                .post(requestBody)
                .build();

        getInstance()
                .newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Posted to the main thread for the same reason as in postImg, with the same
                // failure code 4.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(4, e.getLocalizedMessage());
                        CustomLoadingDialog.dismiss(context);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                type = 0;
                handlerResponse(context, response, callBack);
            }
        });
    }

    private static int type;

    /**
     * post表单提交数据
     */
    public static void post(final Context context, String url, Map<String, Object> params, final CallBack callBack) {
        // When offline, only a toast is shown: no request is sent, no dialog opens and the
        // callback is never called.
        if (!UItils.isNetWorkConnected()) {
            UItils.showToastSafe("网络已断开,请检查网络连接");
            return;
        }
        // For this one endpoint no dialog is shown; handlerResponse still calls dismiss
        // afterwards.
        if (!"https://app.hospital.example:5202/Api/api/user/SaveTIMLastChatRecord".equals(url))
            CustomLoadingDialog.show(context);
        path_url = url;
        FormBody.Builder builder = new FormBody.Builder();

        // Null values are sent as empty strings and others as String.valueOf, so {"page": 2, "q":
        // null} becomes page=2&q=.
        for (Map.Entry<String, Object> map : params.entrySet()) {
            String key = map.getKey();
            String value = map.getValue() == null ? "" : String.valueOf(map.getValue());
            builder.add(key, value);
        }
        RequestBody requestBody = builder.build();
        // Logs the parameters as JSON before sending; the request body itself is form-encoded.
        Logger.json(new Gson().toJson(params));
        request = new Request.Builder().tag(context).url(url).post(requestBody).build();
        getInstance()
                .newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(4, e.getLocalizedMessage());
                        CustomLoadingDialog.dismiss(context);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handlerResponse(context, response, callBack);
            }
        });
    }

    public static void post2(final Context context, String url, Map<String, Object> params, final CallBack callBack) {
        if (!UItils.isNetWorkConnected()) {
            UItils.showToastSafe("网络已断开,请检查网络连接");
            return;
        }
        CustomLoadingDialog.show(context);
        path_url = url;
        Gson gson = new Gson();
        // Serializes the whole map into a single JSON object, so {"id": 5} is sent as the body
        // {"id":5} with the JSON media type.
        String param = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(JSON, param);
        Logger.json(new Gson().toJson(params));
        Logger.json(new Gson().toJson(params));
        request = new Request.Builder().tag(context).url(url).post(requestBody).build();
        getInstance()
                .newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(4, e.getLocalizedMessage());
                        CustomLoadingDialog.dismiss(context);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handlerResponse(context, response, callBack);
            }
        });
    }

    /**
     * get请求
     */
    public static void get(final Context context, String url, Map<String, Object> params, final CallBack callBack) {
        if (!UItils.isNetWorkConnected()) {
            UItils.showToastSafe("网络已断开,请检查网络连接");
            return;
        }
        path_url = url;
        CustomLoadingDialog.show(context);
        // With a non-empty map, each entry is appended as an encoded query parameter, so base?x=1
        // plus {page: 2} becomes base?x=1&page=2. A null value is sent as the text "null".
        if (params != null && params.size() > 0) {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (String key : params.keySet()) {
                builder.addQueryParameter(key, String.valueOf(params.get(key)));  //按查询串规则编码
            }
            url = builder.build().toString();
        }
        Logger.json(new Gson().toJson(params));
        // Built with no tag, so cancelRequest cannot match GET requests. The Connection: close
        // header asks for the connection not to be kept alive.
        Request request = new Request.Builder().url(url).addHeader("Connection", "close").build();
        getInstance()
                .newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(4, e.getLocalizedMessage());
                        CustomLoadingDialog.dismiss(context);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handlerResponse(context, response, callBack);
            }
        });
    }

    /**
     * Skips all status handling and parses the whole body into callBack.type. Any parse or
     * callback exception becomes onFailure(-1, ...).
     */
    private static void handlerResponse2(final Context context, Response response, final CallBack callBack) throws IOException {
        // The body is read on the OkHttp thread before posting, because a response body can be
        // read only once and may block.
        String json = response.body().string();
        Logger.json(json);
        System.out.println("json==" + json);
        final String finalJson = json;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onSuccess(new Gson().fromJson(finalJson, callBack.type));
                    CustomLoadingDialog.dismiss(context);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onFailure(-1, e.getLocalizedMessage());
                    CustomLoadingDialog.dismiss(context);
                }
            }
        });
    }

    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Checks only calls still waiting in the dispatcher queue, not calls already running. The tag
     * must be non-null, since equals is called on it.
     */
    public static void cancelRequest(Object tag) {
        for (Call call : getInstance().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag()))   // get请求没有tag
                call.cancel();
        }

    }

    /**
     * Reads the body on the OkHttp thread, then on the main thread delivers it according to
     * path_url and the status code. Every path except the early return and the exception path ends
     * with dismissing the dialog.
     */
    private static void handlerResponse(final Context context, Response response, final CallBack callBack) throws IOException {
        String json = response.body().string();
        Logger.json(json);
        System.out.println("json==" + json);
        final String finalJson = json;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the body is not a JSON object, this throws and control jumps to the catch
                    // block, which calls onFailure(-1, ...).
                    JSONObject jsonObject = new JSONObject(finalJson);
                    String cName = context.getClass().getSimpleName();
                    // 这两个接口不看状态码，整个响应直接交给回调
                    if (path_url.endsWith("/trade/create")
                            || path_url.equals("https://app.clinic-api.example:5202/Api/api/user/UserSeeFilmLogin")) {
                        // These two endpoints skip the status check, and the whole response object
                        // is parsed into callBack.type.
                        callBack.onSuccess(new Gson().fromJson(finalJson, callBack.type));
                        if (finalJson.contains(MESSAGE)) {
                            String msg = jsonObject.getString(MESSAGE);
                        }
                        CustomLoadingDialog.dismiss(context);
                        return;
                    }

                    // A missing or non-numeric "Status" throws here and is handled by the catch
                    // block.
                    int errCode = jsonObject.getInt(RET_CODE);
                    if (errCode == 1) {
                        // contains is a substring test on the raw text, so it also matches
                        // "Result" appearing inside a value. getString returns a nested object or
                        // array as JSON text, which Gson then parses into callBack.type.
                        if (finalJson.contains(RESULT)) {
                            String data = jsonObject.getString(RESULT);
                            if (finalJson.contains(MESSAGE)) {
                                String msg = jsonObject.getString(MESSAGE);
                            }
                            callBack.onSuccess(new Gson().fromJson(data, callBack.type));
                        } else {
                            callBack.onSuccess(new Gson().fromJson(finalJson, callBack.type));
                        }
                    } else if (errCode == 9) {
                        // Status 9 opens LoginActivity in a new, cleared task from the application
                        // context, which needs FLAG_ACTIVITY_NEW_TASK. The callback is not called.
                        Intent intent = new Intent(UItils.getContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        UItils.getContext().startActivity(intent);
                    } else if (errCode == 3) {
                        // Status 3 produces no toast and no callback; only the dialog is closed.
                        if (finalJson.contains(MESSAGE)) {
                            String msg = jsonObject.getString(MESSAGE);
                        }
                    } else if (finalJson.contains(MESSAGE)) {   // 没有Message时不提示，也关闭加载框
                        // For any other status with a message, a toast shows it, with one
                        // registration-failure text swapped for a booking-failure text. Only the
                        // three messages listed also reach onSuccess with the whole response; the
                        // others get no callback at all.
                        String msg = jsonObject.getString(MESSAGE);
                        UItils.showToastSafe(msg.replace("注册失败，当前就诊人无身份证号", "挂号失败，当前就诊人无身份证号"));
                        if (msg.equals("圈闭余额不足")
                                || msg.equals("支付密码错误")
                                || msg.contains("用户已注册")) {
                            callBack.onSuccess(new Gson().fromJson(finalJson, callBack.type));
                        }
                    }
                    CustomLoadingDialog.dismiss(context);
                } catch (Exception e) {
                    // Each exception type maps to a toast or a log entry. Every caught exception
                    // then ends in onFailure(-1, ...) and a dismiss through the application
                    // context, not the request's context.
                    if (e instanceof ApiException) {
                        UItils.showToastSafe(e.toString());
                    } else if (e instanceof HttpException) {
                        UItils.showToastSafe("服务器异常");
                    } else if (e instanceof SysException) {
                        String msg = e.getMessage();
                        if (!TextUtils.isEmpty(msg)) {
                            UItils.showToastSafe(msg);
                        }
                    } else if (e instanceof JsonSyntaxException) {
                        UItils.showToastSafe("数据解析失败");
                    } else if (e instanceof IllegalStateException) {
                        LogUtil.e(e.toString(), e);
                    } else if (e instanceof SocketTimeoutException) {
                        UItils.showToastSafe("网络不给力，请重试..");
                    } else if (e instanceof UnknownHostException || e instanceof NullPointerException) {
                        LogUtil.e(e.toString(), e);
                    } else {
                        LogUtil.e(e.toString(), new Throwable());
                    }
                    callBack.onFailure(-1, e.getLocalizedMessage());
                    CustomLoadingDialog.dismiss(UItils.getContext());
                }
            }
        });
    }

    public static class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // The elapsed time is (t2 - t1) / 1e6 nanoseconds, so 25,000,000 ns is logged as
            // 25.0ms.
            long t1 = System.nanoTime();
            Logger.i(String.format("Sending request %s on %s%n%s",
                    request.url(), chain.connection(), request.headers()));
            if (chain != null) {
                // Runs the rest of the chain, network call included, before the response is timed
                // and its headers are logged.
                Response response = chain.proceed(request);
                long t2 = System.nanoTime();
                Logger.i(String.format("Received response for %s in %.1fms%n%s",
                        response.request().url(), (t2 - t1) / 1e6d, response.headers()));
                return response;
            }
            return null;
        }
    }
}
