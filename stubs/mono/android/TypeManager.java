package mono.android;

/**
 * Stand-in for the Xamarin.Android (Mono) runtime, which cannot run here: Activate records the
 * managed type that a Java peer was activated as, and every later delivery from that peer names it.
 */
public class TypeManager
{
	private static final java.util.Map<Object, String> types = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		// Unlike Xamarin.Android's Activate, this creates no managed object; it only records the
		// type name.
		types.put (instance, typeName);
	}

	/** The managed type that instance was activated as, or null if it never was. */
	public static String typeOf (Object instance)
	{
		return types.get (instance);
	}
}
