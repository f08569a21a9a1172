/*
 * Carries the system-bar appearance that TaggedHandler applies for a setSystemUIOverlayStyle call:
 * a colour, an icon brightness and a contrast flag for the status bar, and the same for the
 * navigation bar, which also has a divider colour. The colours and flags are boxed, so null can
 * mean "not given", whereas the two brightness values are plain ints that use 0 for that.
 */
package ui;

/** The system bars' look; a null colour or flag, or brightness 0, leaves that part unchanged. */
public final class SystemChromeStyle {
    public final Integer statusBarColor;
    /**
     * TaggedHandler treats 2 as dark icons, which set the light-bar bit; any other nonzero value
     * clears that bit.
     */
    public final int statusBarIconBrightness;
    public final Boolean statusBarContrastEnforced;
    public final Integer navigationBarColor;
    public final int navigationBarIconBrightness;
    public final Integer navigationBarDividerColor;
    public final Boolean navigationBarContrastEnforced;

    public SystemChromeStyle(Integer statusBarColor, int statusBarIconBrightness, Boolean statusBarContrastEnforced,
            Integer navigationBarColor, int navigationBarIconBrightness, Integer navigationBarDividerColor,
            Boolean navigationBarContrastEnforced) {
        this.statusBarColor = statusBarColor;
        this.statusBarIconBrightness = statusBarIconBrightness;
        this.statusBarContrastEnforced = statusBarContrastEnforced;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarIconBrightness = navigationBarIconBrightness;
        this.navigationBarDividerColor = navigationBarDividerColor;
        this.navigationBarContrastEnforced = navigationBarContrastEnforced;
    }
}
