/*
 * Holds eight flags, five extra flags and three int arrays of length three, all public. Flags 0 to
 * 2 have set and get methods, while flags 3 to 7 can only be set true through the mark methods and
 * are never cleared here.
 */
package glasses.util;

public final class StatusFlags
{
    public StatusFlags()
    {
        int i;

        flags = new boolean[8];
        extraFlags = new boolean[5];

        counters = new int[3];
        levels = new int[3];
        values = new int[3];

        // New Java arrays already hold false and 0, so every flag, extra flag and int entry starts
        // cleared whatever these loops cover.
        for (i=0; i<7; i++)
        {
            flags[i] = false;
        }

        for (i=0; i<4; i++)
        {
            extraFlags[i] = false;
        }
    }

    public final void setFlag0(boolean value)
    {
        flags[0] = value;
    }

    public final boolean isFlag0()
    {
        return flags[0];
    }

    public final void setFlag1(boolean value)
    {
        flags[1] = value;
    }

    public final boolean isFlag1()
    {
        return flags[1];
    }

    public final void setFlag2(boolean value)
    {
        flags[2] = value;
    }

    public final boolean isFlag2()
    {
        return flags[2];
    }

    public final void markFlag7()
    {
        flags[7] = true;
    }

    public final void markFlag6()
    {
        flags[6] = true;
    }

    public final void markFlag4()
    {
        flags[4] = true;
    }

    public final void markFlag5()
    {
        flags[5] = true;
    }

    public final void markFlag3()
    {
        flags[3] = true;
    }

    public boolean[] flags;

    public boolean[] extraFlags;

    public int[] counters;

    public int[] levels;
    public int[] values;
}
