/*
 * Shows one appointment record fetched by its Id and offers a refund when the launching intent
 * says the record allows it. A confirmed refund posts to the server, then broadcasts a "getpay"
 * MessageEvent on the default EventBus and closes the screen. loadData sets the id field, and
 * refund reads it later.
 */
package com.hospital.orthopedics.ui.home;

import android.view.View;
import android.widget.TextView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.VisitsWorkTimeBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.view.CommonDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 就诊详情：一条挂号记录，可退款时（BackStatus为0）能申请退款
 */
public class RegistrationInfoActivity2 extends BaseActivity {
    private String id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.registration_info_activity2);
        setTitle("就诊详情");
    }

    @Override
    protected void loadData() {
        id = getIntent().getStringExtra("Id");
        TextView tvDetail = findViewById(R.id.tv_detail);
        TextView tvRefund = findViewById(R.id.tv_refund);
        // BackStatus may arrive as a number or a string. String.valueOf makes both 0 and "0" show
        // the refund button, and a missing value becomes "null" and hides it.
        Object backStatus = getIntent().getExtras().get("BackStatus");
        tvRefund.setVisibility("0".equals(String.valueOf(backStatus)) ? View.VISIBLE : View.GONE);
        // The dialog is dismissed on either answer; only confirm starts the refund.
        tvRefund.setOnClickListener(v -> new CommonDialog(this, R.style.dialog, "确定申请退款吗？", (dialog, confirm) -> {
            if (confirm) {
                refund();
            }
            dialog.dismiss();
        }).show());

        Map<String, Object> params = new HashMap<>();
        params.put("Id", id);
        // The detail text is filled only on success; until then tvDetail keeps whatever it already
        // held.
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/ReservationDetail", params, new CallBack<VisitsWorkTimeBean>() {
            @Override
            public void onSuccess(VisitsWorkTimeBean result) {
                // A null ToFamilyInfo prints an empty patient name. Date keeps only the text
                // before its first space, or the whole string when it has no space.
                tvDetail.setText("就诊人：" + (result.ToFamilyInfo == null ? "" : result.ToFamilyInfo.FamilyName)
                        + "\n医生：" + result.getRealName()
                        + "\n科室：" + result.getDepartment()
                        + "\n就诊地点：" + result.getOfficeLocation()
                        + "\n就诊时间：" + result.Date.split(" ")[0] + " " + result.Week + " " + result.Period
                        + "\n挂号费：" + result.getRegisteredMoney() + "元"
                        + "\n状态：" + result.PayStatusDesc);
            }
        });
    }

    private void refund() {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", id);
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/RefundReservation", params, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // Subscribers to MessageEvent receive the "getpay" key before this screen
                // finishes.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessageKey("getpay");
                EventBus.getDefault().post(messageEvent);
                finish();
            }
        });
    }
}
