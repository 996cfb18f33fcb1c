/*
 * Shows a form for an adult family member's name, sex, ID card number and mobile, filled from a
 * FramilyListBean passed in the arguments, and submits it to the server. The flag hasNewPhotos,
 * set in initData, chooses the mode for the rest of the flow. When it is false, the bean is an
 * existing record whose photos are already remote, so submit goes straight to the update request.
 * When it is true, the bean's photo fields are local file paths: onViewClicked uploads them first,
 * then nextUp sends the add request. Either request posts a "family" MessageEvent on success.
 */
package com.hospital.orthopedics.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseFragment;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AdultFragment extends BaseFragment {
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
    /**
     * Local file paths waiting for upload, in the order initData added them (FamilyPhoto first,
     * then Photo).
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Server URLs returned by the uploads, kept in the same order as photoPaths so they can be
     * joined into one comma-separated value.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * False selects the update request with the stored photo string; true selects upload-then-add.
     */
    private boolean hasNewPhotos;
private FramilyListBean framilyLists;

    /**
     * Empty constructor lets the framework re-create the fragment; the bean then comes back from
     * the saved arguments.
     */
    public AdultFragment() {
    }

    /**
     * Stores the bean in the arguments bundle rather than a field so it survives re-creation;
     * onActivityCreated reads it back under the same key.
     */
    public AdultFragment(FramilyListBean framilyLists) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("framilyLists", framilyLists);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.adult_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Precondition: arguments holding "framilyLists" must be present, because every later step
        // dereferences this bean.
        framilyLists = (FramilyListBean) getArguments().getSerializable("framilyLists");
        initData();
    }

    private void initData() {
        // Cleared so a repeated call does not queue the same paths twice.
        photoPaths.clear();
        if (framilyLists.getType2()==0) {
            etOrderContacts.setText(framilyLists.getRelation());
        }
        // A non-empty name means the bean already describes a person, so relation, name and sex
        // are shown; sex code 0 displays 男 and any other value 女, the reverse of the mapping in
        // nextUp.
        if (!TextUtils.isEmpty(framilyLists.getFamilyName())) {
            etOrderContacts.setText(framilyLists.getRelation());
            etFamilyName.setText(framilyLists.getFamilyName());
            etFamilyName.setSelection(framilyLists.getFamilyName().length());
            if (framilyLists.getFamilySex() == 0) {
                etFamilySex.setText("男");
            } else etFamilySex.setText("女");
        }
        etFamilyIdCard.setText((String) framilyLists.getFamilyIdCard());
        etFamilyMobile.setText(framilyLists.getFamilyMobile());

        // Existing record of type 1: FamilyPhoto is a comma-separated pair of remote images, e.g.
        // "a,b" puts a in iv1 and b in iv2, and nothing is queued for upload.
        if (!TextUtils.isEmpty(framilyLists.getFamilyName())&&framilyLists.getType()==1) {
            hasNewPhotos=false;
            if (!TextUtils.isEmpty(framilyLists.getFamilyPhoto())) {
                ImageUtil.setImage(iv1, framilyLists.getFamilyPhoto().split(",")[0]);
                ImageUtil.setImage(iv2, framilyLists.getFamilyPhoto().split(",")[1]);
            }
        } else {
            // Every other case treats FamilyPhoto and Photo as local file paths, shows them from
            // disk and queues each non-empty one for upload.
            hasNewPhotos=true;
            if (!TextUtils.isEmpty(framilyLists.getFamilyPhoto())) {
                iv1.setImageURI(Uri.fromFile(new File(framilyLists.getFamilyPhoto())));
                photoPaths.add(framilyLists.getFamilyPhoto());
            }

            if (!TextUtils.isEmpty(framilyLists.getPhoto())) {
                iv2.setImageURI(Uri.fromFile(new File(framilyLists.getPhoto())));
                photoPaths.add(framilyLists.getPhoto());
            }
        }
    }

    @OnClick(R.id.sb_submit)
    public void onViewClicked() {
        // Checks run in order name, sex, ID card and stop at the first empty field with a toast;
        // the mobile number is not required.
        if (TextUtils.isEmpty(etFamilyName.getText().toString().trim())) {
            UItils.showToastSafe("请输入姓名");
            return;
        } else if (TextUtils.isEmpty(etFamilySex.getText().toString().trim())) {
            UItils.showToastSafe("请输入性别");
            return;
        } else if (TextUtils.isEmpty(etFamilyIdCard.getText().toString().trim())) {
            UItils.showToastSafe("请输入身份证号");
            return;
        }

        // Emptied on each tap so URLs from an earlier submit are not mixed in.
        photoUrls.clear();
        // One upload request starts per queued path; in update mode or with nothing queued, the
        // form is sent at once.
        if (hasNewPhotos && photoPaths.size() > 0) {
            for (String s : photoPaths) {
                HttpClient.postImg(getActivity(), "https://app.hospital.example:5202/Api/api/file/upload/uploadfilepublic", new File(s), new CallBack<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        //按所选顺序保存（先传完的可能是第二张）
                        photoUrls.add(Math.min(photoPaths.indexOf(s), photoUrls.size()), result.get(0));
                        // The insert above keeps the chosen order. With paths A and B, if B
                        // returns first it goes in at min(1,0)=0; then A goes in at min(0,1)=0 and
                        // pushes B to 1, giving [A, B]. nextUp runs once the URL count reaches the
                        // path count.
                        if (photoUrls.size() == photoPaths.size()) {
                            nextUp();
                        }
                    }
                });
            }
        } else {
            nextUp();
        }
    }

    /**
     * Builds the request from the form; the same hasNewPhotos flag chooses both the identifiers
     * sent and the endpoint.
     */
    private void nextUp() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentId", SPUtil.getString("user_id"));
        // Update sends the record's own Id with its RelationId; add sends the bean's Id as
        // RelationId and no Id.
        if (!hasNewPhotos){
            params.put("RelationId", framilyLists.getRelationId());
            params.put("Id", framilyLists.getId());
        } else
        params.put("RelationId", framilyLists.getId());
        params.put("FamilyName", etFamilyName.getText().toString());
        // Sex text 男 becomes "0"; anything else becomes "1".
        if (etFamilySex.getText().toString().trim().equals("男")) {
            params.put("FamilySex", "0");
        } else params.put("FamilySex", "1");
        // Update resends the stored photo string unchanged; add joins the uploaded URLs, e.g. [u1,
        // u2] becomes "u1,u2", or an empty string when nothing was uploaded.
        if (!hasNewPhotos){
            params.put("FamilyPhoto", framilyLists.getFamilyPhoto());
        }else
        params.put("FamilyPhoto", TextUtils.join(",", photoUrls));
        // Age and guardian fields are always sent as empty strings from this form.
        params.put("FamilyAge", "");
        params.put("FamilyIdCard", etFamilyIdCard.getText().toString().trim());
        params.put("FamilyMobile", etFamilyMobile.getText().toString().trim());
        params.put("GuardianName", "");
        params.put("GuardianIdCard", "");
        params.put("GuardianMobile", "");
        // Both branches post a MessageEvent keyed "family" after success so EventBus subscribers
        // can react to the change.
        if (!hasNewPhotos) {
            HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/user/UpdateFamilyInfo", params, new CallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    UItils.showToastSafe("修改成功");
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessageKey("family");
                    EventBus.getDefault().post(messageEvent);
                }
            });
        } else {
            HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/user/AddFamilyLInfo", params, new CallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    UItils.showToastSafe("添加成功");
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessageKey("family");
                    EventBus.getDefault().post(messageEvent);
                }
            });
        }
    }
}
