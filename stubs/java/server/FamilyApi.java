// Part of the stand-in for the hospital's server: family members (就诊人) and their relation types.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.HospitalServer.*;

/**
 * 就诊人：列表、关系类型、添加、修改、删除。年龄由身份证号或生日算出，关系名由 RelationId 得出。
 */
class FamilyApi {
    private static final String[] FIELDS = {"RelationId", "FamilyName", "FamilyIdCard", "FamilyMobile", "FamilyPhoto",
            "GuardianName", "GuardianIdCard", "GuardianMobile", "FamilyBirthday"};

    static void register(Map<String, Handler> routes) {
        routes.put("user/FamilyList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : where(state().family, "ParentId", r.get("Id"))) {
                if (i(f, "IsOneself") == 1) list.add(0, view(f));
                else list.add(view(f));
            }
            return list;
        });
        routes.put("user/FamilyRelationList", r -> state().relations);
        routes.put("user/AddFamilyLInfo", r -> {
            if (find(state().users, "Id", r.get("ParentId")) == null) throw fail("请先登录");
            JsonObject f = obj("Id", newId(), "ParentId", r.get("ParentId"), "IsOneself", 0, "CreateDate", now());
            fill(f, r);
            state().family.add(f);
            return null;
        });
        routes.put("user/UpdateFamilyInfo", r -> {
            JsonObject f = find(state().family, "Id", r.get("Id"));
            if (f == null || !s(f, "ParentId").equals(r.get("ParentId"))) throw fail("就诊人不存在");
            fill(f, r);
            return null;
        });
        routes.put("user/DelFamilyLInfo", r -> {
            JsonObject f = find(state().family, "Id", r.get("Id"));
            if (f == null) throw fail("就诊人不存在");
            if (i(f, "IsOneself") == 1) throw fail("本人信息不能被删除");
            state().family.remove(f);
            return null;
        });
    }

    /** 写入请求里带的字段；本人的 Relation 总是空 */
    static void fill(JsonObject f, Req r) {
        JsonObject relation = find(state().relations, "Id", r.get("RelationId"));
        if (i(f, "IsOneself") != 1 && relation == null) throw fail("请选择与就诊人的关系");
        for (String key : FIELDS) if (r.p.containsKey(key)) f.addProperty(key, r.get(key));
        if (r.p.containsKey("FamilySex")) f.addProperty("FamilySex", toInt(r.get("FamilySex"), 0));
        f.addProperty("Relation", i(f, "IsOneself") == 1 ? "" : s(relation, "Relation"));
    }

    /** 输出给 app 的就诊人（FramilyListBean），带算出的生日和年龄 */
    static JsonObject view(JsonObject f) {
        JsonObject o = f.deepCopy();
        String id = s(f, "FamilyIdCard"), birthday = s(f, "FamilyBirthday");
        if (id.matches("\\d{17}[\\dXx]")) birthday = id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
        int age = 0;
        try {
            if (!birthday.isEmpty()) age = Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            birthday = s(f, "FamilyBirthday");
        }
        o.addProperty("FamilyBirthday", birthday);
        o.addProperty("FamilyAge", age);
        return o;
    }
}
