/*
 * Draws the beam of an active, linked laser as two textured quads from an anchor point on the
 * laser block to one on its shield block, tinted with the tile entity's colour. The draw method
 * returns early unless a shield position is set, the laser is active and both positions still hold
 * the laser and shield blocks. getLineStartPosition and getLineEndPosition pick the block-relative
 * anchor points from each block's FACING, and GL state is set up for blended, tinted drawing
 * around the quads.
 */
package com.mrcrayfish.lasers.client.renderer;

import com.mrcrayfish.device.util.CollisionHelper;
import com.mrcrayfish.lasers.Reference;
import com.mrcrayfish.lasers.block.BlockLaser;
import com.mrcrayfish.lasers.block.BlockShield;
import com.mrcrayfish.lasers.init.ModBlocks;
import com.mrcrayfish.lasers.tileentity.TileEntityLaser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

public class LaserRenderer extends TileEntitySpecialRenderer<TileEntityLaser>
{
    /**
     * Texture bound before the quads are drawn; its U runs along the beam and its V across it.
     */
    private static final ResourceLocation LASER_TEXTURE = new ResourceLocation(Reference.MOD_ID, "textures/blocks/laser.png");

    @Override
    public void func_192841_a(TileEntityLaser te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        // No shield link or an inactive laser means no beam; TileEntityLaser clears both of these
        // when its shield block disappears.
        if (te.getShieldPos() == null || !te.isActive())
            return;

        IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
        // Checking the block types first means the BlockLaser.FACING and BlockShield.FACING reads
        // below are only made on blocks of those types.
        if (state.func_177230_c() != ModBlocks.LASER)
            return;

        Vec3d startPosition = this.getLineStartPosition(state);
        double sourceX = startPosition.field_72450_a;
        double sourceY = startPosition.field_72448_b;
        double sourceZ = startPosition.field_72449_c;

        IBlockState shieldState = te.func_145831_w().func_180495_p(te.getShieldPos());
        if (shieldState.func_177230_c() != ModBlocks.SHIELD)
            return;

        Vec3d endPosition = this.getLineEndPosition(shieldState);
        // The target is relative to the laser block, like the start point: laser at x 10, shield
        // at x 14 and end offset 0.5 give targetX 4.5.
        double targetX = te.getShieldPos().func_177958_n() - te.func_174877_v().func_177958_n() + endPosition.field_72450_a;
        double targetY = te.getShieldPos().func_177956_o() - te.func_174877_v().func_177956_o() + endPosition.field_72448_b;
        double targetZ = te.getShieldPos().func_177952_p() - te.func_174877_v().func_177952_p() + endPosition.field_72449_c;

        GlStateManager.func_179094_E();
        // Translating by the x, y, z passed in lets the block-relative source and target
        // coordinates be used directly as vertices.
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        {
            GlStateManager.func_179091_B();
            GlStateManager.func_179129_p();
            GlStateManager.func_179147_l();
            GlStateManager.func_179145_e();
            // Colour blends by source alpha against one minus source alpha, while the alpha
            // channel itself takes the source value.
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            RenderHelper.func_74518_a();

            this.func_147499_a(LASER_TEXTURE);
            // Splits the packed colour into its red, green and blue bytes, so Color.RED gives a
            // tint of 1.0, 0.0, 0.0; alpha is fixed at 1.0.
            GlStateManager.func_179131_c((te.getColor() >> 16 & 255) / 255.0F, (te.getColor() >> 8 & 255) / 255.0F, (te.getColor() & 255) / 255.0F, 1.0F);

            Minecraft.func_71410_x().field_71460_t.func_175072_h();
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder buffer = tessellator.func_178180_c();

            GlStateManager.func_179094_E();
            buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
            {
                // First quad is a ribbon 0.5 wide, spread plus and minus 0.25 in Y for facings
                // whose index is not -1 and in Z otherwise, with U going from 0 at the source to 1
                // at the target.
                if (state.func_177229_b(BlockLaser.FACING).func_176736_b() != -1)
                {
                    buffer.func_181662_b(sourceX, sourceY + 0.25D, sourceZ).func_187315_a(0, 1).func_181675_d();
                    buffer.func_181662_b(targetX, targetY + 0.25D, targetZ).func_187315_a(1, 1).func_181675_d();
                    buffer.func_181662_b(targetX, targetY - 0.25D, targetZ).func_187315_a(1, 0).func_181675_d();
                    buffer.func_181662_b(sourceX, sourceY - 0.25D, sourceZ).func_187315_a(0, 0).func_181675_d();
                }
                else
                {
                    buffer.func_181662_b(sourceX, sourceY, sourceZ + 0.25D).func_187315_a(0, 1).func_181675_d();
                    buffer.func_181662_b(targetX, targetY, targetZ + 0.25D).func_187315_a(1, 1).func_181675_d();
                    buffer.func_181662_b(targetX, targetY, targetZ - 0.25D).func_187315_a(1, 0).func_181675_d();
                    buffer.func_181662_b(sourceX, sourceY, sourceZ - 0.25D).func_187315_a(0, 0).func_181675_d();
                }
            }
            // Each quad is drawn as soon as its four vertices are in, before the buffer is begun
            // again for the next one.
            tessellator.func_78381_a();
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
            {
                // Second quad spreads plus and minus 0.25 in Z when the laser faces along the X
                // axis, and in X for either other axis.
                if (state.func_177229_b(BlockLaser.FACING).func_176740_k() == EnumFacing.Axis.X)
                {
                    buffer.func_181662_b(sourceX, sourceY, sourceZ - 0.25D).func_187315_a(0, 1).func_181675_d();
                    buffer.func_181662_b(targetX, targetY, targetZ - 0.25D).func_187315_a(1, 1).func_181675_d();
                    buffer.func_181662_b(targetX, targetY, targetZ + 0.25D).func_187315_a(1, 0).func_181675_d();
                    buffer.func_181662_b(sourceX, sourceY, sourceZ + 0.25D).func_187315_a(0, 0).func_181675_d();
                }
                else if (state.func_177229_b(BlockLaser.FACING).func_176740_k() == EnumFacing.Axis.Z)
                {
                    buffer.func_181662_b(sourceX - 0.25D, sourceY, sourceZ).func_187315_a(0, 1).func_181675_d();
                    buffer.func_181662_b(targetX - 0.25D, targetY, targetZ).func_187315_a(1, 1).func_181675_d();
                    buffer.func_181662_b(targetX + 0.25D, targetY, targetZ).func_187315_a(1, 0).func_181675_d();
                    buffer.func_181662_b(sourceX + 0.25D, sourceY, sourceZ).func_187315_a(0, 0).func_181675_d();
                }
                else
                {
                    buffer.func_181662_b(sourceX - 0.25D, sourceY, sourceZ).func_187315_a(0, 1).func_181675_d();
                    buffer.func_181662_b(targetX - 0.25D, targetY, targetZ).func_187315_a(1, 1).func_181675_d();
                    buffer.func_181662_b(targetX + 0.25D, targetY, targetZ).func_187315_a(1, 0).func_181675_d();
                    buffer.func_181662_b(sourceX + 0.25D, sourceY, sourceZ).func_187315_a(0, 0).func_181675_d();
                }
            }
            tessellator.func_78381_a();
            GlStateManager.func_179121_F();

            // Resetting the tint to white keeps later drawing from taking on the beam colour.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            Minecraft.func_71410_x().field_71460_t.func_180436_i();
            GlStateManager.func_179084_k();
            GlStateManager.func_179141_d();
            GlStateManager.func_179145_e();
            GlStateManager.func_179089_o();
            GlStateManager.func_179101_C();
        }
        GlStateManager.func_179121_F();
        super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
    }

    /**
     * Beam start inside the laser block in block-relative units, the centre 0.5, 0.5, 0.5 unless
     * moved below.
     */
    private Vec3d getLineStartPosition(IBlockState state)
    {
        float lineX = 0.5F;
        float lineY = 0.5F;
        float lineZ = 0.5F;
        // The point 0.25, 0.5 goes through CollisionHelper.fixRotation with the facing, and its
        // first two results become X and Z while Y stays 0.5.
        if (state.func_177229_b(BlockLaser.FACING).func_176736_b() != -1)
        {
            double[] fixedPosition = CollisionHelper.fixRotation(state.func_177229_b(BlockLaser.FACING), 0.25D, 0.5D, 0.25D, 0.5D);
            lineX = (float) fixedPosition[0];
            lineZ = (float) fixedPosition[1];
        }
        else
        {
            // Other facings keep X and Z centred and shift only Y: UP gives 0.25, any other facing
            // 0.75, which is 1 minus 0.25.
            if (state.func_177229_b(BlockLaser.FACING) == EnumFacing.UP)
            {
                lineY = 0.25F;
            }
            else
            {
                lineY = 0.75F;
            }
        }
        return new Vec3d(lineX, lineY, lineZ);
    }

    /**
     * Works like getLineStartPosition but for the shield, using 0.09375 where the laser uses 0.25;
     * UP gives Y 0.09375 and any other vertical case gives 0.90625.
     */
    private Vec3d getLineEndPosition(IBlockState state)
    {
        float lineX = 0.5F;
        float lineY = 0.5F;
        float lineZ = 0.5F;
        if (state.func_177229_b(BlockShield.FACING).func_176736_b() != -1)
        {
            double[] fixedPosition = CollisionHelper.fixRotation(state.func_177229_b(BlockShield.FACING), 0.09375D, 0.5D, 0.09375D, 0.5D);
            lineX = (float) fixedPosition[0];
            lineZ = (float) fixedPosition[1];
        }
        else
        {
            if (state.func_177229_b(BlockShield.FACING) == EnumFacing.UP)
            {
                lineY = 0.09375F;
            }
            else
            {
                lineY = 0.90625F;
            }
        }
        return new Vec3d(lineX, lineY, lineZ);
    }
}
