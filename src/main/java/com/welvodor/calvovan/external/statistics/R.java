package com.welvodor.calvovan.external.statistics;

public final class R {
    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int growingio_project_id = 2131755317;

        public static final int growingio_url_scheme = 2131755318;

    }
}
