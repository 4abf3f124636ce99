// Stand-in for the QuickBlox Android SDK 1.x, which no registry serves: only what the wrappers name.
package com.quickblox.module.chat.listeners;

public interface RoomListener
{
	void onCreatedRoom (com.quickblox.module.chat.QBChatRoom p0);

	void onJoinedRoom (com.quickblox.module.chat.QBChatRoom p0);

	void onError (String p0);
}
