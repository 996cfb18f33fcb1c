/*
 * Physical exam report made of patient details plus two department trees: lab departments with fee
 * items and numeric results, and exam departments with summaries and text results.
 */
package com.hospital.orthopedics.bean;

import java.util.List;

/**
 * 体检报告
 */
public class PeisPatientBean {
    /**
     * Patient header with name, sex, age, marriage and the overall suggestion.
     */
    private PeisPatientModelBean PeisPatientModel;
    /**
     * Lab side is a single department object whose field name starts with an underscore, unlike
     * the list next to it.
     */
    private PeisPatientExamDepartModelBean _PeisPatientExamDepartModel;
    /**
     * Exam side is a list of a different type that shares the same name without the underscore, so
     * the two are easy to mix up.
     */
    private List<PeisPatientExamDepartModelBeanX> PeisPatientExamDepartModel;

    public PeisPatientModelBean getPeisPatientModel() { return PeisPatientModel; }

    /**
     * The getter keeps the underscore so Gson and the field name stay aligned.
     */
    public PeisPatientExamDepartModelBean get_PeisPatientExamDepartModel() { return _PeisPatientExamDepartModel; }

    /**
     * Null when the JSON omits the list.
     */
    public List<PeisPatientExamDepartModelBeanX> getPeisPatientExamDepartModel() { return PeisPatientExamDepartModel; }

    /**
     * 体检人
     */
    public static class PeisPatientModelBean {
        private String PatientName;
        private String Sex;
        /**
         * Age is text, not a number, and must be parsed before any arithmetic.
         */
        private String Age;
        private String Marriage;
        /**
         * Free-text summary suggestion for the whole exam.
         */
        private String Suggestion;

        public String getPatientName() { return PatientName; }

        public String getSex() { return Sex; }

        public String getAge() { return Age; }

        public String getMarriage() { return Marriage; }

        public String getSuggestion() { return Suggestion; }
    }

    /**
     * 检验科室及其收费项目
     */
    public static class PeisPatientExamDepartModelBean {
        private String Depart_Name_R;
        /**
         * Each fee item groups the lab items billed together under it.
         */
        private List<PeisPatientFeeItemModelBean> PeisPatientFeeItemModel;

        public String getDepart_Name_R() { return Depart_Name_R; }

        public List<PeisPatientFeeItemModelBean> getPeisPatientFeeItemModel() { return PeisPatientFeeItemModel; }

        /**
         * One billed lab item, such as a test panel, that holds its individual results.
         */
        public static class PeisPatientFeeItemModelBean {
            private String ExamFeeItem_Name;
            /**
             * The leading underscore is part of the JSON key, so renaming it breaks parsing.
             */
            private List<PeisPatientExamItemModelBean> _PeisPatientExamItemModel;

            public String getExamFeeItem_Name() { return ExamFeeItem_Name; }

            public List<PeisPatientExamItemModelBean> get_PeisPatientExamItemModel() { return _PeisPatientExamItemModel; }

            /**
             * A single lab result with its value, abnormal flag and reference range.
             */
            public static class PeisPatientExamItemModelBean {
                private String ExamItem_Name_R;
                /**
                 * The result value is a string, so it must be parsed before it is compared with
                 * RefRange.
                 */
                private String ExamItemValuesNumber;
                /**
                 * Flag text as sent by the server, shown as is.
                 */
                private String LabItemFlag;
                /**
                 * Reference range as one string, not split into low and high bounds.
                 */
                private String RefRange;

                public String getExamItem_Name_R() { return ExamItem_Name_R; }

                public String getExamItemValuesNumber() { return ExamItemValuesNumber; }

                public String getLabItemFlag() { return LabItemFlag; }

                public String getRefRange() { return RefRange; }
            }
        }
    }

    /**
     * 检查科室及小结
     */
    public static class PeisPatientExamDepartModelBeanX {
        /**
         * Exam department name with its summary, doctor and last entry time.
         */
        private String Depart_Name_R;
        private String DepartSummary;
        private String DepartDoctor_Name_R;
        /**
         * Time kept as the server string, with no parsing here.
         */
        private String LastTypistTime;
        /**
         * List of items under this exam department, null when absent.
         */
        private List<PeisPatientExamItemModelBeanX> PeisPatientExamItemModel;

        public String getDepart_Name_R() { return Depart_Name_R; }

        public String getDepartSummary() { return DepartSummary; }

        public String getDepartDoctor_Name_R() { return DepartDoctor_Name_R; }

        public String getLastTypistTime() { return LastTypistTime; }

        public List<PeisPatientExamItemModelBeanX> getPeisPatientExamItemModel() { return PeisPatientExamItemModel; }

        /**
         * A single exam finding that holds only text, with no value or range.
         */
        public static class PeisPatientExamItemModelBeanX {
            private String ExamItem_Name_R;
            /**
             * Descriptive result text, unlike the numeric value of lab items.
             */
            private String ExamItemValuesText;

            public String getExamItem_Name_R() { return ExamItem_Name_R; }

            public String getExamItemValuesText() { return ExamItemValuesText; }
        }
    }
}
