// Stand-in for the QuickBlox Android SDK 1.x, which no registry serves: only what the wrappers name.
package com.quickblox.module.chat.listeners;

public interface SessionListener
{
	void onLoginSuccess ();

	void onLoginError ();

	void onDisconnect ();

	void onDisconnectOnError (Exception p0);
}
