/*
 * A low panel block, 0.375 tall, whose top texture connects to neighbouring panels of the same
 * block on its four horizontal sides. getTopTextureData chooses one of six top icons from how many
 * of those neighbours match, plus a rotation, and returns both as a Tuple. func_149691_a only
 * gives the unconnected top icon or the bottom icon.
 */
package velviria.light.block;

import velviria.light.client.RendererBlockSolarPanel;
import velviria.light.tileentity.TileEntitySolarPanel;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.Tuple;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSolarPanel extends Block implements ITileEntityProvider {
	
	public BlockSolarPanel() {
		super(Material.field_151573_f);
		this.func_149676_a(0F, 0F, 0F, 1F, 0.375F, 1F); //Sets the selection/collision boundaries
	}

	/**
	 * Indexes 0 to 4 match the neighbour count and 5 is a straight run. All six are loaded in
	 * func_149651_a.
	 */
	IIcon[] topIcon = new IIcon[6];
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:solarPanelBottom");
		for(int i = 0; i < topIcon.length; i++) {
			topIcon[i] = iconRegister.func_94245_a("C9Light:solarPanelTop_" + i);
		}
	}
	
	public Tuple getTopTextureData(IBlockAccess w, int x, int y, int z)
	{
		int adjacent = 0; //Bits: 1 = z-1, 2 = x+1, 4 = z+1, 8 = x-1
		int count = 0;
		int uvRotateTop = 0;

		if (w.func_147439_a(x, y, z - 1) == this) {
			adjacent = adjacent | 1;
			count++;
		}
		if (w.func_147439_a(x + 1, y, z) == this) {
			adjacent = adjacent | 2;
			count++;
		}
		if (w.func_147439_a(x, y, z + 1) == this) {
			adjacent = adjacent | 4;
			count++;
		}
		if (w.func_147439_a(x - 1, y, z) == this) {
			adjacent = adjacent | 8;
			count++;
		}
		// With a single neighbour, the rotation is that neighbour's bit index, so only x+1 (bit 2)
		// gives 1. Two opposite neighbours (5 or 10) switch to the straight icon 5 with rotation 1
		// or 2. A corner takes its lowest bit, except z-1 with x-1 (9), which gives 3. Three
		// neighbours use the index of the missing side, so 11 lacks z+1 and gives 2. Zero or four
		// neighbours keep rotation 0.
		switch(count) {
		case 1:
			uvRotateTop = Integer.numberOfTrailingZeros(adjacent);
			break;
		case 2:
			switch(adjacent) {
			case 5:
				uvRotateTop = 1;
				count = 5;
				break;
			case 10:
				uvRotateTop = 2;
				count = 5;
				break;
			default:
				uvRotateTop = Integer.numberOfTrailingZeros(adjacent);
				if ((uvRotateTop == 0) && ((adjacent & 8) != 0)) uvRotateTop = 3;
				break;
			}
			break;
		case 3:
			uvRotateTop = Integer.numberOfTrailingZeros(~adjacent);
			break;
		}
		//UV rotation is opposite for texture rotation. swap 2 and 3 so it goes EWNS instead of ESWN
		switch(uvRotateTop){
		case 2:
			uvRotateTop = 3;
			break;
		case 3:
			uvRotateTop = 2;
			break;
		}
		
		return new Tuple(uvRotateTop, topIcon[count]); //count is the number of adjacent panels, or 5 for a straight line of panels
	}

	@Override
	public IIcon func_149691_a(int side, int metadata) {
		if (side == 1) {
			return topIcon[0];
		} else {
			return this.field_149761_L;
		}
	}
	
	@Override
	public int func_149645_b() {
		return RendererBlockSolarPanel.renderID;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntitySolarPanel();
	}

}
