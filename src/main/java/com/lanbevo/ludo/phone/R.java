package com.lanbevo.ludo.phone;

public final class R {
    public static final class array {
        public static final int bots0=0x7f050004;
        public static final int bots1=0x7f050003;
        public static final int bots2=0x7f050002;
        public static final int bots3=0x7f050001;
        public static final int color=0x7f050005;
        public static final int players=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int background2=0x7f020000;
        public static final int bground=0x7f020001;
        public static final int button_about=0x7f020002;
        public static final int button_offline=0x7f020003;
        public static final int button_online=0x7f020004;
        public static final int button_options=0x7f020005;
        public static final int button_play=0x7f020006;
        public static final int button_roll=0x7f020007;
        public static final int button_roll_new=0x7f020008;
        public static final int button_start=0x7f020009;
        public static final int dice_1=0x7f02000a;
        public static final int dice_2=0x7f02000b;
        public static final int dice_3=0x7f02000c;
        public static final int dice_4=0x7f02000d;
        public static final int dice_5=0x7f02000e;
        public static final int dice_6=0x7f02000f;
        public static final int fragment_bg=0x7f020010;
        public static final int htp_circle=0x7f020011;
        public static final int htp_notifiaction=0x7f020012;
        public static final int ic_action_search=0x7f020013;
        public static final int icon=0x7f020014;
        public static final int logo=0x7f020015;
        public static final int pionka_blue=0x7f020016;
        public static final int pionka_green=0x7f020017;
        public static final int pionka_red=0x7f020018;
        public static final int pionka_yellow=0x7f020019;
        public static final int place_blue=0x7f02001a;
        public static final int place_green=0x7f02001b;
        public static final int place_red=0x7f02001c;
        public static final int place_yellow=0x7f02001d;
        public static final int table=0x7f02001e;
        public static final int w1024dp_bg=0x7f02001f;
    }
    public static final class id {
        public static final int about_button=0x7f060023;
        public static final int bots_spinner=0x7f060017;
        public static final int checkBox_background=0x7f06001d;
        public static final int checkBox_rollbutton=0x7f06001e;
        public static final int color_spinner=0x7f060019;
        public static final int dialog_button_offline=0x7f060005;
        public static final int dialog_button_online=0x7f060006;
        public static final int finish_dialog_button=0x7f060008;
        public static final int finish_dialog_text=0x7f060007;
        public static final int htp_img_1=0x7f06000c;
        public static final int htp_img_2=0x7f06000e;
        public static final int htp_txt_1=0x7f060009;
        public static final int htp_txt_2=0x7f06000a;
        public static final int htp_txt_3=0x7f06000b;
        public static final int htp_txt_4=0x7f06000d;
        public static final int htp_txt_5=0x7f06000f;
        public static final int htp_txt_6=0x7f060010;
        public static final int htp_txt_7=0x7f060011;
        public static final int imageView1=0x7f060020;
        public static final int ludo=0x7f060012;
        public static final int offline_bg=0x7f060013;
        public static final int offline_button_start=0x7f06001b;
        public static final int options=0x7f06001c;
        public static final int options_button=0x7f060022;
        public static final int pager=0x7f060003;
        public static final int pager_title_strip=0x7f060004;
        public static final int play_button=0x7f060021;
        public static final int players_spinner=0x7f060015;
        public static final int rules_text=0x7f06001f;
        public static final int tabPage1=0x7f060001;
        public static final int tabPage2=0x7f060002;
        public static final int tabhost=0x7f060000;
        public static final int textView1=0x7f060014;
        public static final int textView2=0x7f060016;
        public static final int unused1=0x7f06001a;
        public static final int unused2=0x7f060018;
    }
    public static final class layout {
        public static final int about_screen=0x7f030000;
        public static final int activity_about=0x7f030001;
        public static final int dialog=0x7f030002;
        public static final int finish_dialog=0x7f030003;
        public static final int how_to_play=0x7f030004;
        public static final int offline_game_screen=0x7f030005;
        public static final int offline_screen=0x7f030006;
        public static final int options_screen=0x7f030007;
        public static final int rules=0x7f030008;
        public static final int start_screen=0x7f030009;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040004;
        public static final int menu_settings=0x7f040005;
        public static final int title_activity_about=0x7f040006;
        public static final int title_section1=0x7f040003;
        public static final int title_section2=0x7f040002;
        public static final int title_section3=0x7f040001;
    }
}
