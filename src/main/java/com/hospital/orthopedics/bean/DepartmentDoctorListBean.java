/*
 * Response for a department's doctor list, whose Detail entries describe single doctors and are
 * also used for visit records.
 */
package com.hospital.orthopedics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 科室医生列表
 */
public class DepartmentDoctorListBean {
    private List<DetailBean> Detail;

    /**
     * Null when the response has no Detail key, so callers should check before iterating.
     */
    public List<DetailBean> getDetail() { return Detail; }

    /**
     * 医生（也用于就诊记录）
     */
    public static class DetailBean implements Serializable {
        /**
         * Gson fills these by exact field name, so keys must match the capitalized JSON names.
         */
        private String Id;
        private String RealName;
        private String Title;
        private String OfficeLocation;
        private String Profession;
        private String Career;
        /**
         * Counts such as heat and patients helped; keys missing from the JSON leave them at 0.
         */
        private int Heat;
        private int CurativeEffect;
        private int HasHelpedNum;
        private String Photo;
        private String Department;
        /**
         * Public fields are read directly because they have no getters.
         */
        public String StaffNature;
        /** 1 离线 */
        public int IsOnline;
        public String HIS_DepId;
        public String Members_Id;
        public String Label;
        public String Status;
        public int BackStatus;

        public String getId() { return Id; }

        public String getRealName() { return RealName; }

        public String getTitle() { return Title; }

        public String getOfficeLocation() { return OfficeLocation; }

        public String getProfession() { return Profession; }

        public String getCareer() { return Career; }

        public int getHeat() { return Heat; }

        public int getCurativeEffect() { return CurativeEffect; }

        public int getHasHelpedNum() { return HasHelpedNum; }

        public String getPhoto() { return Photo; }

        public String getDepartment() { return Department; }
    }
}
