// Stand-in for the QuickBlox Android SDK 1.x, which no registry serves: only what the wrappers name.
package com.quickblox.module.videochat.model.listeners;

public interface OnConnectingClientListener
{
	void onCallStarted ();

	void onConnected (boolean p0, com.quickblox.module.videochat.core.senders.PacketsSender p1, com.quickblox.module.videochat.model.utils.PacketsReceiver p2);
}
