/*
 * A BlockScreen that loads the C9Light:screenReinforced icon instead.
 */
package velviria.light.block;

public class BlockScreenReinforced extends BlockScreen {

	public BlockScreenReinforced() {
		super("screenReinforced");
	}

}
