/*
 * An integer block position with straight-line distance and value equality, so equal positions
 * work as hash keys.
 */
package velviria;

public class Coordinate
{
    public int x, y, z;
    
    public Coordinate(int x, int y, int z)
    {
        this.x=x;
        this.y=y;
        this.z=z;
    }
    
    public float distanceTo(Coordinate other)
    {
        float dx=x-other.x, dy=y-other.y, dz=z-other.z;
        return (float)Math.sqrt(dx*dx+dy*dy+dz*dz);
    }
    
    @Override
    public boolean equals(Object o)
    {
        if(!(o instanceof Coordinate))return false;
        Coordinate c=(Coordinate)o;
        return x==c.x&&y==c.y&&z==c.z;
    }
    
    @Override
    public int hashCode()
    {
        // For (1, 2, 3) this gives (31 + 2) * 31 + 3 = 1026; equal coordinates always hash alike.
        return (x*31+y)*31+z;
    }
}
