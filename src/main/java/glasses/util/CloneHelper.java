/*
 * Makes Object.clone public; it succeeds because the class implements Cloneable.
 */
package glasses.util;

// Clone() helper class
public final class CloneHelper implements Cloneable
{
    @Override
    final public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
