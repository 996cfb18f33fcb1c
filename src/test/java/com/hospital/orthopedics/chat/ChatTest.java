/*
 * Exercises the chat screen and what surrounds it against the test server and the IM layer:
 * sending text and pictures, booking and video calls started from a chat, the conversation list
 * and unread badge, customer service, incoming calls and the forced log-out. Most tests sign in,
 * open ChatActivity through chatWith, drive views by id and then check both the visible text and
 * the records held in HospitalServer.state(). The helpers at the top build the launch intent,
 * reach the chat layout and send text the way a user would, so every test enters a chat in the
 * same way.
 */
package com.hospital.orthopedics.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.ui.home.ChatActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsWorkInfoActivity;
import com.hospital.orthopedics.ui.my.DoctorCtActivity;
import com.hospital.orthopedics.utils.SPUtil;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import server.HospitalServer;

/** Chat, the message list, customer service, video calls and the forced log-out. */
public class ChatTest extends AppTest {

    /** The IM stand-in keeps its sign-in, conversations and listeners between tests. */
    @Before
    public void signOutOfIm() {
        TUIKit.unInit();
    }

    /**
     * Builds the launch intent the chat screen reads: a ChatInfo of type 1 carrying the peer id
     * and display name under the "chatInfo" extra, the same key the incoming-call test later uses
     * for a CallModel.
     */
    static Intent chatWith(String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(id);
        info.setChatName(name);
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info);
    }

    /**
     * Opens the chat through the shared open helper, so the activity that comes back is already
     * past creation and can be clicked at once.
     */
    static ChatActivity chat(String id, String name) {
        return open(ChatActivity.class, chatWith(id, name));
    }

    static ChatLayout chatLayout(Activity chat) {
        return chat.findViewById(R.id.chat_layout);
    }

    /**
     * Types into the input box and then taps send, so the screen's own send path runs, including
     * its handling of empty text.
     */
    static void send(Activity chat, String text) {
        type(chat, R.id.chat_message_input, text);
        click(chat, R.id.send_btn);
    }

    @Test
    public void textIsSentOnlyAfterTheServerKeepsIt() {
        signIn();
        ChatActivity chat = chat("d1", "王建国");
        // The header reads back, the peer's name and then the booking action that sits on the
        // right of the title bar.
        assertTrue(shown(chat).startsWith("返回\n王建国\n预约挂号\n"));
        // An empty message must leave the server's chat records empty.
        send(chat, "");
        assertTrue(HospitalServer.state().chats.isEmpty());
        send(chat, "膝盖疼了两周");
        // The record's Form fields hold the chat peer (d1) and its To fields the signed-in user
        // (u1, 张三), in the field spelling the server uses.
        JsonObject record = HospitalServer.state().chats.get(0);
        assertEquals("d1 王建国 u1 张三 TIMTextElem 膝盖疼了两周", record.get("FormAccount").getAsString() + " " + record.get("FormNickName").getAsString()
                + " " + record.get("ToAccount").getAsString() + " " + record.get("ToNickName").getAsString()
                + " " + record.get("MsgType").getAsString() + " " + record.get("MsgContent").getAsString());
        assertEquals("膝盖疼了两周\n", shown(chatLayout(chat).getMessageLayout()));
        // A successful send clears the input box.
        assertEquals("", text(chat, R.id.chat_message_input));
        send(chat, "还有点肿");
        // After the second send the server holds one record, carrying the newer text, while the
        // screen keeps both messages in order.
        assertEquals(1, HospitalServer.state().chats.size());
        assertEquals("还有点肿", HospitalServer.state().chats.get(0).get("MsgContent").getAsString());
        assertEquals("膝盖疼了两周\n还有点肿\n", shown(chatLayout(chat).getMessageLayout()));
    }

    @Test
    public void refusedRecordSendsNothing() {
        signIn();
        ChatActivity chat = chat("d9", "停诊医生");
        // The server refuses a record addressed to d9, so the screen shows the refusal as a toast
        // and adds no bubble; a message appears only once the server has stored it.
        send(chat, "在吗");
        assertEquals("账号不存在", toast());
        assertEquals("", shown(chatLayout(chat).getMessageLayout()));
        assertTrue(HospitalServer.state().chats.isEmpty());
    }

    @Test
    public void morePanelSendsPicturesAndStartsVideoCall() {
        signIn();
        ChatActivity chat = chat("d1", "王建国");
        click(chat, R.id.more_btn);
        // For this patient account the third panel entry, report look-up, stays hidden.
        assertFalse(chat.findViewById(R.id.tv_3).isShown());
        // 相册
        click(chat, R.id.tv_1);
        click(dialog(), R.id.dialog_photo_album);
        // The album choice starts a GET_CONTENT picker for a result; receiveResult returns a file
        // uri as if a picture had been chosen, and settle lets the pending work run before the
        // next step.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/knee.jpg")));
        settle();
        // 拍照：相机回传照片的路径
        click(chat, R.id.tv_1);
        click(dialog(), R.id.dialog_shoot);
        Intent capture = started(chat);
        assertEquals(CameraActivity.class.getName(), capture.getComponent().getClassName());
        // The camera screen is asked for type 257; the test then calls the static success callback
        // with a path, just as the camera would after a shot.
        assertEquals(257, capture.getIntExtra("camera_type", 0));
        CameraActivity.mCallBack.onSuccess("/sdcard/DCIM/photo.jpg");
        settle();
        // Both pictures appear in the order they were sent, the album one first, each labelled
        // with its path.
        assertEquals("[图片] /sdcard/DCIM/knee.jpg\n[图片] /sdcard/DCIM/photo.jpg\n", shown(chatLayout(chat).getMessageLayout()));
        // 视频通话
        click(chat, R.id.tv_2);
        TRTCVideoCallActivity screen = follow(TRTCVideoCallActivity.class);
        // The call screen names the peer and puts its id in brackets.
        assertEquals("视频通话：王建国（d1）", text(screen, android.R.id.text1));
    }

    /** The call starts from the chat on show after the log-in screen behind it is destroyed, and after a screen opened from the chat closes. */
    @Test
    public void videoCallStartsAfterOtherScreensClose() {
        // Signing in runs through a controlled LoginActivity, which is destroyed only after the
        // chat exists, so the call has to start from the chat and not from the login screen that
        // lies behind it.
        ActivityController<LoginActivity> login = controller(LoginActivity.class, null);
        signIn(login.get(), "13800138000", "123456");
        ActivityController<ChatActivity> chat = controller(ChatActivity.class, chatWith("d1", "王建国"));
        login.pause().stop().destroy();
        click(chat.get(), R.id.more_btn);
        click(chat.get(), R.id.tv_2);
        assertEquals(TRTCVideoCallActivity.class.getName(), nextScreen(chat.get()));
        // 从聊天打开预约页再返回：预约页在聊天页回到前面之后才销毁
        click(chatLayout(chat.get()).getTitleBar().getRightTitle());
        // The steps follow Android's own order: the chat pauses, the booking screen is built from
        // the intent the chat started, the booking screen pauses, the chat resumes, and only then
        // is the booking screen stopped and destroyed.
        chat.pause();
        ActivityController<OnLineVisitsWorkInfoActivity> week = controller(OnLineVisitsWorkInfoActivity.class, started(chat.get()));
        settle();
        week.pause();
        chat.resume();
        week.stop().destroy();
        // Once the chat is back in front, the second tap must still reach the call screen.
        click(chat.get(), R.id.tv_2);
        assertEquals(TRTCVideoCallActivity.class.getName(), nextScreen(chat.get()));
    }

    @Test
    public void staffOpensReportLookUpFromChat() {
        // This second account sees the report look-up entry, which opens DoctorCtActivity.
        signIn("13900139000", "654321");
        ChatActivity chat = chat("d1", "王建国");
        click(chat, R.id.more_btn);
        click(chat, R.id.tv_3);
        assertEquals(DoctorCtActivity.class.getName(), nextScreen(chat));
    }

    @Test
    public void bookingFromChatFindsTheDoctorsClinics() {
        signIn();
        ChatActivity chat = chat("d1", "王建国");
        chatLayout(chat).getTitleBar().getRightTitle().performClick();
        // settle lets the clinic lookup finish, so the intent the chat started can be read.
        settle();
        Intent week = started(chat);
        assertEquals(OnLineVisitsWorkInfoActivity.class.getName(), week.getComponent().getClassName());
        // d1 has one clinic, so the booking week opens at once with member 2001 and its department
        // name.
        assertEquals("2001 关节外科", week.getStringExtra("Members_Id") + " " + week.getStringExtra("name"));
        assertTrue(shown(open(OnLineVisitsWorkInfoActivity.class, week)).contains("王建国"));
        // 两个出诊科室：先选科室
        chat = chat("d2", "李明");
        chatLayout(chat).getTitleBar().getRightTitle().performClick();
        settle();
        // d2 has two clinics, so a dialog lists them with a cancel row; picking index 1 books with
        // member 2003.
        assertEquals("脊柱外科\n关节外科\n取消\n", shown(dialog()));
        RecyclerView clinics = dialog().findViewById(R.id.rl);
        clinics.getChildAt(1).performClick();
        settle();
        week = started(chat);
        assertEquals("2003 关节外科", week.getStringExtra("Members_Id") + " " + week.getStringExtra("name"));
    }

    @Test
    public void messagesTabListsConversationsAndOpensOne() {
        signIn();
        // receiveMessage delivers incoming text; the list shows the newest conversation first,
        // each row giving the peer id and then its last message.
        ConversationManagerKit.getInstance().receiveMessage("d1", "您好");
        ConversationManagerKit.getInstance().receiveMessage("d2", "复查结果出来了");
        MainActivity main = open(MainActivity.class);
        tab(main, 2);
        ConversationLayout conversations = main.findViewById(R.id.conversation_layout);
        assertEquals("d2\n复查结果出来了\nd1\n您好\n", shown(conversations));
        // Tapping the top row starts a chat with d2, and that chat shows the conversation's
        // message.
        conversations.getConversationList().getChildAt(0).performClick();
        Intent intent = started(main);
        assertEquals("d2", ((ChatInfo) intent.getSerializableExtra("chatInfo")).getId());
        assertEquals("复查结果出来了\n", shown(chatLayout(open(ChatActivity.class, intent)).getMessageLayout()));
    }

    @Test
    public void badgeShowsUnreadTotal() {
        signIn();
        MainActivity main = open(MainActivity.class);
        View badge = main.findViewById(R.id.unread_msg_number);
        // With nothing unread the badge is hidden.
        assertFalse(badge.isShown());
        ConversationManagerKit.getInstance().receiveMessage("d1", "您好");
        ConversationManagerKit.getInstance().receiveMessage("d2", "复查结果出来了");
        ConversationManagerKit.getInstance().receiveMessage("d2", "请来门诊");
        // The badge sums unread messages over all conversations: 1 from d1 and 2 from d2 give 3.
        assertEquals("3", ((TextView) badge).getText().toString());
        for (int i = 0; i < 97; i++) ConversationManagerKit.getInstance().receiveMessage("d3", "第" + i + "条");
        // 97 more from d3 bring the total to 100, which is shown as "99+".
        assertEquals("99+", ((TextView) badge).getText().toString());
        chat("d3", "赵丽");
        // Opening the d3 chat clears its 97 unread, so the total falls back to 3.
        assertEquals("3", ((TextView) badge).getText().toString());
    }

    @Test
    public void customerServiceChatOffersItsPhone() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.iv_kefu);
        // A guest who taps customer service is asked to log in first.
        assertTrue(shown(dialog()).contains("请先去登录\n"));
        signIn();
        click(main, R.id.iv_kefu);
        // After sign-in the tap stores the service account u3 under "Service" and opens a chat
        // titled for online service with no more button.
        assertEquals("u3", SPUtil.getString("Service"));
        ChatActivity chat = follow(ChatActivity.class);
        assertTrue(shown(chat).startsWith("返回\n在线客服\n"));
        assertFalse(chat.findViewById(R.id.more_btn).isShown());
        // The call permission is granted first; the voice switch on this chat offers the service
        // phone number, and confirming it starts ACTION_DIAL with a tel: uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(chat, R.id.voice_input_switch);
        assertTrue(shown(dialog()).contains("13700137000\n"));
        click(dialog(), R.id.tv_confirm);
        Intent dial = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13700137000", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void incomingCallOpensCallScreen() {
        signIn();
        ActivityController<MainActivity> main = controller(MainActivity.class, null);
        CallModel call = new CallModel();
        call.callId = "c1";
        call.sender = "d1";
        call.invitedList = Collections.singletonList("u1");
        // The CallModel from d1 inviting u1 reaches the main screen as a new intent under
        // "chatInfo" between pause and resume, and the main screen must answer it by opening the
        // call screen.
        main.pause().newIntent(new Intent().putExtra("chatInfo", call)).resume();
        TRTCVideoCallActivity answered = follow(TRTCVideoCallActivity.class);
        assertEquals("来电：d1（d1）", text(answered, android.R.id.text1));
    }

    @Test
    public void forcedOfflineReturnsToLogin() {
        signIn();
        MainActivity main = open(MainActivity.class);
        // forceOffline raises the kicked-off event; the main screen toasts, starts login and
        // finishes itself.
        TUIKit.forceOffline();
        assertEquals("您的帐号已在其它终端登录", toast());
        assertEquals(LoginActivity.class.getName(), nextScreen(main));
        assertTrue(main.isFinishing());
        // The joined value is empty only when both user_id and userSig have been cleared.
        assertEquals("", SPUtil.getString("user_id") + SPUtil.getString("userSig"));
        assertFalse(SPUtil.getBoolean("login") || SPUtil.getBoolean("welcome"));
    }
}
