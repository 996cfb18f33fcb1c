/*
 * Lets the user pick an appointment time slot for one doctor, date and half-day, then submits the
 * choice. The intent extras "item", "Date", "Identify" and "asrowid" build the PeriodList request.
 * Its response fills an expandable list, and tapping a slot stores it and reveals the commit
 * button. Commit posts the slot to SelectPeriod and opens RegistrationInfoActivity with the
 * result. Shared preferences carry values between these steps: the price saved in loadData becomes
 * Money, and the ID saved from the list response becomes DoctorId. A "pay" event on the EventBus
 * closes the screen.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.ExpandListViewAdapter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.VisitsWorkBean;
import com.hospital.orthopedics.bean.VisitsWorkTime1Bean;
import com.hospital.orthopedics.bean.VisitsWorkTimeBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.my.RegistrationInfoActivity;
import com.hospital.orthopedics.utils.ImageUtil;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;
import com.hospital.orthopedics.view.ExpandTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择挂号时间
 */
public class WorkListTimeActivity extends BaseActivity {
    @BindView(R.id.tv_calendar3)
    TextView tvCalendar3;
    @BindView(R.id.expanded)
    ExpandableListView expanded;
    @BindView(R.id.rl_work_time)
    RecyclerView rlWorkTime;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.sb_commit)
    SuperButton sbCommit;
    @BindView(R.id.fl_commit)
    FrameLayout flCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_numType)
    TextView tvNumType;
    CircleImageView ivPhoto;
    @BindView(R.id.tv_jian)
    ExpandTextView tvJian;
    @BindView(R.id.tv_info)
    ExpandTextView tvInfo;

    /**
     * The selected slot. It stays null until the user taps one, and commit refuses to proceed
     * while it is null.
     */
    private VisitsWorkTime1Bean.PeriodListDTO.PeriodDTO item;

    /**
     * Created on the first successful list response. Later responses only swap its data.
     */
    private ExpandListViewAdapter expandListViewAdapter;
    private VisitsWorkBean visitsWorkBean;

    /**
     * 1-based page sent as PageIndex. It is reset to 1 on every refresh and advanced after each
     * successful load.
     */
    private int page = 1;
    private int pageSize = 10;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.work_list_time_activity);
        setTitle("选择时间段");
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        setListener();
        refresh.setEnableLoadMore(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // Events with a null key are ignored, and only the "pay" key finishes this activity.
        if (message.getMessageKey() == null) return;
        if (message.getMessageKey().equals("pay")) {
            this.finish();
        }
    }

    @Override
    protected void loadData() {
        ivPhoto = findViewById(R.id.iv_photo);
        visitsWorkBean = (VisitsWorkBean) getIntent().getSerializableExtra("item");
        tvName.setText(visitsWorkBean.getRealName());
        // StaffNature is shown and saved only when it is non-empty. Otherwise any previously saved
        // value stays in preferences.
        if (!TextUtils.isEmpty(visitsWorkBean.StaffNature)) {
            tv_title.setText(visitsWorkBean.StaffNature);
            //保存StaffNature
            SPUtil.put("StaffNature", visitsWorkBean.StaffNature);
        }


        // "AM" selects the morning label. Any other value, including a missing extra, shows the
        // afternoon label.
        if ("AM".equals(getIntent().getStringExtra("Identify"))) {
            tvNumType.setText("上午");
        } else {
            tvNumType.setText("下午");
        }


        // For example, NumType "X" with Price 20 displays "X: 20元".
        tvPrice.setText(visitsWorkBean.NumType + ": " + visitsWorkBean.Price + "元");
        //保存时间段收费
        SPUtil.put("price", visitsWorkBean.Price);
        // The price saved just above is what the commit request later reads back as Money.
        SPUtil.put("NumType", visitsWorkBean.NumType);

        // Load-more is disabled in loadViewLayout, so in practice only the refresh listener runs.
        refresh.setOnRefreshListener(refreshLayout -> getRegisteredAppointmentList(true));
        refresh.setOnLoadMoreListener(refreshLayout -> getRegisteredAppointmentList(false));

        // On first load the adapter field is still null here. The response callback creates the
        // adapter and sets it again.
        expanded.setAdapter(expandListViewAdapter);
        getRegisteredAppointmentList(true);


    }

    private void setListener() {
        // Each group tap expands that group. Returning false lets the list's own group-click
        // handling run afterwards.
        expanded.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                parent.expandGroup(groupPosition);
                return false;
            }
        });

        sbCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null) {
                    UItils.showToastSafe("请选择预约时间");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                // DoctorId comes from the "ID" value saved by a successful list response. A slot
                // can only be chosen after such a response, so the value is present by the time
                // commit runs.
                map.put("UserId", SPUtil.getString("user_id"));
                map.put("DoctorId", SPUtil.getString("ID"));
                map.put("Date", getIntent().getStringExtra("Date"));
                // The numeric slot fields are turned into strings by prefixing "".
                map.put("HIS_asrowid", "" + item.getAsrowid());
                map.put("HIS_doctorid", "" + item.getDoctorId());
                map.put("HIS_depid", "" + item.getDepartmentId());
                map.put("HIS_seq_no", item.getSeqNo());
                map.put("HIS_type", "" + item.getType());
                map.put("Period", item.getPeriod());
                map.put("Money", SPUtil.getString("price"));

                HttpClient.post(WorkListTimeActivity.this, "https://app.hospital.example:5202/Api/api/user/SelectPeriod", map, new CallBack<VisitsWorkTimeBean>() {
                    @Override
                    public void onSuccess(VisitsWorkTimeBean item) {
                        startActivity(new Intent(getApplicationContext(), RegistrationInfoActivity.class)
                                .putExtra("item", item));
                    }
                });


            }
        });

    }

    private void getRegisteredAppointmentList(boolean isRefresh) {
        // The date is read from the intent on every call and also saved under "time".
        String date = getIntent().getStringExtra("Date");
        if (isRefresh) {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        // The doctor is sent twice, as DoctorId and as doctor_id, each taken from a different
        // field of the bean.
        map.put("DoctorId", visitsWorkBean.DoctorId);//医生ID
        map.put("Date", date);
        map.put("Identify", getIntent().getStringExtra("Identify"));
        map.put("PageIndex", page + "");
        map.put("asrowid", getIntent().getStringExtra("asrowid"));

        map.put("department_id", visitsWorkBean.getDepartmentId());
        map.put("doctor_id", visitsWorkBean.doctor_id);
        map.put("Money", visitsWorkBean.Price);


        map.put("PageSize", pageSize + "");
        SPUtil.put("time", date);

        Log.e("test", new Gson().toJson(map));

        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/PeriodList", map, new CallBack<VisitsWorkTime1Bean>() {
            @Override
            public void onSuccess(VisitsWorkTime1Bean visitsWorkTime1Bean) {
                //停止刷新
                refresh.finishRefresh();


                // The first success builds the adapter with the slot listener. Later successes
                // replace its data and redraw.
                if (expandListViewAdapter == null) {
                    expandListViewAdapter = new ExpandListViewAdapter(getApplicationContext(), visitsWorkTime1Bean, new ExpandListViewAdapter.OnItemClickWorkTimeListener() {
                        @Override
                        public void onItemClick(VisitsWorkTime1Bean.PeriodListDTO.PeriodDTO item) {
                            // The first tap on a slot reveals the commit bar. The redraw after
                            // storing the slot refreshes the list so it reflects the new choice.
                            if (flCommit.getVisibility() != View.VISIBLE) {
                                flCommit.setVisibility(View.VISIBLE);
                            }
                            WorkListTimeActivity.this.item = item;
                            expandListViewAdapter.notifyDataSetChanged();
                        }
                    });
                    expanded.setAdapter(expandListViewAdapter);
                } else {
                    expandListViewAdapter.setBean(visitsWorkTime1Bean);
                    expandListViewAdapter.notifyDataSetChanged();
                }


                ImageUtil.setImage(ivPhoto, visitsWorkTime1Bean.getPhoto());


                if (!TextUtils.isEmpty(visitsWorkTime1Bean.getProfession())) {
                    // The width is the screen width minus 10dp in pixels. For example, a 1080px
                    // screen at density 3 gives 1080 − 30 = 1050. The width and a two-line limit
                    // are set before the text.
                    int width = ScreenUtils.getScreenWidth() - UItils.dip2px(WorkListTimeActivity.this, 10);
                    tvInfo.initWidth(width);
                    tvInfo.setMaxLines(2);
                    tvInfo.setCloseText(visitsWorkTime1Bean.getProfession());
                }
                if (!TextUtils.isEmpty(visitsWorkTime1Bean.getCareer())) {
                    int width = ScreenUtils.getScreenWidth() - UItils.dip2px(WorkListTimeActivity.this, 10);
                    tvJian.initWidth(width);
                    tvJian.setMaxLines(2);
                    tvJian.setCloseText(visitsWorkTime1Bean.getCareer());
                }

                // This saved id is the DoctorId that the commit request sends.
                SPUtil.put("ID", visitsWorkTime1Bean.getDoctorId());
                // The page advances only on success, so a failed load leaves the page index
                // unchanged.
                page++;

            }
        });

    }
}
