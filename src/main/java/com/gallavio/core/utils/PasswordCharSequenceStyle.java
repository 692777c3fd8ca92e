/*
 * Masks text shown in a view. getTransformation wraps the source so that every character reads as
 * an asterisk while the length stays the same. A single shared instance is handed out through
 * getInstance.
 */
package com.gallavio.core.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordCharSequenceStyle extends PasswordTransformationMethod {

    private static PasswordCharSequenceStyle sInstance;

    private PasswordCharSequenceStyle() {
    }

    public static PasswordCharSequenceStyle getInstance(){
        // The first call creates the instance, and every later call returns that same object.
        if(sInstance != null){
            return sInstance;
        }
        sInstance = new PasswordCharSequenceStyle();
        return sInstance;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private class PasswordCharSequence implements CharSequence {
        private CharSequence mSource;
        public PasswordCharSequence(CharSequence source) {
            // Only a reference is kept, so the masked view follows later edits to the source.
            mSource = source; // Store char sequence
        }

        @Override
        public int length() { // Return default length
            return mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end); // Return default
        }

        @Override
        public char charAt(int index) {
            // Any index yields '*', so a source of "abc" is shown as "***".
            return '*';
        }
    }

}
