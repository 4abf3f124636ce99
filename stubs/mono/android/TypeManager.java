// Stand-in for Xamarin.Android's Mono runtime, the host that loads the wrappers. A managed type
// is a Java class that the host registers under its managed name.
package mono.android;

public class TypeManager
{
	static final java.util.Map<String, Class> types = new java.util.concurrent.ConcurrentHashMap<> ();
	// Each wrapper that was activated, paired with its managed peer.
	static final java.util.Map<Object, Object> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void RegisterType (String typeName, Class managedType)
	{
		types.put (typeName, managedType);
	}

	/**
	 * Creates the managed peer of instance with its type's no-argument constructor, the one that
	 * the empty sig names. A type that was never registered throws.
	 */
	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
		throws ReflectiveOperationException
	{
		Class type = types.get (typeName);
		if (type == null)
			throw new ClassNotFoundException (typeName);
		// sig and parameterList are ignored here. In Xamarin.Android, Activate selects the managed
		// constructor that matches sig and passes it parameterList.
		peers.put (instance, type.getConstructor ().newInstance ());
	}
}
