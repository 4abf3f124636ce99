// Stand-in for the QuickBlox Android SDK 1.x, which no registry serves: only what the wrappers name.
package com.quickblox.module.chat.listeners;

public interface ChatMessageListener
{
	void processMessage (org.jivesoftware.smack.packet.Message p0);

	boolean accept (org.jivesoftware.smack.packet.Message.Type p0);
}
