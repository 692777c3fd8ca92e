// Stand-in for Aliyun number sign-in's page look: kept as given (the page never opens here).
package com.mobile.auth.gatewayauth;

import android.os.Bundle;

/**
 * Keeps each setting only as a Bundle entry named after its setter. The SDK's class holds its
 * settings in fields with getters, which this stub lacks.
 */
public class AuthUIConfig {
    public final Bundle values;

    private AuthUIConfig(Bundle values) {
        this.values = values;
    }

    public static class Builder {
        private final Bundle b = new Bundle();

        public Builder setLogBtnText(String v) { b.putString("logBtnText", v); return this; }
        public Builder setLogBtnTextColor(int v) { b.putInt("logBtnTextColor", v); return this; }
        public Builder setNumberColor(int v) { b.putInt("numberColor", v); return this; }
        public Builder setNumberSize(int v) { b.putInt("numberSize", v); return this; }
        public Builder setNavHidden(boolean v) { b.putBoolean("navHidden", v); return this; }
        public Builder setLogoHidden(boolean v) { b.putBoolean("logoHidden", v); return this; }
        public Builder setSloganHidden(boolean v) { b.putBoolean("sloganHidden", v); return this; }
        public Builder setSwitchAccHidden(boolean v) { b.putBoolean("switchAccHidden", v); return this; }
        public Builder setPrivacyState(boolean v) { b.putBoolean("privacyState", v); return this; }
        public Builder setCheckboxHidden(boolean v) { b.putBoolean("checkboxHidden", v); return this; }
        public Builder setLightColor(boolean v) { b.putBoolean("lightColor", v); return this; }
        public Builder setDialogBottom(boolean v) { b.putBoolean("dialogBottom", v); return this; }
        public Builder setStatusBarColor(int v) { b.putInt("statusBarColor", v); return this; }
        public Builder setNavColor(int v) { b.putInt("navColor", v); return this; }
        public Builder setBottomNavColor(int v) { b.putInt("bottomNavColor", v); return this; }
        public Builder setPageBackgroundPath(String v) { b.putString("pageBackgroundPath", v); return this; }
        public Builder setDialogWidth(int v) { b.putInt("dialogWidth", v); return this; }
        public Builder setDialogHeight(int v) { b.putInt("dialogHeight", v); return this; }
        public Builder setScreenOrientation(int v) { b.putInt("screenOrientation", v); return this; }

        public Builder setAuthPageActOut(String enter, String exit) {
            b.putString("actOutEnter", enter);
            b.putString("actOutExit", exit);
            return this;
        }

        /**
         * Copies the bundle, so setters called on the builder after create() leave the returned
         * config unchanged.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig(new Bundle(b));
        }
    }
}
