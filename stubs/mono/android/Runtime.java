// Stand-in for Xamarin.Android's Mono runtime, the host that loads the wrappers. Its native half,
// runtime.c, binds each listed n_ method so that a call reaches invoke below.
package mono.android;

public class Runtime
{
	static {
		// The build puts the binding beside this class. It is copied out first, so that it also
		// loads from a jar.
		try (java.io.InputStream in = Runtime.class.getResourceAsStream ("libmonoruntime.so")) {
			java.io.File lib = java.io.File.createTempFile ("monoruntime", ".so");
			lib.deleteOnExit ();
			java.nio.file.Files.copy (in, lib.toPath (), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (lib.getPath ());
		} catch (java.io.IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	/**
	 * Binds the native method of each newline-terminated name:signature:handler:invoker entry.
	 */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		// Only each entry's name and signature are bound, and managedType and the handler and
		// invoker parts go unused. In Xamarin.Android, register passes them to the managed
		// runtime, which connects each handler.
		for (String entry : methods.split ("\n")) {
			String[] parts = entry.split (":");
			bind (nativeClass, parts [0], parts [1]);
		}
	}

	private static native void bind (Class nativeClass, String name, String signature);

	// A bound n_ method calls this with the wrapper it was called on and its boxed arguments. The
	// peer's public method of the same name less n_ takes them, and its result goes back.
	private static Object invoke (Object wrapper, String name, Object[] args) throws Throwable
	{
		Object peer = TypeManager.peers.get (wrapper);
		String peerMethod = name.substring (2);
		for (java.lang.reflect.Method method : peer.getClass ().getMethods ())
			if (method.getName ().equals (peerMethod) && method.getParameterCount () == args.length)
				try {
					return method.invoke (peer, args);
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw e.getCause ();
				}
		throw new AbstractMethodError (peer.getClass ().getName () + "." + peerMethod);
	}
}
