// Part of the stand-in for the hospital's server: departments, doctors, doctor search and customer service.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static server.HospitalServer.*;

/**
 * 科室和医生。医生在每个出诊科室有一个医院系统身份（members：Members_Id），医生列表按身份列出。
 */
class DoctorApi {

    static void register(Map<String, Handler> routes) {
        routes.put("user/DepartmentList", r -> state().departments);
        // app 只读第一个元素的 Detail，空页也要 [{"Detail":[]}]
        routes.put("user/DepartmentDoctorList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : where(state().members, "DepartmentId", r.get("DepartmentId"))) list.add(detail(m));
            return Collections.singletonList(obj("Detail", page(list, r, "PageSize")));
        });
        // Search 为 "关键字" 或 "关键字≠科室Id"，关键字匹配医生姓名或科室名
        routes.put("user/SearchDepartmentOrDoctorToList", r -> {
            String[] search = r.get("Search").split("≠", 2);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : state().members) {
                JsonObject d = detail(m);
                if ((search.length < 2 || s(d, "DepartmentId").equals(search[1]))
                        && (s(d, "RealName").contains(search[0]) || s(d, "Department").contains(search[0]))) list.add(d);
            }
            return page(list, r, "PageSize");
        });
        routes.put("user/DoctorDetail", r -> {
            JsonObject m = find(state().members, "DoctorId", r.get("docId"));
            if (m == null) throw fail("医生不存在");
            return detail(m);
        });
        routes.put("user/DoctorIdToMembersId", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : where(state().members, "DoctorId", r.get("DoctorId"))) {
                JsonObject dep = find(state().departments, "Id", s(m, "DepartmentId"));
                list.add(obj("Members_Id", s(m, "Members_Id"), "his_Members_DepId", i(dep, "HIS_DepId"),
                        "Members_DepName", s(dep, "Department"), "Members_DepImage", s(dep, "Photo"), "Members_DepSN", i(dep, "SN")));
            }
            return list;
        });
        routes.put("user/CustomerServiceInfo", r -> {
            JsonObject service = find(state().users, "StaffType", "客服").deepCopy();
            service.remove("Pwd");
            return service;
        });
    }

    /** 医生在某科室的出诊身份，即 app 的 DepartmentDoctorListBean.DetailBean */
    static JsonObject detail(JsonObject member) {
        JsonObject d = find(state().doctors, "Id", s(member, "DoctorId")).deepCopy();
        JsonObject dep = find(state().departments, "Id", s(member, "DepartmentId"));
        d.addProperty("Members_Id", s(member, "Members_Id"));
        d.addProperty("DepartmentId", s(dep, "Id"));
        d.addProperty("Department", s(dep, "Department"));
        d.addProperty("HIS_DepId", s(dep, "HIS_DepId"));
        return d;
    }
}
