/*
 * Collects the front and back photos of an identity card plus a name, number and sex, then either
 * returns them as an activity result or forwards them to a patient screen. Tapping either image
 * records the pending side in front and opens a bottom sheet for camera or gallery.
 * onActivityResult reads front again to store the path and show the picture. submit validates the
 * inputs and picks the destination from the launching intent's extras, and an EventBus event keyed
 * family closes the screen once the patient is saved.
 */
package com.hospital.orthopedics.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.FileProvider;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.utils.PhotoUtil;
import com.hospital.orthopedics.utils.UItils;

import io.dcloud.feature.sdk.DCUniMPJSCallback;

import java.io.File;
import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 身份证信息：拍摄或从相册选择身份证正反面，填写姓名、性别、身份证号。
 * 没有"framilyLists"时把结果返回给调用者；有"framilyLists"时去完善（type为1）或新增就诊人（儿子、女儿到成人/儿童页）
 */
public class ScanIdentityActivity extends BaseActivity {
    private ImageView ivFront;
    private ImageView ivBack;
    /**
     * Each stays null until a picture for that side returns, and submit refuses to continue while
     * either is empty.
     */
    private String filePathFront;
    private String filePathBack;
    /**
     * 当前选的是正面还是反面
     */
    private boolean front;
    private Dialog dialogHead;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.scan_identity_activity);
        setTitle("身份证信息");
        // The check keeps a second pass from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void loadData() {
        ivFront = findViewById(R.id.iv_front);
        ivBack = findViewById(R.id.iv_back);
        ivFront.setOnClickListener(v -> showHeadDialog(true));
        ivBack.setOnClickListener(v -> showHeadDialog(false));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    /**
     * 就诊人保存成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessageKey() != null && messageEvent.getMessageKey().equals("family")) {
            // When the launching intent carries a DCUniMPJSCallback under data, it is invoked with
            // 0 before the screen closes.
            if (getIntent().getParcelableExtra("data") != null) {
                ((DCUniMPJSCallback) getIntent().getParcelableExtra("data")).invoke(0);
            }
            finish();
        }
    }

    private File getFile() {
        // The path depends on front, so front must be set before this is called: with front true
        // the camera writes id_front.jpg, and onActivityResult later reads that same file.
        return new File(Environment.getExternalStorageDirectory().getPath() + (front ? "/id_front.jpg" : "/id_back.jpg"));
    }

    private void showHeadDialog(boolean isFront) {
        front = isFront;
        dialogHead = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_head_portrait, null);
        view.findViewById(R.id.dialog_shoot).setOnClickListener(v -> {
            File file = getFile();
            file.getParentFile().mkdirs();
            // From API 24 a file Uri handed to another app throws FileUriExposedException, so a
            // FileProvider content Uri is used; its authority string must match the provider
            // declared for the app.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(this, "com.hospital.orthopedics.FileProvider", file)
                    : Uri.fromFile(file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write into the content Uri it was given.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 1);
            dialogHead.dismiss();
        });
        view.findViewById(R.id.dialog_photo_album).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 2);
            dialogHead.dismiss();
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dialogHead.dismiss());
        dialogHead.setContentView(view);
        dialogHead.getWindow().setGravity(Gravity.BOTTOM);
        dialogHead.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier path and image for that side in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 1 is the camera, which wrote into getFile(); request 2 is the gallery, whose
        // returned Uri PhotoUtil.getPath turns into a path.
        String path = requestCode == 1 ? getFile().getPath() : PhotoUtil.getPath(this, data.getData());
        if (front) {
            filePathFront = path;
        } else {
            filePathBack = path;
        }
        (front ? ivFront : ivBack).setImageBitmap(BitmapFactory.decodeFile(path));
    }

    private void submit() {
        String name = ((EditText) findViewById(R.id.et_name)).getText().toString().trim();
        String num = ((EditText) findViewById(R.id.et_num)).getText().toString().trim();
        if (TextUtils.isEmpty(filePathFront) || TextUtils.isEmpty(filePathBack)) {
            UItils.showToastSafe("请上传身份证正反面照片");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            UItils.showToastSafe("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            UItils.showToastSafe("请输入身份证号");
            return;
        }
        Intent intent = new Intent()
                .putExtra("name", name)
                .putExtra("sex", ((RadioButton) findViewById(R.id.rb_man)).isChecked() ? "男" : "女")
                .putExtra("num", num)
                .putExtra("filePath_front", filePathFront)
                .putExtra("filePath_back", filePathBack);
        // There are three outcomes: with no framilyLists extra the data goes back to the caller;
        // with type 1 it is forwarded with type 10; with any other type it is forwarded with type
        // 0 to a screen chosen by relation, so 儿子 goes to AddSeeDoctorActivity and 父亲 goes to
        // AddSeeDoctorActivity2.
        Serializable framilyLists = getIntent().getSerializableExtra("framilyLists");
        if (framilyLists == null) {
            setResult(RESULT_OK, intent);
            finish();
        } else if (getIntent().getIntExtra("type", 0) == 1) {
            //完善已有就诊人的身份证信息
            startActivity(intent.setClass(this, AddMySeeDoctorActivity.class).putExtra("framilyLists", framilyLists).putExtra("type", 10));
        } else {
            //按所选关系新增就诊人：儿子、女儿可选成人或儿童
            String relation = ((FramilyListBean) framilyLists).getRelation();
            startActivity(intent.setClass(this, "儿子".equals(relation) || "女儿".equals(relation) ? AddSeeDoctorActivity.class : AddSeeDoctorActivity2.class).putExtra("framilyLists", framilyLists).putExtra("type", 0));
        }
    }
}
