/*
 * Holds attribute id arrays and integer codes as static fields. None of them is final, so they are
 * not compile-time constants: readers see their current values at run time, and any code can
 * reassign them.
 */
package app.resources2;

/** Attribute id arrays and the indices of their entries. */
public final class ResourceIds {
    public static int defaultModeCode = 2;
    public static int initialStateCode = 0;
    public static int firstStateCode = 1;
    /**
     * The state codes run from 0 to 10, which matches the index range of the 11-entry
     * themeAttrIds.
     */
    public static int secondStateCode = 2;
    public static int thirdStateCode = 3;
    public static int fourthStateCode = 4;
    public static int fifthStateCode = 5;
    public static int sixthStateCode = 6;
    public static int seventhStateCode = 7;
    public static int eighthStateCode = 8;
    public static int ninthStateCode = 9;
    public static int tenthStateCode = 10;
    public static int initialOptionCode = 0;
    public static int firstOptionCode = 1;
    public static int secondOptionCode = 2;
    public static int thirdOptionCode = 3;
    public static int firstSizeCode = 1;
    public static int secondSizeCode = 2;
    public static int thirdSizeCode = 3;
    public static int cardAttrCode = 0;
    public static int unsetModeCode = 0;
    public static int firstModeCode = 1;
    /**
     * themeAttrIds, chipAttrIds, buttonAttrIds and tabAttrIds have 11, 4, 4 and 3 entries, so
     * valid indices stop at 10, 3, 3 and 2 respectively.
     */
    public static int[] themeAttrIds = {16842960, 2130968992, 2130969059, 2130969075, 2130969297, 2130969635, 2130969636,
            2130969637, 2130969638, 2130969639, 2130969694};
    public static int[] chipAttrIds = {16842755, 16843245, 2130968648, 2130969557};
    public static int[] buttonAttrIds = {16844014, 2130968578, 2130969485, 2130970045};
    /**
     * cardAttrIds has a single entry, so only index 0 (the value of cardAttrCode) is in range.
     */
    public static int[] cardAttrIds = {2130969805};
    public static int[] tabAttrIds = {16842753, 16842960, 2130969702};

    /**
     * The private constructor blocks instances, so the fields can only be reached statically.
     */
    private ResourceIds() {
    }
}
