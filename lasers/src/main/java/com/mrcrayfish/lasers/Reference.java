/*
 * Holds the mod id, name, version, dependency string and proxy class names read by the @Mod and
 * @SidedProxy annotations in Lasers.
 */
package com.mrcrayfish.lasers;

public class Reference
{
    public static final String MOD_ID = "lasers-addon";
    public static final String MOD_NAME = "Lasers";
    public static final String MOD_VERSION = "1.0.0";
    /**
     * Requires the cdm mod at version 0.3.1 or newer, loaded before this one.
     */
    public static final String MOD_DEPENDS = "required-after:cdm@[0.3.1,)";
    public static final String PROXY_CLIENT = "com.mrcrayfish.lasers.proxy.ClientProxy";
    public static final String PROXY_SERVER = "com.mrcrayfish.lasers.proxy.ServerProxy";
}
