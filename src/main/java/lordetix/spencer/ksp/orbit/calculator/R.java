package lordetix.spencer.ksp.orbit.calculator;

public final class R {

    public final static class attr {
    }
    public final static class dimen {
        public final static int activity_horizontal_margin = 2130968579;
        public final static int activity_vertical_margin = 2130968580;
        public final static int padding_large = 2130968578;
        public final static int padding_medium = 2130968577;
        public final static int padding_small = 2130968576;
    }
    public final static class drawable {
        public final static int ic_action_search = 2130837504;
        public final static int ic_launcher = 2130837505;
    }
    public final static class id {
        public final static int button_calculate = 2131230721;
        public final static int edit_parking_orbit = 2131230725;
        public final static int ejection_view = 2131230728;
        public final static int orbit_view = 2131230727;
        public final static int spinner_planet_from = 2131230720;
        public final static int spinner_planet_to = 2131230722;
        public final static int textView1 = 2131230724;
        public final static int textView2 = 2131230723;
        public final static int textView3 = 2131230726;
    }
    public final static class layout {
        public final static int activity_main = 2130903040;
        public final static int activity_orbit_info = 2130903041;
        public final static int fragment_orbit_console = 2130903042;
        public final static int fragment_orbit_info = 2130903043;
    }
    public final static class menu {
        public final static int activity_main = 2131165184;
        public final static int orbit_info = 2131165185;
    }
    public final static class string {
        public final static int action_settings = 2131034121;
        public final static int app_name = 2131034112;
        public final static int calculate = 2131034119;
        public final static int from = 2131034117;
        public final static int hello_world = 2131034113;
        public final static int menu_settings = 2131034114;
        public final static int parking_orbit = 2131034118;
        public final static int title_activity_main = 2131034115;
        public final static int title_activity_orbit_info = 2131034120;
        public final static int to = 2131034116;
    }
    public final static class style {
        public final static int AppTheme = 2131099648;
    }
}
