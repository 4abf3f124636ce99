/*
 * Sends SessionListener connection and login events to managed code. The static block registers
 * four native entries, and the constructor binds each new instance to its managed peer. Each
 * public callback calls its native counterpart with the same arguments. The refList members hold
 * Java objects strongly for the runtime.
 */
package mono.com.quickblox.module.chat.listeners;

import com.quickblox.module.chat.listeners.SessionListener;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SessionListenerImplementor
	implements
		IGCUserPeer,
		SessionListener
{
	static final String __md_methods;
	static {
		// A `()V` signature marks a callback with no arguments and no result; only
		// onDisconnectOnError passes a value, an Exception.
		__md_methods = 
			"n_onDisconnect:()V:GetOnDisconnectHandler:Com.Quickblox.Module.Chat.Listeners.ISessionListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onDisconnectOnError:(Ljava/lang/Exception;)V:GetOnDisconnectOnError_Ljava_lang_Exception_Handler:Com.Quickblox.Module.Chat.Listeners.ISessionListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onLoginError:()V:GetOnLoginErrorHandler:Com.Quickblox.Module.Chat.Listeners.ISessionListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onLoginSuccess:()V:GetOnLoginSuccessHandler:Com.Quickblox.Module.Chat.Listeners.ISessionListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		mono.android.Runtime.register ("Com.Quickblox.Module.Chat.Listeners.ISessionListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", SessionListenerImplementor.class, __md_methods);
	}


	public SessionListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Activation is skipped when a subclass is being constructed.
		if (getClass () == SessionListenerImplementor.class)
			TypeManager.Activate ("Com.Quickblox.Module.Chat.Listeners.ISessionListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onDisconnect ()
	{
		n_onDisconnect ();
	}

	private native void n_onDisconnect ();


	public void onDisconnectOnError (java.lang.Exception p0)
	{
		// The exception object is forwarded, not rethrown, so the Java caller continues after the
		// managed handler returns.
		n_onDisconnectOnError (p0);
	}

	private native void n_onDisconnectOnError (java.lang.Exception p0);


	public void onLoginError ()
	{
		n_onLoginError ();
	}

	private native void n_onLoginError ();


	public void onLoginSuccess ()
	{
		n_onLoginSuccess ();
	}

	private native void n_onLoginSuccess ();

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Repeated additions of the same object are kept, because an ArrayList does not filter
		// duplicates.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
