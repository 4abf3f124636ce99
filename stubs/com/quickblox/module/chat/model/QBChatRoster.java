// Stand-in for the QuickBlox Android SDK 1.x, which no registry serves: only what the wrappers name.
package com.quickblox.module.chat.model;

public class QBChatRoster
{
	public interface QBRosterListener
	{
		void entriesAdded (java.util.Collection p0);

		void entriesDeleted (java.util.Collection p0);

		void entriesUpdated (java.util.Collection p0);

		void presenceChanged (org.jivesoftware.smack.packet.Presence p0);
	}
}
