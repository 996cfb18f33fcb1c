/*
 * Collects a feedback text of up to 200 characters plus optional photos, and submits them. Photos
 * are picked or previewed through the BGA photo picker, and the sortable layout holds their local
 * paths. On submit, each photo is uploaded separately. When the count of returned URLs matches the
 * count of photos, sendForum posts the comma-joined URLs with the text and the stored user id.
 * With no photos it posts at once.
 */
package com.hospital.orthopedics.ui.my;

import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FankuiActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {


    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    public static final int RC_CHOOSE_PHOTO = 1;
    public static final int RC_CHOOSE_PHOTO2 = 11;
    public static final int RC_PHOTO_PREVIEW = 2;
    public static final int RC_PHOTO_PREVIEW2 = 22;
    /**
     * Holds the photo paths captured at submit time. sendForum reads its size to decide whether to
     * send URLs.
     */
    private List<String> data;
    private String photosUrl = "";
    private int i = 0;
    /**
     * Collects the uploaded photo URLs in the order the upload callbacks arrive.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.fankui_activity);
        setTitle("问题反馈");
        mPhotosSnpl.setDelegate(this);
    }

    @Override
    protected void loadData() {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                Editable editable = et.getText();
                // 当前输入的字符个数
                int len = editable.length();
                // The counter updates on every change.
                tv.setText(len + "/200");

                // Text over 200 characters is cut back to the first 200, and the cursor is clamped
                // to the new end. Example: pasting to 203 characters with the cursor at 203 leaves
                // 200 characters and the cursor at 200. The setText call fires this watcher again,
                // but 200 no longer exceeds the limit.
                if (len > 200) {
                    UItils.showToastSafe("超出字数限制");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    // 新字符串
                    String newStr = str.substring(0, 200);
                    et.setText(newStr);
                    editable = et.getText();
                    // 新字符串的长度
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    // 设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.sb_submit)
    public void onViewClicked() {
        // Submission needs either non-blank text or at least one photo.
        if (TextUtils.isEmpty(et.getText().toString().trim()) && (mPhotosSnpl == null || mPhotosSnpl.getData().size() <= 0)) {
            UItils.showToastSafe("请先添加反馈内容或图片");
            return;
        }
        // Submission goes ahead only when UItils.isFastClick() returns true.
        if (UItils.isFastClick()) {
            submitImg();
        }
    }
    private void submitImg() {
        // Clearing here keeps URLs from an earlier attempt out of the completion count below.
        list_path.clear();
        data = mPhotosSnpl.getData();
        if (data.size() > 0) {
            for (String datum : data) {
                HttpClient.postImg(this, "https://app.clinic.example:5202/Api/api/file/upload/uploadfilepublic", new File(datum), new CallBack<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list) {
                        list_path.add(list.get(0));
                        // Only the callback that brings the URL count up to the photo count
                        // triggers sendForum. Example: with 3 photos, the third success sends.
                        if (data.size() == list_path.size()) {
                            sendForum();
                        }
                    }
                });
            }

        } else {
            sendForum();
        }


    }
    private void sendForum() {

        Map<String, Object> params = new HashMap<>();
        if (data.size() > 0) {
            photosUrl = "";
            for (String s : list_path) {
                photosUrl += s + ",";
            }
            // The URLs are joined with a trailing comma, which is then cut off. Example: "a" and
            // "b" become "a,b," and then "a,b".
            params.put("Photo", photosUrl.substring(0, photosUrl.length() - 1));
        }else {
            params.put("Photo", "");
        }
        params.put("Suggestion", et.getText().toString().trim());
        params.put("UserId", SPUtil.getString("user_id"));
        HttpClient.post(this, "https://app.clinic.example:5202/Api/api/user/UserSuggestion", params, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                UItils.showToastSafe("提交成功");
                finish();
            }
        });
    }
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout helper, View view, int index, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    /**
     * 拍照或本地图片
     */

    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "job");

        // The limit is whatever room the layout has left. Example: a maximum of 9 with 3 already
        // added allows 6 more.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout helper, View view, int index, String model, ArrayList<String> selectedItems) {
        // The size check avoids removing from an empty layout.
        if (mPhotosSnpl.getData().size() > 0) {
            mPhotosSnpl.removeItem(index);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout helper, View view, int index, String model, ArrayList<String> selectedItems) {
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(selectedItems)
                .selectedPhotos(selectedItems)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .currentPosition(index)
                .isFromTakePhoto(false)
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout helper, int fromPosition, int toPosition, ArrayList<String> models) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photos are appended to the existing ones. A preview result instead replaces the
        // whole set with the preview's selected list.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }
}
