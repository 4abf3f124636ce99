// Stand-in for the QuickBlox Android SDK 1.x, which no registry serves: only what the wrappers name.
package com.quickblox.module.videochat.model.utils;

public class PacketsReceiver
{
}
