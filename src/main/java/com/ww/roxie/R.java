package com.ww.roxie;

public final class R {
    private R() {
    }

}
