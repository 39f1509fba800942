/*
 * Holds the attribute ID array SnowfallView and one index constant into it for each snowflake
 * setting.
 */
package unnamed;

public final class SnowfallAttrs {
    public static final int[] SnowfallView = new int[]{2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728};

    /**
     * The index constants run from 0 to 10 in the order of the 11 IDs in SnowfallView. Adding or
     * removing an ID shifts every later index, so both must change together.
     */
    public static final int SnowfallView_snowflakeAlphaMax = 0;

    public static final int SnowfallView_snowflakeAlphaMin = 1;

    public static final int SnowfallView_snowflakeAngleMax = 2;

    public static final int SnowfallView_snowflakeImage = 3;

    public static final int SnowfallView_snowflakeSizeMax = 4;

    public static final int SnowfallView_snowflakeSizeMin = 5;

    public static final int SnowfallView_snowflakeSpeedMax = 6;

    public static final int SnowfallView_snowflakeSpeedMin = 7;

    public static final int SnowfallView_snowflakesAlreadyFalling = 8;

    public static final int SnowfallView_snowflakesFadingEnabled = 9;

    public static final int SnowfallView_snowflakesNum = 10;
}
