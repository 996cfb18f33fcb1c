/*
 * Holds one doctor's bookable time slots as serializable data: profile text fields, a number type,
 * a price, and a list of PeriodListDTO groups. Each group holds an area string and a list of
 * PeriodDTO slots. Each slot holds its ids, a sequence number, the period text and the int codes
 * flag, selected and type. All values pass straight through getters and setters; nothing is
 * computed, checked or cross-linked.
 */
package com.hospital.orthopedics.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable together with its nested PeriodListDTO and PeriodDTO classes.
 */
public class VisitsWorkTime1Bean implements Serializable {

    private String Career;
    private String RealName;
    private String Photo;
    private String DoctorId;
    private String Profession;
    private String StaffNature;
    private String NumType;
    /**
     * Boxed Double: it reads null, not 0.0, until set, and unboxing a null price throws
     * NullPointerException.
     */
    private Double Price;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances,
     * which are serializable. Stays null until setPeriodList is called.
     */
    private ArrayList<PeriodListDTO> PeriodList;

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String doctorId) {
        DoctorId = doctorId;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getStaffNature() {
        return StaffNature;
    }

    public void setStaffNature(String staffNature) {
        StaffNature = staffNature;
    }

    public String getProfession() {
        return Profession;
    }

    public void setProfession(String profession) {
        Profession = profession;
    }

    public String getCareer() {
        return Career;
    }

    public void setCareer(String career) {
        Career = career;
    }

    public String getNumType() {
        return NumType;
    }

    public void setNumType(String numType) {
        NumType = numType;
    }

    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double price) {
        Price = price;
    }

    public ArrayList<PeriodListDTO> getPeriodList() {
        return PeriodList;
    }

    public void setPeriodList(ArrayList<PeriodListDTO> periodList) {
        PeriodList = periodList;
    }

    /**
     * Static nested class, so a group holds no reference to an enclosing bean and serializes on
     * its own.
     */
    public static class PeriodListDTO implements Serializable {
        private String area;
        private ArrayList<PeriodDTO> period;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public ArrayList<PeriodDTO> getPeriod() {
            return period;
        }

        public void setPeriod(ArrayList<PeriodDTO> period) {
            this.period = period;
        }

        /**
         * Nested two levels deep and referenced as VisitsWorkTime1Bean.PeriodListDTO.PeriodDTO.
         * Being static, it holds no reference to its group.
         */
        public static class PeriodDTO implements Serializable {
            /**
             * The ids are primitive ints, so any id that was never set reads 0.
             */
            private int asrowid;
            private int doctor_id;
            private int department_id;
            /**
             * A String, unlike the int ids, and reached through getSeqNo and setSeqNo, whose names
             * differ from the field.
             */
            private String seq_no;
            private String Period;
            private int flag;
            private int selected;

            /**
             * These accessors come before the type field they use, declared just below them; Java
             * allows fields to be declared anywhere in the class body.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Primitive int: reads 0 until setType is called.
             */
            private int type;

            public int getAsrowid() {
                return asrowid;
            }

            public void setAsrowid(int asrowid) {
                this.asrowid = asrowid;
            }

            /**
             * Reads the snake_case field doctor_id through a camelCase accessor; the department id
             * field works the same way.
             */
            public int getDoctorId() {
                return doctor_id;
            }

            public void setDoctorId(int doctorId) {
                this.doctor_id = doctorId;
            }

            public int getDepartmentId() {
                return department_id;
            }

            public void setDepartmentId(int departmentId) {
                this.department_id = departmentId;
            }

            public String getSeqNo() {
                return seq_no;
            }

            public void setSeqNo(String seqNo) {
                this.seq_no = seqNo;
            }

            public String getPeriod() {
                return Period;
            }

            public void setPeriod(String period) {
                Period = period;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
