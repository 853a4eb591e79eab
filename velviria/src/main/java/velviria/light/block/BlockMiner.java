/*
 * Keeps a tool stack in a TileEntityMiner that carries the enchantments of the stack used to place
 * the block. Harvesting and pick-block rebuild the block item from that list through
 * getHarvestResult, and harvesting also wears one level off the id 34 entry. Normal drops are
 * empty, so the harvest handler is the only source of the block item, while the tile entity's
 * items are scattered on removal.
 */
package velviria.light.block;

import velviria.light.tileentity.TileEntityMiner;

import cpw.mods.fml.common.FMLLog;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class BlockMiner extends Block implements ITileEntityProvider
{

	public BlockMiner() {
		super(Material.field_151573_f);
	}
	
	IIcon topIcon;
	IIcon bottomIcon;
	
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.topIcon = iconRegister.func_94245_a("c9light:minerTop");
		this.field_149761_L = iconRegister.func_94245_a("c9light:minerSide");
		this.bottomIcon = iconRegister.func_94245_a("c9light:minerBottom");
	}
	
	@Override
	public IIcon func_149691_a(int side, int metadata) {
		if (side == 0) return bottomIcon;
		if (side == 1) return topIcon;
		return field_149761_L;
	}
	
	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityMiner();
	}
	
	@Override
	public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// The tool is always a fresh stack of Items.field_151046_w. Only its "ench" tag comes from
		// the placed stack, and an unenchanted stack leaves that tag empty.
		TileEntityMiner te = (TileEntityMiner) w.func_147438_o(x, y, z);
		ItemStack tool = new ItemStack(Items.field_151046_w);
		NBTTagCompound tag = new NBTTagCompound();
		if (stack.func_77986_q() != null) {
			tag.func_74782_a("ench", stack.func_77986_q().func_74737_b());
		}
		tool.field_77990_d = tag;
		te.craftedTool = tool;
	}
	
	@Override
	public void func_149749_a(World w, int x, int y, int z, Block block, int metadata)
	{
		TileEntityMiner te = (TileEntityMiner) w.func_147438_o(x, y, z);
		if (te != null) {
			for(ItemStack item : te.items)
			{
				float dx = w.field_73012_v.nextFloat() * 0.8F + 0.1F;
				float dy = w.field_73012_v.nextFloat() * 0.8F + 0.1F;
				float dz = w.field_73012_v.nextFloat() * 0.8F + 0.1F;
				EntityItem drop = new EntityItem(w, x + dx, y + dy, z + dz, item);
				float speed = 0.05F;
				drop.field_70159_w = (float)w.field_73012_v.nextGaussian() * speed;
				drop.field_70181_x = (float)w.field_73012_v.nextGaussian() * speed + 0.2F;
				drop.field_70179_y = (float)w.field_73012_v.nextGaussian() * speed;
				w.func_72838_d(drop);
			}
		}
		super.func_149749_a(w, x, y, z, block, metadata);
	}
	
    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World w, int x, int y, int z)
    {
    	// Passes reduce as false, so the picked stack carries the enchantments without any wear.
    	return getHarvestResult(w, x, y, z, false);
    }
    
    @Override
    public void func_149681_a(World w, int x, int y, int z, int metadata, EntityPlayer player)
    {
        // When field_71075_bZ.field_75098_d is set, nothing is spawned and no wear is computed.
        if (player.field_71075_bZ.field_75098_d) return;
        {
        	ItemStack result = getHarvestResult(w, x, y, z, true);
        	if (result == null) return;
        	// The item is spawned only when field_72995_K is false and the doTileDrops game rule
        	// is on. Offsets are 0.7 times a random float plus 0.15, so they span 0.15 to 0.85 of
        	// the cell.
        	if (!w.field_72995_K && w.func_82736_K().func_82766_b("doTileDrops"))
            {
                float spread = 0.7F;
                double dx = w.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
                double dy = w.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
                double dz = w.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
                EntityItem entity = new EntityItem(w, x + dx, y + dy, z + dz, result);
                entity.field_145804_b = 10;
                w.func_72838_d(entity);
            }
        }
    }
    
    private ItemStack getHarvestResult(World w, int x, int y, int z, boolean reduce)
    {
		// Always starts as one item of this block with damage 0. If the tile entity is of another
		// type, a warning is logged and this untagged stack is returned.
		ItemStack result = new ItemStack(Item.func_150898_a(this), 1 , 0);
		TileEntity te = w.func_147438_o(x, y, z);
		if (te instanceof TileEntityMiner) {
			NBTTagCompound tag = new NBTTagCompound();
			if (((TileEntityMiner) te).craftedTool.func_77986_q() != null) {
				tag.func_74782_a("ench", ((TileEntityMiner) te).craftedTool.func_77986_q().func_74737_b());
			}
			if (reduce) {
				boolean keep = false; //Removes a level if the tool has unbreaking, removes the entire thing if its only one level
				// Reads "ench" as a list of compound entries (NBT type 10). Each id 34 entry loses
				// one level: lvl 3 becomes 2 and the result is kept. Lvl 1 drops to 0, so the
				// entry is removed and the loop stops, because the indexes after it have shifted.
				NBTTagList tagList = tag.func_150295_c("ench", 10);
				for(int i=0;i<tagList.func_74745_c();i++)
				{
					NBTTagCompound tagCompound = tagList.func_150305_b(i);
					if (tagCompound.func_74762_e("id") == 34)
					{
				    	int level = tagCompound.func_74762_e("lvl") - 1;
						if (level <= 0) {
							tagList.func_74744_a(i);
							break;
						}
						tagCompound.func_74768_a("lvl", level);
						keep = true;
					}
				}
				// With no id 34 entry, or one that reached zero, keep stays false and no item is
				// produced at all.
				if (!keep) return null;
			}
			result.field_77990_d = tag;
		} else {
			FMLLog.warning("[C9Light] Miner tile entity was not of the correct type! " + te.getClass().getName(), new Object[0]);
		}
    	return result;
    }
    
    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
    {
    	return new ArrayList<ItemStack>(); //Drops are handled manually in func_149681_a
    }

}
