// Part of the stand-in for the hospital's server: the week's schedule, time slots and registrations (挂号).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.HospitalServer.*;

/**
 * 挂号：排班表（今天起 7 天，上午/下午）→ 时间段 → 锁号生成待付款挂号 → 绑定就诊人、生成支付单号
 * → 支付平台确认已支付 → 我的就诊、详情、退号。
 */
class BookingApi {
    private static final String[] HALVES = {"AM", "PM"};

    /** 由种子的 schedule（每个出诊身份在哪几天的上午/下午出诊）生成今天起一周的号源 */
    static void schedule(State state) {
        int asrowid = 1001;
        for (JsonObject plan : state.schedule) {
            for (String half : HALVES) {
                for (JsonElement day : plan.getAsJsonArray(half)) {
                    boolean full = plan.has("Full") && plan.getAsJsonArray("Full").contains(new JsonPrimitive(half + day.getAsInt()));
                    JsonArray slots = new JsonArray();
                    for (JsonElement group : state.slots.getAsJsonArray(half)) {
                        for (JsonElement period : group.getAsJsonObject().getAsJsonArray("period")) {
                            slots.add(obj("seq_no", "" + (slots.size() + 1), "area", s(group.getAsJsonObject(), "area"),
                                    "Period", period.getAsString(), "flag", full ? 0 : 1));
                        }
                    }
                    state.sessions.add(obj("asrowid", asrowid++, "Members_Id", s(plan, "Members_Id"), "Identify", half,
                            "Date", LocalDate.now().plusDays(day.getAsInt()).toString(), "slots", slots));
                }
            }
        }
    }

    static void register(Map<String, Handler> routes) {
        // 从聊天进入时 HIS_DepId 为空，只按 DoctorId（Members_Id）查
        routes.put("user/RegisteredAppointmentList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : state().members) {
                JsonObject d = DoctorApi.detail(m);
                if ((r.get("HIS_DepId").isEmpty() || s(d, "HIS_DepId").equals(r.get("HIS_DepId")))
                        && (r.get("DoctorId").isEmpty() || s(m, "Members_Id").equals(r.get("DoctorId")))) list.add(week(m, d));
            }
            return page(list, r, "PageSize");
        });
        routes.put("user/PeriodList", r -> {
            JsonObject session = find(state().sessions, "asrowid", r.get("asrowid"));
            if (session == null) throw fail("该时段暂无号源");
            JsonObject m = find(state().members, "Members_Id", s(session, "Members_Id"));
            JsonObject d = DoctorApi.detail(m);
            JsonObject o = copy(d, "Career", "RealName", "Photo", "Profession", "StaffNature");
            o.add("DoctorId", d.get("Id"));
            o.add("NumType", m.get("NumType"));
            o.addProperty("Price", toDouble(s(m, "Price")));
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (JsonElement e : session.getAsJsonArray("slots")) {
                JsonObject slot = e.getAsJsonObject();
                if (group == null || !s(group, "area").equals(s(slot, "area"))) {
                    group = obj("area", s(slot, "area"));
                    group.add("period", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("period").add(obj("asrowid", i(session, "asrowid"), "doctor_id", i(m, "Members_Id"),
                        "department_id", i(d, "HIS_DepId"), "seq_no", s(slot, "seq_no"), "Period", s(slot, "Period"),
                        "flag", i(slot, "flag"), "selected", 0, "type", i(m, "Type")));
            }
            o.add("PeriodList", groups);
            return o;
        });
        // 锁号：时间段被占用，生成待付款的挂号
        routes.put("user/SelectPeriod", r -> {
            if (find(state().users, "Id", r.get("UserId")) == null) throw fail("请先登录");
            JsonObject session = find(state().sessions, "asrowid", r.get("HIS_asrowid"));
            JsonObject slot = slot(session, r.get("HIS_seq_no"));
            if (slot == null || !s(session, "Date").equals(r.get("Date"))) throw fail("该时间段不存在");
            if (i(slot, "flag") != 1) throw fail("该时间段已被预约");
            slot.addProperty("flag", 0);
            JsonObject m = find(state().members, "Members_Id", s(session, "Members_Id"));
            JsonObject reservation = obj("Id", newId(), "UserId", r.get("UserId"), "Members_Id", s(m, "Members_Id"),
                    "asrowid", s(session, "asrowid"), "seq_no", s(slot, "seq_no"), "Date", s(session, "Date"),
                    "Period", s(slot, "Period"), "Money", s(m, "Price"), "Status", "待付款", "BackStatus", 0,
                    "PatientId", "", "PayType", 0, "out_order_no", "", "CreateDate", now());
            state().reservations.add(reservation);
            return view(reservation);
        });
        // 选定就诊人和支付方式，生成支付单号和医院系统入参
        routes.put("user/UserReservationInfo", r -> {
            JsonObject reservation = reservation(r.get("Id"));
            if (!s(reservation, "Status").equals("待付款")) throw fail("该挂号" + s(reservation, "Status") + "，不能支付");
            JsonObject patient = find(state().family, "Id", r.get("PatientId"));
            if (patient == null || !s(patient, "ParentId").equals(s(reservation, "UserId"))) throw fail("请先添加就诊人");
            if (s(patient, "FamilyIdCard").isEmpty()) throw fail("注册失败，当前就诊人无身份证号");
            String outOrderNo = newId().replace("-", "");
            reservation.addProperty("PatientId", s(patient, "Id"));
            reservation.addProperty("PayType", toInt(r.get("PayType"), 0));
            reservation.addProperty("out_order_no", outOrderNo);
            JsonObject m = find(state().members, "Members_Id", s(reservation, "Members_Id"));
            JsonObject his = obj("apt_day", s(reservation, "Date"), "department_code", s(DoctorApi.detail(m), "HIS_DepId"),
                    "doctor_code", s(m, "Members_Id"), "patient_id", ReportApi.patientKey(patient), "seq_no", s(reservation, "seq_no"),
                    "time_Value", s(reservation, "Period"), "total_fee", s(reservation, "Money"));
            return obj("mode_dict_code", r.get("PayType").equals("1") ? "alipay" : "weixin", "order_type", "register_fee",
                    "out_order_no", outOrderNo, "user_id", s(reservation, "UserId"), "user_name", s(patient, "FamilyName"),
                    "spbill_create_ip", "127.0.0.1", "his_input", his, "total_amount", toDouble(s(reservation, "Money")));
        });
        // 向支付平台核对交易：未支付的交易被拒绝
        routes.put("user/GetTradingInfo", r -> {
            JsonObject reservation = reservation(r.get("Id"));
            JsonObject trade = find(state().trades, "trade_no", r.get("trade_no"));
            if (trade == null || s(reservation, "out_order_no").isEmpty() || !s(trade, "out_order_no").equals(s(reservation, "out_order_no"))) {
                throw fail("交易不存在");
            }
            if (i(trade, "paid") != 1) throw fail("订单未支付");
            if (Math.abs(toDouble(s(trade, "total_amount")) - toDouble(s(reservation, "Money"))) > 0.001) throw fail("支付金额不符");
            reservation.addProperty("Status", "已支付");
            reservation.addProperty("trade_no", r.get("trade_no"));
            return null;
        });
        // Type "1"：全部挂号（历史就诊）；"0"：已支付待就诊。新的在前
        routes.put("user/MySeeDoctorList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject reservation : where(state().reservations, "UserId", r.get("UserId"))) {
                if (!r.get("Type").equals("0") || s(reservation, "Status").equals("已支付")) list.add(0, view(reservation));
            }
            return page(list, r, "PageSize");
        });
        // 代码里没有详情和退号的接口名：RegistrationInfoActivity2 用的这两个按相邻接口的风格命名
        routes.put("user/ReservationDetail", r -> view(reservation(r.get("Id"))));
        // 退号：已支付的退款，待付款的取消；时间段放回号池，BackStatus 置 1 不能再退
        routes.put("user/RefundReservation", r -> {
            JsonObject reservation = reservation(r.get("Id"));
            String status = s(reservation, "Status");
            if (!status.equals("待付款") && !status.equals("已支付")) throw fail("该挂号" + status + "，不能退号");
            reservation.addProperty("Status", status.equals("已支付") ? "已退款" : "已取消");
            reservation.addProperty("BackStatus", 1);
            JsonObject slot = slot(find(state().sessions, "asrowid", s(reservation, "asrowid")), s(reservation, "seq_no"));
            if (slot != null) slot.addProperty("flag", 1);
            return null;
        });
    }

    /** 一个出诊身份的一周排班：Detail = [上午, 下午]（本周不出诊为空），DayN.flag 0 可约、-1 已满、1 无号 */
    static JsonObject week(JsonObject m, JsonObject d) {
        JsonObject o = d.deepCopy();
        o.add("DoctorId", d.get("Id"));
        o.add("doctor_id", m.get("Members_Id"));
        o.add("department_id", d.get("HIS_DepId"));
        o.add("NumType", m.get("NumType"));
        o.addProperty("Price", s(m, "Price"));
        o.addProperty("RegisteredMoney", toDouble(s(m, "Price")));
        JsonArray rows = new JsonArray();
        for (String half : where(state().sessions, "Members_Id", s(m, "Members_Id")).isEmpty() ? new String[0] : HALVES) {
            JsonObject row = obj("SN", rows.size(), "UserId", s(d, "Id"), "Identify", half);
            for (int day = 0; day < 7; day++) {
                JsonObject session = null;
                for (JsonObject e : where(state().sessions, "Members_Id", s(m, "Members_Id"))) {
                    if (s(e, "Identify").equals(half) && s(e, "Date").equals(LocalDate.now().plusDays(day).toString())) session = e;
                }
                int flag = session == null ? 1 : -1;
                if (session != null) for (JsonElement e : session.getAsJsonArray("slots")) if (i(e.getAsJsonObject(), "flag") == 1) flag = 0;
                row.add("Day" + day, obj("asrowid", session == null ? "" : s(session, "asrowid"), "flag", flag));
            }
            rows.add(row);
        }
        o.add("Detail", rows);
        return o;
    }

    static JsonObject slot(JsonObject session, String seqNo) {
        if (session == null) return null;
        for (JsonElement e : session.getAsJsonArray("slots")) if (s(e.getAsJsonObject(), "seq_no").equals(seqNo)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject reservation(String id) {
        JsonObject reservation = find(state().reservations, "Id", id);
        if (reservation == null) throw fail("挂号记录不存在");
        return reservation;
    }

    /** 一条挂号连同医生信息：app 的 VisitsWorkTimeBean，也是我的就诊列表的 DetailBean（Id 为挂号 Id） */
    static JsonObject view(JsonObject reservation) {
        JsonObject m = find(state().members, "Members_Id", s(reservation, "Members_Id"));
        JsonObject o = DoctorApi.detail(m);
        o.add("DoctorId", o.get("Id"));
        for (String key : new String[]{"Id", "Date", "Period", "Status", "BackStatus", "PayType", "CreateDate"}) o.add(key, reservation.get(key));
        o.addProperty("Week", "星期" + "一二三四五六日".charAt(LocalDate.parse(s(reservation, "Date")).getDayOfWeek().getValue() - 1));
        o.addProperty("RegisteredMoney", toDouble(s(reservation, "Money")));
        o.add("NumType", m.get("NumType"));
        o.add("PayStatusDesc", reservation.get("Status"));
        JsonObject patient = find(state().family, "Id", s(reservation, "PatientId"));
        if (patient != null) o.add("ToFamilyInfo", FamilyApi.view(patient));
        return o;
    }
}
