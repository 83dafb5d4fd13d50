/*
 * Assigns fixed integer ids to binding names, with _all as 0 and the others 1 through 7.
 */
package rox.spirit.level;

public class BR {
    public static final int InfoActivity = 1;
    public static final int InfoBean = 2;
    public static final int Item = 3;
    public static final int MainActivity = 4;
    public static final int _all = 0;
    public static final int description = 5;
    public static final int isChecked = 6;
    public static final int length = 7;
}
