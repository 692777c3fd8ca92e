package com.norriza.library.render;

public final class R {
    private R() {
    }

    public static final class string  {
        public static final int app_name = 2131886377;
        private string(){

        }
    }
}
