/*
 * A BlockScreen that loads the C9Light:screenEnder icon instead.
 */
package velviria.light.block;

public class BlockScreenEnder extends BlockScreen {

	public BlockScreenEnder() {
		super("screenEnder");
	}

}
