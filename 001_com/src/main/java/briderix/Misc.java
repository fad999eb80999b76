/*
 * Tests whether a value lies strictly inside a symmetric band around zero.
 */
package briderix;

public class Misc {

    /**
     * The bounds are exclusive, so NearZero(3.0, 3) is false and NearZero(2.9, 3) is true.
     */
    static public boolean NearZero (double in, int error) // error positivo sistema simetrico
    {
        if(in<error && in>-error)
        {
            return true;
        }
        return false;
    }






}
