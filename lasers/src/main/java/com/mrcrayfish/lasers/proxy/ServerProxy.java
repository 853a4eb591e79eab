/*
 * Proxy whose preInit does nothing; only ClientProxy binds a renderer.
 */
package com.mrcrayfish.lasers.proxy;

public class ServerProxy implements Proxy
{
    @Override
    public void preInit() {}
}
