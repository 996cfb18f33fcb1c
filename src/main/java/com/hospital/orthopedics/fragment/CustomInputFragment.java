/*
 * Supplies a custom panel for the chat input area with three actions. The first sends an image
 * taken with the camera or picked from the gallery, the second starts a video call to the current
 * chat partner, and the third opens DoctorCtActivity. Image results come back through callbacks
 * stored statically before the capturing activity starts. Each callback sends the image into the
 * chat layout given to the constructor. The third action is hidden when the stored user type is 0
 * or 3.
 */
package com.hospital.orthopedics.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.ui.home.ChatActivity;
import com.hospital.orthopedics.ui.my.DoctorCtActivity;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomInputFragment extends BaseInputFragment {
    /**
     * The chat target and layout come only from the two-argument constructor. The no-argument
     * constructor leaves both null, yet the button handlers read them.
     */
    private ChatInfo mChatInfo;
    private ChatLayout mChatLayout;
    /**
     * Reused for every call and cleared first, so each call is started with exactly one entry, the
     * current chat partner.
     */
    private List<UserModel> mContactList = new ArrayList<>();
    public CustomInputFragment() {
    }

    /**
     * ValidFragment lint is suppressed because the platform expects fragments to be recreatable
     * through their no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public CustomInputFragment(ChatInfo chatInfo, ChatLayout chatLayout) {
        mChatInfo = chatInfo;
        mChatLayout = chatLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
        TextView tv1 = baseView.findViewById(R.id.tv_1);
        TextView tv2 = baseView.findViewById(R.id.tv_2);
        TextView tv3 = baseView.findViewById(R.id.tv_3);
        // The user type is read from shared preferences and defaults to 0 when unset, so the third
        // action is hidden by default.
        int type = SPUtil.getInt("Type", 0);
        if (type == 0 || type == 3) {
            tv3.setVisibility(View.GONE);
        }
        tv1.setOnClickListener(v -> showDialog());
        tv2.setOnClickListener(v -> {
            // The callee id and name come from the chat, while the signature is the signed-in
            // user's own, taken from the kit configuration.
            UserModel userModel = new UserModel();
            userModel.userId = mChatInfo.getId();
            userModel.userName = mChatInfo.getChatName();
            userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
            mContactList.clear();
            mContactList.add(userModel);
            // The call is started from the foreground activity tracked by ChatActivity, not from
            // this fragment's host.
            TRTCVideoCallActivity.startCallSomeone(ChatActivity.getForegroundActivity(),mContactList);
        });
        tv3.setOnClickListener(v -> UItils.startActivity(DoctorCtActivity.class));

        return baseView;
    }

    private void showDialog() {
        // Bottom sheet with camera, album and cancel options. It is dismissed after an image is
        // sent or on cancel, but stays open when an error is reported.
        final Dialog dialogHead = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_head_portrait, null);
        view.findViewById(R.id.dialog_shoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent captureIntent = new Intent(getActivity(), CameraActivity.class);
                captureIntent.putExtra("camera_type", 257);
                // Set on a static field before the camera starts, so the camera activity can
                // report the captured file. The result is treated as a file path, wrapped as a
                // file Uri and sent as an image message.
                CameraActivity.mCallBack = new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        MessageInfo info = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(data.toString())), true);
                        mChatLayout.sendMessage(info, false);
                        dialogHead.dismiss();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        TUIKitLog.i("hhh", errMsg);
                    }
                };
                getActivity().startActivity(captureIntent);
            }
        });
        view.findViewById(R.id.dialog_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Stored on ChatActivity because the picker result goes to the host activity under
                // request code 10000. The returned data is cast to a Uri before the image message
                // is built.
                ChatActivity.setCallback(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        TUIKitLog.i("hhh", "onSuccess: " + data);
                        Uri uri = (Uri) data;
                        MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                        mChatLayout.sendMessage(info, false);
                        dialogHead.dismiss();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        TUIKitLog.i("hhh", "errCode: " + errCode);
                        ToastUtil.toastLongMessage(errMsg);
                    }
                });
                getActivity().startActivityForResult(intent, 10000);
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dialogHead.dismiss());
        dialogHead.setContentView(view);
        Window dialogWindow = dialogHead.getWindow();
        // Without a window the dialog is never shown.
        if (null == dialogWindow) {
            return;
        }
        dialogHead.show();
        // The window is placed at the bottom of the screen and stretched to full width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
}
