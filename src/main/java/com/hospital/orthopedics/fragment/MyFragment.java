/*
 * Profile screen: shows the stored photo, name and phone, opens the other account screens and lets
 * the user change the photo. Taps on nine views and on the three buttons of a bottom dialog all go
 * to onClick, which switches on the view id. The profile is re-read from SPUtil each time the
 * fragment becomes visible, whether by resuming or by being shown again. Camera and album requests
 * start on the host activity, and a new image comes back as an "updata" event carrying a Bitmap.
 */
package com.hospital.orthopedics.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.ui.home.OnLineLookActivity;
import com.hospital.orthopedics.ui.my.AboutActivity;
import com.hospital.orthopedics.ui.my.ChangePassWordActivity;
import com.hospital.orthopedics.ui.my.ChangePhoneActivity;
import com.hospital.orthopedics.ui.my.HelpActivity;
import com.hospital.orthopedics.ui.my.ManagementActivity;
import com.hospital.orthopedics.ui.my.PalmActivity;
import com.hospital.orthopedics.ui.my.RegistrationRecordActivity;
import com.hospital.orthopedics.utils.ImageUtil;
import com.hospital.orthopedics.utils.SPUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的：头像、姓名、手机号和各功能入口
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * 头像裁剪大小
     */
    public static final int OUTPUT_X = 480;
    public static final int OUTPUT_Y = 480;
    private ImageView ivPhoto;
    private TextView tvName;
    private TextView tvPhone;
    /**
     * A new dialog is created on each tap on the photo, and the dialog's buttons dismiss the most
     * recent one.
     */
    private Dialog dialogHead;

    @Override
    protected int getLayoutResource() {
        return R.layout.my_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ivPhoto = rootView.findViewById(R.id.iv_photo);
        tvName = rootView.findViewById(R.id.tv_name);
        tvPhone = rootView.findViewById(R.id.tv_phone);
        int[] ids = {R.id.iv_photo, R.id.tv_my_record, R.id.tv_my_management, R.id.tv_my_password, R.id.tv_my_phone,
                R.id.tv_my_help, R.id.tv_my_about, R.id.tv_my_look, R.id.tv_my_palm};
        for (int id : ids) {
            // The fragment handles every one of these clicks itself. Each id in the array must
            // exist in the layout, or this line throws a NullPointerException.
            rootView.findViewById(id).setOnClickListener(this);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden behind another tab, so the views are
        // filled only when it is visible. onHiddenChanged covers being shown again without a
        // resume.
        if (!isHidden()) {
            showUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        ImageUtil.setImage(ivPhoto, SPUtil.getString("photo"));
        tvName.setText(SPUtil.getString("name"));
        tvPhone.setText(SPUtil.getString("phone"));
        //掌上乾坤只对工作人员显示
        int type = SPUtil.getInt("Type", 0);
        // Example: with no Type stored, getInt returns 0 and the entry is hidden. A stored 3 also
        // hides it, while any other value, such as 1 or 2, shows it.
        rootView.findViewById(R.id.tv_my_palm).setVisibility(type == 0 || type == 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * 裁剪后的新头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessageKey() != null && messageEvent.getMessageKey().equals("updata")) {
            // For this key, getMessageKey2 must hold a Bitmap, or the cast throws
            // ClassCastException.
            ivPhoto.setImageBitmap((Bitmap) messageEvent.getMessageKey2());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                showHeadDialog();
                break;
            case R.id.tv_my_record:
                startActivity(new Intent(getActivity(), RegistrationRecordActivity.class));
                break;
            case R.id.tv_my_management:
                startActivity(new Intent(getActivity(), ManagementActivity.class).putExtra("type", 0));
                break;
            case R.id.tv_my_password:
                startActivity(new Intent(getActivity(), ChangePassWordActivity.class));
                break;
            case R.id.tv_my_phone:
                startActivity(new Intent(getActivity(), ChangePhoneActivity.class));
                break;
            case R.id.tv_my_help:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.tv_my_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.tv_my_look:
                startActivity(new Intent(getActivity(), OnLineLookActivity.class));
                break;
            case R.id.tv_my_palm:
                startActivity(new Intent(getActivity(), PalmActivity.class));
                break;
            case R.id.dialog_shoot:
                //拍照，照片存到MainActivity裁剪时读取的文件
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
                file.getParentFile().mkdirs();
                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(getActivity(), "com.hospital.orthopedics.FileProvider", file)
                        : Uri.fromFile(file);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Gives the camera app write access to the content Uri so it can save the picture
                // there.
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Started on the activity rather than the fragment. So the result, request code
                // 161 here and 160 for the album, reaches the activity's onActivityResult, not
                // this fragment's.
                getActivity().startActivityForResult(camera, 161);
                dialogHead.dismiss();
                break;
            case R.id.dialog_photo_album:
                Intent album = new Intent(Intent.ACTION_PICK);
                album.setType("image/*");
                getActivity().startActivityForResult(album, 160);
                dialogHead.dismiss();
                break;
            case R.id.dialog_cancel:
                dialogHead.dismiss();
                break;
        }
    }

    private void showHeadDialog() {
        dialogHead = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_head_portrait, null);
        view.findViewById(R.id.dialog_shoot).setOnClickListener(this);
        view.findViewById(R.id.dialog_photo_album).setOnClickListener(this);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        dialogHead.setContentView(view);
        // The dialog style plus bottom gravity make the dialog appear as a sheet along the lower
        // edge of the screen.
        dialogHead.getWindow().setGravity(Gravity.BOTTOM);
        dialogHead.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onActivityCreated, so no "updata" event reaches ivPhoto
        // after the view is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
