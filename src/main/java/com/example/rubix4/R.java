package com.example.rubix4;

public final class R {
    private R() { }

    public static final class style {
        private style() { }

        public static int AppTheme = 2131755019;
        public static int CustomAlertDialog = 2131755306;
        public static int NegativeButtonStyle = 2131755327;
        public static int NeutralButtonStyle = 2131755328;
        public static int PositiveButtonStyle = 2131755343;
        public static int SplashTheme_Legacy = 2131755423;
        public static int Theme_Markit = 2131755572;
        public static int Theme_Rubix4_NoActionBar = 2131755647;
    }

    public static final class string {
        private string() { }

        public static int app_name = 2131689500;
        public static int web_app_url = 2131689501;
    }

    public static final class mipmap {
        private mipmap() { }

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }

    public static final class layout {
        private layout() { }

        public static int activity_main = 2131427356;
        public static int activity_splash = 2131427357;
    }

    public static final class id {
        private id() { }

        public static int ivCube = 2131230946;
        public static int ivLogoIcon = 2131230947;
        public static int lineLeft = 2131230957;
        public static int lineRight = 2131230958;
        public static int progressBar = 2131231075;
        public static int splashProgress = 2131231129;
        public static int tvErp = 2131231198;
        public static int tvFooterBrand = 2131231199;
        public static int tvFooterTagline = 2131231200;
        public static int tvLoading = 2131231201;
        public static int tvTagline1 = 2131231202;
        public static int tvTagline2 = 2131231203;
        public static int tvWordmark = 2131231204;
        public static int webview = 2131231219;
    }

    public static final class drawable {
        private drawable() { }

        public static int bg_splash_gradient = 2131165306;
        public static int dialog_background = 2131165322;
        public static int ic_cube_illustration = 2131165332;
        public static int ic_deco_square = 2131165333;
        public static int ic_launcher_background = 2131165335;
        public static int ic_launcher_foreground = 2131165336;
        public static int ic_loading = 2131165337;
        public static int loading_indicator = 2131165347;
        public static int logo = 2131165348;
        public static int logo2 = 2131165349;
        public static int logo_old = 2131165350;
        public static int logo_oldd = 2131165351;
        public static int logo_top = 2131165352;
        public static int logoold2 = 2131165353;
        public static int progress_bar_splash = 2131165426;
        public static int progress_bar_style = 2131165427;
        public static int splash_background = 2131165428;
        public static int splash_icon = 2131165429;
        public static int splash_screen_new = 2131165430;
    }

    public static final class color {
        private color() { }

        public static int black = 2131034145;
        public static int colorAccent = 2131034160;
        public static int colorPrimary = 2131034161;
        public static int colorPrimaryDark = 2131034162;
        public static int gray100 = 2131034209;
        public static int gray500 = 2131034210;
        public static int ic_launcher_background = 2131034213;
        public static int loader = 2131034214;
        public static int primary = 2131034841;
        public static int progress_track = 2131034850;
        public static int purple_200 = 2131034851;
        public static int purple_500 = 2131034852;
        public static int purple_700 = 2131034853;
        public static int rubix_gray_dark = 2131034856;
        public static int rubix_gray_light = 2131034857;
        public static int rubix_gray_mid = 2131034858;
        public static int rubix_gray_text = 2131034859;
        public static int rubix_navy = 2131034860;
        public static int rubix_navy_soft = 2131034861;
        public static int rubix_teal = 2131034862;
        public static int rubix_teal_dark = 2131034863;
        public static int rubix_teal_mid = 2131034864;
        public static int splash = 2131034869;
        public static int splash_bg_end = 2131034870;
        public static int splash_bg_start = 2131034871;
        public static int splash_icon_bg = 2131034872;
        public static int teal_200 = 2131034879;
        public static int teal_700 = 2131034880;
        public static int white = 2131034883;
    }

    public static final class animator {
        private animator() { }

        public static int button_state_list_anim = 2130837504;
    }

    public static final class xml {
        private xml() { }

        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }
}
