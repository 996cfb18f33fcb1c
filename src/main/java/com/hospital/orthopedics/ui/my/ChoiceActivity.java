/*
 * Shows a grid of family relation options and routes the user to the next screen for the one they
 * tap. loadData fires two requests to the same list endpoint. One fills relations, which drives
 * click routing. The other fills the grid adapter. Tapping one of two specific relations opens a
 * bottom dialog, and onClick then uses the remembered pos to pick the next activity. Any other
 * relation opens ScanIdentityActivity directly. A MessageEvent keyed "family" ends the screen,
 * first invoking a mini-program callback if one was passed in the intent.
 */
package com.hospital.orthopedics.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.ChoiceAdpter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.FamilyRelationBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;

import io.dcloud.feature.sdk.DCUniMPJSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.gv_choice)
    GridView gvChoice;
    /**
     * Holds the display beans for the grid adapter; it is cleared in loadData, and the adapter
     * later gets the server result through setData.
     */
    private List<FamilyRelationBean> list = new ArrayList<>();
    /**
     * Holds the relation beans that the click handlers index by grid position. It must line up
     * with the adapter's order for a tap to open the matching relation.
     */
    private List<FramilyListBean> relations = new ArrayList<>();
    private Dialog dialogHead;
    /**
     * Stores the grid position of the last tap that opened the dialog, so onClick can send that
     * same relation bean on.
     */
    private int pos = 0;
    @Override
    protected void loadViewLayout(){
        setContentView(R.layout.choice_activity);
        setTitle("选择关系");
        // The guard avoids a second register call for the same subscriber, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        if (messageEvent.getMessageKey()!=null&&messageEvent.getMessageKey().equals("family")){
            // The caller may pass a DCUniMPJSCallback as the "data" parcelable; it is told 0
            // before the activity closes.
            if (getIntent().getParcelableExtra("data") != null){
                ((DCUniMPJSCallback)getIntent().getParcelableExtra("data")).invoke(0);
            }
            finish();
        }
    }

    @Override
    protected void loadData() {
        list.clear();
        ChoiceAdpter choiceAdpter=new ChoiceAdpter(ChoiceActivity.this,list);

        gvChoice.setAdapter(choiceAdpter);

        // Taps are ignored until the relations request has filled enough entries.
        gvChoice.setOnItemClickListener((parent, view, position, id) -> {
            if (position >= relations.size()) {
                return;//关系列表还没返回
            }
            pos=position;
            // These two relation values go through the shoot/album choice dialog; every other
            // value skips straight to identity scanning.
            if (relations.get(position).getRelation().equals("女儿")||relations.get(position).getRelation().equals("儿子")){
                showHeadDialog();
            }else {
                startActivity(new Intent(ChoiceActivity.this,ScanIdentityActivity.class).putExtra("framilyLists",relations.get(position)));
            }


        });
        Map<String, Object> params = new HashMap<>();
        params.put("", "");
        HttpClient.post(ChoiceActivity.this, "https://app.clinic.example:5202/Api/api/user/FamilyRelationList",params, new CallBack<List<FramilyListBean>>() {
            @Override
            public void onSuccess(List<FramilyListBean> framilyLists) {
                // Clearing first means a repeated load replaces the list and does not append a
                // duplicate set.
                relations.clear();
                relations.addAll(framilyLists);
            }

        });
        HttpClient.post(ChoiceActivity.this, "https://app.clinic.example:5202/Api/api/user/FamilyRelationList",params, new CallBack<List<FamilyRelationBean>>() {
            @Override
            public void onSuccess(List<FamilyRelationBean> result) {
                choiceAdpter.setData(result);
                choiceAdpter.notifyDataSetChanged();

            }

        });
    }
    private void showHeadDialog() {
        dialogHead = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_head_portrait3, null);
        //初始化控件
        inflate.findViewById(R.id.dialog_shoot).setOnClickListener(this);
        inflate.findViewById(R.id.dialog_photo_album).setOnClickListener(this);
        inflate.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        //将布局设置给Dialog
        dialogHead.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialogHead.getWindow();
        // Without a window the dialog can be neither placed nor shown, so the method gives up
        // before show().
        if (dialogWindow == null) {
            return;
        }
        // The dialog is shown first and then moved to the bottom with a y offset of 20, applied
        // through setAttributes.
        dialogHead.show();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses the dialog after its own handling; the two launch branches pass
        // relations.get(pos) as "framilyLists".
        switch (view.getId()) {
            case R.id.dialog_shoot:
                startActivity(new Intent(ChoiceActivity.this,ScanIdentityActivity.class).putExtra("framilyLists",relations.get(pos)));
                dialogHead.dismiss();
                break;
            case R.id.dialog_photo_album:

                // The album choice opens AddSeeDoctorActivity2 rather than the scan screen, with
                // type 1 and isHadId false.
                startActivity(new Intent(ChoiceActivity.this,AddSeeDoctorActivity2.class).putExtra("framilyLists",relations.get(pos)).putExtra("type",1).putExtra("isHadId",false));
                dialogHead.dismiss();
                break;
            case R.id.dialog_cancel:
                dialogHead.dismiss();
                break;
            default:
                break;
        }
    }
}
