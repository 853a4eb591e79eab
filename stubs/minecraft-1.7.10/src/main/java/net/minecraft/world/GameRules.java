// Stand-in for Minecraft 1.7.10: the world's game rules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules()
	{
		// The only rule set; Minecraft sets more, mostly true.
		rules.put("doTileDrops", "true");
	}

	public boolean func_82766_b(String rule)
	{
		return "true".equals(rules.get(rule));
	}
}
