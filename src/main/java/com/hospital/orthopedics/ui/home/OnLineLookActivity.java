/*
 * Lets the user pick a family member and then request an online film-viewing session for that
 * person. When the layout loads, the screen registers itself with EventBus. A "fanbu" MessageEvent
 * carrying a FramilyListBean fills the member card and stores that member's id. Submitting
 * requires a stored id: submit posts it as UserId and, on success, opens LookRecordActivity with
 * the returned string as its "id" extra.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.my.ManagementActivity;
import com.hospital.orthopedics.utils.UItils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnLineLookActivity extends BaseActivity {


    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.cv_management)
    CardView cvManagement;
    @BindView(R.id.sb_submit)
    Button sbSubmit;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_FamilyName)
    EditText etFamilyName;
    @BindView(R.id.et_FamilyName2)
    EditText etFamilyName2;
    @BindView(R.id.cv_photo)
    CircleImageView cvPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_framily)
    TextView tvFramily;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Id of the chosen family member, set only by onMessageEvent; it stays null until such an
     * event arrives, and the submit button checks it first.
     */
    private String id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.online_look_activity);
        setTitle("在线观片");
        // The isRegistered check stops a repeated call from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void loadData() {
    }

    /**
     * Delivered on the main thread because it updates views directly; events with a null key or
     * any key other than "fanbu" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessageKey() != null) {
            if (messageEvent.getMessageKey().equals("fanbu")) {
                //处理事件
                FramilyListBean framilyListBean = (FramilyListBean) messageEvent.getMessageKey2();
                // Hides the add prompt and shows the filled member card in its place.
                tvAdd.setVisibility(View.GONE);
                cvManagement.setVisibility(View.VISIBLE);
                id = framilyListBean.getId();
                cvPhoto.setImageResource(UItils.getPhoto(framilyListBean.getRelation()));
                // Appending "" turns the age into a String before it is set as text.
                tvAge.setText(framilyListBean.getFamilyAge() + "");
                tvPhone.setText(framilyListBean.getFamilyMobile());
                tvName.setText(framilyListBean.getFamilyName());
                // A sex value of 0 shows the nansheng icon; any other value shows nvsheng.
                if (framilyListBean.getFamilySex() == 0) {
                    ivSex.setImageResource(R.mipmap.nansheng);
                } else {
                    ivSex.setImageResource(R.mipmap.nvsheng);
                }
                // A null or empty relation is shown as "我", meaning the user themself.
                if (TextUtils.isEmpty(framilyListBean.getRelation())) {
                    tvFramily.setText("我");
                } else {
                    tvFramily.setText(framilyListBean.getRelation());
                }

                tvCode.setText((String) framilyListBean.getFamilyIdCard());
            }
        }


    }




    @OnClick({R.id.rl_add, R.id.sb_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add:
                startActivity(new Intent(this, ManagementActivity.class).putExtra("type", 1));
                break;
            case R.id.sb_submit:
                // With no member chosen there is nothing to send, so a toast is shown and no
                // request is made.
                if (TextUtils.isEmpty(id)){
                    UItils.showToastSafe( "请选择观片就诊人");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * The request body holds a single field, UserId, set to the chosen member's id.
     */
    private void submit() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("UserId", id);
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/UserSeeFilmLogin", stringObjectMap, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The server's string result is passed on unchanged as the "id" extra.
                startActivity(new Intent(OnLineLookActivity.this,LookRecordActivity.class).putExtra("id",result));
            }
        });
    }
}
