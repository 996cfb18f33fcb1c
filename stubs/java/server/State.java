// Part of the stand-in for the hospital's server: its in-memory state, read from stubs/server/seed.json.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务端的全部数据，每条记录是一个 JsonObject，键名即 app 的字段名。
 * 种子文件里没有的列表（挂号、交易、报名、反馈、聊天）从空开始。
 */
public class State {
    public List<JsonObject> users = new ArrayList<>(), family = new ArrayList<>(), relations = new ArrayList<>(),
            departments = new ArrayList<>(), doctors = new ArrayList<>(), members = new ArrayList<>(),
            schedule = new ArrayList<>(), sessions = new ArrayList<>(), reservations = new ArrayList<>(),
            trades = new ArrayList<>(), banners = new ArrayList<>(), agreements = new ArrayList<>(),
            articles = new ArrayList<>(), contacts = new ArrayList<>(), ads = new ArrayList<>(),
            help = new ArrayList<>(), feedback = new ArrayList<>(), videos = new ArrayList<>(),
            hospitals = new ArrayList<>(), floors = new ArrayList<>(), catalog = new ArrayList<>(),
            patients = new ArrayList<>(), reports = new ArrayList<>(), chats = new ArrayList<>();
    /** 号源模板：AM、PM 各自的时间段分组 */
    public JsonObject slots = new JsonObject();
    /** 手机号 → 短信验证码，及其失效时刻（毫秒） */
    public Map<String, String> codes = new HashMap<>();
    public Map<String, Long> codeExpiry = new HashMap<>();
    /** 上传文件：路径 → 内容 */
    public Map<String, byte[]> uploads = new HashMap<>();
}
