/*
 * Side-specific setup hook with a single preInit step.
 */
package com.mrcrayfish.lasers.proxy;

public interface Proxy
{
    void preInit();
}
