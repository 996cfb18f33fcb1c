package com.huawei.android.hms.openid;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131689511;
        public static final int hms_abort = 2131689690;
        public static final int hms_abort_message = 2131689691;
        public static final int hms_base_google = 2131689692;
        public static final int hms_base_vmall = 2131689693;
        public static final int hms_bindfaildlg_message = 2131689694;
        public static final int hms_bindfaildlg_title = 2131689695;
        public static final int hms_cancel = 2131689696;
        public static final int hms_check_failure = 2131689697;
        public static final int hms_check_no_update = 2131689698;
        public static final int hms_checking = 2131689699;
        public static final int hms_confirm = 2131689700;
        public static final int hms_download_failure = 2131689701;
        public static final int hms_download_no_space = 2131689702;
        public static final int hms_download_retry = 2131689703;
        public static final int hms_downloading = 2131689704;
        public static final int hms_downloading_loading = 2131689705;
        public static final int hms_downloading_new = 2131689706;
        public static final int hms_gamebox_name = 2131689707;
        public static final int hms_install = 2131689708;
        public static final int hms_install_message = 2131689709;
        public static final int hms_retry = 2131689713;
        public static final int hms_update = 2131689714;
        public static final int hms_update_continue = 2131689715;
        public static final int hms_update_message = 2131689716;
        public static final int hms_update_message_new = 2131689717;
        public static final int hms_update_nettype = 2131689718;
        public static final int hms_update_title = 2131689719;
        public static final int push_cat_body = 2131689848;
        public static final int push_cat_head = 2131689849;
        public static final int upsdk_app_dl_installing = 2131690153;
        public static final int upsdk_app_download_info_new = 2131690154;
        public static final int upsdk_app_size = 2131690155;
        public static final int upsdk_app_version = 2131690156;
        public static final int upsdk_cancel = 2131690157;
        public static final int upsdk_checking_update_prompt = 2131690158;
        public static final int upsdk_choice_update = 2131690159;
        public static final int upsdk_connect_server_fail_prompt_toast = 2131690160;
        public static final int upsdk_detail = 2131690161;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131690162;
        public static final int upsdk_install = 2131690163;
        public static final int upsdk_no_available_network_prompt_toast = 2131690164;
        public static final int upsdk_ota_app_name = 2131690165;
        public static final int upsdk_ota_cancel = 2131690166;
        public static final int upsdk_ota_force_cancel_new = 2131690167;
        public static final int upsdk_ota_notify_updatebtn = 2131690168;
        public static final int upsdk_ota_title = 2131690169;
        public static final int upsdk_storage_utils = 2131690170;
        public static final int upsdk_store_url = 2131690171;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131690172;
        public static final int upsdk_third_app_dl_install_failed = 2131690173;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131690174;
        public static final int upsdk_update_check_no_new_version = 2131690175;
        public static final int upsdk_updating = 2131690176;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int upsdk_margin_l = 2131165499;
        public static final int upsdk_margin_m = 2131165500;
        public static final int upsdk_margin_xs = 2131165501;
        public static final int upsdk_master_body_2 = 2131165502;
        public static final int upsdk_master_subtitle = 2131165503;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int upsdk_btn_emphasis_normal_layer = 2131231233;
        public static final int upsdk_cancel_bg = 2131231234;
        public static final int upsdk_cancel_normal = 2131231235;
        public static final int upsdk_cancel_pressed_bg = 2131231236;
        public static final int upsdk_third_download_bg = 2131231237;
        public static final int upsdk_update_all_button = 2131231238;
    }

    public static final class color {
        private color() {
        }

        public static final int emui_color_gray_1 = 2131099776;
        public static final int emui_color_gray_10 = 2131099777;
        public static final int emui_color_gray_7 = 2131099778;
        public static final int upsdk_blue_text_007dff = 2131099896;
        public static final int upsdk_category_button_select_pressed = 2131099897;
        public static final int upsdk_color_gray_1 = 2131099898;
        public static final int upsdk_color_gray_10 = 2131099899;
        public static final int upsdk_color_gray_7 = 2131099900;
        public static final int upsdk_white = 2131099901;
    }

    public static final class style {
        private style() {
        }

        public static final int upsdkDlDialog = 2131755593;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_endisable_service = 2131492895;
        public static final int hms_download_progress = 2131493026;
        public static final int upsdk_app_dl_progress_dialog = 2131493168;
        public static final int upsdk_ota_update_view = 2131493169;
    }

    public static final class id {
        private id() {
        }

        public static final int action = 2131296300;
        public static final int allsize_textview = 2131296330;
        public static final int appsize_textview = 2131296332;
        public static final int cancel_bg = 2131296391;
        public static final int cancel_imageview = 2131296393;
        public static final int content_layout = 2131296444;
        public static final int content_textview = 2131296446;
        public static final int divider = 2131296523;
        public static final int download_info_progress = 2131296524;
        public static final int enable_service_text = 2131296529;
        public static final int hms_message_text = 2131296647;
        public static final int hms_progress_bar = 2131296648;
        public static final int hms_progress_text = 2131296649;
        public static final int name_layout = 2131296813;
        public static final int name_textview = 2131296814;
        public static final int scroll_layout = 2131296968;
        public static final int size_layout = 2131297003;
        public static final int third_app_dl_progress_text = 2131297079;
        public static final int third_app_dl_progressbar = 2131297080;
        public static final int third_app_warn_text = 2131297081;
        public static final int version_layout = 2131297295;
        public static final int version_textview = 2131297296;
    }
}
