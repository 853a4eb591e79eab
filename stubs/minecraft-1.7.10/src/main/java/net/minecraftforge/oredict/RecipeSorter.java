// Stand-in for Forge 1.7.10: the recipe sorter; recipes here are tried in the order they were added, so registering does nothing.
package net.minecraftforge.oredict;

public class RecipeSorter {
	public enum Category { SHAPED }

	public static void register(String name, Class<?> recipe, Category category, String dependencies) {}
}
