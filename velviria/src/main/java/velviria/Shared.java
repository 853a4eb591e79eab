package velviria;

public class Shared
{
    /**
     * How many mods of this family have loaded so far.
     */
    private static int loaded=0;
    
    /**
     * Counts one more loaded mod; true once a second one has loaded (a companion).
     */
    public static boolean incCounter()
    {
        return ++loaded>1;
    }
}
