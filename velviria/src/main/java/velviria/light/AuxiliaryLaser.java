/*
 * Models a four-color beam cast from a block in one direction. The static helpers build per-color
 * maximum-length arrays and trace blocks to find where each color stops, and LaserState keeps the
 * current lengths between ticks. Each tick, LaserState.tick traces the beam and shortens it at the
 * nearest living entity. It then tells any ILaserTarget at the old and new end blocks about the
 * change. While color 0 reaches past the emitter, it hurts the entity or wears down the end block,
 * spreads smoke and sometimes destroys soft blocks along the way. Lengths include offset;
 * subtracting offset and rounding up gives the block distance of the end.
 */
package velviria.light;

import velviria.light.api.ILaserTarget;
import velviria.light.api.RegistryLaserTransparency;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

public class AuxiliaryLaser
{
    public static final float[] originLength=new float[]{Values.laserMaxLength,Values.laserMaxLength,Values.laserMaxLength,Values.laserMaxLength};
    /**
     * Shared all-zero array returned by getOriginMaxArray and passed to doUpdateTarget; code
     * holding it must not write into it, since every holder sees the same instance.
     */
    public static final float[] zeroLength=new float[]{0,0,0,0};
    
    /**
     * While powered, only the slot matching color (0 to 3) gets Values.laserMaxLength, and any
     * other color value gives all zeros; unpowered returns zeroLength itself, not a fresh array.
     */
    public static float[] getOriginMaxArray(int color, boolean powerOn)
    {
        if(powerOn)return new float[]{
                color==0?Values.laserMaxLength:0,
                color==1?Values.laserMaxLength:0,
                color==2?Values.laserMaxLength:0,
                color==3?Values.laserMaxLength:0
        };
        else return zeroLength;
    }
    
    /**
     * Refills the channel matching color to Values.laserMaxLength only if light of that color
     * already arrives (inbound above 0), and passes the others through unchanged. For color 2 and
     * inbound {3,0,1.5,0} it gives {3,0,laserMaxLength,0}. Unpowered returns the inbound array
     * itself, so writes to the result reach the caller's array.
     */
    public static float[] getBoostMaxArray(int color, boolean powerOn, float[] inbound)
    {
        if(powerOn)return new float[]{
                color==0&&inbound[0]>0?Values.laserMaxLength:inbound[0],
                color==1&&inbound[1]>0?Values.laserMaxLength:inbound[1],
                color==2&&inbound[2]>0?Values.laserMaxLength:inbound[2],
                color==3&&inbound[3]>0?Values.laserMaxLength:inbound[3]
        };
        return inbound;
    }
    
    /**
     * Computes what a beam passes on to the block it hits. Only the colors tied for the longest
     * inbound length carry on, each with the budget it has left (maximum minus inbound, floored at
     * 0). For inbound {4,2,4,0} and maximum {10,10,6,10}, inboundMax is 4, so the result is
     * {6,0,2,0}. All-zero inbound yields all zeros.
     */
    public static float[] getRelayMaxArray(float[] inbound, float[] maximum)
    {
        float inboundMax=LaserState.getMaxLength(inbound);
        float[] result= new float[4];
        for(int i=0;i<4;i++)
        {
            if(inbound[i]<inboundMax)
            {
                result[i]=0;
                continue;
            }
            result[i]=inbound[i]>0?Math.max(maximum[i]-inbound[i],0):0;
        }
        return result;
    }
    
    /**
     * Picks the axis with the largest absolute component and returns its signed direction. Ties go
     * to Z first, then Y over X, and a zero component takes the negative side: (1,1,0) gives UP,
     * (2,0,2) gives SOUTH and (0,0,0) gives NORTH.
     */
    public static ForgeDirection getMajorDirection(Vec3 vector)
    {
        double absX=Math.abs(vector.field_72450_a);
        double absY=Math.abs(vector.field_72448_b);
        double absZ=Math.abs(vector.field_72449_c);
        if(absX>absY)
        {
            if(absZ>=absX)
            {
            }else{
                if(vector.field_72450_a>0)
                    return ForgeDirection.EAST;
                else
                    return ForgeDirection.WEST;
            }
        }else
        if(absZ>=absY)
        {
        }else
        {
            if(vector.field_72448_b>0)
                return ForgeDirection.UP;
            else
                return ForgeDirection.DOWN;
        }
        //Z is the major axis
        if(vector.field_72449_c>0)
            return ForgeDirection.SOUTH;
        else
            return ForgeDirection.NORTH;
    }
    
    /**
     * Walks block by block from the emitter at (x,y,z) and returns per-color lengths, each no
     * longer than maxLength. A block counts only if it has collision boxes meeting the beam's
     * cross-section. Its transparency mask, taken from an ILaserTarget or else from
     * RegistryLaserTransparency, has bit j set when color j passes. Colors without their bit stop
     * at that block, all at one shared stopLength.
     */
    public static float[] projectLaser(World w, int x, int y, int z, ForgeDirection direction, float[] maxLength, float offset)
    {
        float[] newLength= new float[]{0,0,0,0};
        //bit j set once color j has been stopped
        int stoppedMask=0;
        // Filled by each block's func_149743_a call and cleared after every block whose boxes were
        // checked, so boxes from one block never count for the next.
        List collisions=new ArrayList();
        // 0.5 on the beam's own axis and 0 on the others, so the test box spans the whole block
        // along the beam but only laserRadius across it.
        double extraX=Math.abs(direction.offsetX*0.5), extraY=Math.abs(direction.offsetY*0.5), extraZ=Math.abs(direction.offsetZ*0.5);
        // Covers the longest color; lengths carry offset, so it is removed before rounding up.
        // With a longest length of 6.2 and offset 0.5, ceil(5.7) makes the walk check 6 blocks.
        int maxIntLength=MathHelper.func_76123_f(Math.max(Math.max(maxLength[0],maxLength[1]),Math.max(maxLength[2],maxLength[3]))-offset);
        for(int i=1;i<=maxIntLength;i++)
        {
            int testX=x+direction.offsetX*i;
            int testY=y+direction.offsetY*i;
            int testZ=z+direction.offsetZ*i;
            Block block=w.func_147439_a(testX,testY,testZ);
            if(block==null)continue;
            block.func_149743_a(w, testX, testY, testZ, AxisAlignedBB.func_72330_a(testX+0.5-Values.laserRadius-extraX, testY+0.5-Values.laserRadius-extraY, testZ+0.5-Values.laserRadius-extraZ, testX+0.5+Values.laserRadius+extraX, testY+0.5+Values.laserRadius+extraY, testZ+0.5+Values.laserRadius+extraZ), collisions, null);
            // A block with no box inside the test box lets every color through.
            if(collisions.isEmpty())continue;
            int transMask;
            TileEntity te=w.func_147438_o(testX,testY,testZ);
            if(te instanceof ILaserTarget)
            {
                // The side facing back toward the emitter is passed, so a target can treat each
                // face differently.
                transMask=((ILaserTarget)te).getLaserTransparencyMask(direction.getOpposite());
            }
            else
            {
                transMask=RegistryLaserTransparency.getTransparencyMaskForBlock(block,w.func_72805_g(testX,testY,testZ));
            }
            // Negative means not yet computed; it is worked out for the first color stopped at
            // this block and reused for the rest.
            float stopLength=-1;
            boolean proceed=false;
            for(int j=0;j<4;j++)
            {
                if((stoppedMask&(1<<j))!=0)continue;
                if((transMask&(1<<j))==0)
                {
                    if(stopLength<0)
                    {
                        float penetrate=Values.laserPenetrate;
                        if(te instanceof ILaserTarget)
                        {
                            penetrate=((ILaserTarget)te).getLaserPenetration(direction.getOpposite());
                        }
                        // Starts from the block's far end less penetrate, and each box then lowers
                        // it to the box's near face measured from the emitter's face, plus
                        // penetrate. Going EAST from x=0, a full box at i=3 has minX 3, which
                        // gives 4-p against 2+p, so for p below 1 the box value 2+p wins.
                        stopLength=i+1-penetrate;
                        for(Object collision : collisions)
                        {
                            AxisAlignedBB aabb=(AxisAlignedBB)collision;
                            float checkSide=0;
                            switch (direction)
                            {
                                case DOWN:
                                    checkSide=(float)(y - aabb.field_72337_e + penetrate);
                                    break;
                                case UP:
                                    checkSide=(float)(aabb.field_72338_b - (y + 1) + penetrate);
                                    break;
                                case NORTH:
                                    checkSide=(float)(z - aabb.field_72334_f + penetrate);
                                    break;
                                case SOUTH:
                                    checkSide=(float)(aabb.field_72339_c - (z + 1) + penetrate);
                                    break;
                                case WEST:
                                    checkSide=(float)(x - aabb.field_72336_d + penetrate);
                                    break;
                                case EAST:
                                    checkSide=(float)(aabb.field_72340_a - (x + 1) + penetrate);
                            }
                            stopLength=Math.min(stopLength,checkSide);
                        }
                    }
                    // Adding offset puts the length on the same scale as maxLength.
                    newLength[j]=Math.min(stopLength + offset, maxLength[j]);
                    stoppedMask|=1<<j;
                }else
                {
                    proceed=true;
                }
            }
            // Ends the walk once this block has halted every color still running; a single color
            // that passes keeps it going.
            if(!proceed)break;
            collisions.clear();
        }
        // Colors that met no blocking block keep their full maximum.
        for(int i=0;i<4;i++)
        {
            if((stoppedMask&(1<<i))==0)
            {
                newLength[i]=maxLength[i];
            }
        }
        return newLength;
    }
    
    /**
     * Per-emitter beam state that its owner keeps across ticks and stores through writeToNBT and
     * readFromNBT; lastMax and length are indexed by color 0 to 3.
     */
    public static class LaserState
    {
        public float[] lastMax=new float[]{0,0,0,0};
        public float[] length=new float[]{0,0,0,0};
        /**
         * Grows by 0.2/hardness per call in tryDestroyTarget; the block breaks at 10, and its
         * floor is the animation stage shown.
         */
        public float breakProgress=0;
        /**
         * Stays 0 until tryDestroyTarget borrows an entity id; it is not written to NBT, so a
         * reloaded state borrows a new one.
         */
        public int breakID=0;
        /**
         * False while the beam ends on an ILaserTarget, as decided by the latest doUpdateTarget
         * result.
         */
        public boolean showTip=true;
        
        public LaserState(){}
        
        /**
         * Runs one beam update and returns true if the maximum, any color length or the break
         * state changed. Lengths are traced, then clipped by entities, and only then are targets
         * told. This order lets the old end block receive zeroLength before the new one gets the
         * relay array.
         */
        public boolean tick(World w,int x,int y,int z,ForgeDirection direction,float[] maximum, float offset)
        {
            boolean changed=false;
            for(int i=0;i<4;i++)
            {
                if(lastMax[i]!=maximum[i])
                {
                    lastMax[i]=maximum[i];
                    changed=true;
                }
            }
            int oldDist,newDist;
            // Block distance of the end before this tick, kept so the old target can be told if
            // the end moves.
            oldDist=MathHelper.func_76123_f(getMaxLength() - offset);
            float[] newLength=AuxiliaryLaser.projectLaser(w, x, y, z, direction, maximum, offset);
            // The entity search covers the traced length without offset, floored at 0, so a beam
            // blocked at the emitter searches only its cross-section cube.
            AxisAlignedBB aabb=getLaserBoundingBox(x,y,z,direction,Math.max(getMaxLength(newLength) - offset,0));
            List entities=w.func_72872_a(EntityLivingBase.class,aabb);
            // Integer.MAX_VALUE as a float leaves lengths unclipped when no entity is found.
            float stopLength=Integer.MAX_VALUE;
            EntityLivingBase stopper=null;
            for(Object entity : entities)
            {
                EntityLivingBase elb=(EntityLivingBase)entity;
                float checkSide=0;
                switch(direction)
                {
                    case DOWN:
                        // Each candidate is the distance from the emitter's face to the entity's
                        // coordinate on the beam axis, plus penetrate and then offset, the same
                        // scale as the traced lengths; the smallest one picks the stopper.
                        checkSide=(float)(y - (elb.field_70163_u + elb.field_70131_O) + Values.laserPenetrate);
                        break;
                    case UP:
                        checkSide=(float)(elb.field_70163_u - (y + 1) + Values.laserPenetrate);
                        break;
                    case NORTH:
                        checkSide=(float)(z - elb.field_70161_v + Values.laserPenetrate);
                        break;
                    case SOUTH:
                        checkSide=(float)(elb.field_70161_v - (z + 1) + Values.laserPenetrate);
                        break;
                    case WEST:
                        checkSide=(float)(x - elb.field_70165_t + Values.laserPenetrate);
                        break;
                    case EAST:
                        checkSide=(float)(elb.field_70165_t - (x + 1) + Values.laserPenetrate);
                }
                checkSide+=offset;
                if(checkSide<stopLength)
                {
                    stopLength=checkSide;
                    stopper=elb;
                }
            }
            // Checked before clipping, so it is true only when the entity sits short of where
            // color 0 would otherwise end.
            boolean igniteStopper=stopLength < newLength[0];
            for(int i=0;i<4;i++)
            {
                newLength[i]=Math.min(newLength[i],stopLength);
                // A change to color 0 resets break progress at its old end block, since the beam
                // no longer works on that block.
                if(length[i]!=newLength[i])
                {
                    if(i==0)resetDestroyTarget(w,x,y,z,direction,MathHelper.func_76123_f(length[0] - offset));
                    length[i]=newLength[i];
                    changed=true;
                }
            }
            if(changed)
            {
                newDist=MathHelper.func_76123_f(getMaxLength() - offset);
                if(oldDist!=newDist)
                {
                    // The block that lost the beam is told that every color is gone.
                    doUpdateTarget(w,x,y,z,direction,oldDist,AuxiliaryLaser.zeroLength);
                }
                // The tip is hidden when the end block is an ILaserTarget that received the
                // change.
                showTip = !doUpdateTarget(w, x, y, z, direction, newDist, AuxiliaryLaser.getRelayMaxArray(length,maximum));
            }
            //blind entities looking into the beam
            if(stopper!=null && getMajorDirection(stopper.func_70040_Z()).getOpposite()==direction)
            {
                // Reached only when the stopper's look vector points mostly back toward the
                // emitter. The box runs 10 past the current end and is widened by
                // Values.laserBlindRadius on every side before the eye position is tested.
                aabb=getLaserBoundingBox(x,y,z,direction, Math.max(getMaxLength() - offset,0)+10);
                aabb=aabb.func_72314_b(Values.laserBlindRadius, Values.laserBlindRadius, Values.laserBlindRadius);
                if(aabb.func_72318_a(Vec3.func_72443_a(stopper.field_70165_t,stopper.field_70163_u+stopper.func_70047_e(),stopper.field_70161_v)))
                {
                    PotionEffect pe=stopper.func_70660_b(Potion.field_76440_q);
                    // A first hit applies 50, and later ticks re-apply the effect with the
                    // existing effect's func_76459_b() plus 5, so standing in the beam keeps
                    // adding to it.
                    if(pe==null)
                    {
                        stopper.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 50));
                    }else
                    {
                        stopper.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, pe.func_76459_b() + 5));
                    }
                }
            }
            // Damage and block effects run only while color 0 reaches past the emitter itself.
            if(length[0]>offset)
            {
                // An entity in front of color 0's end is hit instead of the end block.
                if(igniteStopper && stopper!=null)
                {
                    stopper.func_70097_a(C9Light.damageSourceLaser,2);
                    stopper.func_70015_d(10);
                }else
                {
                    // A true result while the end block is being worn down feeds into the return
                    // value.
                    changed|=tryDestroyTarget(w,x,y,z,direction,MathHelper.func_76123_f(length[0] - offset));
                }
                float distance;
                // The smoke count scales with length: the whole part of
                // length[0]/laserSmokeFactor, plus one more with a chance equal to the fraction.
                // For 3.5 it is 3 particles, with a fourth half the time.
                int count=MathHelper.func_76141_d(length[0]/Values.laserSmokeFactor);
                if(w.field_73012_v.nextFloat()<=length[0]/Values.laserSmokeFactor-count) count++;
                Block block;
                int transMask;
                for(int i=0;i<count;i++)
                {
                    // A random point along color 0, measured from the emitter's centre.
                    distance=0.5f - offset + (w.field_73012_v.nextFloat() * length[0] - 0.002f);
                    makeParticles(w, x + 0.5 + distance * direction.offsetX, y + 0.5 + distance * direction.offsetY, z + 0.5 + distance * direction.offsetZ,1);
                    // About one particle in laserIgniteFactor also tries to destroy a weak block
                    // at its point.
                    if(w.field_73012_v.nextInt(Values.laserIgniteFactor)==0)
                    {
                        int intDistance = MathHelper.func_76123_f(distance);
                        // Points that round up to 0 or below lie in the emitter and are skipped.
                        if(intDistance<=0)
                            continue;
                        int testX=x+direction.offsetX*intDistance;
                        int testY=y+direction.offsetY*intDistance;
                        int testZ=z+direction.offsetZ*intDistance;
                        block=w.func_147439_a(testX,testY,testZ);
                        
                        // Skips blocks with hardness 1.0 or more, unbreakable ones (below 0), and
                        // blocks already replaced by Blocks.field_150480_ab.
                        if(block==null || block==Blocks.field_150480_ab || block.isAir(w,testX,testY,testZ) || block.func_149712_f(w,testX,testY,testZ)>=1.0f || block.func_149712_f(w,testX,testY,testZ)<0)
                            continue;
                        
                        transMask=RegistryLaserTransparency.getTransparencyMaskForBlock(block,w.func_72805_g(testX,testY,testZ));
                        // Blocks that color 0 passes through are left alone.
                        if((transMask&1)!=0)
                            continue;
                        
                        double extraX=direction.offsetX*0.5, extraY=direction.offsetY*0.5, extraZ=direction.offsetZ*0.5;
                        // The block's func_149633_g box must meet the beam box, so blocks whose
                        // box lies off the beam axis are spared.
                        if(!block.func_149633_g(w, testX, testY, testZ).func_72326_a(AxisAlignedBB.func_72330_a(testX+0.5-Values.laserRadius-extraX, testY+0.5-Values.laserRadius-extraY, testZ+0.5-Values.laserRadius-extraZ, testX+0.5+Values.laserRadius+extraX, testY+0.5+Values.laserRadius+extraY, testZ+0.5+Values.laserRadius+extraZ)))
                            continue;
                        
                        TileEntity te=w.func_147438_o(testX,testY,testZ);
                        if(!(te instanceof ILaserTarget) || ((ILaserTarget)te).canLaserDestroy(direction.getOpposite()))
                            doDestroyTarget(w,testX,testY,testZ,direction,block);
                        
                    }
                }
            }
            return changed;
        }
        
        /**
         * Thin box of half-width Values.laserRadius around the emitter's centre, stretched by
         * length along direction only; an unknown direction gives the bare cross-section cube.
         */
        public AxisAlignedBB getLaserBoundingBox(int x, int y, int z, ForgeDirection direction, float length)
        {
            switch(direction)
            {
                case DOWN:
                    return AxisAlignedBB.func_72330_a(x + 0.5 - Values.laserRadius, y + 0.5 - Values.laserRadius - length, z + 0.5 - Values.laserRadius, x + 0.5 + Values.laserRadius, y + 0.5 + Values.laserRadius, z + 0.5 + Values.laserRadius);
                case UP:
                    return AxisAlignedBB.func_72330_a(x + 0.5 - Values.laserRadius, y + 0.5 - Values.laserRadius, z + 0.5 - Values.laserRadius, x + 0.5 + Values.laserRadius, y + 0.5 + Values.laserRadius + length, z + 0.5 + Values.laserRadius);
                case NORTH:
                    return AxisAlignedBB.func_72330_a(x + 0.5 - Values.laserRadius, y + 0.5 - Values.laserRadius, z + 0.5 - Values.laserRadius - length, x + 0.5 + Values.laserRadius, y + 0.5 + Values.laserRadius, z + 0.5 + Values.laserRadius);
                case SOUTH:
                    return AxisAlignedBB.func_72330_a(x + 0.5 - Values.laserRadius, y + 0.5 - Values.laserRadius, z + 0.5 - Values.laserRadius, x + 0.5 + Values.laserRadius, y + 0.5 + Values.laserRadius, z + 0.5 + Values.laserRadius + length);
                case WEST:
                    return AxisAlignedBB.func_72330_a(x + 0.5 - Values.laserRadius - length, y + 0.5 - Values.laserRadius, z + 0.5 - Values.laserRadius, x + 0.5 + Values.laserRadius, y + 0.5 + Values.laserRadius, z + 0.5 + Values.laserRadius);
                case EAST:
                    return AxisAlignedBB.func_72330_a(x + 0.5 - Values.laserRadius, y + 0.5 - Values.laserRadius, z + 0.5 - Values.laserRadius, x + 0.5 + Values.laserRadius + length, y + 0.5 + Values.laserRadius, z + 0.5 + Values.laserRadius);
            }
            return AxisAlignedBB.func_72330_a(x + 0.5 - Values.laserRadius, y + 0.5 - Values.laserRadius, z + 0.5 - Values.laserRadius, x + 0.5 + Values.laserRadius, y + 0.5 + Values.laserRadius, z + 0.5 + Values.laserRadius);
        }
        
        /**
         * Requires w to be a WorldServer; any other World makes the cast throw ClassCastException.
         */
        private static void makeParticles(World w, double x, double y, double z, int amount)
        {
            ((WorldServer)w).func_147487_a("smoke", x, y, z, amount, 0.01, 0.02, 0.01, 0);
        }
        
        /**
         * Notifies the block len steps away, passing the face toward the emitter and the per-color
         * data, and returns true only when that block is an ILaserTarget. A len of 0 or less
         * points at the emitter itself, so nothing is notified.
         */
        private static boolean doUpdateTarget(World w, int x, int y, int z, ForgeDirection direction, int len, float[] data)
        {
            if(len>0)
            {
                x+=len*direction.offsetX;
                y+=len*direction.offsetY;
                z+=len*direction.offsetZ;
                TileEntity te=w.func_147438_o(x,y,z);
                if(te instanceof ILaserTarget)
                {
                    ((ILaserTarget)te).onLaserChange(direction.getOpposite(),data);
                    return true;
                }
            }
            return false;
        }
        
        /**
         * Zeros progress and sends -1 for the old end block, the same value tryDestroyTarget sends
         * to clear the break animation after a break.
         */
        private void resetDestroyTarget(World w, int x, int y, int z, ForgeDirection direction, int len)
        {
            breakProgress=0;
            if(len>0)
            {
                x+=len*direction.offsetX;
                y+=len*direction.offsetY;
                z+=len*direction.offsetZ;
                w.func_147443_d(breakID,x,y,z,-1);
            }
        }
        
        /**
         * Wears down the block len steps away. It must not be air, must pass the func_149662_c or
         * hardness-below-4.8 test, must stop color 0, and, if it is an ILaserTarget, must allow
         * it. Progress grows by 0.2/hardness per call, so hardness 2 needs about 100 calls to
         * reach 10 and hardness 0.5 about 25. Hardness 0 breaks at once and negative hardness
         * never does. Returns true only while progress is being applied.
         */
        private boolean tryDestroyTarget(World w, int x, int y, int z, ForgeDirection direction, int len)
        {
            if(len>0)
            {
                x+=len*direction.offsetX;
                y+=len*direction.offsetY;
                z+=len*direction.offsetZ;
                Block block=w.func_147439_a(x,y,z);
                if(!block.isAir(w,x,y,z))
                {
                    float hardness=block.func_149712_f(w,x,y,z);
                    if(!block.func_149662_c() || hardness<4.8)
                    {
                        int transMask=RegistryLaserTransparency.getTransparencyMaskForBlock(block,w.func_72805_g(x,y,z));
                        if((transMask&1)==0)
                        {
                            if(hardness>0)
                            {
                                TileEntity te=w.func_147438_o(x,y,z);
                                if(!(te instanceof ILaserTarget) || ((ILaserTarget)te).canLaserDestroy(direction.getOpposite()))
                                {
                                    breakProgress+=0.2f/hardness;
                                    if(w.field_73012_v.nextInt(5)==0)
                                    {
                                        makeParticles(w,x + 0.5 - 0.6 * direction.offsetX,y + 0.5 - 0.6 * direction.offsetY,z + 0.5 - 0.6 * direction.offsetZ,1);
                                    }
                                    if(breakID==0)
                                    {
                                        //borrow a unique entity id for the block break animation
                                        breakID=new EntitySquid(w).func_145782_y();
                                    }
                                    if(breakProgress>=10)
                                    {
                                        breakProgress=0;
                                        doDestroyTarget(w,x,y,z,direction,block);
                                        w.func_147443_d(breakID,x,y,z,-1);
                                    }else
                                    {
                                        // The stage sent is the floor of progress, from 0 to 9.
                                        w.func_147443_d(breakID,x,y,z,MathHelper.func_76141_d(breakProgress));
                                    }
                                    return true;
                                }
                            }else if(hardness==0)
                            {
                                doDestroyTarget(w,x,y,z,direction,block);
                            }
                        }
                    }
                }
            }
            return false;
        }
        
        /**
         * The chance of becoming Blocks.field_150480_ab is flammability out of 300, so
         * flammability 60 gives 20% and 300 or more always does; otherwise func_147468_f is called
         * on the spot.
         */
        private void doDestroyTarget(World w, int x, int y, int z, ForgeDirection direction, Block block)
        {
            if(w.field_73012_v.nextInt(300)<block.getFlammability(w,x,y,z,direction.getOpposite()))
            {
                w.func_147449_b(x,y,z,Blocks.field_150480_ab);
            }else
            {
                w.func_147468_f(x,y,z);
            }
        }
        
        /**
         * Reads back the keys that writeToNBT stores under subTagName, so the key names must stay
         * in step with it; breakID is not restored.
         */
        public void readFromNBT(NBTTagCompound tag, String subTagName)
        {
            NBTTagCompound subTag=tag.func_74775_l(subTagName);
            lastMax[0]=subTag.func_74760_g("M0");
            lastMax[1]=subTag.func_74760_g("M1");
            lastMax[2]=subTag.func_74760_g("M2");
            lastMax[3]=subTag.func_74760_g("M3");
            length[0]=subTag.func_74760_g("L0");
            length[1]=subTag.func_74760_g("L1");
            length[2]=subTag.func_74760_g("L2");
            length[3]=subTag.func_74760_g("L3");
            breakProgress=subTag.func_74760_g("breaking");
            showTip=subTag.func_74767_n("tip");
        }
        
        /**
         * Nests the state in its own subtag, so several lasers can share one tag under different
         * subTagName values.
         */
        public void writeToNBT(NBTTagCompound tag, String subTagName)
        {
            NBTTagCompound subTag=new NBTTagCompound();
            subTag.func_74776_a("M0",lastMax[0]);
            subTag.func_74776_a("M1",lastMax[1]);
            subTag.func_74776_a("M2",lastMax[2]);
            subTag.func_74776_a("M3",lastMax[3]);
            subTag.func_74776_a("L0",length[0]);
            subTag.func_74776_a("L1",length[1]);
            subTag.func_74776_a("L2",length[2]);
            subTag.func_74776_a("L3",length[3]);
            subTag.func_74776_a("breaking",breakProgress);
            subTag.func_74757_a("tip",showTip);
            tag.func_74782_a(subTagName,subTag);
        }
        
        /**
         * The longest color, from which offset is subtracted to get the end's block distance.
         */
        public float getMaxLength()
        {
            return Math.max(Math.max(length[0],length[1]),Math.max(length[2],length[3]));
        }
        
        private static float getMaxLength(float[] data)
        {
            return Math.max(Math.max(data[0],data[1]),Math.max(data[2],data[3]));
        }
    }
}
