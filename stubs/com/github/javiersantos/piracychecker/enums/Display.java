// Stand-in for PiracyChecker (not served here): how a refused licence is shown.
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    /**
     * No DIALOG here, unlike the library's Display.
     */
    ACTIVITY
}
