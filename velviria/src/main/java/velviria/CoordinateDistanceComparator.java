/*
 * Orders coordinates so those at y 0 come before all others, and within each group the one nearer
 * the stored point comes first.
 */
package velviria;

import java.util.Comparator;

public class CoordinateDistanceComparator implements Comparator<Coordinate>
{
    public Coordinate point=null;
    
    public CoordinateDistanceComparator(Coordinate from)
    {
        point=from;
    }
    
    @Override
    public int compare(Coordinate first, Coordinate second)
    {
        // Two coordinates both at y 0, or both off it, fall through to the distance test.
        if(first.y!=0&&second.y==0)
        {
            return 1;
        }
        if(first.y==0&&second.y!=0)
        {
            return -1;
        }
        float firstDistance=first.distanceTo(point);
        float secondDistance=second.distanceTo(point);
        // Equal distances give 0.
        return firstDistance<secondDistance?-1:(firstDistance>secondDistance?1:0);
    }
    
}
