/*
 * Form screen for adding a family member. It is prefilled from a FramilyListBean and from optional
 * extras that replace the bean's details, it validates the entries, and it then uploads any ID
 * photos before saving the member. Control runs through three steps: loadData fills the fields and
 * photoPaths, onViewClicked checks the form and starts one upload per path, and each upload
 * callback collects its URL into photoUrls. Once every URL has arrived, nextUp posts the member to
 * the server. On success it broadcasts a "family" MessageEvent, and the handler here, as well as
 * the one in AddSeeDoctorActivity, finishes its screen.
 */
package com.hospital.orthopedics.ui.my;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加就诊人
 */
public class AddSeeDoctorActivity2 extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.et_FamilyName)
    EditText etFamilyName;
    @BindView(R.id.et_FamilySex)
    EditText etFamilySex;
    @BindView(R.id.et_FamilyIdCard)
    EditText etFamilyIdCard;
    @BindView(R.id.et_FamilyMobile)
    EditText etFamilyMobile;
    @BindView(R.id.et_Order_Contacts)
    TextView etOrderContacts;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();
    private FramilyListBean framilyLists;
    /**
     * photoPaths holds local file paths in load order, front before back. photoUrls receives the
     * uploaded URLs, with the URL of photoPaths.get(0) kept first.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Defaults to true. When the "isHadId" extra is false, the photos are never uploaded and no
     * photo URLs are sent.
     */
    private boolean isHadId=true;
    /**
     * Set in loadData; true when at least one photo path was added to photoPaths.
     */
    private boolean hasPhotos;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.add_see_doctor_activity2);
        setTitle("添加就诊人");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessageKey() != null && event.getMessageKey().equals("family")) {
            finish();
        }

    }
    @Override
    protected void loadData() {
        framilyLists = (FramilyListBean) getIntent().getSerializableExtra("framilyLists");
        int type = getIntent().getIntExtra("type",0);
        isHadId = getIntent().getBooleanExtra("isHadId",true);
        framilyLists.setType(type);
        etOrderContacts.setText(framilyLists.getRelation());
        if (type==0) {
            String name = getIntent().getStringExtra("name");
            String sex = getIntent().getStringExtra("sex");
            String num = getIntent().getStringExtra("num");
            // With type 0 and no "num", this return also skips all the field and photo filling
            // below. The form then stays empty, except for the relation text set above.
            if (TextUtils.isEmpty(num)){
                return;
            }
            String filePath_front = getIntent().getStringExtra("filePath_front");
            String filePath_back = getIntent().getStringExtra("filePath_back");
            if (!TextUtils.isEmpty(name)){
                framilyLists.setFamilyName(name);
            }
            if (!TextUtils.isEmpty(sex)){
                if ("男".equals(sex))
                    framilyLists.setFamilySex(0);
                else
                    framilyLists.setFamilySex(1);
            }
            if (!TextUtils.isEmpty(num)){
                framilyLists.setFamilyIdCard(num);
            }
            framilyLists.setFamilyPhoto(filePath_front);
            framilyLists.setPhoto(filePath_back);
        }

        // A stored name means existing details and fills the form from the bean. Otherwise sex is
        // guessed from the relation: "女儿" contains "女" and gives 女, while "儿子" gives 男.
        if (!TextUtils.isEmpty(framilyLists.getFamilyName())) {

            etFamilyIdCard.setText((String)framilyLists.getFamilyIdCard());

            etOrderContacts.setText(framilyLists.getRelation());
            etFamilyName.setText(framilyLists.getFamilyName());
            // Moves the cursor to the end of the prefilled name.
            etFamilyName.setSelection(framilyLists.getFamilyName().length());
            if (framilyLists.getFamilySex() ==0){
                etFamilySex.setText("男");
            }else {
                etFamilySex.setText("女");
            }
        }else {
            if (framilyLists.getRelation().contains("女")){
                etFamilySex.setText("女");
            }else {
                etFamilySex.setText("男");
            }
        }
        // The paths are read as local files. The front photo, when present, is added first, so it
        // becomes photoPaths.get(0).
        if (!TextUtils.isEmpty(framilyLists.getFamilyPhoto())) {
            hasPhotos = true;
            iv1.setImageURI(Uri.fromFile(new File(framilyLists.getFamilyPhoto())));
            photoPaths.add(framilyLists.getFamilyPhoto());
        }else {
            hasPhotos = false;
        }
        // A back-photo value that contains "&nbsp" is skipped, as if it were empty.
        if (!TextUtils.isEmpty(framilyLists.getPhoto())&&!framilyLists.getPhoto().contains("&nbsp")) {
            hasPhotos = true;
            iv2.setImageURI(Uri.fromFile(new File(framilyLists.getPhoto())));
            photoPaths.add(framilyLists.getPhoto());
        }
    }




    @OnClick(R.id.sb_submit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(etFamilyName.getText().toString().trim())){
            UItils.showToastSafe("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etFamilySex.getText().toString().trim())){
            UItils.showToastSafe("请输入性别");
            return;
        }
        if (TextUtils.isEmpty(etFamilyIdCard.getText().toString().trim())){
            UItils.showToastSafe("请输入身份证号");
            return;
        }

        // Reset so that a repeated submit does not append to URLs from an earlier attempt.
        photoUrls.clear();
        // When there is no ID flag or no photo, nextUp runs at once with photoUrls empty, and
        // FamilyPhoto is sent as "".
        if(isHadId){
            if(hasPhotos){
                 for (String path:photoPaths
                     ) {
                     // Each path is uploaded in its own request, and the callbacks may finish in
                     // any order.
                     HttpClient.postImg(this,"https://app.clinic.example:5202/Api/api/file/upload/uploadfilepublic",new File(path), new CallBack<List<String>>() {
                         @Override
                         public void onSuccess(List<String> result) {
                             // 正面的链接放在最前，不论哪张先传完
                             photoUrls.add(path.equals(photoPaths.get(0)) ? 0 : photoUrls.size(), result.get(0));
                             // Example with two paths: if the back finishes first, it is inserted
                             // at index 0; when the front finishes, it is inserted at 0 and pushes
                             // the back to index 1. nextUp runs only once the counts match, so it
                             // is not called if any upload never reaches onSuccess.
                             if (photoUrls.size()==photoPaths.size()){
                                 nextUp();
                             }
                         }
                     });
                 }
            }else {
                nextUp();
            }
        }else {
            nextUp();
        }

    }

    private void nextUp() {
        Map<String, Object> params = new HashMap<>();
        // ParentId is the logged-in user's stored "user_id", and RelationId is the id of the
        // relation bean passed in.
        params.put("ParentId",SPUtil.getString("user_id"));
        params.put("RelationId",framilyLists.getId());
        params.put("FamilyName",etFamilyName.getText().toString());
        // The sex text "男" sends "0", and any other text sends "1".
        if (etFamilySex.getText().toString().trim().equals("男")){
            params.put("FamilySex","0");
        }else {
            params.put("FamilySex","1");
        }
        if (photoUrls.size()==0){
            params.put("FamilyPhoto", "");
        }else {
            // For example, front and back give "frontUrl,backUrl".
            params.put("FamilyPhoto", TextUtils.join(",", photoUrls));
        }

        // Age and the three guardian fields are always sent as empty strings.
        params.put("FamilyAge","");
        params.put("FamilyIdCard",etFamilyIdCard.getText().toString().trim());
        params.put("FamilyMobile",etFamilyMobile.getText().toString().trim());
        params.put("GuardianName", "");
        params.put("GuardianIdCard", "");
        params.put("GuardianMobile", "");


        HttpClient.post(this, "https://app.clinic.example:5202/Api/api/user/AddFamilyLInfo", params, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                UItils.showToastSafe("添加成功");
                // This screen is not finished directly here. The posted "family" event reaches
                // onMessageEvent, which finishes it together with AddSeeDoctorActivity.
                MessageEvent event = new MessageEvent();
                event.setMessageKey("family");
                EventBus.getDefault().post(event);
            }
        });
    }

}
