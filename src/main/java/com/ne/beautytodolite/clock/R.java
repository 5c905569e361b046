package com.ne.beautytodolite.clock;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bg_new2=0x7f020001;
        public static final int bg_updated=0x7f020002;
        public static final int blank_arrow_left=0x7f020003;
        public static final int blank_arrow_right=0x7f020004;
        public static final int cloud3=0x7f020005;
        public static final int done04=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int lb=0x7f020008;
        public static final int left_arrow=0x7f020009;
        public static final int light_right_arrow=0x7f02000a;
        public static final int line=0x7f02000b;
        public static final int list_bg=0x7f02000c;
        public static final int lr=0x7f02000d;
        public static final int model_1=0x7f02000e;
        public static final int model_10=0x7f02000f;
        public static final int model_11=0x7f020010;
        public static final int model_12=0x7f020011;
        public static final int model_2=0x7f020012;
        public static final int model_3=0x7f020013;
        public static final int model_4=0x7f020014;
        public static final int model_5=0x7f020015;
        public static final int model_6=0x7f020016;
        public static final int model_7=0x7f020017;
        public static final int model_8=0x7f020018;
        public static final int model_9=0x7f020019;
        public static final int model_s_1=0x7f02001a;
        public static final int model_s_10=0x7f02001b;
        public static final int model_s_11=0x7f02001c;
        public static final int model_s_12=0x7f02001d;
        public static final int model_s_2=0x7f02001e;
        public static final int model_s_3=0x7f02001f;
        public static final int model_s_4=0x7f020020;
        public static final int model_s_5=0x7f020021;
        public static final int model_s_6=0x7f020022;
        public static final int model_s_7=0x7f020023;
        public static final int model_s_8=0x7f020024;
        public static final int model_s_9=0x7f020025;
        public static final int right_arrow=0x7f020026;
        public static final int rightarrow=0x7f020027;
        public static final int save=0x7f020028;
        public static final int u1=0x7f020029;
        public static final int u2=0x7f02002a;
    }
    public static final class id {
        public static final int btnOktitle=0x7f070027;
        public static final int btnback=0x7f070032;
        public static final int btnexit=0x7f070029;
        public static final int btnnextimage=0x7f070025;
        public static final int btnprevimage=0x7f070026;
        public static final int btnsave=0x7f070028;
        public static final int btntimezone=0x7f07000c;
        public static final int btntodo=0x7f070019;
        public static final int button1=0x7f070005;
        public static final int button2=0x7f070021;
        public static final int chkauto=0x7f07000b;
        public static final int configlinearwidget=0x7f070000;
        public static final int detail=0x7f07000e;
        public static final int editText1=0x7f070004;
        public static final int edttitle=0x7f07002a;
        public static final int edttododetails=0x7f07002c;
        public static final int gallery1=0x7f07001d;
        public static final int horizontalScrollView1=0x7f070006;
        public static final int horizontallinear=0x7f070007;
        public static final int imageView1=0x7f070012;
        public static final int imggirl=0x7f07001b;
        public static final int imgview=0x7f070011;
        public static final int imgview1=0x7f070008;
        public static final int linearLayout1=0x7f070024;
        public static final int listView4=0x7f070033;
        public static final int listlinear=0x7f07000f;
        public static final int listv1=0x7f070010;
        public static final int objrelatlay=0x7f070015;
        public static final int radioButton1=0x7f07001e;
        public static final int radioButton2=0x7f07001f;
        public static final int rdbgroup=0x7f07002d;
        public static final int rdbhigh=0x7f070030;
        public static final int rdblow=0x7f07002e;
        public static final int rdbmedium=0x7f07002f;
        public static final int rdbtext=0x7f070003;
        public static final int rdbtime=0x7f070002;
        public static final int rdbtodo=0x7f070017;
        public static final int relativeLayout1=0x7f070001;
        public static final int relativeLayout2=0x7f070016;
        public static final int relativeLayout3=0x7f07001a;
        public static final int relativeLayout4=0x7f07001c;
        public static final int textView1=0x7f070013;
        public static final int textView2=0x7f070014;
        public static final int textView3=0x7f070020;
        public static final int textView4=0x7f070022;
        public static final int textView5=0x7f070023;
        public static final int title=0x7f07000d;
        public static final int txttimezone=0x7f070009;
        public static final int txttimezonetime=0x7f07000a;
        public static final int txttitle=0x7f070031;
        public static final int txttodo=0x7f070018;
        public static final int txttododetails=0x7f07002b;
    }
    public static final class layout {
        public static final int configlayout=0x7f030000;
        public static final int list1=0x7f030001;
        public static final int listscreen=0x7f030002;
        public static final int main=0x7f030003;
        public static final int main2=0x7f030004;
        public static final int setlayout=0x7f030005;
        public static final int settinglayout=0x7f030006;
        public static final int testmain=0x7f030007;
        public static final int title_layout=0x7f030008;
        public static final int tododetailslayout=0x7f030009;
        public static final int todolistcustomlayout=0x7f03000a;
        public static final int todolistlayout=0x7f03000b;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class style {
        public static final int CustomTheme=0x7f050000;
    }
    public static final class xml {
        public static final int hello_widget_provider=0x7f040000;
    }
}
