// Stand-in for the QuickBlox Android SDK 1.x, which no registry serves: only what the wrappers name.
package com.quickblox.module.videochat.model.listeners;

public interface OnCameraViewListener
{
	void onCameraInit (java.util.List p0, java.util.List p1);
}
