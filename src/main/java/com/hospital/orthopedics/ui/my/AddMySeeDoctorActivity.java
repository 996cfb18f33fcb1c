/*
 * Completes or edits one patient's record, which arrives as a serialized FramilyListBean plus an
 * int type and optional scanned name, sex and ID extras. The type picks the form: 1 shows the
 * stored photos, 2 shows guardian fields and a birthday picker, and 10 arrives with scanned front
 * and back image files. Tapping either image opens ScanIdentityActivity, and its result refills
 * the fields and queues new images. On submit, onViewClicked validates the form and uploads each
 * queued image. After the last upload, nextUp builds the request from the form and the shared
 * flags idScanned and hasNewPhotos, picks the update or add endpoint, broadcasts a "family" event
 * and finishes.
 */
package com.hospital.orthopedics.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.ImageUtil;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
就诊人页面
 */
public class AddMySeeDoctorActivity extends BaseActivity {

    @BindView(R.id.et_Order_Contacts)
    TextView etOrderContacts;
    @BindView(R.id.et_FamilyName)
    EditText etFamilyName;
    @BindView(R.id.et_FamilySex)
    EditText etFamilySex;
    @BindView(R.id.et_FamilyIdCard)
    EditText etFamilyIdCard;
    @BindView(R.id.et_FamilyMobile)
    EditText etFamilyMobile;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.sb_submit)
    SuperButton sbSubmit;

    @BindView(R.id.ll_1)
    LinearLayout ll1;

    /**
     * Record being edited, read in loadData. Its type decides which sections are visible, which
     * submit checks run and which fields nextUp sends.
     */
    private FramilyListBean framilyLists;

    /**
     * True while photoPaths holds local images that must be uploaded before saving. False means
     * nextUp reuses the record's existing FamilyPhoto string.
     */
    private boolean hasNewPhotos;

    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    @BindView(R.id.et_GuardianName)
    EditText etGuardianName;
    @BindView(R.id.ll_guardian)
    LinearLayout llGuardian;
    @BindView(R.id.et_GuardianIdCard)
    EditText etGuardianIdCard;
    @BindView(R.id.ll_identity2)
    LinearLayout llIdentity2;
    @BindView(R.id.et_GuardianMobile)
    EditText etGuardianMobile;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_FamilyAge)
    TextView etFamilyAge;
    @BindView(R.id.ll_familyAge)
    LinearLayout llFamilyAge;

    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    @BindView(R.id.ll_card)
    LinearLayout llCard;

    /**
     * Set together with hasNewPhotos whenever the images come from an ID scan (type 10 or a scan
     * result). It sends nextUp to the update endpoint, keeping the record's Id.
     */
    private boolean idScanned;


    private String filePath2;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.adult_fragment);
        setTitle("完善资料");
        ll1.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // photoPaths is emptied before the type 10 branch can queue the scanned images, so stale
        // paths from an earlier load are not uploaded.
        photoPaths.clear();
        // Callers must supply "framilyLists", because setType on the next lines is called on the
        // cast result without a null check.
        framilyLists = (FramilyListBean) getIntent().getSerializableExtra("framilyLists");
        int type = getIntent().getIntExtra("type", 0);
        // The "type" extra (default 0) overwrites the bean's own type, so every later type check
        // follows the caller's value.
        framilyLists.setType(type);
        String name = getIntent().getStringExtra("name");
        // Scanned extras take precedence over the stored values. setSelection places the cursor at
        // the end of the inserted name.
        if (TextUtils.isEmpty(name)) {
            etFamilyName.setText(framilyLists.getFamilyName());
            etFamilyName.setSelection(framilyLists.getFamilyName().length());
        } else {
            etFamilyName.setText(name);
            etFamilyName.setSelection(name.length());
        }
        String sex = getIntent().getStringExtra("sex");
        if (TextUtils.isEmpty(sex)) {
            // Sex 0 is shown as 男 and any other value as 女, which matches the "0"/"1" mapping
            // nextUp sends back.
            if (framilyLists.getFamilySex() == 0) {
                etFamilySex.setText("男");
            } else {
                etFamilySex.setText("女");
            }
        } else {
            etFamilySex.setText(sex);
        }
        String cardId = getIntent().getStringExtra("num");
        if (TextUtils.isEmpty(cardId)) {
            etFamilyIdCard.setText((String) framilyLists.getFamilyIdCard());
        } else {
            etFamilyIdCard.setText(cardId);
        }
        etFamilyMobile.setText(framilyLists.getFamilyMobile());

        // Existing adult record: both flags stay false so the stored photo string is reused on
        // save, and it is only displayed here.
        if (!TextUtils.isEmpty(framilyLists.getFamilyName()) && framilyLists.getType() == 1) {
            hasNewPhotos = false;
            idScanned = false;
            if (!TextUtils.isEmpty(framilyLists.getFamilyPhoto())) {
                // FamilyPhoto holds one URL or two joined by a comma, the same form nextUp writes.
                // For example, "a,b" shows a in iv1 and b in iv2.
                if (framilyLists.getFamilyPhoto().contains(",")) {
                    ImageUtil.setImage(iv1, framilyLists.getFamilyPhoto().split(",")[0]);
                    ImageUtil.setImage(iv2, framilyLists.getFamilyPhoto().split(",")[1]);
                } else {
                    ImageUtil.setImage(iv1, framilyLists.getFamilyPhoto());
                }
            }
        } else if (framilyLists.getType() == 2) {
            hasNewPhotos = false;
            idScanned = false;
            //监护人
            tvGuardian.setVisibility(View.VISIBLE);
            llGuardian.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.VISIBLE);
            llIdentity2.setVisibility(View.VISIBLE);
            llFamilyAge.setVisibility(View.VISIBLE);
            llIdentity.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);
            etFamilyAge.setText(framilyLists.FamilyBirthday);
            etGuardianName.setText((String) framilyLists.getGuardianName());
            etGuardianMobile.setText((String) framilyLists.getGuardianMobile());
            etGuardianIdCard.setText((String) framilyLists.getGuardianIdCard());
        } else if (framilyLists.getType() == 10) {
            String filePath_front = getIntent().getStringExtra("filePath_front");
            String filePath_back = getIntent().getStringExtra("filePath_back");
            iv1.setImageURI(Uri.fromFile(new File(filePath_front)));
            photoPaths.add(filePath_front);
            iv2.setImageURI(Uri.fromFile(new File(filePath_back)));
            photoPaths.add(filePath_back);
            idScanned = true;
            hasNewPhotos = true;
        }

        // 选择出生年月日
        etFamilyAge.setOnClickListener(v -> {
            hideInput();
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // The picker range runs from 1 Jan 2000 (month index 0) up to today. setType below
            // shows only the year, month and day wheels.
            startDate.set(2000, 0, 1);
            Calendar endDate = Calendar.getInstance();//结束时间：今天
            //时间选择器
            TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    etFamilyAge.setText(UItils.getTime2(date));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("出生日期")//标题文字
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setSubCalSize(14)//确定和取消文字大小
                    .setSubmitColor(0xFFFF6767)//确定按钮文字颜色
                    .setCancelColor(0xFF999999)//取消按钮文字颜色
                    .setTitleBgColor(0xFFF4F4F4)//标题背景颜色
                    .setTitleSize(14)//标题文字大小
                    .setContentTextSize(16)//滚轮文字大小
                    .setTextColorCenter(0xFF333333)//设置选中项文字颜色
                    .isCyclic(true)//是否循环滚动
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setTextColorOut(0xFF999999)//设置非选中项的文字颜色
                    .setDividerColor(0xFFEEEEEE)//设置分割线的颜色
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .setOutSideCancelable(true) // 是否可以点击空白处消失
                    .isDialog(false)//是否显示为对话框样式
                    .setLineSpacingMultiplier((float) 2.5)
                    .build();
            // This replaces the selectedDate given to the builder with a fresh "now", so the
            // picker always opens on today rather than on the field's current text.
            Calendar calendar1 = Calendar.getInstance();
            pvTime.setDate(calendar1);
            pvTime.show();
        });
    }

    /**
     * Closes the soft keyboard so it does not cover the picker. peekDecorView returns null when
     * the window has no decor yet, and then nothing is done.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Sends the save request. It is called only once every queued upload has returned a URL, or
     * directly from submit when no upload is needed.
     */
    private void nextUp() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentId", SPUtil.getString("user_id"));
        // Scanned or unchanged records keep their RelationId and send their Id. In the remaining
        // case the record's Id is sent as RelationId and no Id is sent.
        if (idScanned) {
            params.put("RelationId", framilyLists.getRelationId());
            params.put("Id", framilyLists.getId());
        } else if (!hasNewPhotos) {
            params.put("RelationId", framilyLists.getRelationId());
            params.put("Id", framilyLists.getId());
        } else {
            params.put("RelationId", framilyLists.getId());
        }
        params.put("FamilyName", etFamilyName.getText().toString());
        // "0" is sent only when the trimmed text is exactly 男. Any other text, including 女 or a
        // typo, sends "1".
        if (etFamilySex.getText().toString().trim().equals("男")) {
            params.put("FamilySex", "0");
        } else {
            params.put("FamilySex", "1");
        }
        // FamilyAge is always sent empty; type 2 sends FamilyBirthday instead.
        params.put("FamilyAge", "");
        params.put("FamilyIdCard", etFamilyIdCard.getText().toString().trim());
        // Requires two uploaded URLs in photoUrls, front first, which are joined as "front,back".
        // This is the format loadData splits again.
        if (idScanned) {
            params.put("FamilyPhoto",  photoUrls.get(0) + "," + photoUrls.get(1));
        } else if (!hasNewPhotos) {
            params.put("FamilyPhoto", framilyLists.getFamilyPhoto());
        } else {
            params.put("FamilyPhoto", photoUrls.get(0) + "," + photoUrls.get(1));
        }
        params.put("FamilyMobile", etFamilyMobile.getText().toString().trim());

        if (framilyLists.getType() == 2) {
            params.put("GuardianName", etGuardianName.getText().toString().trim());
            params.put("GuardianIdCard", etGuardianIdCard.getText().toString().trim());
            params.put("GuardianMobile", etGuardianMobile.getText().toString().trim());
            params.put("FamilyBirthday", etFamilyAge.getText().toString().trim());
            params.put("FamilyAge", "");
        }

        // The flags are set only in pairs in this class, so exactly one request goes out: a scan
        // uses the first update, unchanged photos use the second, and any other case adds a
        // record.
        if (idScanned) {
            HttpClient.post(AddMySeeDoctorActivity.this, "https://app.clinic.example:5202/Api/api/user/UpdateFamilyInfo", params, new CallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    UItils.showToastSafe("完善信息成功");
                    // Subscribers on the default EventBus receive the key "family" before this
                    // screen closes.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessageKey("family");
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
            });
        }

        if (!hasNewPhotos) {
            HttpClient.post(AddMySeeDoctorActivity.this, "https://app.clinic.example:5202/Api/api/user/UpdateFamilyInfo", params, new CallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    UItils.showToastSafe("完善信息成功");
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessageKey("family");
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
            });
        } else if (!idScanned) {
            //补充就诊人
            HttpClient.post(AddMySeeDoctorActivity.this, "https://app.clinic.example:5202/Api/api/user/AddFamilyLInfo", params, new CallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    UItils.showToastSafe("添加成功");
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessageKey("family");
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
            });
        }
    }

    /**
     * Both images start ScanIdentityActivity with request code 200, which onActivityResult
     * handles. Submit validates the form and then saves.
     */
    @OnClick({R.id.iv_1, R.id.iv_2, R.id.sb_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_1:
                Intent intent = new Intent(AddMySeeDoctorActivity.this, ScanIdentityActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_2:
                Intent intent2 = new Intent(AddMySeeDoctorActivity.this, ScanIdentityActivity.class);
                startActivityForResult(intent2, 200);
                break;
            case R.id.sb_submit:
                if (TextUtils.isEmpty(etFamilyName.getText().toString().trim())) {
                    UItils.showToastSafe("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etFamilySex.getText().toString().trim())) {
                    UItils.showToastSafe("请输入性别");
                    return;
                }
                // An ID number is required only for types 1 and 10. Type 2 requires the birthday
                // and the guardian's name and ID instead, and type 0 has no extra checks.
                if (framilyLists.getType() == 1 && TextUtils.isEmpty(etFamilyIdCard.getText().toString().trim())) {
                    UItils.showToastSafe("请输入身份证号");
                    return;
                }
                if (framilyLists.getType() == 10 && TextUtils.isEmpty(etFamilyIdCard.getText().toString().trim())) {
                    UItils.showToastSafe("请输入身份证号");
                    return;
                }

                if (framilyLists.getType() == 2) {
                    if (TextUtils.isEmpty(etFamilyAge.getText().toString().trim())) {
                        UItils.showToastSafe("请输入生日");
                        return;
                    }
                    if (TextUtils.isEmpty(etGuardianName.getText().toString().trim())) {
                        UItils.showToastSafe("请输入监护人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etGuardianIdCard.getText().toString().trim())) {
                        UItils.showToastSafe("请输入监护人身份证");
                        return;
                    }
                }
                // photoUrls is emptied so the completion count below starts from zero on every
                // submit.
                photoUrls.clear();
                if (hasNewPhotos) {
                    // Uploads run concurrently. The callback that brings photoUrls up to
                    // photoPaths.size() calls nextUp, so if any upload never reaches onSuccess,
                    // nothing is saved.
                    for (String path : photoPaths) {
                        HttpClient.postImg(AddMySeeDoctorActivity.this, "https://app.clinic.example:5202/Api/api/file/upload/uploadfilepublic", new File(path), new CallBack<List<String>>() {
                            @Override
                            public void onSuccess(List<String> result) {
                                // 正面的链接放在最前，不论哪张先传完
                                photoUrls.add(path.equals(photoPaths.get(0)) ? 0 : photoUrls.size(), result.get(0));
                                if (photoUrls.size() == photoPaths.size()) {
                                    nextUp();
                                }
                            }
                        });
                    }
                } else {
                    nextUp();
                }

                break;
            default:
                break;
        }

    }

    /**
     * Only builds a File object, for example index 1 gives "1pic.jpg" in the app's internal files
     * directory. Nothing is created on disk.
     */
    public File getFile(int picIndex) {
        return new File(getFilesDir(), picIndex + "pic.jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 200 is handled. A cancelled scan leaves the form,
        // flags and queued images unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                photoPaths.clear();
                etFamilyName.setText(data.getStringExtra("name"));
                // The scan result must include "name", because its length is read directly.
                etFamilyName.setSelection(data.getStringExtra("name").length());
                etFamilySex.setText(data.getStringExtra("sex"));
                etFamilyIdCard.setText(data.getStringExtra("num"));
                String filePath_front = data.getStringExtra("filePath_front");
                String filePath_back = data.getStringExtra("filePath_back");
                // Images are replaced only when a front path came back, and the back path is then
                // expected as well. Both flags switch to the scan route.
                if (!TextUtils.isEmpty(filePath_front)) {
                    iv1.setImageURI(Uri.fromFile(new File(filePath_front)));
                    iv2.setImageURI(Uri.fromFile(new File(filePath_back)));
                    photoPaths.add(filePath_front);
                    photoPaths.add(filePath_back);
                    idScanned = true;
                    hasNewPhotos = true;
                }
            }
        }
    }

    private int index=0;
    /**
     * Local image files to upload, with the front at index 0 and the back after it. The list is
     * cleared on load and on each new scan result.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Upload URLs, kept in the same front-first order as photoPaths; nextUp reads indices 0 and 1.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();

    String name = "";
    String sex = "";
    String nation = "";
    String num = "";
    String address = "";

}
