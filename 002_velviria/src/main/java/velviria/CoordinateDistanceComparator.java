package velviria;

import java.util.Comparator;

public class CoordinateDistanceComparator implements Comparator<Coordinate>
{
    public Coordinate point=null;
    
    public CoordinateDistanceComparator(Coordinate via)
    {
        point=via;
    }
    
    @Override
    public int compare(Coordinate arg1, Coordinate arg2)
    {
        if(arg1.y!=0&&arg2.y==0)
        {
            return 1;
        }
        if(arg1.y==0&&arg2.y!=0)
        {
            return -1;
        }
        float thisdist=arg1.distanceTo(point);
        float otherdist=arg2.distanceTo(point);
        return thisdist<otherdist?-1:(thisdist>otherdist?1:0);
    }
    
}
