/*
 * Shows a doctor's profile, received as a serialized "detail" extra, and stores several of its ids
 * in shared preferences. Taps on the screen then lead to one of four actions: listing appointments
 * before opening the visit screen, starting a chat with the doctor, expanding long text, or going
 * back. onViewClicked relies on the detail field that loadData fills in.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.google.gson.Gson;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.DepartmentDoctorListBean;
import com.hospital.orthopedics.bean.VisitsWorkBean;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.ImageUtil;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.view.CommonDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitsInfoActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_OfficeLocation)
    TextView tvOfficeLocation;
    @BindView(R.id.tv_Profession)
    TextView tvProfession;
    @BindView(R.id.tv_career)
    TextView tvCareer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_CurativeEffect2)
    TextView tvCurativeEffect2;
    @BindView(R.id.tv_CurativeEffect)
    TextView tvCurativeEffect;
    @BindView(R.id.tv_Physician)
    TextView tvPhysician;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;

    /**
     * Set once in loadData from the intent. Every click branch except back reads it.
     */
    private DepartmentDoctorListBean.DetailBean detail;
    @BindView(R.id.cv_photo)
    CircleImageView cvPhoto;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_more1)
    TextView tvMore1;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.visits_info_activity);
        setHeadVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // The caller must put a DepartmentDoctorListBean.DetailBean under "detail". The setText
        // calls below dereference it without a null check.
        detail = (DepartmentDoctorListBean.DetailBean) getIntent().getSerializableExtra("detail");

        Log.e("test", new Gson().toJson(detail));

        tvName.setText(detail.getRealName());
        tvTitle.setText(detail.getTitle());
        tvOfficeLocation.setText(detail.getOfficeLocation());
        tvCareer.setText(detail.getProfession());
        tvProfession.setText(detail.getCareer());
        tvAddress.setText(detail.getOfficeLocation());
        // Appending "" turns the heat value into a String, so setText shows it as text. If the
        // value is an int, setText(int) would instead treat it as a string resource id.
        tvHot.setText(detail.getHeat() + "");
        // For example, a curative effect of 98 is shown as "98%满意" in both views.
        tvCurativeEffect.setText(detail.getCurativeEffect() + "%满意");
        tvCurativeEffect2.setText(detail.getCurativeEffect() + "%满意");
        ImageUtil.setImage(cvPhoto, detail.getPhoto());

        // Each key ends with the doctor id, so data for several doctors can be kept side by side.
        // For example, id 12 is stored under "DepartmentId12". Any code that reads these values
        // must build the same key.
        SPUtil.put("DepartmentId" + detail.getId(), detail.HIS_DepId);
        SPUtil.put("DepartmentName" + detail.getId(), detail.getDepartment());
        SPUtil.put("DocId" + detail.getId(), detail.getId());
        SPUtil.saveDocPhoto(this, detail.getId(), detail.getPhoto());

        // When IsOnline is 1, the consult button is greyed and disabled, so its click branch
        // cannot run.
        if (detail.IsOnline == 1) {
            tvPhysician.setTextColor(getResources().getColor(R.color.color_text_color));
            tvPhysician.setEnabled(false);
        }


    }

    /**
     * ButterKnife routes taps on these five ids here. tv_more2 has no bound field and is matched
     * only by its id.
     */
    @OnClick({R.id.ib_back, R.id.tv_appointment, R.id.tv_Physician, R.id.tv_more1, R.id.tv_more2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_appointment:
                // The request asks for the first page of 10 entries for this department and
                // doctor. Navigation to the visit screen happens only after the request succeeds.
                Map<String, Object> map = new HashMap<>();
                map.put("HIS_DepId", detail.HIS_DepId);
                map.put("DoctorId", detail.Members_Id);
                map.put("PageIndex", "1");
                map.put("PageSize", "10");
                HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/RegisteredAppointmentList", map, new CallBack<List<VisitsWorkBean>>() {
                    @Override
                    public void onSuccess(List<VisitsWorkBean> result) {
                        startActivity(new Intent(VisitsInfoActivity.this, OnLineVisitsWorkInfoActivity.class)
                                .putExtra("Id", detail.HIS_DepId)
                                .putExtra("Members_Id", detail.Members_Id)
                                .putExtra("name", detail.getDepartment()));

                    }
                });

                break;
            case R.id.tv_Physician:
                // The "welcome" flag acts as the logged-in check. When it is false, the dialog
                // offers a login screen opened with tag 1, and the dialog is dismissed whichever
                // button is pressed. The return keeps the chat from opening.
                if (!SPUtil.getBoolean("welcome")) {
                    new CommonDialog(this, R.style.dialog, "请先去登录", (dialog, confirm) -> {
                        if (confirm) {
                            Intent i = new Intent(this, LoginActivity.class);
                            i.putExtra("tag", 1);
                            startActivity(i);
                        }
                        dialog.dismiss();
                    }).show();
                    return;
                }
                // The chat is keyed by the doctor's id and titled with the doctor's real name. It
                // is handed to ChatActivity as the "chatInfo" extra.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(detail.getId());
                chatInfo.setChatName(detail.getRealName()); //设置聊天会话名称


                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            case R.id.tv_more1:
                // Lifting the line limit and setting the text again shows the full text. tv_more2
                // does the same for tvProfession.
                tvCareer.setMaxLines(Integer.MAX_VALUE);
                tvCareer.setText(detail.getProfession());
                break;
            case R.id.tv_more2:
                tvProfession.setMaxLines(Integer.MAX_VALUE);
                tvProfession.setText(detail.getCareer());
                break;
        }
    }
}
