/*
 * Relays every Commons IO file-monitor event to managed code. The static block registers eight
 * native methods with the Mono runtime, one for each listener callback. The constructor activates
 * the managed peer only for direct instances. Each public callback passes its File or
 * FileAlterationObserver argument to its native counterpart unchanged. Commons IO observers call
 * onStart before each check's file and directory events and onStop after them, and this wrapper
 * delivers the events in the order it receives them.
 */
package mono.org.apache.commons.io.monitor;

public class FileAlterationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		org.apache.commons.io.monitor.FileAlterationListener
{
/** @hide */
	static final String __md_methods;
	static {
		// Six entries take a java.io.File and two take the observer, and all eight share one
		// invoker type and assembly.
		__md_methods = 
			"n_onDirectoryChange:(Ljava/io/File;)V:GetOnDirectoryChange_Ljava_io_File_Handler:Org.Apache.Commons.IO.Monitor.IFileAlterationListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onDirectoryCreate:(Ljava/io/File;)V:GetOnDirectoryCreate_Ljava_io_File_Handler:Org.Apache.Commons.IO.Monitor.IFileAlterationListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onDirectoryDelete:(Ljava/io/File;)V:GetOnDirectoryDelete_Ljava_io_File_Handler:Org.Apache.Commons.IO.Monitor.IFileAlterationListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onFileChange:(Ljava/io/File;)V:GetOnFileChange_Ljava_io_File_Handler:Org.Apache.Commons.IO.Monitor.IFileAlterationListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onFileCreate:(Ljava/io/File;)V:GetOnFileCreate_Ljava_io_File_Handler:Org.Apache.Commons.IO.Monitor.IFileAlterationListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onFileDelete:(Ljava/io/File;)V:GetOnFileDelete_Ljava_io_File_Handler:Org.Apache.Commons.IO.Monitor.IFileAlterationListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onStart:(Lorg/apache/commons/io/monitor/FileAlterationObserver;)V:GetOnStart_Lorg_apache_commons_io_monitor_FileAlterationObserver_Handler:Org.Apache.Commons.IO.Monitor.IFileAlterationListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onStop:(Lorg/apache/commons/io/monitor/FileAlterationObserver;)V:GetOnStop_Lorg_apache_commons_io_monitor_FileAlterationObserver_Handler:Org.Apache.Commons.IO.Monitor.IFileAlterationListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		// This runs once during class initialisation, before any constructor, so registration
		// always comes before any peer is activated.
		mono.android.Runtime.register ("Org.Apache.Commons.IO.Monitor.IFileAlterationListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FileAlterationListenerImplementor.class, __md_methods);
	}


	public FileAlterationListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Direct instances only; an instance of a subclass does not activate this managed type
		// here.
		if (getClass () == FileAlterationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Apache.Commons.IO.Monitor.IFileAlterationListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onDirectoryChange (java.io.File p0)
	{
		// The changed directory arrives as a File and is forwarded without inspection.
		n_onDirectoryChange (p0);
	}

	private native void n_onDirectoryChange (java.io.File p0);


	public void onDirectoryCreate (java.io.File p0)
	{
		n_onDirectoryCreate (p0);
	}

	private native void n_onDirectoryCreate (java.io.File p0);


	public void onDirectoryDelete (java.io.File p0)
	{
		n_onDirectoryDelete (p0);
	}

	private native void n_onDirectoryDelete (java.io.File p0);


	public void onFileChange (java.io.File p0)
	{
		// The file events mirror the directory events, and each one passes the affected File
		// straight through.
		n_onFileChange (p0);
	}

	private native void n_onFileChange (java.io.File p0);


	public void onFileCreate (java.io.File p0)
	{
		n_onFileCreate (p0);
	}

	private native void n_onFileCreate (java.io.File p0);


	public void onFileDelete (java.io.File p0)
	{
		n_onFileDelete (p0);
	}

	private native void n_onFileDelete (java.io.File p0);


	public void onStart (org.apache.commons.io.monitor.FileAlterationObserver p0)
	{
		// Receives the observer that is starting a check, so the managed side can tie the events
		// that follow to it.
		n_onStart (p0);
	}

	private native void n_onStart (org.apache.commons.io.monitor.FileAlterationObserver p0);


	public void onStop (org.apache.commons.io.monitor.FileAlterationObserver p0)
	{
		// Marks the end of a check and again passes the observer.
		n_onStop (p0);
	}

	private native void n_onStop (org.apache.commons.io.monitor.FileAlterationObserver p0);

	/**
	 * Runtime-held references are stored here, and the list is allocated on the first add.
	 */
	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
