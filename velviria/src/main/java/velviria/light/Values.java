/*
 * Shared numeric settings for the laser code, plus direction tables and a reciprocal factor
 * computed once at class load.
 */
package velviria.light;

import net.minecraft.util.MathHelper;
import net.minecraftforge.common.util.ForgeDirection;

public class Values {
    public static final float laserHeightCompensate = 10;
    public static final float laserBlindRadius = 0.3F;
    public static final float laserPenetrate = 0.001F;
    /**
     * laserPenetrate is added to the 60-block limit, giving 60.001.
     */
    public static final float laserMaxLength = 60 + Values.laserPenetrate;
    public static final float laserSmokeFactor = 45;
    public static final int laserIgniteFactor = 20;
    public static final float laserRadius = 0.1F;
    public static final int laserOpacity = 31;
    public static final float laserInitialStrength = 0.2F;
    public static final float laserDecreasePerBlock = 0.001F;

    public static final ForgeDirection[] horizontal = new ForgeDirection[] { ForgeDirection.NORTH, ForgeDirection.EAST, ForgeDirection.SOUTH, ForgeDirection.WEST };
    /**
     * One direction is listed per axis, in the order SOUTH, EAST, UP, with UNKNOWN last.
     */
    public static final ForgeDirection[] axis = new ForgeDirection[] { ForgeDirection.SOUTH, ForgeDirection.EAST, ForgeDirection.UP, ForgeDirection.UNKNOWN };

    /**
     * This is set to 1 divided by MathHelper.func_76129_c(2). Unlike the fields above it is not
     * final, so any code can reassign it.
     */
    public static float RecipRoot2 = 1 / MathHelper.func_76129_c(2);

}
