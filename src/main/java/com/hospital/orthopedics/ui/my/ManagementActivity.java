/*
 * Lists the family members of the user stored under user_id so one can be chosen, then routes the
 * chosen member to the next screen. loadData wires the RecyclerView to a ManagementAdapter and
 * fetches the list. The same fetch runs again whenever a MessageEvent keyed "family" arrives on
 * the main thread. onFamilyClick reads an int type extra from the launching intent and combines it
 * with the member's ID card, relation and IsOneself values. From these it chooses between
 * ScanIdentityActivity, AddMySeeDoctorActivity, a LookRecordActivity lookup, or posting the member
 * back over EventBus.
 */
package com.hospital.orthopedics.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.ManagementAdapter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.home.LookRecordActivity;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagementActivity extends BaseActivity {


    @BindView(R.id.rl_management)
    RecyclerView rlManagement;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private ManagementAdapter managementAdapter;
    /**
     * The members shown in the list. After loadData it refers to the list the adapter returns from
     * getData, and onFamilyClick indexes into it.
     */
    private List<FramilyListBean>framilyLists=new ArrayList<>();
    private  List<String> list=new ArrayList<String>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.management_activity);
        setTitle("选择就诊人");
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // loadViewLayout from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only the "family" key triggers a reload; events with any other key or a null key are
        // ignored.
        if (messageEvent.getMessageKey()!=null&&messageEvent.getMessageKey().equals("family")) {
            getFamilyList();
        }
    }

    @Override
    protected void loadData() {
        list.clear();
        for (int i=0;i<8;i++){
            list.add(""+i);
        }
        rlManagement.setLayoutManager(new LinearLayoutManager(this));
        rlManagement.setItemAnimator(new DefaultItemAnimator());
        managementAdapter = new ManagementAdapter(this);
        rlManagement.setAdapter(managementAdapter);
        // Taken from the adapter before the fetch so that onSuccess can refill it.
        framilyLists = managementAdapter.getData();
        getFamilyList();
    }
    private void getFamilyList() {
        Map<String, Object> params = new HashMap<>();
        // The request is scoped by the user id kept in SPUtil under user_id.
        params.put("Id", SPUtil.getString("user_id"));
        HttpClient.post(this, "https://app.clinic-api.example:5202/Api/api/user/FamilyList", params, new CallBack<List<FramilyListBean>>() {
            @Override
            public void onSuccess(List<FramilyListBean> result) {
                // Refills the local list and hands the same result to the adapter, keeping the
                // indexes passed to onFamilyClick in line with the rows shown.
                framilyLists.clear();
                framilyLists.addAll(result);
                managementAdapter.replaceAll(result);
            }
        });
    }


    /**
     * type defaults to 0 when the extra is missing, which falls into the final else branch.
     */
    public void onFamilyClick(int i){
        int type = getIntent().getIntExtra("type", 0);


        if (type==1){
                // A null or empty ID card sends the member to ScanIdentityActivity first.
                // Otherwise the member is posted as a "fanbu" event and this screen closes.
                if (framilyLists.get(i).getFamilyIdCard()==null||"".equals(framilyLists.get(i).getFamilyIdCard())){
                    startActivity(new Intent(this,ScanIdentityActivity.class).putExtra("framilyLists",framilyLists.get(i)).putExtra("type",1));
                }else {
                    MessageEvent messageEvent=new MessageEvent();
                    messageEvent.setMessageKey("fanbu");
                    messageEvent.setMessageKey2(framilyLists.get(i));
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }

        }else if (type==2){
            Map<String, Object> params = new HashMap<>();
            // On status 1 the result is cast to String and passed to LookRecordActivity as id. Any
            // other status opens ScanIdentityActivity with the member and type 1. The callback
            // reads framilyLists.get(i) only when the response arrives.
            params.put("UserId", managementAdapter.getItem(i).getId());

            HttpClient.post(this, "https://app.clinic-api.example:5202/Api/api/user/UserSeeFilmLogin", params, new CallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    if (result.getStatus() == 1) {
                        startActivity(new Intent(ManagementActivity.this, LookRecordActivity.class).putExtra("id", (String) result.getResult()));

                    } else {
                        startActivity(new Intent(ManagementActivity.this, ScanIdentityActivity.class).putExtra("framilyLists", framilyLists.get(i)).putExtra("type", 1));

                    }
                }
            });
        } else {
           // A member with IsOneself equal to 1 needs an ID card before AddMySeeDoctorActivity;
           // without one the member goes to ScanIdentityActivity.
           if (framilyLists.get(i).getIsOneself()==1){

               if (TextUtils.isEmpty((String) framilyLists.get(i).getFamilyIdCard())) {
                   startActivity(new Intent(this, ScanIdentityActivity.class).putExtra("framilyLists", framilyLists.get(i)).putExtra("type", 1));
               }else {
                   startActivity(new Intent(this, AddMySeeDoctorActivity.class).putExtra("framilyLists", framilyLists.get(i)).putExtra("type", 1));

               }
           }else if (framilyLists.get(i).getRelation()!=null&&framilyLists.get(i).getRelation().equals("女儿")||framilyLists.get(i).getRelation()!=null&&framilyLists.get(i).getRelation().equals("儿子")){
               // For a relation of daughter or son, a missing ID card is allowed and passed on as
               // type 2, while a present one is passed as type 1.
               if (TextUtils.isEmpty((String) framilyLists.get(i).getFamilyIdCard())){
                   startActivity(new Intent(this, AddMySeeDoctorActivity.class).putExtra("framilyLists", framilyLists.get(i)).putExtra("type", 2));
               }else {
                   startActivity(new Intent(this, AddMySeeDoctorActivity.class).putExtra("framilyLists", framilyLists.get(i)).putExtra("type", 1));
               }

            }else{
                // Every other member goes straight to AddMySeeDoctorActivity with type 1, whether
                // or not an ID card is stored.
                startActivity(new Intent(this, AddMySeeDoctorActivity.class).putExtra("framilyLists", framilyLists.get(i)).putExtra("type", 1));

            }
        }


    }



    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // The welcome flag in SPUtil gates adding a member. When it is false, the task is cleared
        // so LoginActivity becomes its only screen, and a toast asks the user to log in.
        if (!SPUtil.getBoolean("welcome")){
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            UItils.showToastSafe("请先登录");
        }else {
            startActivity(new Intent(this, ChoiceActivity.class));
        }
    }
}
