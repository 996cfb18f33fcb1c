// Part of the stand-in for the hospital's server: the last chat message of each doctor/patient pair.
package server;

import com.google.gson.JsonObject;

import java.util.Map;

import static server.HospitalServer.*;

/**
 * 聊天记录：每对（对方 FormAccount：医生或用户，本人 ToAccount：用户）只保留最后一条消息，账号不存在则拒绝。app 在保存成功后才发出 IM 消息。
 */
class ChatApi {

    static void register(Map<String, Handler> routes) {
        routes.put("user/SaveTIMLastChatRecord", r -> {
            if (r.get("FormAccount").isEmpty() || r.get("ToAccount").isEmpty()) throw fail("请先登录");
            if (find(state().users, "Id", r.get("ToAccount")) == null
                    || find(state().doctors, "Id", r.get("FormAccount")) == null && find(state().users, "Id", r.get("FormAccount")) == null) throw fail("账号不存在");
            for (JsonObject c : state().chats) {
                if (s(c, "FormAccount").equals(r.get("FormAccount")) && s(c, "ToAccount").equals(r.get("ToAccount"))) {
                    state().chats.remove(c);
                    break;
                }
            }
            state().chats.add(r.pick("FormAccount", "FormNickName", "FormPhoto", "ToAccount", "ToNickName", "ToPhoto",
                    "LastTime", "MsgType", "MsgContent", "submitter"));
            return null;
        });
    }
}
