/*
 * Hosts a Tencent IM ChatLayout for the conversation passed in the "chatInfo" argument and adapts
 * it. It customizes the title bar, input tools and avatar style and turns off several input
 * actions. For the customer-service account, the voice button becomes a call button that opens the
 * dialer. For a type 1 conversation, the right title starts an appointment lookup that resolves
 * the doctor to member entries; unless there is exactly one, the user picks an entry in a bottom
 * dialog. Sending text first saves the last chat record on the server and only then sends the
 * message through the input layout, and the fragment stops audio on pause and exits the chat on
 * destroy.
 */
package com.hospital.orthopedics.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.Constants.Constants;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.ListAdapter;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.ChatDetailsBean;
import com.hospital.orthopedics.bean.DepServiceListBean;
import com.hospital.orthopedics.bean.MembersBean;
import com.hospital.orthopedics.bean.VisitsWorkBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.ChatLayoutHelper;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.home.OnLineVisitsWorkInfoActivity;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.view.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatFragment2 extends BaseFragment {
    private List<UserModel> mContactList = new ArrayList<>();
    private List<ChatDetailsBean> mDataSource = new ArrayList<>();
    private RecyclerView rvChatDetails;
    private RelativeLayout rlHead;
    private ImageButton ib_back;
    private TextView headTitle;
    InputLayout inputLayout;
    /**
     * 会话信息
     */
    public ChatInfo mChatInfo;
    ChatLayout mChatLayout;
    private TitleBarLayout mTitleBar;
    @Override
    protected int getLayoutResource() {
        return R.layout.chat_fragment2;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Required argument; initView dereferences it at once, so the fragment must be created
        // with a "chatInfo" entry.
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");

        // Views are looked up in rootView from BaseFragment, which must already hold the inflated
        // layout at this point.
        mChatLayout = rootView.findViewById(R.id.chat_layout);
        rvChatDetails = rootView.findViewById(R.id.rv_chat_details);
        rlHead = rootView.findViewById(R.id.rl_head);
        ib_back = rootView.findViewById(R.id.ib_back);
        headTitle = rootView.findViewById(R.id.head_title);
        SPUtil.getInt("Type", 0);
        initView();
    }

    private void initView() {
        /**
         * 初始化聊天面板
         * */
        mChatLayout.initDefault();
        // Conversation data is attached only after initDefault has set up the default panels.
        mChatLayout.setChatInfo(mChatInfo);
        ProfileManager.getInstance().getUserInfoByUserId(mChatInfo.getId(), new ProfileManager.GetUserInfoCallback() {
            @Override
            public void onSuccess(UserModel data) {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });



        // Further layout setup is handed to ChatLayoutHelper before the input layout and title bar
        // are fetched and changed here.
        ChatLayoutHelper.customizeChatLayout(getActivity(),mChatLayout);
        inputLayout = mChatLayout.getInputLayout();

        mTitleBar = mChatLayout.getTitleBar();
        // The right title doubles as the appointment button; its click handler is set below only
        // for type 1 conversations.
        mTitleBar.getRightTitle().setText("预约挂号");
        List<DepServiceListBean> keShiListBeans = Constants.depServiceListBeans;
        if (keShiListBeans!=null&&keShiListBeans.size()>0){
            if (keShiListBeans.contains(mChatInfo.getId())){
                mTitleBar.getRightTitle().setVisibility(View.INVISIBLE);
            }
        }

        mTitleBar.getRightIcon().setVisibility(View.GONE);
        ImageView voice_input_switch = inputLayout.findViewById(R.id.voice_input_switch);
        ImageView mMoreInputButton = inputLayout.findViewById(R.id.more_btn);
        // The stored "Service" id marks the customer-service conversation: the title becomes 在线客服,
        // the appointment and more buttons are hidden, and the voice switch turns into a call
        // button.
        if (mChatInfo.getId().equals(SPUtil.getString("Service"))){
            mTitleBar.getMiddleTitle().setText("在线客服");
            mTitleBar.getRightTitle().setVisibility(View.INVISIBLE);
            mMoreInputButton.setVisibility(View.GONE);
            voice_input_switch.setImageResource(R.mipmap.service);
            voice_input_switch.setOnClickListener(v -> {
                // The conversation's chat name is used as the phone number.
                String phone = mChatInfo.getChatName();
                new CommonDialog(getActivity(), R.style.dialog, phone, (dialog, confirm) -> {
                    if (confirm) {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        // CALL_PHONE is requested, but ACTION_DIAL only opens the dialer with the
                        // number filled in; the user places the call.
                        rxPermissions.request(Manifest.permission.CALL_PHONE)
                                .subscribe(granted -> {
                                    if (granted) {  // Always true pre-M
                                        // 打开拨号界面
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + phone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                });
                    }
                    // Dismissed whether the user confirmed or cancelled.
                    dialog.dismiss();
                }).show();
            });
        }


        MessageLayout messageLayout = mChatLayout.getMessageLayout();
        // Avatars are drawn with corner radius 10 at a size of 45 by 45.
        messageLayout.setAvatarRadius(10);
        messageLayout.setAvatarSize(new int[]{45,45});

        ImageView face_btn = inputLayout.findViewById(R.id.face_btn);
        Button send_btn = inputLayout.findViewById(R.id.send_btn);
        EditText chat_message_input = inputLayout.findViewById(R.id.chat_message_input);
        // Emoji, capture, file, photo and video actions are switched off, and the more panel is
        // replaced by CustomInputFragment, which receives the chat info and layout.
        face_btn.setVisibility(View.GONE);
        inputLayout.disableCaptureAction(true);
        inputLayout.disableSendFileAction(true);
        inputLayout.disableSendPhotoAction(true);
        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(true);
        inputLayout.replaceMoreInput(new CustomInputFragment(mChatInfo,mChatLayout));




        // Back in the title bar finishes the host activity.
        mTitleBar.setOnLeftClickListener(view -> {
            getActivity().finish();
        });

        if (mChatInfo.getType()==1){
            mTitleBar.setOnRightClickListener(v -> {
                //点击了预约挂号
                Map<String, Object> params = new HashMap<>();
                params.put("DoctorId", mChatInfo.getId());
                HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/user/DoctorIdToMembersId", params, new CallBack<List<MembersBean>>() {
                    @Override
                    public void onSuccess(List<MembersBean> result) {
                        // Exactly one entry goes straight to the schedule lookup; zero or several
                        // open the selection dialog, which lists nothing when the result is empty.
                        if (result.size() == 1) {
                            //直接跳转到挂号信息页面
                            registeredAppointmentList(result.get(0));
                        } else {
                            //显示科室弹窗
                            showDialog(result);
                        }
                    }
                });

            });

        }

        if (null != mChatLayout.getMessageLayout()){
            MessageLayout.OnItemClickListener onItemClickListener = new MessageLayout.OnItemClickListener() {
                @Override
                public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                    //位置减一后弹出菜单
                    mChatLayout.getMessageLayout().showItemPopMenu(position-1, messageInfo, view);
                }

                @Override
                public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                    if (null == messageInfo){
                        return;
                    }
                    ChatInfo info = new ChatInfo();
                    info.setId(messageInfo.getFromUser());
                }
            };
            mChatLayout.getMessageLayout().setOnItemClickListener(onItemClickListener);
        }

        // Replaces the default send handler. Input that is empty before trimming is ignored, so
        // text of only spaces passes the check and is sent as an empty MsgContent.
        send_btn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(chat_message_input.getText().toString())){
                return;
            }

            Map<String, Object> params = new HashMap<>();
            // Form fields hold the conversation partner and To fields the signed-in user from
            // SPUtil; the partner photo comes from getDocPhoto keyed by the partner id.
            params.put("FormAccount", mChatInfo.getId());
            params.put("FormNickName", mChatInfo.getChatName());
            params.put("FormPhoto", SPUtil.getDocPhoto(getActivity(), mChatInfo.getId()));
            params.put("ToAccount", SPUtil.getString("user_id"));
            params.put("ToNickName", SPUtil.getString("name"));
            params.put("ToPhoto", SPUtil.getString("photo"));
            // Seconds since the epoch as a string, e.g. 5000 ms becomes "5".
            params.put("LastTime", "" + System.currentTimeMillis() / 1000);
            params.put("MsgType", "TIMTextElem");
            params.put("MsgContent", chat_message_input.getText().toString().trim());
            params.put("submitter", SPUtil.getString("user_id"));

            // The message goes out through inputLayout.sendMessage only from the success callback,
            // so it is sent after the server has stored the record.
            HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/user/SaveTIMLastChatRecord", params, new CallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    inputLayout.sendMessage();
                }
            });

        });

    }

    /**
     * Requests the first page of 10 appointment entries for the member's department and doctor. On
     * success it opens OnLineVisitsWorkInfoActivity with the department id, member id and
     * department name.
     */
    final void registeredAppointmentList(MembersBean membersBean) {
        //获取挂号信息
        Map<String, Object> params = new HashMap<>();

        // Concatenating with "" turns the department id into a string.
        params.put("HIS_DepId", membersBean.getHis_Members_DepId() + "");

        params.put("DoctorId", membersBean.getMembers_Id() );
        params.put("PageIndex", "1" );
        params.put("PageSize", "10" );

        HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/user/RegisteredAppointmentList", params, new CallBack<List<VisitsWorkBean>>() {
            @Override
            public void onSuccess(List<VisitsWorkBean> result) {
                    //传id查询
                    Intent intent = new Intent(getActivity(), OnLineVisitsWorkInfoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Id", membersBean.getHis_Members_DepId() + "");
                    intent.putExtra("Members_Id", membersBean.getMembers_Id());
                    intent.putExtra("name", membersBean.getMembers_DepName());
                    startActivity(intent);
            }
        });
    }

    /**
     * 显示科室弹窗
     */
    final void showDialog(List<MembersBean> list) {
        //显示科室弹窗
        final Dialog dialogHead = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        // Builds a bottom sheet listing the members: tapping a row runs registeredAppointmentList
        // for that member and closes the dialog, while the cancel view only closes it.
        View dialog_head_portrait = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_head_portrait4, null);
        RecyclerView rl = dialog_head_portrait.findViewById(R.id.rl);
        final ListAdapter departmentAdapter = new ListAdapter(getActivity());
        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl.setItemAnimator(new DefaultItemAnimator());
        rl.setAdapter(departmentAdapter);
        departmentAdapter.addAll(list);
        departmentAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, int pos) {
                registeredAppointmentList(departmentAdapter.getItem(pos));
                dialogHead.dismiss();
            }
        });
        dialog_head_portrait.findViewById(R.id.dialog_cancel).setOnClickListener(c -> {

            dialogHead.dismiss();
        });

        dialogHead.setContentView(dialog_head_portrait);
        Window window = dialogHead.getWindow();
        // Without a window the dialog is never shown.
        if (null == window) {
            return;
        }
        // Gravity and full width are applied after show, anchoring the sheet at the bottom across
        // the screen.
        dialogHead.show();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private void getChatRecordDetail(){
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message playing from the shared AudioPlayer once the fragment is paused.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the conversation when the fragment is destroyed; mChatLayout is assigned in
        // onActivityCreated, so this relies on that having run.
        mChatLayout.exitChat();
    }
}
