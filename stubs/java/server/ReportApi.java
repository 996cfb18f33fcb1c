// Part of the stand-in for the hospital's server: report categories, report lists and details, staff report access.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.HospitalServer.*;

/**
 * 报告：患者（医院系统里按身份证号对应就诊人）的检验、体检和影像报告；医护人员用阅片账号查患者。
 */
class ReportApi {

    static void register(Map<String, Handler> routes) {
        // 就诊人查报告：返回其报告所在的患者号
        routes.put("user/UserSeeFilmLogin", r -> {
            JsonObject f = find(state().family, "Id", r.get("UserId"));
            if (f == null) throw fail("就诊人不存在");
            if (s(f, "FamilyIdCard").isEmpty()) throw fail("请完善就诊人身份证信息");
            return patientKey(f);
        });
        routes.put("user/ReportCatalogList", r -> state().catalog);
        // KeyWord、Department 为空时不过滤；新的在前
        routes.put("user/DiagnosticLogoutList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject report : where(state().reports, "PatientId", r.get("UserId"))) {
                if ((r.get("KeyWord").isEmpty() || s(report, "KeyWord").equals(r.get("KeyWord")))
                        && (r.get("Department").isEmpty() || s(report, "Department").equals(r.get("Department")))) {
                    JsonObject o = copy(report, "Id", "ID_Patient", "KeyWord", "Department", "Org_Name", "CreateDate");
                    o.add("DateCreated", report.get("CreateDate"));
                    list.add(o);
                }
            }
            list.sort((a, b) -> s(b, "CreateDate").compareTo(s(a, "CreateDate")));
            return page(list, r, "PageSize");
        });
        // 三种详情：检验报告、体检报告（按体检号 ID_Patient 查），其余为影像
        routes.put("user/DiagnosticLogoutDetail", r -> {
            JsonObject report = find(state().reports, r.get("KeyWord").equals("体检报告") ? "ID_Patient" : "Id", r.get("Id"));
            if (report == null || !r.get("KeyWord").isEmpty() && !s(report, "KeyWord").equals(r.get("KeyWord"))) throw fail("报告不存在");
            JsonObject patient = find(state().patients, "Id", s(report, "PatientId"));
            JsonObject o = report.getAsJsonObject("Detail").deepCopy();
            if (s(report, "KeyWord").equals("体检报告")) {
                o.getAsJsonObject("PeisPatientModel").add("PatientName", patient.get("RealName"));
                o.getAsJsonObject("PeisPatientModel").add("Sex", patient.get("Sex"));
            } else {
                o.add("Id", report.get("Id"));
                o.add("UserId", patient.get("Id"));
                o.add("UserName", patient.get("RealName"));
                o.add("UserSex", patient.get("Sex"));
                o.add("UserIdCard", patient.get("IdCard"));
                o.add("Department", report.get("Department"));
            }
            return o;
        });
        routes.put("user/DoctorSeeFilmLogin", r -> {
            JsonObject user = find(state().users, "SerFilmAccount", r.get("SerFilmAccount"));
            if (r.get("SerFilmAccount").isEmpty() || user == null || !s(user, "SeeFilmPwd").equals(r.get("SeeFilmPwd"))) {
                throw fail("阅片账号或密码错误");
            }
            return null;
        });
        // Search 匹配姓名、门诊号或住院号；否则按 PatientName、OutpatientNum、HospitalNum 各自过滤
        routes.put("user/SearchUserNameToList", r -> {
            String search = r.get("Search");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : state().patients) {
                if (search.isEmpty() ? s(p, "RealName").contains(r.get("PatientName")) && s(p, "OutpatientNum").contains(r.get("OutpatientNum"))
                        && s(p, "HospitalNum").contains(r.get("HospitalNum"))
                        : s(p, "RealName").contains(search) || s(p, "OutpatientNum").equals(search) || s(p, "HospitalNum").equals(search)) {
                    list.add(p);
                }
            }
            return page(list, r, "PageSize");
        });
    }

    /** 就诊人在医院系统的患者号：按身份证号对应；没有对应的患者时用就诊人 Id（名下没有报告） */
    static String patientKey(JsonObject member) {
        JsonObject patient = find(state().patients, "IdCard", s(member, "FamilyIdCard"));
        return patient == null ? s(member, "Id") : s(patient, "Id");
    }
}
