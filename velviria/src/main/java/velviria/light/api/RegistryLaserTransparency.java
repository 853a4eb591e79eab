package velviria.light.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

/**
 * Channel masks of blocks that let beams through (bit j set = channel j passes).
 */
public class RegistryLaserTransparency
{
	private static final Map<Block, Integer> allMetadata = new HashMap<Block, Integer>();
	private static final Map<Block, Map<Integer, Integer>> singleMetadata = new HashMap<Block, Map<Integer, Integer>>();

	public static void addBlockAllMetadata(Block block, int mask)
	{
		allMetadata.put(block, mask);
	}

	public static void addBlockSingleMetadata(Block block, int metadata, int mask)
	{
		Map<Integer, Integer> masks = singleMetadata.get(block);
		if (masks == null)
		{
			masks = new HashMap<Integer, Integer>();
			singleMetadata.put(block, masks);
		}
		masks.put(metadata, mask);
	}

	/**
	 * A single-metadata entry wins over an all-metadata one; a block with neither is opaque (0).
	 */
	public static int getTransparencyMaskForBlock(Block block, int metadata)
	{
		Map<Integer, Integer> masks = singleMetadata.get(block);
		if (masks != null && masks.containsKey(metadata))
		{
			return masks.get(metadata);
		}
		Integer mask = allMetadata.get(block);
		return mask == null ? 0 : mask;
	}
}
