// Stand-in for the laptop mod's API: the icons a button can show.
package com.mrcrayfish.device.api.app;

public enum Icons
{
    ONLINE, OFFLINE
}
