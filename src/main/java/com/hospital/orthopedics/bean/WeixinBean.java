/*
 * Holds the fields of an order: a mode code, order type, external order number, user id and name,
 * a client IP string, a total amount, and a nested HisInputBean. The nested bean's toString turns
 * its seven fields into a JSON-style object string. Unlike the doctor record, neither class
 * implements Serializable.
 */
package com.hospital.orthopedics.bean;

public class WeixinBean {

    private String mode_dict_code;
    private String order_type;
    private String out_order_no;
    private String user_id;
    private String user_name;
    private String spbill_create_ip;
    private HisInputBean his_input;
    /**
     * Stored as a double but settable only through setTotal_amount(int), so through the setter it
     * holds whole numbers only: passing 3 stores 3.0.
     */
    private double total_amount;


    public String getMode_dict_code() {
        return mode_dict_code;
    }

    public void setMode_dict_code(String mode_dict_code) {
        this.mode_dict_code = mode_dict_code;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOut_order_no() {
        return out_order_no;
    }

    public void setOut_order_no(String out_order_no) {
        this.out_order_no = out_order_no;
    }


    public double getTotal_amount() {
        return total_amount;
    }

    /**
     * The int argument widens to double on assignment; a caller holding a fractional amount must
     * round or truncate it to an int before calling.
     */
    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public HisInputBean getHis_input() {
        return his_input;
    }

    public void setHis_input(HisInputBean his_input) {
        this.his_input = his_input;
    }

    public String getSpbill_create_ip() {
        return spbill_create_ip;
    }

    public void setSpbill_create_ip(String spbill_create_ip) {
        this.spbill_create_ip = spbill_create_ip;
    }

    /**
     * Carries department, doctor, patient, sequence, day, time and fee values; total_fee is a
     * String and is not kept in step with the outer total_amount by any code here.
     */
    public static class HisInputBean {
        /**
         * apt_day : 1427-03-10
         * department_code : 01
         * doctor_code : 80
         * seq_no : 0
         * time_Value : 10:28
         * total_fee : 0.01
         */

        private String apt_day;
        private String department_code;
        private String doctor_code;
        private String patient_id;
        private String seq_no;
        private String time_Value;
        private String total_fee;

        /**
         * Builds the object by string concatenation in a fixed key order, wrapping every value in
         * double quotes, so with seq_no "0" and total_fee "0.01" the output holds "seq_no":"0" and
         * "total_fee":"0.01" as strings, not numbers; a null field prints as the text null inside
         * the quotes.
         */
        @Override
        public String toString() {
            return "{\"apt_day\":\"" + apt_day + "\"," +
                    "\"department_code\":\"" + department_code + "\"," +
                    "\"doctor_code\":\"" + doctor_code + "\"," +
                    "\"patient_id\":\"" + patient_id + "\"," +
                    "\"seq_no\":\"" + seq_no + "\"," +
                    "\"time_Value\":\"" + time_Value + "\"," +
                    "\"total_fee\":\"" + total_fee + "\"}";
        }

        public String getApt_day() {
            return apt_day;
        }

        public void setApt_day(String apt_day) {
            this.apt_day = apt_day;
        }

        public String getDepartment_code() {
            return department_code;
        }

        public void setDepartment_code(String department_code) {
            this.department_code = department_code;
        }

        public String getDoctor_code() {
            return doctor_code;
        }

        public void setDoctor_code(String doctor_code) {
            this.doctor_code = doctor_code;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getSeq_no() {
            return seq_no;
        }

        public void setSeq_no(String seq_no) {
            this.seq_no = seq_no;
        }

        public String getTime_Value() {
            return time_Value;
        }

        public void setTime_Value(String time_Value) {
            this.time_Value = time_Value;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }
    }


}
