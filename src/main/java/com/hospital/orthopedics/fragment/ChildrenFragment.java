/*
 * Form for adding or editing a family member record, driven by a FramilyListBean passed through
 * the arguments Bundle. onActivityCreated reads the bean and calls initData. initData wires the
 * identity radio group to show either the ID-card rows or the birth-date and guardian rows,
 * prefills the form according to getType2, and attaches a date picker to the birthday field. On
 * submit, onViewClicked validates fields (which fields depends on getType2), builds a parameter
 * map and posts it to an update endpoint when isEdit was set during prefill, or to an add endpoint
 * otherwise. Either success posts a MessageEvent keyed "family" on the EventBus.
 */
package com.hospital.orthopedics.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChildrenFragment extends BaseFragment {
    @BindView(R.id.rb_are)
    RadioButton rbAre;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rg_identity)
    RadioGroup rgIdentity;
    @BindView(R.id.sb_submit)
    SuperButton sbSubmit;
    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    @BindView(R.id.ll_guardian)
    LinearLayout llGuardian;

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_identity2)
    LinearLayout llIdentity2;

    @BindView(R.id.ll_familyIdCard)
    LinearLayout ll_familyIdCard;
    @BindView(R.id.ll_familyAge)
    LinearLayout ll_familyAge;
    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    /**
     * Record being shown; read from the arguments in onActivityCreated and consulted again on
     * submit, so it must be non-null before either runs.
     */
    private FramilyListBean framilyLists;

    public ChildrenFragment() {
    }

    /**
     * Stores the record under the key "framilyLists", which onActivityCreated reads back. The
     * framework restores the arguments Bundle when it recreates the fragment through the no-arg
     * constructor, so the record survives recreation. A fragment built directly with the no-arg
     * constructor has no arguments, and onActivityCreated would throw.
     */
    public ChildrenFragment(FramilyListBean framilyList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("framilyLists", framilyList);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.children_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here so the value also comes from a restored Bundle. initData depends on both this
        // record and the bound views, so it must run after this line.
        framilyLists = (FramilyListBean) getArguments().getSerializable("framilyLists");
        initData();
    }

    @BindView(R.id.et_Order_Contacts)
    TextView etOrderContacts;//与就诊人关系
    @BindView(R.id.et_FamilyName)
    EditText etFamilyName;//成员姓名
    @BindView(R.id.et_FamilySex)
    EditText etFamilySex;//成员性别
    @BindView(R.id.et_FamilyIdCard)
    EditText etFamilyIdCard;//成员身份证
    @BindView(R.id.et_FamilyMobile)
    EditText etFamilyMobile;//成员手机号
    @BindView(R.id.et_FamilyAge)
    TextView et_FamilyAge;//成员年龄(出生年月)
    @BindView(R.id.et_GuardianName)
    EditText etGuardianName;//监护人姓名
    @BindView(R.id.et_GuardianIdCard)
    EditText etGuardianIdCard;//监护人身份证
    @BindView(R.id.et_GuardianMobile)
    EditText etGuardianMobile;//监护人手机号

    @BindView(R.id.iv_1)
    ImageView iv1;//照片
    @BindView(R.id.iv_2)
    ImageView iv2;//照片
    /**
     * True only when the record has a non-empty FamilyName and getType2 is 2 or 3. On submit it
     * selects the update endpoint and the Id/RelationId mapping.
     */
    private boolean isEdit;

    private void initData() {
        // Registered before any prefill so that rbNo.setChecked below fires it and applies the
        // matching visibility. The checked button's position in the group, not its id, picks the
        // layout. Position 0 shows the ID-card rows and hides the guardian rows; any other
        // position does the reverse and also shows the birth-date row.
        rgIdentity.setOnCheckedChangeListener((group, checkedId) -> {
            int count = group.indexOfChild(group.findViewById(checkedId));//这样就拿到了count
            if (count == 0) {
                //身份证
                tvGuardian.setVisibility(View.GONE);
                llGuardian.setVisibility(View.GONE);
                llPhone.setVisibility(View.GONE);
                llIdentity2.setVisibility(View.GONE);
                ll_familyIdCard.setVisibility(View.VISIBLE);
                llIdentity.setVisibility(View.VISIBLE);
            } else {
                //出生年月
                ll_familyIdCard.setVisibility(View.GONE);
                tvGuardian.setVisibility(View.VISIBLE);
                llGuardian.setVisibility(View.VISIBLE);
                llPhone.setVisibility(View.VISIBLE);
                llIdentity2.setVisibility(View.VISIBLE);
                ll_familyAge.setVisibility(View.VISIBLE);
                llIdentity.setVisibility(View.GONE);
            }
        });

        // Types 1 and 2 preselect rbNo and infer the sex from the relation: "儿子" gives "男" and
        // anything else gives "女". For type 2 with a name, the block below overwrites the sex from
        // getFamilySex.
        if (framilyLists.getType2() == 1 || framilyLists.getType2() == 2) {
            rbNo.setChecked(true);
            etOrderContacts.setText(framilyLists.getRelation());
            if ("儿子".equals(framilyLists.getRelation())) {
                etFamilySex.setText("男");
            } else {
                etFamilySex.setText("女");
            }

        }
        // Prefills only when the record already names a member. Types 0 and 1 are never prefilled
        // here, so isEdit stays false for them.
        if (!TextUtils.isEmpty(framilyLists.getFamilyName())) {


            if (framilyLists.getType2() == 2) {

                //与就诊人关系
                etOrderContacts.setText(framilyLists.getRelation());
                isEdit = true;

                //成员姓名
                etFamilyName.setText(framilyLists.getFamilyName());
                // Puts the cursor after the prefilled name.
                etFamilyName.setSelection(framilyLists.getFamilyName().length());
                //成员性别
                if (framilyLists.getFamilySex() == 0) {
                    etFamilySex.setText("男");
                } else {
                    etFamilySex.setText("女");
                }
                //成员身份证
                etFamilyIdCard.setText((String) framilyLists.getFamilyIdCard());
                etFamilyMobile.setText(framilyLists.getFamilyMobile());
                et_FamilyAge.setText(framilyLists.FamilyBirthday);
                etGuardianName.setText((String) framilyLists.getGuardianName());
                etGuardianMobile.setText((String) framilyLists.getGuardianMobile());
                etGuardianIdCard.setText((String) framilyLists.getGuardianIdCard());
            } else if (framilyLists.getType2() == 3) {
                etOrderContacts.setText(framilyLists.getRelation());
                isEdit = true;
                etFamilyName.setText(framilyLists.getFamilyName());
                etFamilyName.setSelection(framilyLists.getFamilyName().length());

                //成员性别
                if (framilyLists.getFamilySex() == 0) {
                    etFamilySex.setText("男");
                } else {
                    etFamilySex.setText("女");
                }
                etFamilyIdCard.setText((String) framilyLists.getFamilyIdCard());
                etFamilyMobile.setText(framilyLists.getFamilyMobile());
                //成员年龄(出生年月)
                et_FamilyAge.setText(framilyLists.FamilyBirthday);
                // FamilyPhoto holds one path or a comma-separated list. With "a.jpg,b.jpg", iv1
                // gets a.jpg and iv2 gets b.jpg; parts after the second are not shown.
                if (!TextUtils.isEmpty(framilyLists.getFamilyPhoto())) {

                    if (framilyLists.getFamilyPhoto().contains(",")) {
                        ImageUtil.setImage(iv1, framilyLists.getFamilyPhoto().split(",")[0]);
                        ImageUtil.setImage(iv2, framilyLists.getFamilyPhoto().split(",")[1]);
                    } else {
                        ImageUtil.setImage(iv1, framilyLists.getFamilyPhoto());
                    }
                }
            }
        }
        //成员年龄(出生年月)
        et_FamilyAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard so it does not stay over the picker opened from this text
                // field.
                hideInput();

                //时间选择器
                Calendar selectedDate = Calendar.getInstance();//当前时间
                //起始时间
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so this is 1 January 2000, the earliest
                // selectable date; the range ends on the current day.
                startDate.set(2000, 0, 1);
                //结束时间：今天
                Calendar endDate = Calendar.getInstance();
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    // Writes the chosen date, formatted by UItils.getTime2, into the birthday
                    // field, which onViewClicked validates and sends as FamilyBirthday.
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        et_FamilyAge.setText(UItils.getTime2(date));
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
                        .setTextColorCenter(0xFF333333)//中间文字颜色
                        .isCyclic(true)//是否循环滚动
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setTextColorOut(0xFF999999)//外部文字颜色
                        .setDividerColor(0xFFEEEEEE)//分割线颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setOutSideCancelable(true)
                        .isDialog(false)//是否显示为对话框样式
                        .setLineSpacingMultiplier(2.5f)
                        .build();
                // Opens on the current date. setType limits the picker to year, month and day
                // columns.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });

    }

    /**
     * peekDecorView returns null if the window has no decor view yet; then there is no token to
     * hide against and nothing is done.
     */
    private void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast, so a tap shows at most
     * one message.
     */
    @OnClick(R.id.sb_submit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(etFamilyName.getText().toString().trim())) {
            UItils.showToastSafe("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etFamilySex.getText().toString().trim())) {
            UItils.showToastSafe("请输入性别");
            return;
        }
        // Types 0 and 3 require the ID card. Types 1 and 2 require the birthday instead, plus all
        // three guardian fields below. The guardian mobile must pass UItils.isPhoneNumber, not
        // just be non-empty.
        if (framilyLists.getType2() == 0 || framilyLists.getType2() == 3) {
            if (TextUtils.isEmpty(etFamilyIdCard.getText().toString().trim())) {
                UItils.showToastSafe("请输入身份证号");
                return;
            }
        } else {
            if (TextUtils.isEmpty(et_FamilyAge.getText().toString().trim())) {
                UItils.showToastSafe("请输入生日");
                return;
            }
        }

        if (framilyLists.getType2() == 1 || framilyLists.getType2() == 2) {
            if (TextUtils.isEmpty(etGuardianName.getText().toString().trim())) {
                UItils.showToastSafe("请输入监护人姓名");
                return;
            }


            if (TextUtils.isEmpty(etGuardianIdCard.getText().toString().trim())) {
                UItils.showToastSafe("请输入监护人身份证");
                return;
            }

            if (!UItils.isPhoneNumber(etGuardianMobile.getText().toString().trim())) {
                UItils.showToastSafe("请输入监护人手机号");
                return;
            }
        }
        Map<String, Object> params = new HashMap<>();
        // ParentId is the user id read from SPUtil under "user_id".
        params.put("ParentId", SPUtil.getString("user_id"));
        // When editing, the record supplies its own RelationId and Id. When adding, the bean's Id
        // is sent as RelationId and no Id key is sent.
        if (isEdit) {
            params.put("RelationId", framilyLists.getRelationId());
            params.put("Id", framilyLists.getId());
        } else {
            params.put("RelationId", framilyLists.getId());
        }
        params.put("FamilyName", etFamilyName.getText().toString().trim());
        // Reverse of the prefill mapping: exactly "男" sends "0", and any other text sends "1".
        if (etFamilySex.getText().toString().trim().equals("男")) {
            params.put("FamilySex", "0");
        } else {
            params.put("FamilySex", "1");
        }
        // Every field is sent whichever rows are visible, so hidden fields carry whatever text
        // they hold, possibly empty.
        params.put("FamilyIdCard", etFamilyIdCard.getText().toString().trim());
        params.put("FamilyPhoto", "");
        params.put("FamilyMobile", etFamilyMobile.getText().toString().trim());

        params.put("GuardianName", etGuardianName.getText().toString().trim());
        params.put("GuardianIdCard", etGuardianIdCard.getText().toString().trim());
        params.put("GuardianMobile", etGuardianMobile.getText().toString().trim());
        params.put("FamilyBirthday", et_FamilyAge.getText().toString().trim());
        params.put("FamilyAge", "");
        // Both branches post the same params; only the endpoint and the toast differ. The "family"
        // MessageEvent lets subscribers react after a successful save.
        if (isEdit) {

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
